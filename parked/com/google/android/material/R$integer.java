/*
 * Two compile-time int constants, copied into any class that is compiled against them.
 */
package com.google.android.material;

public final class R$integer {
    public static final int Ѧ = 2131361794;
    public static final int ᐙ = 2131361814;
}
