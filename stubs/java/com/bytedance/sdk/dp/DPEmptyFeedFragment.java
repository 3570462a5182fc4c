// Part of the stand-in for the ByteDance content SDK (com.bytedance.sdk.dp, not to be had here):
// the page that the stand-in IDPWidget hands back instead of the short-video feed. It shows only
// a centred line saying there is no content.
package com.bytedance.sdk.dp;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

public class DPEmptyFeedFragment extends Fragment {

    /** The text of the empty state ("no content yet"). */
    public static final String EMPTY_TEXT = "暂无内容";

    public DPEmptyFeedFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.setBackgroundColor(Color.BLACK);
        TextView text = new TextView(inflater.getContext());
        text.setText(EMPTY_TEXT);
        text.setTextColor(Color.LTGRAY);
        text.setTextSize(16);
        text.setGravity(Gravity.CENTER);
        root.addView(text, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }
}
