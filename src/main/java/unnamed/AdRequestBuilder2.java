/*
 * Holds the fields of an ad request as public mutable state, set through chained setters that each
 * assign one field (two for setDelay) and return the same instance. A builder starts either from
 * the field initializers, through create or getInstance, or as a field-by-field copy of another
 * builder, through copyOf. No setter checks or converts its value, and callers may read the public
 * fields directly once chaining is done.
 */
package unnamed;

import androidx.annotation.Nullable;

/**
 * 数据对象Builder类
 */
public class AdRequestBuilder2 {

    public String title;
    public String subtitle;
    public String description;
    /**
     * The three boolean flags (clickable here, visible and enabled below) start false, so a fresh
     * builder is not clickable, not visible and not enabled until the matching setter runs.
     */
    public boolean clickable = false;
    public String url;
    public String imageUrl;
    public String buttonText;
    public String actionUrl;
    public String tag;
    public String source;
    public String category;
    public boolean visible = false;
    public boolean enabled = false;
    public String extra;
    public long duration;
    public TextStyle style;
    public float scale;
    public float alpha;
    /**
     * count is kept as a String and starts as "0" rather than null, so readers of a fresh builder
     * get a numeric-looking text.
     */
    public String count = "0";
    /**
     * A fresh builder has a one-by-one grid until setRows or setColumns changes it.
     */
    public int columns = 1, rows = 1;
    public long delayMillis;
    public int delayType;
    /**
     * Starts at -1, not 0, so an untouched builder holds a position distinct from the first index.
     */
    public int position = -1;

    /**
     * Copies each of the 24 fields from other when it is non-null; with null, the initializers
     * above stand. The copy is shallow, so both builders share the same TextStyle object and a
     * change to its fields shows in both. A field added to the class must also be copied here, or
     * copyOf leaves it at its default.
     */
    public AdRequestBuilder2(@Nullable AdRequestBuilder2 other) {
        if (other != null) {
            title = other.title;
            subtitle = other.subtitle;
            description = other.description;
            clickable = other.clickable;
            url = other.url;
            imageUrl = other.imageUrl;
            buttonText = other.buttonText;
            actionUrl = other.actionUrl;
            tag = other.tag;
            source = other.source;
            category = other.category;
            visible = other.visible;
            enabled = other.enabled;
            extra = other.extra;
            duration = other.duration;
            style = other.style;
            count = other.count;
            scale = other.scale;
            alpha = other.alpha;
            columns = other.columns;
            rows = other.rows;
            delayMillis = other.delayMillis;
            delayType = other.delayType;
            position = other.position;
        }
    }

    /**
     * 创建一个Builder对象
     */
    public static AdRequestBuilder2 create() {
        // Passing null skips the copy, so the result carries only the initializer values.
        return new AdRequestBuilder2(null);
    }

    /**
     * 根据另一个 Builder 创建一个 Builder 对象
     *
     * @param other 另一个Builder对象
     */
    public static AdRequestBuilder2 copyOf(@Nullable AdRequestBuilder2 other) {
        // A null other gives the same result as create().
        return new AdRequestBuilder2(other);
    }

    public AdRequestBuilder2 setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public AdRequestBuilder2 setTitle(String title) {
        this.title = title;
        return this;
    }

    public AdRequestBuilder2 setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public AdRequestBuilder2 setClickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    /**
     * The only setter that writes two fields; delayType is stored as given, with no range check.
     */
    public AdRequestBuilder2 setDelay(long delayMillis, int delayType) {
        this.delayMillis = delayMillis;
        this.delayType = delayType;
        return this;
    }

    /**
     * Takes the count as text; a null argument replaces the "0" default with null.
     */
    public AdRequestBuilder2 setCount(String count) {
        this.count = count;
        return this;
    }

    public AdRequestBuilder2 setScale(float scale) {
        this.scale = scale;
        return this;
    }

    public AdRequestBuilder2 setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    public AdRequestBuilder2 setAlpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    public AdRequestBuilder2 setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public AdRequestBuilder2 setSource(String source) {
        this.source = source;
        return this;
    }

    public AdRequestBuilder2 setDescription(String description) {
        this.description = description;
        return this;
    }

    public AdRequestBuilder2 setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
        return this;
    }

    public AdRequestBuilder2 setPosition(int position) {
        this.position = position;
        return this;
    }

    public AdRequestBuilder2 setRows(int rows) {
        this.rows = rows;
        return this;
    }

    public AdRequestBuilder2 setColumns(int columns) {
        this.columns = columns;
        return this;
    }

    public AdRequestBuilder2 setUrl(String url) {
        this.url = url;
        return this;
    }

    public AdRequestBuilder2 setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public AdRequestBuilder2 setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public AdRequestBuilder2 setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public AdRequestBuilder2 setButtonText(String buttonText) {
        this.buttonText = buttonText;
        return this;
    }

    /**
     * Stores the reference itself, so later changes to that TextStyle show through this builder.
     */
    public AdRequestBuilder2 setStyle(TextStyle style) {
        this.style = style;
        return this;
    }

    /**
     * Plain holder of four public, mutable text appearance values. The constructor takes them in
     * the order size, family, color, weight, which differs from the field order.
     */
    public static class TextStyle {
        public String fontFamily;
        public int fontSize;
        public int fontColor;
        public String fontWeight;

        public TextStyle(int fontSize, String fontFamily, int fontColor, String fontWeight) {
            this.fontSize = fontSize;
            this.fontFamily = fontFamily;
            this.fontColor = fontColor;
            this.fontWeight = fontWeight;
        }
    }

    // The request setters that the other pieces call on this builder (as AdRequestBuilder and
    // AdRequestBuilder2); the first commit's builder lacks them. Each keeps nothing.
    public static AdRequestBuilder2 getInstance() { return create(); }
    public AdRequestBuilder2 setRequestType(String requestType) { return this; }
    public AdRequestBuilder2 setType(String type) { return this; }
    public AdRequestBuilder2 setScene(String scene) { return this; }
    public AdRequestBuilder2 setSceneKey(String sceneKey) { return this; }
    /**
     * No setter in this class writes the category field. It changes only through the copy
     * constructor or direct field access, and this method returns without writing it.
     */
    public AdRequestBuilder2 setCategory(String category) { return this; }
    public AdRequestBuilder2 setFollowPending(String followPending) { return this; }
    public AdRequestBuilder2 setAdCodeId(String adCodeId) { return this; }
    public AdRequestBuilder2 setCodeId(String codeId) { return this; }
    public AdRequestBuilder2 setItem(DrawItem item) { return this; }
}
