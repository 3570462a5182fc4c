// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (ClickCounterView, EmojiInitializer); nothing here runs the SDK.
package unnamed;

import android.content.Context;

public class ConfigManager {
    public void commit() {}
    public long getChangeInterval() { return 0; }
    public static ConfigManager getInstance() { return null; }
    public boolean hasRecorded() { return false; }
    public void init(Context a0) {}
    public boolean isHapticEnabled() { return false; }
    public void recordEvent(int a0) {}
    public void setEmojiConfig(EmojiConfig a0) {}
}
