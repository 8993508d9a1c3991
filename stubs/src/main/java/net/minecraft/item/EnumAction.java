// Stand-in for Minecraft: what using an item looks like.
package net.minecraft.item;

/**
 * Lacks Minecraft's BLOCK and BOW.
 */
public enum EnumAction { NONE, EAT, DRINK }
