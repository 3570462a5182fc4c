/*
 * Presents a comment page in a web view inside a swipe-back, draggable panel, with a title
 * carrying the comment count and a close button. Callers build it with newInstance and chained
 * setters, and showFragment commits it under the tag "dp_draw_comment2_tag"; removeCommentFragment
 * later looks up that same tag in the host's fragment managers to take it out. onViewCreated wires
 * the views and every close path, and loadData either loads url or hides the web view and calls 㢁
 * on the error view. webCallback then toggles the error view and web view as pages fail or finish,
 * and every removal reports onDetached to the listener.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPDrawDragView;
import com.bytedance.sdk.dp.core.view.DPErrorView;
import com.bytedance.sdk.dp.core.view.swipe.DPSwipeBackLayout;
import com.bytedance.sdk.dp.core.web.DPWebView;

import java.util.concurrent.atomic.AtomicBoolean;
import com.bytedance.sdk.dp.utils.NetworkUtils;

public class DrawComment2Fragment extends BaseFragment3 {

    public String itemId;
    public String groupId;
    public String url;

    /**
     * Read only in onViewCreated, so enableFullScreen must be called before the view is created to
     * have any effect.
     */
    public boolean fullScreen = false;
    /**
     * Can change later: setGestureEnabled pushes the new value to swipeBackLayout once that view
     * exists.
     */
    public boolean gestureEnabled = false;
    public int commentCount;

    public DPSwipeBackLayout swipeBackLayout;
    public DPDrawDragView dragView;
    public TextView titleView;
    public ImageView closeView;
    public View lineView;
    public DPWebView webView;
    public DPErrorView errorView;

    public DrawItem commentCallback;
    public DrawCommentFragment.CommentListener listener;
    /**
     * Latch for closeClickListener; once true, later close clicks are ignored, and nothing shown
     * here resets it.
     */
    public AtomicBoolean clicked = new AtomicBoolean(false);


    /**
     * The support flag picks which base-class fragment is prepared: getFragment for true,
     * getFragment2 for false, matching the two managers showFragment accepts.
     */
    public static DrawComment2Fragment newInstance(boolean support, DrawItem callback,
                                                   String itemId, String url, int commentCount) {
        DrawComment2Fragment fragment = new DrawComment2Fragment();
        fragment.setCallback(callback).setItemId(itemId).setUrl(url).setCommentCount(commentCount);
        if (support) {
            fragment.getFragment();
        } else {
            fragment.getFragment2();
        }
        return fragment;
    }

    public DrawComment2Fragment setCallback(DrawItem callback) {
        this.commentCallback = callback;
        return this;
    }

    public DrawComment2Fragment setItemId(String itemId) {
        this.itemId = itemId;
        return this;
    }

    public DrawComment2Fragment setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public DrawComment2Fragment setUrl(String url) {
        this.url = url;
        return this;
    }

    public DrawComment2Fragment setCommentCount(int commentCount) {
        this.commentCount = commentCount;
        return this;
    }

    public DrawComment2Fragment setGestureEnabled(boolean gestureEnabled) {
        this.gestureEnabled = gestureEnabled;
        // Before onViewCreated the layout is null, and the stored value is applied there instead.
        if (swipeBackLayout != null) {
            swipeBackLayout.setEnableGesture(gestureEnabled);
        }
        return this;
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_frag_draw_comment2;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onViewCreated(View contentView) {
        // Runs before the views are looked up because it only needs contentView, and it skips
        // silently if that is null.
        animateIn();

        dragView = findViewById(R.id.ttdp_draw_comment_container);
        swipeBackLayout = findViewById(R.id.ttdp_draw_comment_swipeback);
        webView = findViewById(R.id.ttdp_draw_comment_web);
        errorView = findViewById(R.id.ttdp_draw_comment_error_view);
        titleView = findViewById(R.id.ttdp_draw_comment_title);
        closeView = findViewById(R.id.ttdp_draw_comment_close);
        lineView = findViewById(R.id.ttdp_draw_comment_line);

        // commentCount is converted to a String before formatting, so the resource's placeholder
        // receives, for example, "12" for a count of 12.
        String comment = getResources().getString(R.string.ttdp_str_comment_count2,
                String.valueOf(commentCount));
        titleView.setText(comment);

        swipeBackLayout.setEnableGesture(gestureEnabled);
        swipeBackLayout.setContentView(dragView);
        swipeBackLayout.setEnableShadow(false);
        // Of the four callbacks on this listener, only the no-argument a() acts; it removes the
        // fragment at once, without the exit animation.
        swipeBackLayout.ⅅ(new DPSwipeBackLayout.u3881() {
            @Override
            public void Ѧ(int direction, float scrollPercent) {

            }

            @Override
            public void a(int state) {

            }

            @Override
            public void a() {
                removeCommentFragment();
            }

            @Override
            public void b() {

            }
        });
        // A drag-close on the container also removes the fragment directly, again skipping
        // animateOut.
        dragView.setListener(new DPDrawDragView.u1419() {
            @Override
            public void a() {
                removeCommentFragment();
            }
        });

        closeView.setOnClickListener(closeClickListener);

        // Full screen uses a 43dp title bar with 13sp text and hides the divider; otherwise the
        // bar is 54dp with 17sp text and the divider shows.
        if (fullScreen) {
            lineView.setVisibility(View.GONE);
            titleView.setTextSize(13);
            FrameLayout titleContainerView = (FrameLayout) titleView.getParent();
            ViewGroup.LayoutParams params = titleContainerView.getLayoutParams();
            params.height = ColorUtils.dp2px(43);
            titleContainerView.setLayoutParams(params);
        } else {
            lineView.setVisibility(View.VISIBLE);
            titleView.setTextSize(17);
            FrameLayout titleContainerView = (FrameLayout) titleView.getParent();
            ViewGroup.LayoutParams params = titleContainerView.getLayoutParams();
            params.height = ColorUtils.dp2px(54);
            titleContainerView.setLayoutParams(params);
        }

        View out = findViewById(R.id.ttdp_draw_comment_out);
        // Taps on this outer area take the same guarded, animated close path as the close button.
        out.setOnClickListener(closeClickListener);
        // The cast assumes the parent is a LinearLayout; any failure is swallowed, and the weight
        // keeps its layout value. Full screen gives it weight 230, otherwise 0.
        try {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) out.getLayoutParams();
            if (fullScreen) {
                layoutParams.weight = 230;
            } else {
                layoutParams.weight = 0.0f;
            }
            out.setLayoutParams(layoutParams);
        } catch (Throwable e) {
            // ignore
        }

        errorView.setBackgroundColor(getResources().getColor(R.color.ttdp_white_color));
        errorView.setTipText(getResources().getString(R.string.ttdp_str_draw_comment_error));
        errorView.setTipColor(getResources().getColor(R.color.ttdp_webview_error_text_color));
        errorView.setBtnTvColor(getResources().getColor(R.color.ttdp_draw_comment_error_btn_color));
        errorView.setBtnBackground(R.drawable.ttdp_shape_draw_error_btn_white_bg);
        // Retry checks connectivity first: with a network it reloads the same url, and without one
        // it shows a toast and leaves the error state as it is.
        errorView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isNetworkAvailable(getActivity())) {
                    webView.loadUrl(url);
                } else {
                    ToastUtils2.show(getActivity(),
                            getResources().getString(R.string.ttdp_report_no_network_tip));
                }
            }
        });
        // Runs last, after the error view is configured, so its callbacks find every view already
        // assigned.
        initWebView();
    }

    public final void initWebView() {
        // The builder's own loading and error displays are turned off, so only this fragment's
        // errorView reacts to failures, through webCallback.
        WebRequestBuilder.create(getContext())
                .setLoadingEnabled(false)
                .setErrorEnabled(false)
                .into(webView);
        webView.setWebViewClient(new WebViewClientImpl(webCallback));
        webView.setWebChromeClient(new WebChromeClientImpl(webCallback));
    }

    @Override
    public void loadData() {
        // With no network the web view is hidden and the method returns early, so
        // listener.onAttached is not called on this path.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            webView.setVisibility(View.GONE);
            errorView.㢁(true);
            return;
        }
        webView.loadUrl(url);
        if (listener != null) {
            listener.onAttached(this);
        }
    }

    /**
     * The AndroidX manager wins when both are given. The tag used here must stay equal to the one
     * removeCommentFragment searches for.
     */
    public void showFragment(FragmentManager fm, android.app.FragmentManager fm2, @IdRes int id) {
        if (fm != null) {
            fm.beginTransaction()
                    .replace(id, getFragment(), "dp_draw_comment2_tag")
                    .commitAllowingStateLoss();
        } else if (fm2 != null) {
            fm2.beginTransaction()
                    .replace(id, getFragment2(), "dp_draw_comment2_tag")
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Searches the host fragment's own manager and its child manager, because the page may have
     * been committed to either. The platform fragment is checked only when there is no AndroidX
     * host.
     */
    public final void removeCommentFragment() {
        if (getHostFragment() != null) {
            if (getHostFragment().getFragmentManager() != null) {
                Fragment fm = getHostFragment().getFragmentManager().findFragmentByTag("dp_draw_comment2_tag");
                if (fm != null) {
                    getHostFragment().getFragmentManager()
                            .beginTransaction()
                            .remove(fm)
                            .commitAllowingStateLoss();
                }
            }
            if (getHostFragment().getChildFragmentManager() != null) {
                Fragment fm = getHostFragment().getChildFragmentManager().findFragmentByTag("dp_draw_comment2_tag");
                if (fm != null) {
                    getHostFragment().getChildFragmentManager()
                            .beginTransaction()
                            .remove(fm)
                            .commitAllowingStateLoss();
                }
            }
        } else if (getPlatformFragment() != null) {
            if (getPlatformFragment().getFragmentManager() != null) {
                android.app.Fragment fm = getPlatformFragment().getFragmentManager()
                        .findFragmentByTag("dp_draw_comment2_tag");
                if (fm != null) {
                    getPlatformFragment().getFragmentManager()
                            .beginTransaction()
                            .remove(fm)
                            .commitAllowingStateLoss();
                }
            }
            // Platform child fragment managers exist only from API 17, so older devices check just
            // the parent manager.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (getPlatformFragment().getChildFragmentManager() != null) {
                    android.app.Fragment fm = getPlatformFragment().getChildFragmentManager()
                            .findFragmentByTag("dp_draw_comment2_tag");
                    if (fm != null) {
                        getPlatformFragment().getChildFragmentManager()
                                .beginTransaction()
                                .remove(fm)
                                .commitAllowingStateLoss();
                    }
                }
            }
        }

        // Called whether or not a tagged fragment was found. Since swipe, drag and the exit
        // animation all lead here, the listener may hear onDetached more than once.
        if (listener != null) {
            listener.onDetached(this);
        }
    }

    public final void animateIn() {
        if (contentView != null) {
            contentView.clearAnimation();
            Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.ttdp_anim_comment_in);
            // Fill-after keeps the panel at the animation's end position instead of snapping back.
            animation.setFillAfter(true);
            contentView.startAnimation(animation);
        }
    }

    public final void animateOut() {
        contentView.clearAnimation();
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.ttdp_anim_comment_out);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removal waits for the exit animation to finish, so the panel slides out before
                // the transaction is committed.
                removeCommentFragment();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        contentView.startAnimation(animation);
    }

    @Override
    public void onDestroyView() {
        // The web view is cleared and destroyed before its reference is dropped. Nulling closeView
        // makes performClose a no-op after this point.
        WebViewHelper.clearWebView(getActivity(), webView);
        WebViewHelper.destroyWebView(webView);
        webView = null;
        titleView = null;
        closeView = null;
        contentView = null;
        super.onDestroyView();
    }

    public DrawComment2Fragment enableFullScreen() {
        this.fullScreen = true;
        return this;
    }

    public void performClose() {
        if (closeView != null) {
            closeView.performClick();
        }
    }

    public DrawComment2Fragment setListener(DrawCommentFragment.CommentListener listener) {
        this.listener = listener;
        return this;
    }

    public View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only the first click starts animateOut, which prevents stacked exit animations and
            // repeated removals.
            if (clicked.get()) {
                return;
            }
            clicked.set(true);
            animateOut();
        }
    };

    public WebCallback webCallback = new WebCallback() {
        @Override
        public void onReceivedError(String url, int errorCode, String description) {
            super.onReceivedError(url, errorCode, description);
            Logger.d("DrawComment2Fragment", "comment2 load error: " + errorCode + ", " + description);
            // Only failures for the fragment's own url trigger the error view, so errors on other
            // urls the page loads are only logged.
            if (url != null && url.equals(DrawComment2Fragment.this.url)) {
                if (errorView != null) {
                    errorView.㢁(true);
                }
            }
        }

        @Override
        public void onPageFinished(String url) {
            super.onPageFinished(url);
            // Reverses loadData's offline state: the web view becomes visible again once a page
            // finishes.
            errorView.㢁(false);
            webView.setVisibility(View.VISIBLE);
        }
    };

    // NewsDetailTextFragment calls this with a Context where the first commit's newInstance takes
    // a boolean; it makes the AndroidX page.
    public static DrawComment2Fragment newInstance(Context context, DrawItem callback,
                                                   String itemId, String url, int commentCount) {
        // The context is not used; this overload always takes the support path.
        return newInstance(true, callback, itemId, url, commentCount);
    }

    // NewsDetailTextFragment passes the platform manager first and an activity manager second.
    public void showFragment(android.app.FragmentManager fm2, Object activityFm, @IdRes int id) {
        // The cast selects the three-argument overload; with a null first manager, the platform
        // manager branch runs, and activityFm is ignored.
        showFragment((FragmentManager) null, fm2, id);
    }
}
