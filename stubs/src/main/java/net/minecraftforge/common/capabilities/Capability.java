// Stand-in for Forge: a kind of capability a tile entity can offer.
package net.minecraftforge.common.capabilities;

public class Capability<T> {

    @SuppressWarnings("unchecked")
    public <R> R cast(T instance) { return (R) instance; }
}
