/*
 * Compile-time int constants in the form of an Android generated R class, listed in code-point
 * order of their names. A caller compiled against them keeps the literal value, so a change here
 * takes effect for that caller only after it is recompiled.
 */
package com.google.android.material;

public final class R$layout {
    /**
     * Ѧ, ᐙ, 㢁 and 㥎 take the consecutive values 2131492953 to 2131492956, in the same order as
     * their names.
     */
    public static final int Ѧ = 2131492953;
    public static final int Ҿ = 2131492965;
    public static final int Ս = 2131493360;
    public static final int হ = 2131493347;
    public static final int ఐ = 2131493359;
    public static final int บ = 2131493348;
    public static final int ၡ = 2131492957;
    public static final int ၽ = 2131493374;
    public static final int ᐙ = 2131492954;
    public static final int ⅅ = 2131492966;
    public static final int ⳑ = 2131493344;
    public static final int ⶁ = 2131493343;
    public static final int ベ = 2131493373;
    public static final int ㆱ = 2131493362;
    public static final int 㐂 = 2131493369;
    public static final int 㙝 = 2131493349;
    public static final int 㟹 = 2131493345;
    public static final int 㢁 = 2131492955;
    public static final int 㢢 = 2131493364;
    public static final int 㥎 = 2131492956;
    public static final int 㹊 = 2131493367;
    public static final int 㻵 = 2131493370;
    public static final int 䃃 = 2131493368;
    public static final int 䄧 = 2131492964;
}
