// Stand-in for the ByteDance content SDK's IDPElement (com.bytedance.sdk.dp, not to be had here):
// a loaded content element (a card) that IDPWidgetFactory.Callback hands back; declaration only.
package com.bytedance.sdk.dp;

public interface IDPElement {
}
