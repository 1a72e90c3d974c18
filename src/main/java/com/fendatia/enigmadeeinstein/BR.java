/*
 * Bindable property ids; the mapper turns each id back into its name.
 */
package com.fendatia.enigmadeeinstein;

public class BR {
    public static final int _all = 0;

    public static final int minhasDicas = 1;
}
