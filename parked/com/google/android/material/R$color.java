/*
 * Six compile-time int constants. The names Ѧ, ၡ, ᐙ, 㢁, 㥎 and 䄧 also occur in sibling classes,
 * where they hold other values.
 */
package com.google.android.material;

public final class R$color {
    public static final int Ѧ = 2131099794;
    public static final int ၡ = 2131099996;
    public static final int ᐙ = 2131099947;
    public static final int 㢁 = 2131099972;
    public static final int 㥎 = 2131099995;
    public static final int 䄧 = 2131099999;
}
