// Stand-in for the ByteDance content SDK's entry point DPSdk (com.bytedance.sdk.dp, not to be
// had here): init reads no settings file, contacts no server and reports success to the config's
// listener at once; its widget factory hands back widgets with no feed (an empty-state page).
package com.bytedance.sdk.dp;

import android.content.Context;

public final class DPSdk {

    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory() {
        @Override
        public IDPWidget createDraw(DPWidgetDrawParams params) {
            return new EmptyDPWidget();
        }
    };

    private DPSdk() {
    }

    /**
     * Calls the config's init listener with {@code true} at once; {@code settingFileName} (the
     * real SDK's settings JSON in assets) is not read.
     */
    public static void init(Context context, String settingFileName, DPSdkConfig config) {
        if (config != null && config.getInitListener() != null) {
            config.getInitListener().onInitComplete(true);
        }
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    /** The stand-in widget: its fragment shows an empty state; there is nothing to release. */
    private static final class EmptyDPWidget implements IDPWidget {
        private DPEmptyFeedFragment fragment;

        @Override
        public androidx.fragment.app.Fragment getFragment() {
            if (fragment == null) {
                fragment = new DPEmptyFeedFragment();
            }
            return fragment;
        }

        @Override
        public void destroy() {
            fragment = null;
        }
    }
}
