// Stand-in for Minecraft: smelting results by input item and metadata.
package net.minecraft.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class FurnaceRecipes {

    private static final FurnaceRecipes INSTANCE = new FurnaceRecipes();
    private final Map<ItemStack, ItemStack> smeltingList = new LinkedHashMap<>();

    public static FurnaceRecipes func_77602_a() { return INSTANCE; }
    /**
     * The xp argument is dropped here, unlike Minecraft, which keeps it for smelting experience.
     */
    public void func_151394_a(ItemStack input, ItemStack output, float xp) { smeltingList.put(input, output); }

    public ItemStack func_151395_a(ItemStack input) {
        for (Map.Entry<ItemStack, ItemStack> e : smeltingList.entrySet()) {
            if (ItemHandlerHelper.canItemStacksStack(e.getKey(), input)) return e.getValue();
        }
        return ItemStack.field_190927_a;
    }

    public Map<ItemStack, ItemStack> func_77599_b() { return smeltingList; }
}
