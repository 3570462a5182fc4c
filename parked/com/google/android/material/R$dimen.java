/*
 * Int constants in the layout of an Android generated R class. Every field is a compile-time
 * constant, so code compiled against this class carries the number itself, and an edit here
 * reaches a caller only once that caller is recompiled. Each field shares nothing but its name
 * with a same-named field in another R class.
 */
package com.google.android.material;

public final class R$dimen {
    /**
     * Entries are ordered by the code point of the name, not by value. Ϸ at 2131165696 comes
     * before Ѥ at 2131165612, so a neighbouring line says nothing about a neighbouring value.
     */
    public static final int Ϸ = 2131165696;
    public static final int Ѥ = 2131165612;
    public static final int Ѧ = 2131165283;
    public static final int Ҫ = 2131165646;
    public static final int Ҿ = 2131165323;
    public static final int Ս = 2131165581;
    public static final int ڲ = 2131165649;
    public static final int ݦ = 2131165606;
    public static final int হ = 2131165567;
    public static final int ఐ = 2131165580;
    public static final int บ = 2131165568;
    public static final int ၡ = 2131165308;
    public static final int ၽ = 2131165589;
    /**
     * R$dimen.ᆄ is 2131165782, while R$styleable.ᆄ is the small position 10. The shared name joins
     * two separate constants, and changing one leaves the other as it is.
     */
    public static final int ᆄ = 2131165782;
    public static final int ᆛ = 2131165596;
    public static final int ᆟ = 2131165667;
    public static final int ሆ = 2131165654;
    public static final int ስ = 2131165761;
    public static final int Ꮬ = 2131165694;
    public static final int ᐙ = 2131165298;
    public static final int ᖹ = 2131165669;
    public static final int ᦣ = 2131165647;
    public static final int ᬢ = 2131165608;
    public static final int ᯌ = 2131165668;
    public static final int Ṳ = 2131165781;
    public static final int ₽ = 2131165595;
    public static final int ⅅ = 2131165326;
    public static final int ⅇ = 2131165670;
    public static final int ⳑ = 2131165329;
    public static final int ⶁ = 2131165328;
    public static final int ⶶ = 2131165784;
    public static final int ベ = 2131165588;
    public static final int ㆱ = 2131165582;
    public static final int 㐂 = 2131165586;
    public static final int 㑵 = 2131165655;
    public static final int 㙝 = 2131165573;
    public static final int 㟹 = 2131165566;
    public static final int 㢁 = 2131165302;
    public static final int 㢢 = 2131165583;
    public static final int 㣵 = 2131165607;
    public static final int 㥎 = 2131165303;
    public static final int 㦻 = 2131165783;
    public static final int 㳿 = 2131165693;
    public static final int 㹊 = 2131165584;
    public static final int 㻵 = 2131165587;
    public static final int 㽩 = 2131165605;
    public static final int 㽭 = 2131165653;
    public static final int 䁉 = 2131165614;
    public static final int 䃃 = 2131165585;
    public static final int 䄧 = 2131165322;
    public static final int 䈟 = 2131165671;
    public static final int 䉪 = 2131165727;
    public static final int 䋛 = 2131165773;
}
