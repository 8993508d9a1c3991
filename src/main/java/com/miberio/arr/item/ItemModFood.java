/*
 * Turns a FoodDef into a food item and keeps it, so hunger, saturation, use time, eat or drink
 * animation and rarity all come from the definition.
 */
package com.miberio.arr.item;

import com.miberio.arr.content.Content;
import com.miberio.arr.registry.ModTab;

import net.minecraft.item.EnumAction;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;

/** A food or drink, described entirely by the content file. */
public class ItemModFood extends ItemFood {

    private final Content.FoodDef def;

    public ItemModFood(Content.FoodDef def) {
        // The meat flag goes in as the third argument, which marks the food as one that wolves
        // eat.
        super(def.heal, def.saturation, def.meat);
        this.def = def;
        if (def.alwaysEdible) func_77848_i();
        func_77637_a(ModTab.TAB);
    }

    @Override
    public EnumAction func_77661_b(ItemStack stack) {
        return def.drink ? EnumAction.DRINK : EnumAction.EAT;
    }

    @Override
    public int func_77626_a(ItemStack stack) {
        return def.useTicks;
    }

    @Override
    public EnumRarity func_77613_e(ItemStack stack) {
        // Resolved from the name on every call, unlike ItemMaterial, which stores it.
        return ItemMaterial.rarity(def.rarity);
    }
}
