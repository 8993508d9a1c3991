// Stand-in for Minecraft: the generator of a world's terrain.
package net.minecraft.world.gen;

public interface IChunkGenerator {
}
