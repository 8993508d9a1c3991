// Stand-in for Minecraft: a property of a block state.
package net.minecraft.block.properties;

/**
 * Declares none of Minecraft's name or allowed-value methods.
 */
public interface IProperty<T extends Comparable<T>> {
}
