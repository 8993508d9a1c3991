// Stand-in for Minecraft: a model id with its variant.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {

    private final String variant;

    public ModelResourceLocation(ResourceLocation id, String variant) {
        super(id.func_110624_b(), id.func_110623_a());
        // Kept as given, unlike Minecraft, which lowercases it.
        this.variant = variant;
    }

    @Override
    public String toString() { return super.toString() + "#" + variant; }
}
