/*
 * Seven compile-time int constants. R$drawable.Ҿ (2131231606) is a different field from R$attr.Ҿ
 * (2130969003), even though the name is the same.
 */
package com.google.android.material;

public final class R$drawable {
    public static final int Ѧ = 2131231004;
    public static final int Ҿ = 2131231606;
    public static final int ၡ = 2131231598;
    public static final int ᐙ = 2131231587;
    public static final int 㢁 = 2131231589;
    public static final int 㥎 = 2131231597;
    public static final int 䄧 = 2131231600;
}
