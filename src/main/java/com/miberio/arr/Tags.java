package com.miberio.arr;

public class Tags {

    /**
     * Used as the version in the mod annotation.
     */
    public static final String VERSION = "1.0.0";

    /**
     * Holds constants only and is never instantiated.
     */
    private Tags() {
    }
}
