// Stand-in for Minecraft: a tool made of a tool material.
package net.minecraft.item;

public class ItemSword extends Item {

    public ItemSword(ToolMaterial material) { tool(material); }
}
