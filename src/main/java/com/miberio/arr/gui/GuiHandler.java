/*
 * Finds a machine screen from the tile entity at x, y, z and ignores the id, which BlockMachine
 * always sends as 0. The server side returns only a ContainerMachine over the player's inventory
 * and the tile. The client wraps an equal container in a GuiMachine, flagged by whether the tile
 * is an energizer. A position without a TileMachine gives null on both sides.
 */
package com.miberio.arr.gui;

import com.miberio.arr.tile.TileEnergizer;
import com.miberio.arr.tile.TileMachine;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

/**
 * Opens the screen of the machine at the given position, whatever the id. Nothing opens where no
 * machine stands.
 */
public class GuiHandler implements IGuiHandler {

    @Override
    public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        TileEntity te = world.func_175625_s(new BlockPos(x, y, z));
        return te instanceof TileMachine
                ? new ContainerMachine(player.field_71071_by, (TileMachine) te) : null;
    }

    @Override
    public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        TileEntity te = world.func_175625_s(new BlockPos(x, y, z));
        return te instanceof TileMachine ? new GuiMachine(new ContainerMachine(player.field_71071_by,
                (TileMachine) te), te instanceof TileEnergizer) : null;
    }
}
