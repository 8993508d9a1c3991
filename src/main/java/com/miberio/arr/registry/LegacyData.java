/*
 * Registers a versioned data fix that rewrites saved block-entity ids beginning with the mod's old
 * tile entity prefix to the generator id, so tiles in older worlds load as generators.
 */
package com.miberio.arr.registry;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.datafix.FixTypes;
import net.minecraft.util.datafix.IFixableData;
import net.minecraftforge.common.util.ModFixs;
import net.minecraftforge.fml.common.FMLCommonHandler;

public final class LegacyData {

    /**
     * Version stamped on this mod's fixer and reported by the fix; saved data older than it is
     * passed through the fix.
     */
    private static final int DATA_VERSION = 1;

    private LegacyData() {
    }

    public static void registerFixes(String modid) {
        // Old tile entity ids are remapped to the generator tile
        String oldPrefix = modid + ":tileentity";
        String generator = "brr_automaticresources:generator";
        ModFixs fixes = FMLCommonHandler.instance().getDataFixer()
                .init(modid, DATA_VERSION);
        fixes.registerFix(FixTypes.BLOCK_ENTITY, new IFixableData() {
            @Override
            public int func_188216_a() {
                return DATA_VERSION;
            }

            @Override
            public NBTTagCompound func_188217_a(NBTTagCompound tag) {
                // This is a prefix match, so modid:tileentity and any longer id starting with it
                // are remapped, while every other id passes through unchanged.
                if (tag.func_74779_i("id").startsWith(oldPrefix)) {
                    tag.func_74778_a("id", generator);
                }
                return tag;
            }
        });
    }
}
