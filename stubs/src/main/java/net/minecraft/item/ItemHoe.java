// Stand-in for Minecraft: a tool made of a tool material.
package net.minecraft.item;

public class ItemHoe extends Item {

    public ItemHoe(ToolMaterial material) { tool(material); }
}
