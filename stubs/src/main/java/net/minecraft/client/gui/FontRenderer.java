// Stand-in for Minecraft: records the text drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {

    public final List<String> drawn = new ArrayList<>();

    /**
     * Records the text and counts 6 per character, not the real glyph widths.
     */
    public int func_78276_b(String text, int x, int y, int color) { drawn.add(text); return x + text.length() * 6; }
}
