/*
 * An in-app push card. The constructor inflates the push layout, then setData stores the item,
 * parameters and tag, creates a CardTracker and fills the views, leaving the card hidden. show
 * makes the card visible and posts a hide after mShowDuration milliseconds. A tap opens the play
 * activity for the item, reports a video_inner_push event and the scene, and hides the card.
 * bindViews reads ad and params, so it must run only after setData assigns both, and after
 * inflation so its findViewById lookups succeed.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.DPWidgetInnerPushParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.core.view.DPRoundImageView;

public class InnerPushView extends FrameLayout {

    public String tag;
    public CardTracker reporter;
    public DrawItem ad;

    public DPWidgetInnerPushParams params;

    public InnerPushView(@NonNull Context context) {
        super(context);
        inflateLayout();
    }

    public static InnerPushView create(DPWidgetInnerPushParams params, DrawItem ad, String scene) {
        InnerPushView pushView = new InnerPushView(AppContext.getContext());
        pushView.setData(ad, params, scene);
        return pushView;
    }

    public final void bindViews() {
        RelativeLayout layout_push = (RelativeLayout) findViewById(R.id.ttdp_push_layout);
        // Any failure here, such as a background that is not a GradientDrawable or a missing
        // radius array, is swallowed and the layout keeps its own background.
        try {
            GradientDrawable drawableLayout = (GradientDrawable) layout_push.getBackground();
            float[] radius = new float[params.mBackgroundRadius.length];
            for (int i = 0; i < params.mBackgroundRadius.length; i++) {
                // Each value is converted from dp to pixels before it is used as a corner radius.
                radius[i] = ColorUtils.dp2px(params.mBackgroundRadius[i]);
            }

            drawableLayout.setCornerRadii(radius);
            drawableLayout.setColor(params.mBackgroundColor);
        } catch (Exception ignored) {
        }

        DPRoundImageView coverImage = (DPRoundImageView) findViewById(R.id.ttdp_push_cover);
        String cover = null;
        if (ad.getInfo() != null) {
            cover = ad.getInfo().getUrl();
        }
        // Falls back to the first attachment's title as the image source when the item info gives
        // no URL.
        if (cover == null && ad.getAttachments() != null && !ad.getAttachments().isEmpty()) {
            MediaItem item = (MediaItem) ad.getAttachments().get(0);
            cover = item.getTitle();
        }

        ImageLoader.with(AppContext.getContext())
                .load(cover)
                .tag("draw_video")
                .format(Bitmap.Config.RGB_565)
                .centerCrop()
                .crossFade()
                .into(coverImage);
        try {
            // Uses indices 0, 2, 4 and 6, the first value of each corner's pair in an eight-value
            // radii array ordered top-left, top-right, bottom-right, bottom-left. A shorter array
            // throws partway through, and corners set before the bad index keep their new radius.
            coverImage.setCornerTopLeftRadius((int) params.mImageRadius[0]);
            coverImage.setCornerTopRightRadius((int) params.mImageRadius[2]);
            coverImage.setCornerBottomRightRadius((int) params.mImageRadius[4]);
            coverImage.setCornerBottomLeftRadius((int) params.mImageRadius[6]);
        } catch (Exception ignored) {
        }

        TextView titleText = (TextView) findViewById(R.id.ttdp_push_title);
        LinearLayout.LayoutParams titleLayoutParams = (LinearLayout.LayoutParams) titleText.getLayoutParams();
        titleText.setLayoutParams(titleLayoutParams);
        titleText.setText(ad.getBody());
        titleText.setTextSize(params.mTitleTextSize);
        titleText.setTextColor(params.mTitleTextColor);
        if (params.mTitleTypeface != null) {
            titleText.setTypeface(params.mTitleTypeface);
        }

        TextView watchText = (TextView) findViewById(R.id.ttdp_push_watch_text);
        // NumberFormatter formats the view count with 2 as its second argument, and a fixed text
        // suffix follows it.
        watchText.setText(NumberFormatter.format(ad.getTypeCode(), 2) + "人看过");
        watchText.setTextSize(params.mWatchTextSize);
        watchText.setTextColor(params.mWatchTextColor);
        if (params.mWatchTypeface != null) {
            watchText.setTypeface(params.mWatchTypeface);
        }
        watchText.setVisibility(params.mShowWatch ? VISIBLE : GONE);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler reads ad and params through the static accessors at click time, so
                // it uses the values from the most recent setData.
                DPDrawPlayActivity.䃃(getAd(InnerPushView.this), DrawConfig.getInstance().getSource(), DrawConfig.getInstance().getPosition(), getParams(InnerPushView.this).mScene, getParams(InnerPushView.this).mListener, getParams(InnerPushView.this).mAdListener);

                EventReporter.report("video_inner_push", getParams(InnerPushView.this).mComponentPosition, getParams(InnerPushView.this).mScene, getAd(InnerPushView.this), null);
                dismissWithReport(InnerPushView.this);
                clearAnimation();
                setVisibility(GONE);
            }
        });

        // Binding ends with the card hidden; it appears only when show is called.
        setVisibility(GONE);
    }

    public static void dismissWithReport(InnerPushView pushView) {
        pushView.reportScene();
    }

    public final void reportScene() {
        if (reporter != null) {
            reporter.trackScene(params.mScene);
        }
    }

    public void show() {
        setVisibility(VISIBLE);
        // Each call posts its own hide, and hides posted by earlier calls still fire at their
        // original times.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                clearAnimation();
                setVisibility(GONE);
            }
        }, params.mShowDuration);
    }

    public void setData(DrawItem ad, DPWidgetInnerPushParams params, String tag) {
        this.ad = ad;
        this.params = params;
        this.tag = tag;
        // A fresh tracker is made on every setData call, tagged with the scene tag and inapp_push.
        this.reporter = new CardTracker(null, tag, "inapp_push", null);
        bindViews();
    }

    public final void inflateLayout() {
        View.inflate(AppContext.getContext(), R.layout.ttdp_push_view, this);
    }

    public static DPWidgetInnerPushParams getParams(InnerPushView innerPushView) {
        return innerPushView.params;
    }

    public static DrawItem getAd(InnerPushView innerPushView) {
        return innerPushView.ad;
    }
}
