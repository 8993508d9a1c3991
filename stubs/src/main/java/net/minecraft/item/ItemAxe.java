// Stand-in for Minecraft 1.12.2: an axe made of a tool material, with its own damage and speed.
package net.minecraft.item;

public class ItemAxe extends Item {

    public ItemAxe(ToolMaterial material, float damage, float speed) {
        tool(material);
    }
}
