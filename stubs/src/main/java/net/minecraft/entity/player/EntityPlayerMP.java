// Stand-in for Minecraft: a player on the server.
package net.minecraft.entity.player;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {

    private final MinecraftServer server;
    /**
     * Kept on the player here; Minecraft gets it from the server's player list.
     */
    private final PlayerAdvancements advancements = new PlayerAdvancements();

    public EntityPlayerMP(World world, MinecraftServer server) { super(world); this.server = server; }

    @Override
    public MinecraftServer func_184102_h() { return server; }
    public PlayerAdvancements func_192039_O() { return advancements; }
}
