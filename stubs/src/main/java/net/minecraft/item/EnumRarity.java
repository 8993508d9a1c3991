// Stand-in for Minecraft: an item's rarity, which colours its name.
package net.minecraft.item;

/**
 * No colour is attached to these values here, unlike Minecraft.
 */
public enum EnumRarity { COMMON, UNCOMMON, RARE, EPIC }
