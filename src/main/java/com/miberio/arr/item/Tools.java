/*
 * Turns each ToolDef into a pickaxe, axe, shovel, hoe or sword. A new tool material carries
 * harvest level, durability, efficiency and enchantability. A Stats object built from the same
 * definition supplies the attack modifiers and the anvil repair check. Each of the five subclasses
 * keeps its Stats and forwards those two queries to it, so they differ only in their superclass.
 * Tools marked fireproof are also collected in a static set.
 */
package com.miberio.arr.item;

import com.miberio.arr.content.Content;
import com.miberio.arr.content.ItemRef;
import com.miberio.arr.registry.ModTab;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraftforge.common.util.EnumHelper;

/**
 * Builds tools from the content file. The attack modifiers and repair items
 * come from the tool's definition rather than from its tool material.
 */
public final class Tools {

    private Tools() {}

    /** Tools marked {@code fireproof} in the content file. */
    public static final Set<Item> FIREPROOF = new HashSet<>();

    public static Item create(Content.ToolDef d) {
        // The material's attack damage is 0 because the tools report damage through Stats instead;
        // the registry id makes the material name unique per tool.
        Item.ToolMaterial mat = EnumHelper.addToolMaterial(
                "brr_automaticresources_" + d.reg,
                d.harvest, d.durability, d.efficiency, 0.0F, d.enchantability);

        Stats stats = new Stats(d);
        Item  tool;

        // type must not be null, because a switch on a null string throws; any other unrecognised
        // type becomes a Sword.
        switch (d.type) {
            case "pickaxe": tool = new Pickaxe(mat, stats); break;
            case "axe":     tool = new Axe(mat, stats);     break;
            case "shovel":  tool = new Shovel(mat, stats);  break;
            case "hoe":     tool = new Hoe(mat, stats);     break;
            default:        tool = new Sword(mat, stats);   break;
        }
        if (d.fireproof) FIREPROOF.add(tool);
        // Setting the tab returns the same item, so the caller receives the tool itself.
        return tool.func_77637_a(ModTab.TAB);
    }

    /** Base attack stats and what can mend the tool. Shared by all five classes. */
    static final class Stats {

        final double damage;
        final double speed;
        final List<ItemRef> repair = new ArrayList<>();

        Stats(Content.ToolDef d) {
            // Stored as modifier amounts: damage 7 and speed 1.6 become +6.0 and -2.4, which the
            // player's base damage of 1 and speed of 4 bring back to 7 and 1.6.
            this.damage = d.damage - 1.0;
            this.speed  = d.speed - 4.0;
            // Refs are parsed here but looked up in the registry only when a repair is tested.
            for (String r : d.repair) repair.add(ItemRef.parse(r));
        }

        Multimap<String, AttributeModifier> modifiers(EntityEquipmentSlot slot,
                                                      UUID damageId, UUID speedId) {
            Multimap<String, AttributeModifier> map = HashMultimap.create();
            // Only the main hand gets modifiers; any other slot returns an empty map, so the tool
            // changes nothing when held elsewhere.
            if (slot == EntityEquipmentSlot.MAINHAND) {
                // Operation 0 adds the amount to the attribute; the modifier ids come from the
                // calling item.
                map.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
                        new AttributeModifier(damageId, "Tool modifier", damage, 0));
                map.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
                        new AttributeModifier(speedId,  "Tool modifier", speed,  0));
            }
            return map;
        }

        /** Whether the stack is one of the tool's repair items. */
        boolean repairs(ItemStack stack) {
            // The item being repaired is not consulted, the material plays no part, and the first
            // matching ref decides.
            for (ItemRef r : repair) if (r.matches(stack)) return true;
            return false;
        }
    }

    // ---- one subclass per shape; the only lines that differ are the supers ----

    static class Pickaxe extends ItemPickaxe {
        final Stats stats;
        Pickaxe(Item.ToolMaterial mat, Stats stats) {
            super(mat);
            this.stats = stats;
        }
        /**
         * Attack modifiers come from Stats, replacing the ones this tool would otherwise derive
         * from its material.
         */
        public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
            return stats.modifiers(slot, field_111210_e, field_185050_h);
        }
        /**
         * Anvil repair is decided by the definition's repair list alone.
         */
        public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
            return stats.repairs(repair);
        }
    }

    static class Axe extends ItemAxe {
        final Stats stats;
        Axe(Item.ToolMaterial mat, Stats stats) {
            // This superclass constructor takes damage and speed explicitly and receives the
            // adjusted amounts, although the override below reports the values from Stats anyway.
            super(mat, (float) stats.damage, (float) stats.speed);
            this.stats = stats;
        }
        public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
            return stats.modifiers(slot, field_111210_e, field_185050_h);
        }
        public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
            return stats.repairs(repair);
        }
    }

    static class Shovel extends ItemSpade {
        final Stats stats;
        Shovel(Item.ToolMaterial mat, Stats stats) {
            super(mat);
            this.stats = stats;
        }
        public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
            return stats.modifiers(slot, field_111210_e, field_185050_h);
        }
        public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
            return stats.repairs(repair);
        }
    }

    static class Sword extends ItemSword {
        final Stats stats;
        Sword(Item.ToolMaterial mat, Stats stats) {
            super(mat);
            this.stats = stats;
        }
        public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
            return stats.modifiers(slot, field_111210_e, field_185050_h);
        }
        public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
            return stats.repairs(repair);
        }
    }

    static class Hoe extends ItemHoe {
        final Stats stats;
        Hoe(Item.ToolMaterial mat, Stats stats) {
            super(mat);
            this.stats = stats;
        }
        public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
            return stats.modifiers(slot, field_111210_e, field_185050_h);
        }
        public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
            return stats.repairs(repair);
        }
    }
}
