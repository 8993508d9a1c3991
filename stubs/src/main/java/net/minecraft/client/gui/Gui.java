// Stand-in for Minecraft: records the textured rectangles drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class Gui {

    public static final List<int[]> RECTS = new ArrayList<>();

    public static void func_146110_a(int x, int y, float u, float v, int width, int height, float textureWidth,
                                     float textureHeight) {
        // Records the position and size only; nothing is drawn.
        RECTS.add(new int[] {x, y, width, height});
    }
}
