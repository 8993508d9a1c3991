// Stand-in for Minecraft: the kinds of saved data a fix applies to.
package net.minecraft.util.datafix;

public enum FixTypes { BLOCK_ENTITY }
