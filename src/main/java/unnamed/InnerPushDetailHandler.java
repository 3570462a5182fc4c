/*
 * Detail controller for items reached from an in-app push. enterDetail passes the draw item, the
 * DrawConfig category and source, and the push params' scene and listeners to
 * DPDrawPlayActivity.䃃. It then records the entry twice: once through EventReporter with the
 * component position, and once through the CardTracker.
 */
package unnamed;

import com.bytedance.sdk.dp.DPWidgetInnerPushParams;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;

public class InnerPushDetailHandler extends BaseDetailController {

    public final DPWidgetInnerPushParams params;
    public final CardTracker eventReporter;

    public InnerPushDetailHandler(DrawItem drawItem, String pageName, DPWidgetInnerPushParams params) {
        super(drawItem, pageName);
        this.params = params;
        // Built after super has run, so this.pageName is already set. The tracker is tagged
        // "inapp_push".
        this.eventReporter = new CardTracker(null, this.pageName, "inapp_push", null);
    }

    @Override
    public void enterDetail() {
        // Without an item, nothing is called or reported.
        if (drawItem == null)
            return;
        String category = DrawConfig.getInstance().getCategory();
        String category2 = DrawConfig.getInstance().getSource();
        DPDrawPlayActivity.䃃(drawItem, category, category2, params.mScene, params.mListener, params.mAdListener);
        EventReporter.report("video_inner_push", params.mComponentPosition, params.mScene, drawItem, null);
        eventReporter.trackScene(params.mScene);
    }

}
