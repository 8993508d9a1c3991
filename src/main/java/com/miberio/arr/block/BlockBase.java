package com.miberio.arr.block;

import com.miberio.arr.content.Requirements;
import com.miberio.arr.registry.ModTab;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A block described entirely by a content file: hardness, tool, sound and
 * so on.
 */
public class BlockBase extends Block {

    /** Rendered in the cutout layer and not opaque. */
    private final boolean cutout;

    /** Items this block needs to show up in creative tabs; empty when there is none. */
    private List<String> requires = Collections.emptyList();

    /**
     * Unknown material or sound names fall back to a default, but a null name throws, because a
     * switch on a null string does.
     */
    public BlockBase(String material, float hardness, float resistance, String tool,
                     int harvest, String sound, boolean cutout, int light) {
        super(material(material));
        func_149711_c(hardness);
        // Scaled so the content file's number ends up as the block's explosion resistance.
        func_149752_b(resistance * 5.0F / 3.0F);
        func_149672_a(sound(sound));
        // A null tool or a negative harvest level leaves the harvest level unset.
        if (tool != null && harvest >= 0) setHarvestLevel(tool, harvest);
        // Light runs 0 to 15 and is scaled to 0..1. For example, 15 gives 1.0 and 8 about 0.53.
        if (light > 0) func_149715_a(light / 15.0F);

        this.cutout = cutout;
        // Kept in step with func_149662_c, which also returns !cutout.
        this.field_149787_q = !cutout;
        if (cutout) func_149713_g(0);

        // Every block starts in this tab. ContentPack.add replaces it when its pack has a non-null
        // tab.
        func_149647_a(ModTab.TAB);
    }

    public BlockBase requires(List<String> items) {
        // A null list becomes empty, so requires() never returns null.
        this.requires = items == null ? Collections.emptyList() : items;
        return this;
    }

    /**
     * Empty when the block needs nothing.
     */
    public List<String> requires() {
        return requires;
    }

    @Override
    public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        // The block stays out of creative tabs until its required items are available.
        if (Requirements.met(requires)) super.func_149666_a(tab, items);
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return !cutout;
    }

    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k() {
        return cutout ? BlockRenderLayer.CUTOUT : BlockRenderLayer.SOLID;
    }

    /**
     * Any other name, a misspelling included, falls to the last case.
     */
    static Material material(String name) {
        switch (name) {
            case "wood": return Material.field_151575_d;
            case "iron": return Material.field_151573_f;
            default: return Material.field_151576_e;
        }
    }

    static SoundType sound(String name) {
        switch (name) {
            case "metal": return SoundType.field_185852_e;
            case "anvil": return SoundType.field_185858_k;
            case "wood": return SoundType.field_185848_a;
            case "glass": return SoundType.field_185853_f;
            case "ground": return SoundType.field_185849_b;
            default: return SoundType.field_185851_d;
        }
    }
}
