/*
 * Builds a machine block from one MachineDef of the content file and copies its material,
 * strength, tool, sound, render and light settings into the base block. Every placed machine
 * carries a tile entity, chosen by the definition's type. The GUI handler later finds that tile at
 * the clicked position to decide which screen opens. When the block is removed, whatever the
 * TileMachine still holds is dropped before the base class continues.
 */
package com.miberio.arr.block;

import com.miberio.arr.AutomaticResources;
import com.miberio.arr.content.Content;
import com.miberio.arr.tile.TileEnergizer;
import com.miberio.arr.tile.TileMachine;
import com.miberio.arr.tile.TileResearch;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A crafting machine, described by a content file: the Energizer or the Research machine.
 */
public class BlockMachine extends BlockBase {

    public final Content.MachineDef def;

    public BlockMachine(Content.MachineDef def) {
        // The definition is read field by field, so it must be non-null and filled in before
        // construction.
        super(def.material, def.hardness, def.resistance, def.tool, def.harvest,
                def.sound, def.cutout, def.light);
        this.def = def;
        requires(def.requires);
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        // Always true, so createTileEntity runs for every placed machine, including every type
        // other than energizer.
        return true;
    }

    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        // Any type but "energizer" is a research machine.
        return "energizer".equals(def.type) ? new TileEnergizer() : new TileResearch();
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state,
                                 EntityPlayer player, EnumHand hand, EnumFacing facing,
                                 float hitX, float hitY, float hitZ) {
        // Only the main-hand call acts; the off-hand call returns false without opening anything.
        if (hand != EnumHand.MAIN_HAND) return false;
        // The screen opens on the server, and Forge opens the client's side of it. The GUI
        // handler tells the machines apart by their tile entity, so the id is always 0.
        if (!world.field_72995_K) {
            player.openGui(AutomaticResources.instance, 0, world,
                    pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        }
        // Returns true on both sides, so the call counts as handled even where the server-side
        // guard skips opening the screen.
        return true;
    }

    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        TileEntity te = world.func_175625_s(pos);
        // Only a TileMachine is emptied; any other or absent tile entity is skipped, and the
        // superclass call runs either way.
        if (te instanceof TileMachine) ((TileMachine) te).dropContents();
        super.func_180663_b(world, pos, state);
    }
}
