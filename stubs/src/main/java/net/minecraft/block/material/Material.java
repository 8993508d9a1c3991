// Stand-in for Minecraft: what a block is made of.
package net.minecraft.block.material;

public class Material {

    /**
     * These carry no properties, unlike Minecraft's materials.
     */
    public static final Material field_151576_e = new Material();
    public static final Material field_151575_d = new Material();
    public static final Material field_151573_f = new Material();
}
