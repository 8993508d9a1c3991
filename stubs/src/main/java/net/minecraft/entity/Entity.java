// Stand-in for Minecraft: something with a position in a world.
package net.minecraft.entity;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class Entity {

    public final World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    protected boolean field_70178_ae;
    private boolean sneaking;

    public Entity(World world) { this.field_70170_p = world; }
    public boolean func_70093_af() { return sneaking; }
    public void func_70095_a(boolean sneaking) { this.sneaking = sneaking; }

    public double func_70092_e(double x, double y, double z) {
        double dx = field_70165_t - x;
        double dy = field_70163_u - y;
        double dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public boolean func_70045_F() { return field_70178_ae; }
    /**
     * Always null here; Minecraft returns its world's server, and EntityPlayerMP overrides this.
     */
    public MinecraftServer func_184102_h() { return null; }
}
