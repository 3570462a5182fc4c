/*
 * Gives typed, non-null references to the views of one large data-bound layout: fifty text views,
 * fifteen image views and a separate rootView. The text views come in runs, broken by five groups
 * of three image views. The field order mirrors the constructor's parameter order exactly.
 * ViewDataBinding receives the first three constructor arguments and handles the binding
 * machinery, so this type only stores the views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding
extends ViewDataBinding {
    @NonNull
    public final TextView text01;
    @NonNull
    public final TextView text02;
    @NonNull
    public final TextView text03;
    @NonNull
    public final TextView text04;
    /**
     * First of five groups of three image views; each group sits between two runs of text views in
     * field order.
     */
    @NonNull
    public final ImageView image01;
    @NonNull
    public final ImageView image02;
    @NonNull
    public final ImageView image03;
    @NonNull
    public final TextView text05;
    @NonNull
    public final TextView text06;
    @NonNull
    public final TextView text07;
    @NonNull
    public final TextView text08;
    @NonNull
    public final TextView text09;
    @NonNull
    public final TextView text10;
    @NonNull
    public final TextView text11;
    @NonNull
    public final TextView text12;
    @NonNull
    public final TextView text13;
    @NonNull
    public final TextView text14;
    @NonNull
    public final TextView text15;
    @NonNull
    public final TextView text16;
    @NonNull
    public final TextView text17;
    @NonNull
    public final TextView text18;
    @NonNull
    public final TextView text19;
    @NonNull
    public final TextView text20;
    @NonNull
    public final TextView text21;
    @NonNull
    public final TextView text22;
    @NonNull
    public final ImageView image04;
    @NonNull
    public final ImageView image05;
    @NonNull
    public final ImageView image06;
    @NonNull
    public final TextView text23;
    @NonNull
    public final TextView text24;
    @NonNull
    public final TextView text25;
    @NonNull
    public final TextView text26;
    @NonNull
    public final TextView text27;
    @NonNull
    public final TextView text28;
    @NonNull
    public final ImageView image07;
    @NonNull
    public final ImageView image08;
    @NonNull
    public final ImageView image09;
    @NonNull
    public final TextView text29;
    @NonNull
    public final TextView text30;
    @NonNull
    public final TextView text31;
    @NonNull
    public final TextView text32;
    @NonNull
    public final TextView text33;
    @NonNull
    public final TextView text34;
    @NonNull
    public final TextView text35;
    @NonNull
    public final TextView text36;
    @NonNull
    public final TextView text37;
    @NonNull
    public final ImageView image10;
    @NonNull
    public final ImageView image11;
    @NonNull
    public final ImageView image12;
    @NonNull
    public final TextView text38;
    @NonNull
    public final TextView text39;
    @NonNull
    public final TextView text40;
    @NonNull
    public final TextView text41;
    @NonNull
    public final TextView text42;
    @NonNull
    public final TextView text43;
    @NonNull
    public final TextView text44;
    @NonNull
    public final TextView text45;
    @NonNull
    public final ImageView image13;
    @NonNull
    public final ImageView image14;
    @NonNull
    public final ImageView image15;
    @NonNull
    public final TextView text46;
    @NonNull
    public final TextView text47;
    @NonNull
    public final TextView text48;
    @NonNull
    public final TextView text49;
    @NonNull
    public final TextView text50;
    /**
     * Filled from the last parameter, view2, not from the view handed to ViewDataBinding, so it
     * need not be the same view the superclass treats as the root.
     */
    @NonNull
    public final View rootView;

    /**
     * Every TextView parameter has the same type, so swapping two arguments still compiles and
     * silently binds the wrong view. The n-th TextView argument always lands in textN and the n-th
     * ImageView argument in imageN. A caller has to keep both sequences in exactly this
     * interleaved order.
     */
    public ContentBinding(Object bindingComponent, View view, int localFieldCount, TextView textView, TextView textView2, TextView textView3, TextView textView4, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18, TextView textView19, TextView textView20, TextView textView21, TextView textView22, ImageView imageView4, ImageView imageView5, ImageView imageView6, TextView textView23, TextView textView24, TextView textView25, TextView textView26, TextView textView27, TextView textView28, ImageView imageView7, ImageView imageView8, ImageView imageView9, TextView textView29, TextView textView30, TextView textView31, TextView textView32, TextView textView33, TextView textView34, TextView textView35, TextView textView36, TextView textView37, ImageView imageView10, ImageView imageView11, ImageView imageView12, TextView textView38, TextView textView39, TextView textView40, TextView textView41, TextView textView42, TextView textView43, TextView textView44, TextView textView45, ImageView imageView13, ImageView imageView14, ImageView imageView15, TextView textView46, TextView textView47, TextView textView48, TextView textView49, TextView textView50, View view2) {
        // bindingComponent, the root view and localFieldCount go to ViewDataBinding, which sizes
        // its tracking of observable fields from localFieldCount.
        super(bindingComponent, view, localFieldCount);
        this.text01 = textView;
        this.text02 = textView2;
        this.text03 = textView3;
        this.text04 = textView4;
        this.image01 = imageView;
        this.image02 = imageView2;
        this.image03 = imageView3;
        this.text05 = textView5;
        this.text06 = textView6;
        this.text07 = textView7;
        this.text08 = textView8;
        this.text09 = textView9;
        this.text10 = textView10;
        this.text11 = textView11;
        this.text12 = textView12;
        this.text13 = textView13;
        this.text14 = textView14;
        this.text15 = textView15;
        this.text16 = textView16;
        this.text17 = textView17;
        this.text18 = textView18;
        this.text19 = textView19;
        this.text20 = textView20;
        this.text21 = textView21;
        this.text22 = textView22;
        // Second image group; the text numbering carries on across each gap, so text23 follows
        // text22 directly, and likewise later.
        this.image04 = imageView4;
        this.image05 = imageView5;
        this.image06 = imageView6;
        this.text23 = textView23;
        this.text24 = textView24;
        this.text25 = textView25;
        this.text26 = textView26;
        this.text27 = textView27;
        this.text28 = textView28;
        this.image07 = imageView7;
        this.image08 = imageView8;
        this.image09 = imageView9;
        this.text29 = textView29;
        this.text30 = textView30;
        this.text31 = textView31;
        this.text32 = textView32;
        this.text33 = textView33;
        this.text34 = textView34;
        this.text35 = textView35;
        this.text36 = textView36;
        this.text37 = textView37;
        this.image10 = imageView10;
        this.image11 = imageView11;
        this.image12 = imageView12;
        this.text38 = textView38;
        this.text39 = textView39;
        this.text40 = textView40;
        this.text41 = textView41;
        this.text42 = textView42;
        this.text43 = textView43;
        this.text44 = textView44;
        this.text45 = textView45;
        // Last image group; after it come text46 to text50 and then rootView.
        this.image13 = imageView13;
        this.image14 = imageView14;
        this.image15 = imageView15;
        this.text46 = textView46;
        this.text47 = textView47;
        this.text48 = textView48;
        this.text49 = textView49;
        this.text50 = textView50;
        this.rootView = view2;
    }
}
