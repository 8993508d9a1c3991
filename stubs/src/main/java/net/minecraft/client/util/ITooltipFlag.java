// Stand-in for Minecraft: whether advanced tooltips are shown.
package net.minecraft.client.util;

/**
 * Lacks Minecraft's isAdvanced method.
 */
public interface ITooltipFlag {
}
