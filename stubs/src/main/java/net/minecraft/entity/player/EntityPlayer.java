// Stand-in for Minecraft, with Forge's openGui: a player, concrete here.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.Container;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class EntityPlayer extends Entity {

    public final InventoryPlayer field_71071_by = new InventoryPlayer();
    public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public int field_71067_cb;
    public Container field_71070_bA;
    public ITextComponent status;

    public EntityPlayer(World world) { super(world); }
    public void func_146105_b(ITextComponent message, boolean actionBar) { status = message; }
    public void func_71023_q(int xp) { field_71067_cb += xp; }

    public void openGui(Object mod, int id, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
        // Opens nothing on a client world; a server call also sets the client screen itself, where
        // Forge sends a packet instead.
        if (world.field_72995_K || handler == null) return;
        Object container = handler.getServerGuiElement(id, this, world, x, y, z);
        if (container == null) return;
        field_71070_bA = (Container) container;
        Minecraft.func_71410_x().func_147108_a((GuiScreen) handler.getClientGuiElement(id, this, world, x, y, z));
    }
}
