// Stand-in for Forge: the data fixer with each mod's fixes.
package net.minecraftforge.common.util;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.datafix.FixTypes;

public class CompoundDataFixer {

    private final List<ModFixs> mods = new ArrayList<>();

    /**
     * The version is ignored here; Forge runs only fixes newer than the saved data.
     */
    public ModFixs init(String modid, int version) {
        ModFixs fixes = new ModFixs();
        mods.add(fixes);
        return fixes;
    }

    public NBTTagCompound process(FixTypes type, NBTTagCompound tag) {
        for (ModFixs m : mods) tag = m.process(type, tag);
        return tag;
    }
}
