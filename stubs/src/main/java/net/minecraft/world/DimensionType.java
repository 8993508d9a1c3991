// Stand-in for Minecraft: the vanilla dimensions.
package net.minecraft.world;

public enum DimensionType { OVERWORLD, NETHER, THE_END }
