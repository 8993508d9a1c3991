// Stand-in for Minecraft: a namespaced id, "minecraft" when none is given.
package net.minecraft.util;

public class ResourceLocation {

    protected final String namespace;
    protected final String path;

    public ResourceLocation(String id) {
        // Nothing is lower-cased here, unlike Minecraft, which lower-cases namespace and path.
        this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
    }

    public ResourceLocation(String namespace, String path) { this.namespace = namespace; this.path = path; }
    public String func_110624_b() { return namespace; }
    public String func_110623_a() { return path; }

    @Override
    public boolean equals(Object o) { return o instanceof ResourceLocation && toString().equals(o.toString()); }

    @Override
    public int hashCode() { return toString().hashCode(); }

    @Override
    public String toString() { return namespace + ":" + path; }
}
