/*
 * Declares a plain decorative block whose only setup is the fixed settings passed to the shared
 * base constructor.
 */
package com.miberio.arr.block;

/**
 * A decorative flower basket, with nothing on top of its block settings.
 */
public class BlockFlowerBasket extends BlockBase {

    public BlockFlowerBasket() {
        super("wood", 0.5F, 0.5F, "axe", 0, "wood", true, 0);
    }
}
