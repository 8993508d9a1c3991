// Stand-in for Minecraft: one fix to saved data.
package net.minecraft.util.datafix;

import net.minecraft.nbt.NBTTagCompound;

public interface IFixableData {

    int func_188216_a();
    NBTTagCompound func_188217_a(NBTTagCompound tag);
}
