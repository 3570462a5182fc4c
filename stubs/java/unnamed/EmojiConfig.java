// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (EmojiInitializer); nothing here runs the SDK.
package unnamed;

import java.util.List;
import java.util.Map;

public class EmojiConfig {
    public void addEmojis(List<Integer> defaultList, Map<Integer, Integer> mappingList, Map<Integer, Integer> animatedMap) {}
    public long getDelayMillis() { return 0; }
    public boolean isAnimated() { return false; }
    public boolean isEnabled() { return false; }
    public boolean isShowIndicator() { return false; }
    public void onDestroy() {}
    public void onSelected(int resId) {}
}
