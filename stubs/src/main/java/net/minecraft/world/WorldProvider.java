// Stand-in for Minecraft: what kind of dimension a world is.
package net.minecraft.world;

public class WorldProvider {

    private final DimensionType type;

    public WorldProvider(DimensionType type) { this.type = type; }
    public DimensionType func_186058_p() { return type; }
}
