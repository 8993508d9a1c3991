// Stand-in for Minecraft: one condition of an advancement.
package net.minecraft.advancements;

/**
 * Holds nothing here, unlike Minecraft's Criterion, which carries its trigger.
 */
public class Criterion {
}
