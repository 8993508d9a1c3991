// Stand-in for Minecraft 1.12.2: where an item is held or worn.
package net.minecraft.inventory;

public enum EntityEquipmentSlot {
    MAINHAND, OFFHAND
}
