package com.miberio.arr.block;

import com.miberio.arr.content.Content;
import com.miberio.arr.content.ItemRef;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/**
 * An ore that drops something else or a stack of items.
 */
public class BlockOre extends BlockBase {

    public final Content.OreDef def;

    /** The item the ore actually drops, which need not be an item of its own. */
    private final ItemRef drop;

    public BlockOre(Content.OreDef def) {
        super(def.material, def.hardness, def.resistance, def.tool, def.harvest,
                def.sound, def.cutout, def.light);
        this.def = def;
        // With no drop entry the ore uses the normal drops.
        this.drop = def.drop == null ? null : ItemRef.parse(def.drop);
        requires(def.requires);
    }

    @Override
    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world,
                         BlockPos pos, IBlockState state, int fortune) {
        if (drop != null && drop.exists()) {
            // The template is copied so that setting the count never changes it.
            ItemStack stack = drop.template().func_77946_l();
            // A count of 0 or below drops 1.
            stack.func_190920_e(Math.max(1, def.dropCount));
            drops.add(stack);
            return;
        }
        // Also reached when the drop item isn't available.
        super.getDrops(drops, world, pos, state, fortune);
    }
}
