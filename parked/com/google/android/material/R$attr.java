/*
 * Int constants in the shape of an Android generated R class. Each one is a compile-time constant,
 * so a caller compiled against this class holds its own copy of the number and sees a changed
 * value only after it is rebuilt. Names run in code-point order, not value order, and the same
 * names recur in the sibling classes with different values: Ѥ here is 2130969868, while R$dimen.Ѥ
 * is 2131165612.
 */
package com.google.android.material;

public final class R$attr {
    /**
     * Ѥ, 䁉, ᦣ and ڲ (2130969868, 2130969869, 2130969871, 2130969872) are, in that order, the four
     * entries of R$styleable.䃃, at positions 0 to 3 there.
     */
    public static final int Ѥ = 2130969868;
    public static final int Ѧ = 2130968630;
    public static final int Ҫ = 2130969870;
    public static final int Ҿ = 2130969003;
    public static final int Ս = 2130969208;
    public static final int ڲ = 2130969872;
    public static final int ݦ = 2130969843;
    public static final int হ = 2130969064;
    public static final int ఐ = 2130969071;
    public static final int บ = 2130969065;
    public static final int ၡ = 2130968943;
    public static final int ၽ = 2130969619;
    public static final int ᆛ = 2130969687;
    public static final int ᆟ = 2130969971;
    public static final int ሆ = 2130969938;
    public static final int ᐙ = 2130968637;
    public static final int ᦣ = 2130969871;
    public static final int ᬢ = 2130969845;
    public static final int ᯌ = 2130970009;
    public static final int ₽ = 2130969620;
    public static final int ⅅ = 2130969018;
    public static final int ⳑ = 2130969055;
    public static final int ⶁ = 2130969050;
    public static final int ベ = 2130969614;
    public static final int ㆱ = 2130969210;
    public static final int 㐂 = 2130969601;
    public static final int 㑵 = 2130969960;
    public static final int 㙝 = 2130969068;
    public static final int 㟹 = 2130969056;
    public static final int 㢁 = 2130968657;
    public static final int 㢢 = 2130969211;
    public static final int 㣵 = 2130969844;
    public static final int 㥎 = 2130968942;
    public static final int 㹊 = 2130969212;
    public static final int 㻵 = 2130969602;
    public static final int 㽩 = 2130969788;
    public static final int 㽭 = 2130969918;
    public static final int 䁉 = 2130969869;
    public static final int 䃃 = 2130969343;
    public static final int 䄧 = 2130968990;
}
