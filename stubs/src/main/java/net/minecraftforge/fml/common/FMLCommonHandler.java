// Stand-in for Forge: gives the game's data fixer.
package net.minecraftforge.fml.common;

import net.minecraftforge.common.util.CompoundDataFixer;

public class FMLCommonHandler {

    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    /**
     * Made fresh here; Forge returns the running game's fixer.
     */
    private final CompoundDataFixer dataFixer = new CompoundDataFixer();

    public static FMLCommonHandler instance() { return INSTANCE; }
    public CompoundDataFixer getDataFixer() { return dataFixer; }
}
