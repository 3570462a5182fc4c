/*
 * Holds the data for one video card in a feed. getView builds the view on the first call and
 * reuses it. reportShow logs a card-show event with the first item. destroy drops this card's
 * params entry from a shared cache.
 */
package unnamed;

import android.view.View;

import com.bytedance.sdk.dp.DPComponentPosition;
import com.bytedance.sdk.dp.DPWidgetVideoCardParams;

import java.util.List;

public class VideoCardItem extends BaseFeedItem {

    public List<Object> items;
    public List<Object> extraItems;
    public AdInfo callback;
    public int position;
    public View view;
    public DPWidgetVideoCardParams params;

    public String source;

    public VideoCardItem(List<Object> items, List<Object> extraItems, DPWidgetVideoCardParams params, int position, AdInfo callback, String source) {
        this.items = items;
        this.extraItems = extraItems;
        this.callback = callback;
        this.position = position;
        this.params = params;
        this.source = source;
    }

    @Override
    public void destroy() {
        if (this.params != null) {
            // The cache is keyed by the params' hashCode, so this removes the entry for this
            // card's params.
            CardParamsCache.getInstance().remove(this.params.hashCode());
        }
    }

    @Override
    public View getView() {
        // Built only once: later changes to the fields don't reach a view that already exists.
        if (view == null) {
            view = VideoCardViewFactory.create(AppContext.get(), params, items, extraItems, position, callback, source);
        }
        return view;
    }

    @Override
    public void reportShow() {
        super.reportShow();
        // Unlike destroy, this reads params without a null check, so reportShow expects params to
        // be set.
        DPComponentPosition componentPosition = params.mComponentPosition;
        // Passes the first item cast to DrawItem, or null when items is null or empty.
        EventReporter.reportCardShow("video_short_card", componentPosition, params.mScene, items != null && !items.isEmpty() ? (DrawItem) items.get(0) : null, null);
    }

    @Override
    public String getTitle() {
        // The card has no title, author, publish time or comments, so these return empty or zero
        // values.
        return "";
    }

    @Override
    public String getUserName() {
        return null;
    }

    @Override
    public long getPublishTime() {
        return 0;
    }

    @Override
    public int getCommentCount() {
        return 0;
    }
}
