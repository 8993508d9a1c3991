// Stand-in for Minecraft: where an item is held or worn.
package net.minecraft.inventory;

/**
 * Lacks Minecraft's four armor slots.
 */
public enum EntityEquipmentSlot { MAINHAND, OFFHAND }
