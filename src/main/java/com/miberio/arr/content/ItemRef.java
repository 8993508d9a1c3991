package com.miberio.arr.content;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * A reference to an item that might not be registered. The item is looked up
 * in the registry when asked for, not when the reference is parsed.
 */
public final class ItemRef {

    /** Every ref ever parsed, so {@link #freeze} can reset their caches. */
    private static final List<ItemRef> ALL    = new ArrayList<>();
    /**
     * Set once by freeze and never cleared. Caching in template depends on it.
     */
    private static boolean             frozen;

    public final ResourceLocation id;
    public final int meta;

    private ItemStack cached;

    private ItemRef(ResourceLocation id, int meta) {
        this.id   = id;
        this.meta = meta;
        ALL.add(this);
    }

    /** Accepts {@code modid:path} and {@code modid:path@meta}. */
    public static ItemRef parse(String ref) {
        // Only the first '@' splits the string, and the rest must be an integer or parseInt
        // throws. For example, "modid:ore@3" gives meta 3.
        int at = ref.indexOf('@');
        return at < 0
                ? new ItemRef(new ResourceLocation(ref), 0)
                : new ItemRef(new ResourceLocation(ref.substring(0, at)),
                              Integer.parseInt(ref.substring(at + 1)));
    }

    /**
     * Marks the registry as complete. Earlier lookups are dropped; from here on
     * each template is cached once resolved.
     */
    public static void freeze() {
        frozen = true;
        // Before the first freeze nothing is cached, so this only matters when freeze runs again.
        for (ItemRef ref : ALL) ref.cached = null;
    }

    public static boolean isFrozen() { return frozen; }

    /** The item as it stands now: {@code ForgeRegistries.ITEMS} is read fresh until {@link #freeze}. */
    public ItemStack template() {
        // After freeze every caller gets the same stack instance, empty results included, so
        // callers must not change it.
        if (cached != null) return cached;
        Item item = ForgeRegistries.ITEMS.containsKey(id) ? ForgeRegistries.ITEMS.getValue(id) : null;
        ItemStack stack = item == null ? ItemStack.field_190927_a : new ItemStack(item, 1, meta);
        if (frozen) cached = stack;
        return stack;
    }

    /** Whether the referenced item is registered. */
    public boolean exists() {
        return !template().func_190926_b();
    }

    /** Item and, for items with subtypes, meta agree. */
    public boolean matches(ItemStack stack) {
        ItemStack template = template();
        if (template.func_190926_b() || stack.func_190926_b())      return false;
        if (stack.func_77973_b() != template.func_77973_b())      return false;
        // Meta is compared only when the template's item has subtypes.
        return !template.func_77981_g() || stack.func_77960_j() == template.func_77960_j();
    }

    @Override
    public String toString() {
        return meta == 0 ? id.toString() : id + "@" + meta;
    }
}
