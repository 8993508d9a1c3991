// Stand-in for Minecraft: a block state property with enum values.
package net.minecraft.block.properties;

/**
 * Has no name or values, and is built with new rather than with Minecraft's create.
 */
public class PropertyEnum<T extends Enum<T>> implements IProperty<T> {
}
