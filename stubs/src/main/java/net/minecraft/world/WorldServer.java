// Stand-in for Minecraft: the server's world.
package net.minecraft.world;

import net.minecraft.util.EnumParticleTypes;

public class WorldServer extends World {

    public int particles;

    public WorldServer(DimensionType dimension) { super(dimension, false); }

    public void func_175739_a(EnumParticleTypes type, double x, double y, double z, int count, double dx, double dy,
                              double dz, double speed, int... args) {
        // Only the count is added up; Minecraft sends particles to nearby players.
        particles += count;
    }
}
