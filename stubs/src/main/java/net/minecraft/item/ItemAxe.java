// Stand-in for Minecraft: an axe.
package net.minecraft.item;

public class ItemAxe extends Item {

    /**
     * The damage and speed arguments are ignored here, unlike Minecraft.
     */
    public ItemAxe(ToolMaterial material, float damage, float speed) { tool(material); }
}
