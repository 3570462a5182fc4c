/*
 * Compile-time int constants in the form Android generates for R classes, ordered by the code
 * point of each name rather than by value. Callers compiled against them hold the literal numbers,
 * so a changed value reaches them only after they are recompiled.
 */
package com.google.android.material;

public final class R$style {
    public static final int Ѧ = 2131820964;
    public static final int Ҿ = 2131821253;
    public static final int Ս = 2131821284;
    public static final int হ = 2131821262;
    public static final int ఐ = 2131821276;
    public static final int บ = 2131821263;
    public static final int ၡ = 2131821074;
    public static final int ၽ = 2131821317;
    public static final int ᆛ = 2131821378;
    public static final int ᐙ = 2131821018;
    public static final int ₽ = 2131821373;
    public static final int ⅅ = 2131821255;
    public static final int ⳑ = 2131821257;
    public static final int ⶁ = 2131821256;
    public static final int ベ = 2131821316;
    public static final int ㆱ = 2131821296;
    public static final int 㐂 = 2131821309;
    public static final int 㙝 = 2131821275;
    public static final int 㟹 = 2131821261;
    /**
     * 㢁 and 㥎 differ by one (2131821028 and 2131821029), and ᐙ at 2131821018 sits just below them.
     */
    public static final int 㢁 = 2131821028;
    public static final int 㢢 = 2131821302;
    public static final int 㥎 = 2131821029;
    public static final int 㹊 = 2131821298;
    public static final int 㻵 = 2131821312;
    public static final int 䃃 = 2131821308;
    public static final int 䄧 = 2131821188;
}
