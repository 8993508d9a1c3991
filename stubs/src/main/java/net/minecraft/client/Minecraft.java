// Stand-in for Minecraft: the client.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();
    public final FontRenderer field_71466_p = new FontRenderer();
    public GuiScreen field_71462_r;
    private final TextureManager textures = new TextureManager();

    public static Minecraft func_71410_x() { return INSTANCE; }
    public TextureManager func_110434_K() { return textures; }

    public void func_147108_a(GuiScreen screen) {
        field_71462_r = screen;
        // A fixed 427 by 240 size here; Minecraft uses the scaled window size.
        if (screen != null) screen.func_146280_a(this, 427, 240);
    }
}
