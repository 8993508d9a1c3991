// Stand-in for Minecraft: a chat or status message.
package net.minecraft.util.text;

public interface ITextComponent {
}
