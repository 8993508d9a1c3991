/*
 * A resource block whose outputs, interval and upgrade come from a Content.Generator definition.
 * Production runs on a self-rescheduling loop: func_176213_c schedules the first update after
 * interval() ticks, func_180650_b hands the current outputs to the TileGenerator and schedules the
 * next one, and random ticks schedule again. A click either hands the stored items to the player
 * or spends one upgrade item to swap in the next tier, keeping the tile entity and its contents.
 */
package com.miberio.arr.block;

import com.miberio.arr.ModConfig;
import com.miberio.arr.content.Content;
import com.miberio.arr.content.ItemRef;
import com.miberio.arr.registry.ModSounds;
import com.miberio.arr.tile.TileGenerator;
import com.miberio.arr.util.Advancements;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * One resource block, any tier, described entirely by a content file.
 */
public class BlockGenerator extends BlockBase {

    /**
     * The definition this block was built from; next() reads its upgrade field, and its grants
     * list is used when a player upgrades into this tier.
     */
    public final Content.Generator def;

    /** The namespace of the pack this block came from, for upgrading into it. */
    public final String namespace;
    /**
     * Parsed once at construction; whether each reference resolves is checked only in outputs().
     */
    private final List<ItemRef> outputRefs = new ArrayList<>();
    /**
     * Null when the definition has no upgrade, which a click treats like the top tier.
     */
    private final ItemRef upgradeCost;

    /** Cached once item lookups are frozen. */
    private List<ItemStack> outputs;

    public BlockGenerator(Content.Generator def, Content.Style style, String namespace) {
        super(style.material, style.hardness, style.resistance, style.tool,
                style.harvest, style.sound, style.cutout, 0);
        this.def = def;
        this.namespace = namespace;

        for (String out : def.outputs) {
            outputRefs.add(ItemRef.parse(out));
        }
        this.upgradeCost = def.upgrade == null ? null : ItemRef.parse(def.upgrade.item);
        requires(def.requires);
        // Random ticks re-arm the production schedule.
        func_149675_a(true);
    }

    /**
     * Scales def.ticks by the config multiplier, rounds, and keeps at least 1: 100 ticks at 0.5
     * gives 50, while 1 tick at 0.01 rounds to 0 and becomes 1.
     */
    public int interval() {
        return Math.max(1, (int) Math.round(def.ticks * ModConfig.intervalMultiplier));
    }

    public List<ItemStack> outputs() {
        // Before ItemRef.freeze() the list is rebuilt on every call, because references may still
        // resolve later; after freezing, the first result is cached for good. Unresolved outputs
        // are left out, so the list can be empty.
        if (outputs != null) return outputs;
        List<ItemStack> list = new ArrayList<>();
        for (ItemRef ref : outputRefs) {
            if (ref.exists()) list.add(ref.template());
        }
        list = Collections.unmodifiableList(list);
        if (ItemRef.isFrozen()) outputs = list;
        return list;
    }

    /** The block this one upgrades into, if it progresses at all. */
    @Nullable
    public BlockGenerator next() {
        if (def.upgrade == null) return null;
        // Null when the target id is not registered or is not a generator, and a click then
        // reports the max level.
        Block b = ForgeRegistries.BLOCKS.getValue(qualify(def.upgrade.to));
        return b instanceof BlockGenerator ? (BlockGenerator) b : null;
    }

    /**
     * Same rule as ContentPack.id: a name with a colon is kept, and any other name belongs to this
     * block's pack.
     */
    private ResourceLocation qualify(String name) {
        return name.indexOf(':') >= 0 ? new ResourceLocation(name)
                : new ResourceLocation(namespace, name);
    }

    @Override
    public void func_176213_c(World world, BlockPos pos, IBlockState state) {
        // Scheduled only when world.field_72995_K is false; this starts the loop that
        // func_180650_b continues.
        if (!world.field_72995_K) world.func_175684_a(pos, this, interval());
    }

