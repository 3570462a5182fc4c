// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (ClickCounterView, GridFragment, GridPresenter, ImmersiveHelper, LiveCardFragment, MarginCalculator, ...); nothing here runs the SDK.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MessageHandler extends Handler {
    public MessageHandler() {}
    public MessageHandler(ClickCounterView a0) {}
    public MessageHandler(GridFragment a0) {}
    public MessageHandler(Looper a0, GridPresenter a1) {}
    public MessageHandler(Looper a0, ImmersiveHelper a1) {}
    public MessageHandler(Looper a0, LiveCardFragment a1) {}
    public MessageHandler(Looper a0, MarginCalculator a1) {}
    public MessageHandler(Looper a0, NewsDetailRelatedPresenter a1) {}
    public MessageHandler(Looper a0, NewsDetailTextFragment a1) {}
    public MessageHandler(Looper a0, NewsOneTabFragment a1) {}
    public MessageHandler(Looper a0, VideoCardPresenter a1) {}

    public static interface MessageCallback {
        void handleMessage(Message msg);
    }
}
