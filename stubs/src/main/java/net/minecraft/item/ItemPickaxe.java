// Stand-in for Minecraft: a tool made of a tool material.
package net.minecraft.item;

public class ItemPickaxe extends Item {

    public ItemPickaxe(ToolMaterial material) { tool(material); }
}
