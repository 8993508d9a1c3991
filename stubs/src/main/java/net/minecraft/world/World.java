// Stand-in for Minecraft: blocks, tile entities, updates, entities and sounds.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public class World implements IBlockAccess {

    public final boolean field_72995_K;
    public final WorldProvider field_73011_w;
    /**
     * Seeded with 1, unlike Minecraft's world random, so every run draws the same numbers.
     */
    public final Random field_73012_v = new Random(1);
    public final List<Entity> field_72996_f = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    private final Map<BlockPos, IBlockState> states = new HashMap<>();
    private final Map<BlockPos, TileEntity> tiles = new HashMap<>();
    private final List<Object[]> pending = new ArrayList<>();
    private long time;

    public World(DimensionType dimension, boolean remote) {
        this.field_72995_K = remote;
        this.field_73011_w = new WorldProvider(dimension);
    }

    public IBlockState func_180495_p(BlockPos pos) {
        return states.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) { return func_180501_a(pos, state, 3); }

    /**
     * Flags are ignored here: no neighbour is notified and nothing is sent to clients, unlike
     * Minecraft, where flag 1 notifies neighbours and flag 2 sends the change to clients.
     */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        IBlockState old = func_180495_p(pos);
        Block oldBlock = old.func_177230_c();
        Block block = state.func_177230_c();
        states.put(pos, state);
        if (oldBlock != block) oldBlock.func_180663_b(this, pos, old);
        TileEntity te = tiles.get(pos);
        if (te != null && te.shouldRefresh(this, pos, old, state)) tiles.remove(pos);
        if (block.hasTileEntity(state) && !tiles.containsKey(pos)) {
            te = block.createTileEntity(this, state);
            te.func_145834_a(this);
            te.func_174878_a(pos);
            tiles.put(pos, te);
        }
        if (oldBlock != block) block.func_176213_c(this, pos, state);
        return true;
    }

    public boolean func_175655_b(BlockPos pos, boolean drop) {
        IBlockState state = func_180495_p(pos);
        if (drop) {
            NonNullList<ItemStack> drops = NonNullList.func_191196_a();
            state.func_177230_c().getDrops(drops, this, pos, state, 0);
            for (ItemStack stack : drops) {
                func_72838_d(new EntityItem(this, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5,
                        pos.func_177952_p() + 0.5, stack));
            }
        }
        return func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
    }
    public TileEntity func_175625_s(BlockPos pos) { return tiles.get(pos); }
    public void func_175713_t(BlockPos pos) { tiles.remove(pos); }

    public void func_175684_a(BlockPos pos, Block block, int delay) {
        for (Object[] u : pending) if (u[0].equals(pos) && u[1] == block) return;
        pending.add(new Object[] {pos, block, time + delay});
    }

    public void func_72835_b() {
        time++;
        for (Object[] u : new ArrayList<>(pending)) {
            if ((long) u[2] > time) continue;
            pending.remove(u);
            IBlockState state = func_180495_p((BlockPos) u[0]);
            if (state.func_177230_c() == u[1]) state.func_177230_c().func_180650_b(this, (BlockPos) u[0], state, field_73012_v);
        }
    }

    public boolean func_72838_d(Entity entity) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity))) return false;
        return field_72996_f.add(entity);
    }

    public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category,
                              float volume, float pitch) {
        // Only the sound is recorded; Minecraft plays it to nearby players.
        sounds.add(sound);
    }
}
