// Stand-in for Minecraft: an axe made of a tool material, with its own damage and speed.
package net.minecraft.item;

public class ItemAxe extends Item {

    public ItemAxe(ToolMaterial material, float damage, float speed) { tool(material); }
}
