/*
 * Defines the mod's creative tab, whose icon item is looked up from the item registry by id each
 * time the icon stack is requested.
 */
package com.miberio.arr.registry;

import com.miberio.arr.AutomaticResources;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public final class ModTab {

    public static final CreativeTabs TAB = new CreativeTabs("brr_automaticresources") {
        @SideOnly(Side.CLIENT)
        @Override
        public ItemStack func_78016_d() {
            Item icon = ForgeRegistries.ITEMS.getValue(AutomaticResources.id("purplecrystalblock"));
            // Falls back to an empty stack when no item is registered under that id, which avoids
            // building a stack from null.
            return icon == null ? ItemStack.field_190927_a : new ItemStack(icon);
        }
    };

    private ModTab() {
    }
}
