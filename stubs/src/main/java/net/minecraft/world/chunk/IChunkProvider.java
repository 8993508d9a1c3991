// Stand-in for Minecraft: a world's chunks.
package net.minecraft.world.chunk;

public interface IChunkProvider {
}
