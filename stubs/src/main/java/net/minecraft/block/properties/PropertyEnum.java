// Stand-in for Minecraft 1.12.2: a block state property with enum values.
package net.minecraft.block.properties;

public class PropertyEnum<T extends Enum<T>> implements IProperty<T> {

    private final String name;

    public PropertyEnum(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
