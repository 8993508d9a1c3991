// Stand-in for Forge 14.23: marks code present on one side only.
package net.minecraftforge.fml.relauncher;

public @interface SideOnly {

    Side value();
}
