// Stand-in for Minecraft: colour codes for text.
package net.minecraft.util.text;

public enum TextFormatting {
    DARK_GRAY('8'), GRAY('7'), GOLD('6'), RED('c');
    private final char code;

    TextFormatting(char code) { this.code = code; }

    @Override
    public String toString() { return "\u00a7" + code; }
}
