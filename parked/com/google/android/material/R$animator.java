/*
 * Four compile-time int constants, which any class compiled against them copies into its own code
 * instead of reading here at run time.
 */
package com.google.android.material;

public final class R$animator {
    public static final int Ѧ = 2130837505;
    public static final int ᐙ = 2130837506;
    public static final int 㢁 = 2130837528;
    public static final int 㥎 = 2130837529;
}
