// Stand-in for Minecraft: read access to blocks.
package net.minecraft.world;

public interface IBlockAccess {
}
