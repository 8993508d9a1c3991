// Stand-in for Minecraft: the vanilla blocks the mod names.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockStone;
import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;

public class Blocks {

    public static final Block field_150350_a = vanilla("air", new Block(Material.field_151576_e));
    public static final Block field_150348_b = vanilla("stone", new BlockStone());
    public static final Block field_150424_aL = vanilla("netherrack", new Block(Material.field_151576_e));
    public static final Block field_150377_bs = vanilla("end_stone", new Block(Material.field_151576_e));

    /**
     * Builds its own instances rather than reading Minecraft's block registry.
     */
    private static Block vanilla(String name, Block block) {
        return block.setRegistryName(new ResourceLocation(name)).func_149663_c(name);
    }
}
