/*
 * Compile-time int constants in the shape of an Android generated R class, ordered by name. A
 * compiled caller keeps its own copy of each value, so an edit here reaches that caller only after
 * it is rebuilt.
 */
package com.google.android.material;

public final class R$string {
    /**
     * Ѧ, ᐙ, 㢁, 㥎 and ၡ all fall in the narrow band from 2131755073 to 2131755082.
     */
    public static final int Ѧ = 2131755073;
    public static final int Ҿ = 2131755388;
    public static final int Ս = 2131755485;
    public static final int হ = 2131755457;
    public static final int ఐ = 2131755471;
    public static final int บ = 2131755460;
    public static final int ၡ = 2131755082;
    public static final int ᐙ = 2131755078;
    public static final int ⅅ = 2131755395;
    public static final int ⳑ = 2131755455;
    public static final int ⶁ = 2131755454;
    public static final int ㆱ = 2131755486;
    public static final int 㙝 = 2131755466;
    public static final int 㟹 = 2131755456;
    public static final int 㢁 = 2131755079;
    public static final int 㢢 = 2131755487;
    public static final int 㥎 = 2131755080;
    public static final int 㹊 = 2131755488;
    public static final int 䃃 = 2131755489;
    public static final int 䄧 = 2131755387;
}
