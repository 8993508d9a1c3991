// Stand-in for Minecraft: the OpenGL state; nothing is rendered here.
package net.minecraft.client.renderer;

public class GlStateManager {

    public static void func_179131_c(float red, float green, float blue, float alpha) { }
}
