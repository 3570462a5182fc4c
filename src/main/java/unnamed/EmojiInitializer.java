/*
 * Registers an emoji configuration with ConfigManager and starts it with the application context,
 * at most once per process while the flag stays set. The configuration enables animation, hides
 * the indicator, uses a 500 ms delay, and supplies five default drawables.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.R;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class EmojiInitializer {
    /**
     * Set only after both ConfigManager calls return, so if either throws, a later init call tries
     * again.
     */
    public static AtomicBoolean initialized = new AtomicBoolean(false);

    public static void init() {
        if (initialized.get()) {
            return;
        }
        EmojiConfig emojiConfig = new EmojiConfig() {
            @Override
            public long getDelayMillis() {
                return 500;
            }

            @Override
            public boolean isEnabled() {
                return true;
            }

            @Override
            public boolean isAnimated() {
                return true;
            }

            @Override
            public boolean isShowIndicator() {
                return false;
            }

            @Override
            public void addEmojis(@NonNull List<Integer> defaultList, @NonNull Map<Integer, Integer> mappingList, @NonNull Map<Integer, Integer> animatedMap) {
                // Only the default list is filled; the mapping and animated maps are left empty.
                defaultList.add(R.drawable.ttdp_emoji_28);
                defaultList.add(R.drawable.ttdp_emoji_52);
                defaultList.add(R.drawable.ttdp_emoji_65);
                defaultList.add(R.drawable.ttdp_emoji_96);
                defaultList.add(R.drawable.ttdp_emoji_106);
            }

            @Override
            public void onSelected(int resId) {

            }

            @Override
            public void onDestroy() {

            }
        };
        // The config is stored before init runs.
        ConfigManager.getInstance().setEmojiConfig(emojiConfig);
        ConfigManager.getInstance().init(AppContext.getContext());
        initialized.set(true);
    }
}
