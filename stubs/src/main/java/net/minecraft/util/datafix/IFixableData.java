// Stand-in for Minecraft 1.12.2: one fix to saved data.
package net.minecraft.util.datafix;

import net.minecraft.nbt.NBTTagCompound;

public interface IFixableData {

    int func_188216_a();

    NBTTagCompound func_188217_a(NBTTagCompound tag);
}
