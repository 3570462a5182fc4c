/*
 * Int constants in Android's generated-R style, each a compile-time constant that compiled callers
 * hold as a literal. Entries are sorted by name rather than by value, and the values are spread
 * out with gaps between them rather than forming one dense run.
 */
package com.google.android.material;

public final class R$id {
    /**
     * Ϸ (2131299617) lies well above every other value here, the next largest being Ꮬ at
     * 2131298126. At the other end, Ѧ (2131296447) is the smallest.
     */
    public static final int Ϸ = 2131299617;
    public static final int Ѥ = 2131297748;
    public static final int Ѧ = 2131296447;
    public static final int Ҫ = 2131297754;
    public static final int Ҿ = 2131296608;
    public static final int Ս = 2131297706;
    public static final int ڲ = 2131297984;
    public static final int ݦ = 2131297741;
    public static final int হ = 2131297693;
    public static final int ఐ = 2131297698;
    public static final int บ = 2131297695;
    public static final int ၡ = 2131296605;
    public static final int ၽ = 2131297735;
    public static final int ᆛ = 2131297737;
    public static final int ᆟ = 2131298096;
    public static final int ሆ = 2131298005;
    public static final int Ꮬ = 2131298126;
    public static final int ᐙ = 2131296466;
    public static final int ᖹ = 2131298098;
    public static final int ᦣ = 2131297946;
    public static final int ᬢ = 2131297744;
    public static final int ᯌ = 2131298097;
    public static final int ₽ = 2131297736;
    public static final int ⅅ = 2131297688;
    public static final int ⅇ = 2131298099;
    public static final int ⳑ = 2131297690;
    public static final int ⶁ = 2131297689;
    public static final int ベ = 2131297734;
    public static final int ㆱ = 2131297724;
    public static final int 㐂 = 2131297729;
    public static final int 㑵 = 2131298092;
    public static final int 㙝 = 2131297696;
    public static final int 㟹 = 2131297692;
    public static final int 㢁 = 2131296496;
    public static final int 㢢 = 2131297726;
    public static final int 㣵 = 2131297743;
    public static final int 㥎 = 2131296508;
    public static final int 㳿 = 2131298101;
    public static final int 㹊 = 2131297727;
    public static final int 㻵 = 2131297733;
    public static final int 㽩 = 2131297738;
    public static final int 㽭 = 2131298004;
    public static final int 䁉 = 2131297750;
    public static final int 䃃 = 2131297728;
    public static final int 䄧 = 2131296607;
    public static final int 䈟 = 2131298100;
}
