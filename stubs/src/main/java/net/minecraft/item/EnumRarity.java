// Stand-in for Minecraft 1.12.2: an item's rarity, which colours its name.
package net.minecraft.item;

public enum EnumRarity {
    COMMON, UNCOMMON, RARE, EPIC
}
