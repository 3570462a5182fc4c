// Stand-in for the ByteDance content SDK's IDPWidget (com.bytedance.sdk.dp, not to be had here):
// a content widget whose page is a Fragment; the stand-in's page shows an empty state.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {

    /** The widget's page, to be added to the host's fragment container. */
    Fragment getFragment();

    /** Releases the widget. */
    void destroy();
}