    @Override
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
        if (world.field_72995_K) return;
        TileEntity te = world.func_175625_s(pos);
        // Outputs are passed even when empty, and the next update is scheduled whether or not a
        // TileGenerator was found, so the loop keeps going.
        if (te instanceof TileGenerator) ((TileGenerator) te).produce(outputs());
        world.func_175684_a(pos, this, interval());
    }

    @Override
    public void func_180645_a(World world, BlockPos pos, IBlockState state, Random random) {
        // Re-arms the loop on each random tick; unlike func_176213_c, this has no field_72995_K
        // check.
        world.func_175684_a(pos, this, interval());
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        return new TileGenerator();
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state,
                                 EntityPlayer player, EnumHand hand, EnumFacing facing,
                                 float hitX, float hitY, float hitZ) {
        // Only the main hand acts; when world.field_72995_K is set, the click counts as handled
        // without doing anything.
        if (hand != EnumHand.MAIN_HAND) return false;
        if (world.field_72995_K) return true;

        TileEntity te = world.func_175625_s(pos);

        // When func_70093_af is true, the stored items go to the player and no upgrade happens.
        if (player.func_70093_af()) {
            if (te instanceof TileGenerator) ((TileGenerator) te).giveContentsTo(player);
            return true;
        }

        BlockGenerator next = next();
        // The chain ends if either piece is missing: no registered generator to move to, or no
        // upgrade cost.
        if (next == null || upgradeCost == null) {
            player.func_146105_b(new TextComponentTranslation("message.brr_automaticresources.max_level"), true);
            return true;
        }

        ItemStack cost = upgradeCost.template();
        if (cost.func_190926_b()) return true;

        // Unless the player is in creative mode, one cost item must be taken. The damage value
        // is passed only when the item has subtypes, and -1 otherwise.
        if (!player.field_71075_bZ.field_75098_d
                && player.field_71071_by.func_174925_a(cost.func_77973_b(),
                cost.func_77981_g() ? cost.func_77960_j() : -1, 1, null) < 1) {
            player.func_146105_b(new TextComponentTranslation(
                    "message.brr_automaticresources.upgrade_needs",
                    new TextComponentTranslation(cost.func_77977_a() + ".name")), true);
            return true;
        }

        // The tile entity keeps its contents: breakBlock skips when the new block is still a generator.
        world.func_180501_a(pos, next.func_176223_P(), 3);
        // Runs after the swap, so the tile entity is told about the tier it now belongs to.
        if (te instanceof TileGenerator) ((TileGenerator) te).onLevelChanged(next);

        // def.upgrade is non-null here, because next() returned a block.
        player.func_71023_q(def.upgrade.xp);
        ((WorldServer) world).func_175739_a(EnumParticleTypes.VILLAGER_HAPPY,
                pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5,
                15, 0.5, 0.5, 0.5, 0.0);
        world.func_184133_a(null, pos, ModSounds.UPGRADE, SoundCategory.BLOCKS, 1.0F, 1.0F);

        if (player instanceof EntityPlayerMP) {
            // Grants come from the new tier's namespace and grants list, not from this block's.
            Advancements.grant((EntityPlayerMP) player, next.namespace, next.def.grants);
        }
        return true;
    }

    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        // Replaced by another tier during an upgrade: keep the contents.
        if (world.func_180495_p(pos).func_177230_c() instanceof BlockGenerator) return;
        // Contents are dropped only on a real removal, before the base class finishes.
        TileEntity te = world.func_175625_s(pos);
        if (te instanceof TileGenerator) ((TileGenerator) te).dropContents();
        super.func_180663_b(world, pos, state);
    }

    @Override
    public boolean func_149740_M(IBlockState state) {
        return true;
    }

    @Override
    public int func_180641_l(IBlockState state, World world, BlockPos pos) {
        TileEntity te = world.func_175625_s(pos);
        if (!(te instanceof TileGenerator)) return 0;
        // The signal is derived from how full the TileGenerator's inventory is, and is 0 without
        // one.
        return ItemHandlerHelper.calcRedstoneFromInventory(((TileGenerator) te).inventory());
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_190948_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        String key = "tooltip.brr_automaticresources.";
        List<ItemStack> outs = outputs();
        if (outs.isEmpty()) {
            tooltip.add(TextFormatting.RED
                    + I18n.func_135052_a(key + "requires_backport"));
            return;
        }
        String what = outs.get(0).func_82833_r();
        if (outs.size() > 1) what = I18n.func_135052_a(key + "more", what, outs.size() - 1);

        // Ticks become seconds with one decimal: 50 ticks gives round(25.0)/10 = 2.5, and 40 ticks
        // gives 2.0, shown as 2.
        String seconds = String.valueOf(Math.round(interval() / 2.0) / 10.0).replace(".0", "");
        tooltip.add(TextFormatting.GRAY
                + I18n.func_135052_a(key + "generates", what, seconds));

        // Decided by the cost item alone; next() is not consulted here.
        if (upgradeCost == null || !upgradeCost.exists()) {
            tooltip.add(TextFormatting.GOLD
                    + I18n.func_135052_a(key + "max_level"));
        } else {
            tooltip.add(TextFormatting.GRAY
                    + I18n.func_135052_a(key + "upgrade", upgradeCost.template().func_82833_r()));
        }
        tooltip.add(TextFormatting.DARK_GRAY
                + I18n.func_135052_a(key + "collect"));
    }
}
