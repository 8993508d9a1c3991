/*
 * A plain item whose rarity is fixed when it is built, placed in the mod's creative tab.
 */
package com.miberio.arr.item;

import com.miberio.arr.registry.ModTab;

import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** The default item, with its rarity taken from the content file. */
public class ItemMaterial extends Item {

    private final EnumRarity rarity;

    public ItemMaterial(String rarityName) {
        this.rarity = rarity(rarityName);
        func_77637_a(ModTab.TAB);
    }

    @Override
    public EnumRarity func_77613_e(ItemStack stack) {
        return rarity;
    }

    static EnumRarity rarity(String name) {
        // Null and unknown names both give COMMON; null is swapped for the empty string because a
        // switch cannot take null. ItemModFood also uses this.
        switch (name == null ? "" : name) {
            case "uncommon": return EnumRarity.UNCOMMON;
            case "rare":     return EnumRarity.RARE;
            case "epic":     return EnumRarity.EPIC;
            default:         return EnumRarity.COMMON;
        }
    }
}
