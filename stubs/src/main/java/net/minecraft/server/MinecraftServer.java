// Stand-in for Minecraft: the server.
package net.minecraft.server;

import net.minecraft.advancements.AdvancementManager;

public class MinecraftServer {

    /**
     * Made here; Minecraft gets it from its first world.
     */
    private final AdvancementManager advancements = new AdvancementManager();

    public AdvancementManager func_191949_aK() { return advancements; }
}
