/*
 * Shows a comment panel whose content is a web page in a WebView, loaded from the URL given to
 * newInstance. A caller builds it with newInstance and the chained setters. Then onCreate reads
 * the count and URL back from the arguments, onViewCreated animates the panel in and wires its
 * views, initWebView binds a JsBridge, and loadComment starts the page load. Messages from the
 * page reach mMessageHandler, which can open a reply detail panel, store like states or forward
 * tracking events. Closing goes through animateOut or straight into dismissComment, which logs,
 * removes the fragment tagged "dp_draw_comment_tag" and notifies mCommentListener.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPDrawDragView;
import com.bytedance.sdk.dp.core.view.DPErrorView;
import com.bytedance.sdk.dp.core.view.loading.DPDmtLoadingLayout;
import com.bytedance.sdk.dp.core.view.swipe.DPSwipeBackLayout;
import com.bytedance.sdk.dp.core.web.DPWebView;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;
import com.bytedance.sdk.dp.utils.NetworkUtils;

public class DrawCommentFragment extends BaseFragment3 {

    /**
     * Initialized in onCreate with the group id, source id and params, then used by the web view
     * scroll listener to report the first scroll.
     */
    public DrawLogger mLogger = new DrawLogger();
    /**
     * Becomes true on the first web view scroll, so mLogger.report runs at most once per fragment
     * instance.
     */
    public boolean mScrolled = false;

    public CommentListener mCommentListener;

    public DPDrawDragView mContainer;
    public DPSwipeBackLayout mSwipeBackLayout;
    public DPWebView mWebView;
    public DPDmtLoadingLayout mLoading;
    public DPErrorView mError;
    public TextView mTitle;
    public ImageView mClose;

    /**
     * Non-null only while a reply detail panel opened from the page is attached; handleBackPressed
     * closes that panel first instead of this one.
     */
    public DrawComment2Fragment mCommentFragment;

    public int mCount;
    public JsBridge mJsBridge;
    public String mUrl;
    public DrawItem mItem;
    public int mPosition;
    public int mScrollOffset;
    public DPWidgetDrawParams mDrawParams;

    public boolean mGesture = false;

    public String mGroupId;
    public String mSourceId;

    /**
     * Set by the first close click; later clicks on the close button or the outside area return
     * early, so animateOut starts only once.
     */
    public AtomicBoolean mDismiss = new AtomicBoolean(false);
    /**
     * Time in elapsedRealtime milliseconds when onCreate ran; dismissComment subtracts it to get
     * how long the panel stayed open.
     */
    public long mEnter;

    public Map<String, Object> mParams;

    public DrawCommentFragment(Map<String, Object> params) {
        mParams = params;
    }

    /**
     * Builds the fragment and stores count and URL as arguments that onCreate reads back under the
     * same keys. Setters such as setGroupId and setSourceId have to be applied before onCreate
     * runs, because mLogger.init takes their values there.
     */
    public static DrawCommentFragment newInstance(boolean newFragment, int count, String url, long groupId, String itemId, Map<String, Object> params) {

        // An empty or null url falls back to one built from itemId and groupId; either result is
        // then passed through UrlUtils.encodeUrl.
        String finalUrl = TextUtils.isEmpty(url) ? AdRequester.buildUrl(itemId, groupId) : url;
        finalUrl = UrlUtils.encodeUrl(finalUrl);
        DrawCommentFragment fragment = new DrawCommentFragment(params);
        // newFragment selects getFragment when true and getFragment2 otherwise.
        if (newFragment) {
            fragment.getFragment();
        } else {
            fragment.getFragment2();
        }

        Bundle arguments = new Bundle();
        arguments.putInt("key_count", count);
        arguments.putString("key_url", finalUrl);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_frag_draw_comment;
    }

    /**
     * Ends the panel: it logs a close event when logging is on, removes the tagged fragment from
     * the host's managers and tells mCommentListener it detached. It runs after the out animation
     * ends, and directly from swipe-back and drag dismissal.
     */
    public final void dismissComment() {
        if (AdConfigManager.getInstance().isEventLogEnabled()) {
            // The duration is now minus mEnter, so entering at 10000 ms and closing at 13500 ms
            // logs 3500.
            CommentEventLogger.getInstance().log(
                    CommentEventLogger.create(mGroupId, mParams)
                            .put(ViewUtils.getViewInfo(mWebView))
                            .setSourceId(mSourceId)
                            .setBackgroundColor(AppContext.getInstance().getResources().getColor(R.color.ttdp_white_color))
                            .setCallback(mItem)
                            .setDuration(SystemClock.elapsedRealtime() - mEnter)
            );
        }
        // The support host takes priority over the framework host. In either one, both its
        // fragment manager and its child manager are searched for the tag, and
        // commitAllowingStateLoss lets the removal go through even after the host has saved its
        // state.
        if (supportFragment != null) {
            if (supportFragment.getFragmentManager() != null) {
                Fragment dialog = supportFragment.getFragmentManager().findFragmentByTag("dp_draw_comment_tag");
                if (dialog != null) {
                    supportFragment.getFragmentManager().beginTransaction().remove(dialog).commitAllowingStateLoss();
                }
            }
            if (supportFragment.getChildFragmentManager() != null) {
                Fragment dialog = supportFragment.getChildFragmentManager().findFragmentByTag("dp_draw_comment_tag");
                if (dialog != null) {
                    supportFragment.getChildFragmentManager().beginTransaction().remove(dialog).commitAllowingStateLoss();
                }
            }
        } else if (frameworkFragment != null) {
            if (frameworkFragment.getFragmentManager() != null) {
                android.app.Fragment dialog = frameworkFragment.getFragmentManager().findFragmentByTag("dp_draw_comment_tag");
                if (dialog != null) {
                    frameworkFragment.getFragmentManager().beginTransaction().remove(dialog).commitAllowingStateLoss();
                }
            }
            // Framework child fragment managers exist only from API 17, so older devices check
            // just the host's own manager.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && frameworkFragment.getChildFragmentManager() != null) {
                android.app.Fragment dialog = frameworkFragment.getChildFragmentManager().findFragmentByTag("dp_draw_comment_tag");
                if (dialog != null) {
                    frameworkFragment.getChildFragmentManager().beginTransaction().remove(dialog).commitAllowingStateLoss();
                }
            }
        }
        // Runs right after the removals are committed; committed transactions execute later on the
        // main thread, not inside this call.
        if (mCommentListener != null) {
            mCommentListener.onDetached(this);
        }
    }

    public DrawCommentFragment setScrollOffset(int offset) {
        this.mScrollOffset = offset;
        return this;
    }

    public DrawCommentFragment setGroupId(String id) {
        this.mGroupId = id;
        return this;
    }

    public final void animateIn() {
        if (rootView != null) {
            rootView.clearAnimation();
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.ttdp_anim_comment_in);
            animation.setFillAfter(true);
            rootView.startAnimation(animation);
        }
    }

    public DrawCommentFragment setCallback(DrawItem item) {
        this.mItem = item;
        return this;
    }

    public DrawCommentFragment setDrawParams(DPWidgetDrawParams params) {
        this.mDrawParams = params;
        return this;
    }

    /**
     * Returns false after closing an open reply detail panel, which leaves this panel shown.
     * Otherwise it simulates a close-button click, which goes through mClick and animateOut, and
     * returns true.
     */
    public boolean handleBackPressed() {
        if (mCommentFragment != null) {
            mCommentFragment.performClose();
            return false;
        }
        if (mClose != null) {
            mClose.performClick();
        }
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Recorded first so the logged duration covers the whole time since creation.
        mEnter = SystemClock.elapsedRealtime();
        if (getArguments() != null) {
            mCount = getArguments().getInt("key_count");
            mUrl = getArguments().getString("key_url");
        }
        mLogger.init(mGroupId, mSourceId, mParams);
    }

    /**
     * Shared by the close button and the outside-area view. The first click flips mDismiss and
     * starts animateOut; the dismissal itself happens when the animation ends.
     */
    public View.OnClickListener mClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mDismiss.get()) {
                return;
            }
            mDismiss.set(true);
            // close
            animateOut();
        }
    };
    /**
     * Handles the four message types the page sends, chosen by type name; any other type passed to
     * handle is ignored.
     */
    public JsMessageHandler mMessageHandler = new JsMessageHandler() {

        @Override
        public void handle(String type, JsMessage message) {
            // A jumpToPage with pageName replyDetail opens a reply panel on the page's url and
            // pageMeta.replyCount. The panel inherits this panel's full-screen state, item, source
            // id and group id; other page names are ignored.
            if ("jumpToPage".equals(type)) {
                String name = JsonParser.getString(message.data, "pageName");
                if ("replyDetail".equals(name)) {
                    String link = JsonParser.getString(message.data, "url");
                    JSONObject meta = JsonParser.getJSONObject(message.data, "pageMeta");
                    int count = JsonParser.getInt(meta, "replyCount");
                    DrawComment2Fragment fragment = DrawComment2Fragment.newInstance(DrawCommentFragment.this.isFullScreen(), mItem, mSourceId, link, count);
                    // The listener keeps mCommentFragment pointing at the reply panel while it is
                    // attached and clears it on detach, which handleBackPressed relies on.
                    fragment.setGroupId(mGroupId).enableFullScreen().setListener(new CommentListener() {
                        @Override
                        public void onDetached(BaseFragment3 dialog) {
                            if (dialog instanceof DrawComment2Fragment) {
                                if (mCommentFragment != null) {
                                    mCommentFragment = null;
                                }
                            }
                        }

                        @Override
                        public void onAttached(BaseFragment3 dialog) {
                            if (dialog instanceof DrawComment2Fragment) {
                                mCommentFragment = (DrawComment2Fragment) dialog;
                            }
                        }
                    }).showFragment(getHostChildFragmentManager(), getHostFragmentManager(), R.id.ttdp_draw_comment_container_layout);
                }
            } else if ("commentUpdateStatus".equals(type)) {
                // commentUpdateStatus carries an object mapping comment id to a liked flag, and
                // each non-empty key is stored under the current item's id. For example,
                // {"c1":true,"c2":false} records c1 as liked and c2 as not liked for that item.
                if (message.data == null) {
                    return;
                }
                Iterator<String> iterator = message.data.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    if (!TextUtils.isEmpty(key)) {
                        boolean digg = JsonParser.getBoolean(message.data, key, false);
                        CommentDigManager.getInstance().setDigged(String.valueOf(mItem.getId()), key, digg);
                    }
                }
            } else if ("getDiggedCommentListFor".equals(type)) {
                // Answers with the liked comment ids stored for the requested gid, sent as
                // diggedCommentList. A null list still sends an empty array, and the callbackId
                // lets the page match the reply.
                String gid = JsonParser.getString(message.data, "gid", null);
                List<String> ids = CommentDigManager.getInstance().getDiggedCommentIds(gid);
                JSONArray array = new JSONArray();
                if (ids != null) {
                    for (String id : ids) {
                        array.put(id);
                    }
                }
                JsResponse.getInstance()
                        .put("diggedCommentList", array)
                        .setCallbackId(message.callbackId)
                        .send(mJsBridge);
            } else if ("trackEvent".equals(type)) {
                // hide loading
                mLoading.setVisibility(View.INVISIBLE);

                // A trackEvent always hides the loading view, even with no data. An event is sent
                // only when it has a non-empty name, and every key of its params object is copied
                // onto it.
                if (message.data != null) {
                    String event = JsonParser.getString(message.data, "event");
                    if (!TextUtils.isEmpty(event)) {
                        JSONObject params = JsonParser.getJSONObject(message.data, "params");
                        SearchEventBuilder builder = SearchEventBuilder.create(mSourceId, event, mGroupId, mParams);
                        if (params != null && params.length() > 0) {
                            Iterator<String> iterator = params.keys();
                            while (iterator.hasNext()) {
                                String key = iterator.next();
                                builder.put(key, JsonParser.getObject(params, key));
                            }
                        }
                        builder.send();
                    }
                }
            }
        }

        @Override
        public void onUnhandled(String type, JsMessage message) {

        }
    };

    @Override
    public void onDestroyView() {
        // The bridge is released before the web view is recycled and released, and then the view
        // references are dropped.
        if (mJsBridge != null) {
            mJsBridge.release();
        }
        WebViewHelper.recycle(getContext(), mWebView);
        WebViewHelper.release(mWebView);

        mWebView = null;
        mTitle = null;
        mClose = null;
        rootView = null;
        super.onDestroyView();
    }

    /**
     * Plays the out animation on rootView and calls dismissComment when it ends. setFillAfter
     * keeps the panel at its final animated position until removal instead of snapping back.
     */
    public final void animateOut() {
        rootView.clearAnimation();
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.ttdp_anim_comment_out);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dismissComment();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        rootView.startAnimation(animation);
    }

    @Override
    public void onViewCreated(View root) {
        // The in animation starts before the views are looked up, since it needs only rootView.
        animateIn();
        mContainer = (DPDrawDragView) findViewById(R.id.ttdp_draw_comment_container);
        mSwipeBackLayout = (DPSwipeBackLayout) findViewById(R.id.ttdp_draw_comment_swipeback);
        mWebView = (DPWebView) findViewById(R.id.ttdp_draw_comment_web);
        mLoading = (DPDmtLoadingLayout) findViewById(R.id.ttdp_loading_view);
        mError = (DPErrorView) findViewById(R.id.ttdp_draw_comment_error_view);
        mTitle = (TextView) findViewById(R.id.ttdp_draw_comment_title);
        mClose = (ImageView) findViewById(R.id.ttdp_draw_comment_close);

        // The title shows mCount formatted by NumberFormatter.format with 2 as its second
        // argument, inserted into the comment-count string resource.
        final String count = getResources().getString(R.string.ttdp_str_comment_count, NumberFormatter.format(mCount, 2));
        mTitle.setText(count);

        // Swipe-back follows mGesture, which is false by default, and the layout wraps mContainer
        // as its content. Its a() callback dismisses the panel, and its other callbacks do
        // nothing.
        mSwipeBackLayout.setEnableGesture(mGesture);
        mSwipeBackLayout.setContentView(mContainer);
        mSwipeBackLayout.setEnableShadow(false);
        mSwipeBackLayout.ⅅ(new DPSwipeBackLayout.u3881() {
            @Override
            public void a() {
                dismissComment();
            }

            @Override
            public void a(int state) {

            }

            @Override
            public void b() {

            }

            @Override
            public void Ѧ(int from, float offset) {

            }
        });
        // Dragging the container to dismiss also ends in dismissComment. Both this path and
        // swipe-back skip animateOut and the mDismiss check.
        mContainer.setListener(new DPDrawDragView.u1419() {
            @Override
            public void a() {
                dismissComment();
            }
        });
        // The close icon and the outside area share mClick, so either one plays the out animation
        // once.
        mClose.setOnClickListener(mClick);
        findViewById(R.id.ttdp_draw_comment_out).setOnClickListener(mClick);

        mError.setBackgroundColor(getResources().getColor(R.color.ttdp_white_color));
        mError.setTipText(getResources().getString(R.string.ttdp_str_draw_comment_error));
        mError.setTipColor(getResources().getColor(R.color.ttdp_webview_error_text_color));
        mError.setBtnTvColor(getResources().getColor(R.color.ttdp_draw_comment_error_btn_color));
        mError.setBtnBackground(R.drawable.ttdp_shape_draw_error_btn_white_bg);
        // Retry reloads mUrl only when the network is available; otherwise it shows a no-network
        // toast and leaves the error view up.
        mError.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isNetworkAvailable(getContext())) {
                    mWebView.loadUrl(mUrl);
                } else {
                    ToastUtils2.show(getContext(), getResources().getString(R.string.ttdp_report_no_network_tip));
                }
            }
        });
        // The web view is set up here but not loaded; loading happens in loadComment. The loading
        // view stays visible until a page start, an error or a trackEvent hides it.
        initWebView();
        mLoading.setVisibility(View.VISIBLE);
    }

    public final void initWebView() {
        // Only the first scroll is reported, with the item, its position and the scroll offset
        // given through the setters.
        mWebView.setOnScrollListener(new DPWebView.u466() {
            @Override
            public void Ѧ(int l, int t, int oldL, int oldT) {
                if (!mScrolled) {
                    mScrolled = true;
                    mLogger.report(mItem, mPosition, mScrollOffset);
                }
            }
        });

        // The page loads without cache and without the builder's own loading view, since this
        // fragment shows mLoading itself.
        WebRequestBuilder.create(getActivity())
                .setCacheEnabled(false)
                .setLoadingEnabled(false)
                .into(mWebView);
        // The bridge routes page messages to mMessageHandler, and both web clients share
        // mWebCallback, which toggles the error, loading and web views.
        mJsBridge = JsBridge.create(mWebView).setMessageHandler(mMessageHandler);
        mWebView.setWebViewClient(new WebViewClientImpl(mWebCallback));
        mWebView.setWebChromeClient(new WebChromeClientImpl(mWebCallback));

    }

    /**
     * Without a network, the web view is hidden, the error view is shown, and mCommentListener is
     * not told of attachment. With a network, the page load starts and onAttached is reported.
     */
    @Override
    public void loadComment() {
        boolean network = NetworkUtils.isNetworkAvailable(getContext());
        if (!network) {
            mWebView.setVisibility(View.GONE);
            mError.㢁(true);
            mLoading.setVisibility(View.INVISIBLE);
        } else {
            mWebView.loadUrl(mUrl);
            if (mCommentListener != null) {
                mCommentListener.onAttached(this);
            }
        }
    }

    /**
     * Page callbacks that keep the loading, error and web views in step with the load.
     */
    public WebCallback mWebCallback = new WebCallback() {

        @Override
        public void onPageFinished(String url) {
            super.onPageFinished(url);
            // A finished page hides the error view, including after a retry succeeds.
            mError.㢁(false);
            mWebView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedError(String url, int errorCode, String description) {
            super.onReceivedError(url, errorCode, description);
            Logger.e("DrawCommentFragment", "comment load error: " + errorCode + ", " + description);
            // Only errors for mUrl itself show the error view; a failing resource with another URL
            // leaves the page shown.
            if (url != null && url.equals(mUrl)) {
                if (mError != null) {
                    mLoading.setVisibility(View.INVISIBLE);
                    mError.㢁(true);
                }
            }
        }

        @Override
        public void onPageStarted(String s) {
            super.onPageStarted(s);
            // The loading view is hidden as soon as the page starts, not when it finishes.
            mLoading.setVisibility(View.INVISIBLE);
        }
    };

    public DrawCommentFragment setCommentListener(CommentListener listener) {
        this.mCommentListener = listener;
        return this;
    }

    public DrawCommentFragment setSourceId(String id) {
        this.mSourceId = id;
        return this;
    }

    public DrawCommentFragment setItemPosition(int position) {
        this.mPosition = position;
        return this;
    }

    /**
     * Notified when a panel attaches or detaches. This fragment reports itself through it and also
     * uses one to track its reply panel.
     */
    public interface CommentListener {
        void onDetached(BaseFragment3 dialog);

        void onAttached(BaseFragment3 dialog);
    }
}
