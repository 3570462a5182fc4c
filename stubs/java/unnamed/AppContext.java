// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DislikeDialog, DrawCommentFragment, DrawVideoAdHolder2, DrawVideoHolder, EmojiInitializer, ExpressDrawLoader, ...); nothing here runs the SDK.
package unnamed;

import android.content.Context;
import android.content.res.Resources;

public class AppContext {
    public static Context get() { return null; }
    public static Context getContext() { return null; }
    public static Context getInstance() { return null; }
    public Resources getResources() { return null; }
    public <R> R getSystemService(String a0) { return null; }
}
