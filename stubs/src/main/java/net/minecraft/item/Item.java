// Stand-in for Minecraft, with Forge's additions: an item type.
package net.minecraft.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {

    protected static final UUID field_111210_e = UUID.nameUUIDFromBytes("attack damage".getBytes());
    protected static final UUID field_185050_h = UUID.nameUUIDFromBytes("attack speed".getBytes());
    static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();
    protected int field_77777_bU = 64;
    protected boolean field_77787_bX;
    private int maxDamage;
    private String translationKey;

    /**
     * Null for a block without an item here; Minecraft returns the air item.
     */
    public static Item func_150898_a(Block block) { return BLOCK_TO_ITEM.get(block); }
    public Item func_77637_a(CreativeTabs tab) { return this; }
    public Item func_77655_b(String key) { this.translationKey = key; return this; }
    public String func_77667_c(ItemStack stack) { return "item." + translationKey; }
    public int func_77612_l() { return maxDamage; }
    public EnumRarity func_77613_e(ItemStack stack) { return EnumRarity.COMMON; }
    public int func_77626_a(ItemStack stack) { return 0; }
    public EnumAction func_77661_b(ItemStack stack) { return EnumAction.NONE; }
    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) { return HashMultimap.create(); }
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) { return false; }

    public static class ToolMaterial {

        final int maxUses;

        /**
         * Only the number of uses is kept; Minecraft's ToolMaterial is an enum with harvest level,
         * efficiency, damage and enchantability.
         */
        public ToolMaterial(int maxUses) {
            this.maxUses = maxUses;
        }
    }

    Item tool(ToolMaterial material) {
        field_77777_bU = 1;
        maxDamage = material.maxUses;
        return this;
    }
}
