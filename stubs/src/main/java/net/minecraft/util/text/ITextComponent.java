// Stand-in for Minecraft 1.12.2: a chat or status message.
package net.minecraft.util.text;

public interface ITextComponent {
}
