// Stand-in for the ByteDance content SDK's IDPWidgetFactory (com.bytedance.sdk.dp, not to be had
// here): only the short-video ("draw") widget the app creates; the DPSdk stand-in's factory
// returns a widget with no feed.
package com.bytedance.sdk.dp;

public interface IDPWidgetFactory {

    IDPWidget createDraw(DPWidgetDrawParams params);

    /** Told the result of loading a content element (a card); the content SDK pieces call it. */
    interface Callback {
        void onError(int code, String msg);

        void onSuccess(IDPElement element);
    }
}
