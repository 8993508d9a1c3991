// Stand-in for Minecraft: the item form of a block, named after it.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBlock extends Item {

    private final Block block;

    /**
     * Unlike Minecraft, whose ItemBlock constructor leaves the block-to-item map alone, this stub
     * maps the block to itself at once.
     */
    public ItemBlock(Block block) { this.block = block; BLOCK_TO_ITEM.put(block, this); }

    @Override
    public String func_77667_c(ItemStack stack) { return block.func_149739_a(); }
}
