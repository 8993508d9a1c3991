// Stand-in for Minecraft 1.12.2: one condition of an advancement.
package net.minecraft.advancements;

public class Criterion {
}
