// Stand-in for Forge: stacks grouped under shared names.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.item.ItemStack;

public class OreDictionary {

    private static final Map<String, List<ItemStack>> ORES = new LinkedHashMap<>();

    public static void registerOre(String name, ItemStack ore) {
        ORES.computeIfAbsent(name, k -> new ArrayList<>()).add(ore);
    }

    /**
     * An unknown name is not added to the names here, whereas Forge registers it.
     */
    public static List<ItemStack> getOres(String name) { return ORES.getOrDefault(name, new ArrayList<>()); }
    public static Set<String> getOreNames() { return ORES.keySet(); }
}
