// Stand-in for Forge: marks code present on one side only.
package net.minecraftforge.fml.relauncher;

/**
 * Has no runtime retention, unlike Forge's annotation, so reflection cannot see it here.
 */
public @interface SideOnly {

    Side value();
}
