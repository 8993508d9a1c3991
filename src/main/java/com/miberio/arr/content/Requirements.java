package com.miberio.arr.content;

import java.util.List;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/** Reads the {@code requires} fields of the content file. */
public final class Requirements {

    private Requirements() {}

    /** A {@code requires} list counts as met when absent, or when every item in it is registered. */
    public static boolean met(List<String> required) {
        if (required == null) return true;
        for (String id : required) {
            // Checked against the registry at call time, so the answer can change as items get
            // registered. One missing id fails the whole list.
            if (!ForgeRegistries.ITEMS.containsKey(new ResourceLocation(id))) {
                return false;
            }
        }
        return true;
    }
}
