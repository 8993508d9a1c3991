// Stand-in for Minecraft 1.12.2: read access to blocks.
package net.minecraft.world;

public interface IBlockAccess {
}
