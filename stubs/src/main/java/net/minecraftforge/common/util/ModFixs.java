// Stand-in for Forge: one mod's data fixes.
package net.minecraftforge.common.util;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.datafix.FixTypes;
import net.minecraft.util.datafix.IFixableData;

public class ModFixs {

    private final List<Object[]> fixes = new ArrayList<>();

    public void registerFix(FixTypes type, IFixableData fix) { fixes.add(new Object[] {type, fix}); }

    NBTTagCompound process(FixTypes type, NBTTagCompound tag) {
        // Fix versions are ignored here, so every fix of the type runs each time.
        for (Object[] f : fixes) if (f[0] == type) tag = ((IFixableData) f[1]).func_188217_a(tag);
        return tag;
    }
}
