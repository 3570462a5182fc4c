/*
 * A single compile-time int constant, Ѧ, which callers copy in when they are compiled.
 */
package com.google.android.material;

public final class R$plurals {
    public static final int Ѧ = 2131623936;
}
