// Stand-in for Minecraft: a message translated on the client.
package net.minecraft.util.text;

public class TextComponentTranslation implements ITextComponent {

    private final String key;

    /**
     * Format arguments are dropped here, unlike Minecraft.
     */
    public TextComponentTranslation(String key, Object... args) { this.key = key; }
    public String func_150268_i() { return key; }
}
