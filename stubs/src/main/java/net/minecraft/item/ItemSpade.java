// Stand-in for Minecraft: a tool made of a tool material.
package net.minecraft.item;

public class ItemSpade extends Item {

    public ItemSpade(ToolMaterial material) { tool(material); }
}
