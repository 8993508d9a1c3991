// Stand-in for Minecraft: stone, whose state carries its variant.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;

public class BlockStone extends Block {

    public static final PropertyEnum<EnumType> field_176247_a = new PropertyEnum<>();

    /**
     * Its one state always has variant STONE; Minecraft has a state for each variant.
     */
    public BlockStone() { super(Material.field_151576_e); properties.put(field_176247_a, EnumType.STONE); }
    public enum EnumType { STONE, GRANITE, SMOOTH_GRANITE, DIORITE, SMOOTH_DIORITE, ANDESITE, SMOOTH_ANDESITE }
}
