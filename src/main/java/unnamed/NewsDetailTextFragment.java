/*
 * Drives a news article detail screen: the article body and its comments are shown in two web
 * views stacked inside one scrolling layout, along with two ad slots, related items, trending
 * search words and a like/favorite/share bar. bindViews wires the views and starts both page
 * loads. onActivityCreated builds the logger and issues the ad requests, and each slot is filled
 * either at once or when an AdLoadedEvent arrives on the event bus. Web and JavaScript callbacks
 * update shared flags and sizes (load errors, content height, visible rect) and schedule relayouts
 * through one main-thread handler. Reading progress and time are gathered across lifecycle
 * callbacks and reported with the exit events in onDestroy, which also tears down the bridges, web
 * views and ads.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPNewsDetailActivity;
import com.bytedance.sdk.dp.act.DPSearchActivity;
import com.bytedance.sdk.dp.core.bunewsdetail.DPNewsRelatedView;
import com.bytedance.sdk.dp.core.bunewsdetail.DPNewsStatusView;
import com.bytedance.sdk.dp.core.privacy.DPPrivacySettingActivity;
import com.bytedance.sdk.dp.core.view.scroll.DPScrollerLayout;
import com.bytedance.sdk.dp.core.web.DPWebView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import com.bytedance.sdk.dp.utils.NetworkUtils;

/**
 * 图文详情 Fragment
 */
public class NewsDetailTextFragment extends BaseFragment2 implements NewsDetailTextView,
        MessageHandler.MessageCallback {
    /**
     * Source of everything shown and reported. Most methods read it and its item without a null
     * check, so both must be present for the fragment's whole life.
     */
    public DetailParamsBuilder detailData;

    /**
     * Ad request given to the related view through its listener and to createEventParams. It stays
     * null until loadAds runs.
     */
    public AdInfo relatedAdRequest;
    /**
     * Kept so loadAd1Now can ask the insertion checker for the ad filled for the first slot.
     */
    public AdInfo firstAdRequest;
    /**
     * Kept so loadAd2Now can ask the insertion checker for the ad filled for the second slot.
     */
    public AdInfo secondAdRequest;
    public DPScrollerLayout scrollerLayout; // 滚动 Layout
    public DPNewsStatusView statusView; // 主页面状态页面
    public DPNewsStatusView commentErrorView; // 评论错误页面
    public LinearLayout bottomLayout; // 底部布局（点赞等按钮）
    public TextView titleView;
    public TextView sourceView;
    public DPWebView newsWebView; // 主页面 WebView
    public FrameLayout ad1Container; // 广告 1
    public FrameLayout ad2Container; // 广告 2
    public DPWebView commentWebView; // 评论 WebView
    public DPNewsRelatedView relatedView; // 相关推荐
    public DetailLogger detailLogger;
    public JsBridge newsJsBridge;
    public JsBridge commentJsBridge;
    public LikeHelper likeHelper; // 点赞帮助类
    public ActionButton likeButton;
    public ActionButton favorButton;
    public ActionButton shareButton;
    public FrameLayout commentScrollLayout;
    public TextView searchTitleView;
    public RecyclerView searchRecyclerView;
    public SearchAdapter searchAdapter;
    public View bottomDivider;

    /**
     * Compared with the code id of each incoming AdLoadedEvent to decide whether the first slot
     * should be filled now.
     */
    public String firstAdCodeId;
    /**
     * Cached ad for the first slot. Once set, later loadAd1Now calls reuse it instead of asking
     * the checker again, and onDestroy releases it.
     */
    public AdData newsAdView;
    /**
     * Compared with incoming AdLoadedEvent code ids to route the event to loadAd2Now.
     */
    public String secondAdCodeId;
    /**
     * Cached ad for the second slot, reused by loadAd2Now and released in onDestroy.
     */
    public AdData commentAdView;
    /**
     * Set once the first slot has been filled. Together with secondAdShown, it blocks repeat
     * placement and lets the event listener unregister itself.
     */
    public boolean adShown = false;
    public boolean secondAdShown = false;
    /**
     * Monotonic timestamp from SystemClock.elapsedRealtime, taken in onActivityCreated.
     * reportShare measures stay time against it.
     */
    public long startTime;
    /**
     * Accumulated foreground time in milliseconds, built from resumeTime deltas in onResume,
     * onStop and onDestroy.
     */
    public long readDuration = 0L;
    /**
     * Wall-clock time of the last resume, or 0 while time is not being counted. onStop and
     * onDestroy reset it to 0 after adding the elapsed span.
     */
    public long resumeTime = 0L;
    /**
     * Button image sizes are read from dimension resources when each button is set up, and reused
     * every time a toggle restyles the button.
     */
    public int likeImgWidth;
    public int likeImgHeight;
    public int favorImgWidth;
    public int favorImgHeight;
    public int shareImgWidth;
    public int shareImgHeight;
    /**
     * Feature switches from AdConfigManager. They decide whether a real button or a placeholder
     * fills each slot, and whether the bottom bar is shown at all.
     */
    public boolean likeEnabled;
    public boolean favorEnabled;
    public boolean shareEnabled;
    /**
     * Created on the first share click and reused afterwards.
     */
    public ShareDialog shareDialog;
    /**
     * Open reply-detail fragment, or null. canBackPress uses it to close the replies before the
     * screen handles back.
     */
    public DrawComment2Fragment replyFragment;
    /**
     * Page height reported by the page script through syncTotalHeight, before scaling.
     * computeReadPercent multiplies it by the web view scale.
     */
    public int webContentHeight = 0; // total height
    /**
     * Largest visible part of the news web view seen so far, in the view's local coordinates. Its
     * bottom drives the progress while the outer scroll has not passed the web view's top.
     */
    public Rect visibleRect = new Rect();
    /**
     * Highest read progress reached, from 0 to 100. computeReadPercent only ever raises it.
     */
    public int readPercent = 0;
    /**
     * Set by the comment page's onError for the comment URL. While set, progress and finish
     * callbacks leave the comment error view alone; the retry listeners clear it.
     */
    public boolean commentLoadError = false;
    /**
     * Set by the news page's onError for the news URL. While set, progress and finish callbacks
     * don't switch the status view or show the bottom bar.
     */
    public boolean newsLoadError = false;
    /**
     * Bound to the main looper, so the delayed relayout runnables run on the UI thread. All
     * pending callbacks are dropped in onDestroyView and onDestroy.
     */
    public MessageHandler handler = new MessageHandler(Looper.getMainLooper(), this);
    /**
     * Set when the related view finishes the activity itself. This suppresses the one-time exit
     * callback in onDestroy.
     */
    public boolean exitLogged = false;
    /**
     * Makes reportShare run its body at most once per fragment.
     */
    public boolean shareReported = false;

    /**
     * Only stores the parameters. Views, logger and ads are created later in bindViews and
     * onActivityCreated.
     */
    public NewsDetailTextFragment(DetailParamsBuilder detailData) {
        this.detailData = detailData;
    }

    @Override
    public Object getLayoutId() {
        // Returned as an Object because the base class accepts a layout in that form; here it is
        // always the layout resource id.
        return R.layout.ttdp_frag_detail_text;
    }

    @Override
    public void bindViews(View rootView) {

        // The close button finishes the hosting activity, if there still is one.
        findViewById(R.id.ttdp_detail_text_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });

        // 状态页面：显示 Loading，错误页面和网络判断
        scrollerLayout = (DPScrollerLayout) findViewById(R.id.ttdp_detail_text_scroller_layout);
        // Both status views get their initial state and retry listeners further down in this
        // method.
        statusView = (DPNewsStatusView) findViewById(R.id.ttdp_detail_text_status);
        commentErrorView = (DPNewsStatusView) findViewById(R.id.ttdp_detail_text_web_comment_error);
        
        // 标题和来源
        titleView = (TextView) findViewById(R.id.ttdp_detail_text_title);
        sourceView = (TextView) findViewById(R.id.ttdp_detail_text_source);

        newsWebView = (DPWebView) findViewById(R.id.ttdp_detail_text_web_news);
        commentWebView = (DPWebView) findViewById(R.id.ttdp_detail_text_web_comment);

        ad1Container = (FrameLayout) findViewById(R.id.ttdp_detail_text_ad1);
        ad2Container = (FrameLayout) findViewById(R.id.ttdp_detail_text_ad2);
        relatedView = (DPNewsRelatedView) findViewById(R.id.ttdp_detail_text_related_view);
        bottomLayout = (LinearLayout) findViewById(R.id.ttdp_news_bottom_layout);
        bottomDivider = findViewById(R.id.ttdp_news_bottom_divide_line);
        commentScrollLayout = (FrameLayout) findViewById(R.id.ttdp_news_comment_scroll_layout);
        searchTitleView = (TextView) findViewById(R.id.ttdp_search_title);
        searchRecyclerView = (RecyclerView) findViewById(R.id.ttdp_search_recycler_view);
        
        // 初始化按钮
        likeButton = new ActionButton(getContext());
        favorButton = new ActionButton(getContext());
        shareButton = new ActionButton(getContext());
        
        // The related view pulls its ad request, parameters, start time and group id lazily
        // through this listener, so it sees values set after bindViews, such as relatedAdRequest
        // from loadAds.
        relatedView.setListener(new RelatedViewHelper.Listener() {
            @Override
            public AdInfo getAdInfo() {
                return relatedAdRequest;
            }

            @Override
            public DetailParamsBuilder getDetailParams() {
                return detailData;
            }

            @Override
            public long getStartTime() {
                return getReadStartTime();
            }

            @Override
            public long getGroupId() {
                return detailData.item.getGroupId();
            }

            @Override
            public void onFinish() {
                // Marked before finishing, so onDestroy knows this exit was already handled and
                // skips onDPNewsDetailExitOnce.
                exitLogged = true;
                Activity curActivity = getActivity();
                if (null != curActivity) {
                    curActivity.finish();
                }
            }

            @Override
            public void onItemClick(View view, int position) {
                relatedView.Ѧ(position);
            }
        });
        // On every vertical scroll, this listener refreshes the visible-rect record and the read
        // progress, then forwards the scroll to the luck listener and to the news listener.
        scrollerLayout.setOnVerticalScrollChangeListener(new DPScrollerLayout.u4127() {
            @Override
            public void Ѧ(View view, int scrollX, int scrollY, int status) {
                // A fresh rect replaces visibleRect only when the web view's visible top is not
                // negative and the new rect is taller. Example: stored 0..900, new 0..1400 gives
                // 0..1400; a later 0..600 is ignored.
                Rect tempRect = new Rect();
                newsWebView.getLocalVisibleRect(tempRect);
                if (tempRect.top >= 0) {
                    if (tempRect.bottom - tempRect.top > visibleRect.bottom - visibleRect.top) {
                        visibleRect = tempRect;
                    }
                }
                computeReadPercent();

                if (LuckListeners.luckListener != null) {
                    LuckListeners.luckListener.onDPNewsDetailScrollChange(view, scrollX, scrollY, status);
                }
                // The news listener receives the scroll as a map with dx fixed at 0 and the scroll
                // state passed through.
                if (detailData.getNewsListener() != null) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("group_id", detailData.item.getGroupId());
                    map.put("category_name", detailData.category);
                    map.put("dx", 0);
                    map.put("dy", scrollX - scrollY);
                    map.put("scroll_state", status);
                    detailData.getNewsListener().onDPNewsOtherD(map);
                }
            }
        });

        // Tapping the title copies the article URL from detailData to the clipboard. It does
        // nothing when there are no parameters or the URL is empty. The throttled listener limits
        // rapid repeat taps.
        titleView.setOnClickListener(new ThrottleClickListener() {
            @Override
            public void onThrottleClick() {
                super.onThrottleClick();
                if (detailData == null) {
                    return;
                }
                String shareUrl = detailData.getNewsUrl();
                if (TextUtils.isEmpty(shareUrl)) {
                    return;
                }
                NumberFormatter.copyText(getContext(), shareUrl);
                ToastUtils2.show(getContext(), getResources().getString(R.string.ttdp_str_copy_success));
            }
        });
        
        // 评论加载状态
        commentErrorView.ᐙ(); // 默认显示 Loading
        // Retry is ignored while offline. Otherwise it clears the comment error flag, resets the
        // view state, reloads the comment page and tries to place both ads; the ad calls return
        // early if the slots are filled or ads are disabled.
        commentErrorView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(getContext())) {
                    return;
                }
                commentLoadError = false;
                commentErrorView.ᐙ();
                commentWebView.loadUrl(detailData.getCommentUrl());
                loadAd1Now();
                loadAd2Now();
            }
        });

        statusView.ᐙ();
        // The main retry reloads the news page and, if the comment page had also failed, the
        // comment page too, so one tap recovers both.
        statusView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(getContext())) {
                    return;
                }
                newsLoadError = false;
                statusView.ᐙ();
                newsWebView.loadUrl(detailData.getNewsUrl());
                if (commentLoadError) {
                    // 评论也出错时一并重试
                    commentLoadError = false;
                    commentErrorView.ᐙ();
                    commentWebView.loadUrl(detailData.getCommentUrl());
                }
                loadAd1Now();
                loadAd2Now();
            }
        });

        // 更新标题和来源
        titleView.setText(detailData.getTitle());
        sourceView.setText(detailData.getSourceName());

        // 设置底部按钮
        likeEnabled = AdConfigManager.getInstance().isLikeEnabled();
        favorEnabled = AdConfigManager.getInstance().isFavorEnabled();
        shareEnabled = AdConfigManager.getInstance().isShareEnabled();
        setupLikeButtons();

        // 网页加载三件套
        setupWebViews();

        newsWebView.loadUrl(detailData.getNewsUrl());
        commentWebView.loadUrl(detailData.getCommentUrl());

        // The trending-words section stays hidden until onSearchLoaded receives a non-empty list.
        searchTitleView.setVisibility(View.GONE);
        searchRecyclerView.setVisibility(View.GONE);
        // Two-column grid. The decoration adds spacing between items.
        searchRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        searchRecyclerView.addItemDecoration(new GridSpaceDecoration(getContext(), -1, 8));
        searchAdapter = new SearchAdapter(getContext());
        searchRecyclerView.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(new AdapterBase.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, Object itemData, ItemHolder holder, int position) {
                // Only TrendingWord items react. A tap opens the search screen for that word and
                // reports a trending_words_click event; when the item is missing, -1 is used as
                // the group id.
                if (itemData instanceof TrendingWord) {
                    if (detailData == null) {
                        return;
                    }
                    Map<String, Object> extraMap = new HashMap<>();
                    if (detailData.params != null) {
                        // end_type tells whether the parameters mark the screen as outside or
                        // inside; the search launch and the event both carry it.
                        extraMap.put("end_type", detailData.params.mIsOutside ? "outside" : "inside");
                    }
                    TrendingWord trending = (TrendingWord) itemData;
                    DPSearchActivity.㢢(trending.id, detailData.category,
                            detailLogger == null ? "" : detailLogger.getEnterFrom(),
                            detailData.item == null ? -1L : detailData.item.getGroupId(), trending.words,
                            "tuwen", detailData.getSource(), detailData.category, "", "", extraMap);
                    SearchEventBuilder.create(detailData.category, "trending_words_click", detailData.getSource(), extraMap)
                            .putLong("group_id", detailData.item != null ? detailData.item.getGroupId() : -1L)
                            .putString("category_name", detailData.category)
                            .putString("enter_from", detailLogger == null ? "" : detailLogger.getEnterFrom())
                            .putString("words_content", trending.words).putString("group_type", "tuwen")
                            .putString("scene_type", "").putString("component_type", "").report();
                }
            }

            @Override
            public boolean onItemLongClick(View itemView, Object itemData, ItemHolder holder, int position) {
                return false;
            }
        });

        // 广告
        if (isAdDisabled()) {
            // 隐藏广告 View
            ad1Container.setVisibility(View.GONE);
            ad2Container.setVisibility(View.GONE);
            relatedView.setVisibility(View.GONE);
        } else {
            loadAd1Now();
            loadAd2Now();
        }
    }


    /**
     * 处理来自评论 WebView 的事件
     */
    public JsCallback commentJsCallback = new JsCallback() {
        @Override
        public void onJsCall(String event, JsMessage message) {
            if ("jumpToPage".equals(event)) {
                String pageName = JsonParser.getString(message.data, "pageName");
                if ("replyDetail".equals(pageName)) {
                    String pageRouter = JsonParser.getString(message.data, "url");
                    JSONObject metaObj = JsonParser.getObject(message.data, "pageMeta");
                    // The reply count comes from pageMeta in the message and is passed into the
                    // new reply fragment together with the page url.
                    int replyCount = JsonParser.getInt(metaObj, "replyCount");

                    DrawComment2Fragment.newInstance(getHostContext(), detailData.item, detailData.category,
                            pageRouter, replyCount)
                            .setGroupId(detailData.getSource())
                            .setGestureEnabled(true)
                            .setListener(new DrawCommentFragment.CommentListener() {
                        @Override
                        public void onAttached(BaseFragment3 fragment) {
                            if (fragment instanceof DrawComment2Fragment) {
                                replyFragment = (DrawComment2Fragment) fragment;
                            }
                            if (getActivity() instanceof DPNewsDetailActivity) {
                                ((DPNewsDetailActivity) getActivity()).ⳑ(false);
                            }
                        }

                        @Override
                        public void onDetached(BaseFragment3 fragment) {
                            if (fragment instanceof DrawComment2Fragment) {
                                if (replyFragment != null) {
                                    replyFragment = null;
                                }
                            }
                            if (getActivity() instanceof DPNewsDetailActivity) {
                                ((DPNewsDetailActivity) getActivity()).ⳑ(true);
                            }
                        }
                    })
                            .showFragment(getFragmentManager(), getActivityFragmentManager(), R.id.ttdp_detail_text_container);
                }
            } else if ("refreshWebviewHeight".equals(event)) {
                postRelayoutDelayed(50L);
            }
        }

        @Override
        public void onJsCallFinished(String event, JsMessage message) {
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        if (resumeTime > 0) {
            readDuration += System.currentTimeMillis() - resumeTime;
        }
        resumeTime = System.currentTimeMillis();
    }

    @Override
    public void onPause() {
        super.onPause();
        computeReadPercent();
    }

    @Override
    public GridPresenter2 createCommentParams() {
        return createEventParams();
    }

    /**
     * Every caller goes through this helper: layout changes in the web views, related list or
     * search list need the scroller layout to recompute its children. The isAdded check skips the
     * work if the fragment was removed before the delay ran.
     */
    public final void postRelayoutDelayed(long delay) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isAdded()) {
                    return;
                }
                if (scrollerLayout != null) {
                    scrollerLayout.㙝();
                }
            }
        }, delay);
    }
    
    /**
     * Still posted with a 50 ms delay, the same as postRelayoutDelayed(50L); it never runs
     * synchronously.
     */
    public final void postRelayoutNow() {
        postRelayoutDelayed(50L);
    }

    /**
     * Sets up both web views in the same way: a request configuration with caching and the loading
     * indicator off, a client and chrome client wrapping this fragment's callbacks, and a JS
     * bridge whose callback handles the page's events.
     */
    public final void setupWebViews() {
        WebRequestBuilder.with(getActivity())
                .setCacheEnabled(false)
                .setShowLoading(false)
                .into(newsWebView);

        // Only the news view gets an app cache: 104857600 bytes, which is 100 MiB, in the app
        // cache directory, with LOAD_CACHE_ELSE_NETWORK. Any Throwable from these settings is
        // swallowed, so a failure leaves the earlier settings in place.
        WebSettings webSettings = newsWebView.getSettings();
        if (webSettings != null) {
            try {
                webSettings.setAppCacheEnabled(true);
                webSettings.setAppCacheMaxSize(104857600L);
                webSettings.setAppCachePath(FileUtils.getCacheDir(AppContext.getContext()).getAbsolutePath());
                webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            } catch (Throwable e) {}
        }

        newsWebView.setWebViewClient(new WebViewClientImpl(newsWebClient));
        newsWebView.setWebChromeClient(new WebChromeClientImpl(newsWebClient));
        newsJsBridge = JsBridge.bind(newsWebView).setCallback(newsJsCallback);

        WebRequestBuilder.with(getActivity())
                .setCacheEnabled(false)
                .setShowLoading(false)
                .into(commentWebView);
        commentWebView.setWebViewClient(new WebViewClientImpl(commentWebClient));
        commentWebView.setWebChromeClient(new WebChromeClientImpl(commentWebClient));
        commentJsBridge = JsBridge.bind(commentWebView).setCallback(commentJsCallback);
    }

    /**
     * 根据视口滚动到的位置计算阅读进度
     */
    public final void computeReadPercent() {
        int scrollY = scrollerLayout.getOwnScrollY();
        int totalHeight = Math.round(newsWebView.getContentHeight() * newsWebView.getScale());
        int jsHeight = Float.valueOf(webContentHeight * newsWebView.getScale()).intValue();
        totalHeight = Math.max(totalHeight, jsHeight);

        if (totalHeight <= 0) {
            totalHeight = 1;
        }
        int percent = 0;
        // Case one, the web view has not scrolled past the top: progress is the visible bottom
        // over the page height. Example: visibleRect.bottom 1200 and height 4000 give 30.
        if (scrollY >= 0 && scrollY <= newsWebView.getTop()) {
            percent = Math.round(visibleRect.bottom * 100F / totalHeight);
        } else if (scrollY > newsWebView.getTop()) {
            if (newsWebView.getScrollY() > 0) {
                percent = Math.round((newsWebView.getMeasuredHeight() + newsWebView.getScrollY()) * 100F / totalHeight);
            }
        }
        // Only a higher value is stored, and it is capped at 100, so readPercent is the furthest
        // point reached.
        if (percent > readPercent) {
            readPercent = percent;
            if (percent < 0) {
                readPercent = 0;
            } else if (percent > 100) {
                readPercent = 100;
            }
        }
    }

    /**
     * 处理来自正文 WebView 的事件
     */
    public JsCallback newsJsCallback = new JsCallback() {
        @Override
        public void onJsCall(String event, JsMessage message) {
            if ("getArticleFoldHeight".equals(event)) {
                if (message != null && message.isAvailable()) {
                    // The fold height is two screen heights minus the status bar, 48 dp, 85 dp and
                    // the two ad heights. Each ad counts as 200 dp unless its container already
                    // measures more than 30 dp. Example at density 3 with a 2000 px screen and a
                    // 75 px bar: 4000-75-144-255-600-600 = 2326 px, sent back in dp.
                    int totalHeight = ColorUtils.getScreenHeight(getContext());
                    totalHeight = totalHeight << 1;
                    totalHeight -= ColorUtils.getStatusBarHeight(getContext()); // status bar
                    totalHeight -= ColorUtils.dpToPx(48.0F);
                    totalHeight -= ColorUtils.dpToPx(85.0F);
                    int adHeight1 = ColorUtils.dpToPx(200.0F);
                    if (ad1Container.getMeasuredHeight() > ColorUtils.dpToPx(30.0F)) {
                        adHeight1 = ad1Container.getMeasuredHeight();
                    }
                    totalHeight -= adHeight1;
                    int adHeight2 = ColorUtils.dpToPx(200.0F);
                    if (ad2Container.getMeasuredHeight() > ColorUtils.dpToPx(30.0F)) {
                        adHeight2 = ad2Container.getMeasuredHeight();
                    }
                    totalHeight -= adHeight2;
                    // The visible rect is reset to the web view's current visible area here,
                    // replacing the larger rect kept by the scroll listener.
                    newsWebView.getLocalVisibleRect(visibleRect);
                    postRelayoutDelayed(50L);
                    JsResponder.getInstance()
                            .forCallback(message.callbackId)
                            .addParam("height", ColorUtils.pxToDp(totalHeight))
                            .send(newsJsBridge);
                }

                // The luck listener is told loading is over even when the message is missing or
                // unavailable. This reads detailLogger's enter-from, so it relies on the logger
                // having been created.
                if (LuckListeners.luckListener != null) {
                    Map<String, Object> extraMap = new HashMap<>();
                    extraMap.put("group_id", detailData.item.getGroupId());
                    extraMap.put("category_name", detailData.category);
                    extraMap.put("enter_from", detailLogger.getEnterFrom());
                    LuckListeners.luckListener.onDPNewsDetailLoadingOver(extraMap);
                }
            } else if ("syncTotalHeight".endsWith(event)) {
                try {
                    // A missing totalHeight becomes 0, which computeReadPercent then ignores
                    // because it takes the larger of the two heights. Parse failures leave the
                    // previous value.
                    webContentHeight = JsonParser.getIntOrDefault(message.data, "totalHeight", 0);
                } catch (Throwable e) {}
            } else if ("trackEvent".equals(event)) {
                // Relays the page's tracking event. Every key in the message params is copied into
                // the event, then click_detail adds ids, source, enter-from, category and, when
                // sourceType is set, from_gid, and feed_detail_load adds the category.
                if (message.data != null) {
                    String eventName = JsonParser.getString(message.data, "event");
                    if ("click_detail".equals(eventName)) {
                        // click_detail also schedules a relayout, because the page content may
                        // expand when it is clicked.
                        postRelayoutNow();
                    }
                    if (!TextUtils.isEmpty(eventName)) {
                        JSONObject params = JsonParser.getObject(message.data, "params");
                        Map<String, Object> extraMap = new HashMap<>();
                        if (detailData.params != null) {
                            extraMap.put("end_type", detailData.params.mIsOutside ? "outside" : "inside");
                        }
                        SearchEventBuilder eventBuilder = SearchEventBuilder.create(detailData.category,
                                                eventName,
                                                detailData.getSource(), extraMap);
                        if (params != null && params.length() > 0) {
                            Iterator<String> keys = params.keys();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                eventBuilder.putObject(key, JsonParser.getValue(params, key));
                            }
                        }
                        if ("click_detail".equals(eventName)) {
                            eventBuilder.putLong("group_id", detailData.item.getGroupId())
                                    .putLong("item_id", detailData.item.getItemId())
                                    .putInt("group_source", detailData.item.getGroupSource())
                                    .putString("enter_from", detailLogger.getEnterFrom());
                            if (!TextUtils.isEmpty(detailData.category)) {
                                eventBuilder.putString("category_name", detailData.category);
                            }
                            if (detailData.sourceType) {
                                eventBuilder.putLong("from_gid", detailData.feedType);
                            }
                        }
                        if ("feed_detail_load".equals(eventName)) {
                            eventBuilder.putString("category_name", detailData.category);
                        }
                        eventBuilder.report();
                    }
                }
            } else if ("getDynamicConfig".equals(event)) {
                try {
                    // Answers the page with a theme object of the form {expandBtn: {bgColor,
                    // fontColor}} taken from AdConfigManager. Failures are swallowed, and then no
                    // reply is sent.
                    JSONObject subObj = JsonParser.newObject();
                    JsonParser.put(subObj, "bgColor", AdConfigManager.getInstance().getBgColor());
                    JsonParser.put(subObj, "fontColor", AdConfigManager.getInstance().getFontColor());
                    JSONObject rootObj = JsonParser.newObject();
                    JsonParser.put(rootObj, "expandBtn", subObj);
                    JsResponder.getInstance().forCallback(message.callbackId).addParam("theme", rootObj).send(newsJsBridge);
                } catch (Throwable e) {}
            } else if ("docIsReady".equals(event)) {
                // When the article document is ready and the comment page has not failed, the
                // comment error view is given the same call the comment load callbacks use on
                // success.
                if (!commentLoadError && commentErrorView != null) {
                    commentErrorView.ၡ();
                }
            }
        }

        @Override
        public void onJsCallFinished(String event, JsMessage message) {
        }
    };

    /**
     * 网页加载过程中的回调处理
     */
    public WebCallback newsWebClient = new WebCallback() {
        @Override
        public void onProgress(int progress) {
            super.onProgress(progress);
            // Above 90 percent the page is treated as shown: the status view is switched, the
            // bottom bar is revealed and a relayout follows after 30 ms. A recorded load error
            // blocks this.
            if (progress > 90) {
                if (!newsLoadError) {
                    if (statusView != null) {
                        statusView.ၡ();
                        showBottomBar();
                        postRelayoutDelayed(30L);
                    }
                }
            }
        }

        @Override
        public void onError(String url, int errorCode, String description) {
            super.onError(url, errorCode, description);
            Logger.error("DPNewsDetailTextFrag", "news load error: " + errorCode + ", " + description);

            // Errors for any other URL, such as sub-resources, are only logged. An error for the
            // article URL sets the flag, switches the status view and relayouts, and the retry
            // listener then becomes the way back.
            if (url != null && url.equals(detailData.getNewsUrl())) {
                newsLoadError = true;
                if (statusView != null) {
                    statusView.㥎();
                }
                postRelayoutDelayed(30L);
            }
        }

        @Override
        public void onPageFinished(String url) {
            super.onPageFinished(url);
            // Finishing does the same as high progress unless an error was recorded. The relayout
            // and the host's onDPNewsDetailLoad callback run even after an error.
            if (!newsLoadError) {
                if (statusView != null) {
                    statusView.ၡ();
                    showBottomBar();
                }
            }
            postRelayoutDelayed(30L);
            if (detailData.params != null && detailData.params.mListener != null) {
                detailData.params.mListener.onDPNewsDetailLoad();
            }
        }
    };

    /**
     * 网页加载过程中的回调处理
     */
    public WebCallback commentWebClient = new WebCallback() {
        @Override
        public void onProgress(int progress) {
            super.onProgress(progress);
            if (progress > 90) {
                if (!commentLoadError) {
                    if (commentErrorView != null) {
                        commentErrorView.ၡ();
                        postRelayoutDelayed(30L);
                    }
                }
            }
        }

        @Override
        public void onError(String url, int errorCode, String description) {
            super.onError(url, errorCode, description);
            Logger.error("DPNewsDetailTextFrag", "comment load error: " + errorCode + ", " + description);

            // Only errors for the comment URL mark the comment section as failed.
            if (url != null && url.equals(detailData.getCommentUrl())) {
                commentLoadError = true;
                if (commentErrorView != null) {
                    commentErrorView.㥎();
                }
                postRelayoutDelayed(30L);
            }
        }

        @Override
        public void onPageFinished(String url) {
            super.onPageFinished(url);
            if (!commentLoadError) {
                if (commentErrorView != null) {
                    commentErrorView.ၡ();
                }
            }
            postRelayoutDelayed(30L);
        }
    };

    public final void setupShare() {
        // When sharing is off, a placeholder takes the slot so the other buttons keep their
        // widths.
        if (!shareEnabled) {
            addLikeButtonView(new PlaceholderView(getContext()));
            return;
        }

        shareImgWidth = getResources().getDimensionPixelSize(R.dimen.ttdp_news_detail_share_img_width);
        shareImgHeight = getResources().getDimensionPixelSize(R.dimen.ttdp_news_detail_share_img_height);
        applyButtonStyleOnly(shareButton, R.drawable.ttdp_news_share, R.string.ttdp_news_share_text, shareImgWidth, shareImgHeight);
        addLikeButtonView(shareButton);
        // Each click sets the item listener again on the shared dialog. Copy and report entries
        // are hidden, and the privacy entry only appears when there is an item.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == shareDialog) {
                    shareDialog = ShareDialog.create(getActivity());
                }
                shareDialog.setOnItemClick(new ShareDialog.ItemClickListener() {
                    @Override
                    public void onItemClick(String tag) {
                        switch (tag) {
                            case "copy_link":
                                try {
                                    // Copy link uses the item's share URL. It returns silently
                                    // when there is no item or the URL is empty, and any exception
                                    // is swallowed.
                                    if (detailData.item == null) {
                                        return;
                                    }
                                    String shareUrl = detailData.item.getShareUrl();
                                    if (TextUtils.isEmpty(shareUrl)) {
                                        return;
                                    }
                                    NumberFormatter.copyText(AppContext.getContext(), shareUrl);
                                    Context context = AppContext.getContext();
                                    ToastUtils2.show(getActivity(), context.getResources()
                                            .getString(R.string.ttdp_str_copy_success));
                                } catch (Throwable e) {}
                                break;
                            case "privacy_setting":
                                DPPrivacySettingActivity.ⳑ();
                                break;
                        }
                    }
                });
                shareDialog.setShowCopy(false);
                shareDialog.setShowPrivacy(detailData.item != null);
                shareDialog.setShowReport(false);
                shareDialog.show();
            }
        });
    }

    /**
     * Builds one ad request per code id. The width is the screen width in dp minus 8, for example
     * 1080 px at density 3 gives 360 − 8 = 352. The request id comes from the parameters' hash
     * code, so detailData.params must be non-null; loadAds checks that.
     */
    public final AdInfo createAdRequest(String adCodeId) {
        final AdInfo request = AdInfo.create(detailData.getSource())
                .codeId(adCodeId)
                .pageSource(detailData.getPageSource())
                .requestId(detailData.params.hashCode())
                .category(detailData.category)
                .width(ColorUtils.pxToDp(ColorUtils.getScreenWidth(AppContext.getContext())) - 8)
                .count(0);
        return request;
    }
    
    /**
     * The like button starts in the liked style when either the item's flag or LikeFavorManager's
     * record says liked. Touches go through likeClickListener, which delegates press handling to
     * likeHelper.
     */
    public final void setupLike() {
        if (likeEnabled) {
            if (likeHelper == null) {
                likeHelper = LikeHelperFactory.create(getActivity());
            }

            likeImgWidth = getResources().getDimensionPixelSize(R.dimen.ttdp_news_detail_like_img_height);
            likeImgHeight = getResources().getDimensionPixelSize(R.dimen.ttdp_news_detail_like_img_height);
            if (detailData.item != null && (detailData.item.isLike()
                    || LikeFavorManager.getInstance().isLiked(detailData.item.getGroupId()))) {
                applyButtonStyleOnly(likeButton, R.drawable.ttdp_news_like,
                        R.string.ttdp_news_has_like_text, likeImgWidth, likeImgHeight);
            } else {
                applyButtonStyleOnly(likeButton, R.drawable.ttdp_news_unlike,
                        R.string.ttdp_news_like_text, likeImgWidth, likeImgHeight);
            }
            addLikeButtonView(likeButton);
            likeButton.setOnTouchListener(likeClickListener);
        } else {
            addLikeButtonView(new PlaceholderView(getContext()));
        }
    }

    /**
     * Handles presses on the like button. onTouched passes the item's liked flag alone to the
     * helper, while onClicked also checks LikeFavorManager and flips the state.
     */
    public LikeTouchListener likeClickListener = new LikeTouchListener() {
        @Override
        public boolean onTouched(View view, MotionEvent event) {
            if (likeHelper != null) {
                boolean canLike = detailData.item != null && (detailData.item.isLike());
                return likeHelper.handleTouch(view, canLike, event);
            }
            return false;
        }

        @Override
        public void onClicked(View view) {
            if (detailData.item == null) {
                return;
            }
            // canLike holds the current liked state. A click flips it in the style, in the item
            // and in LikeFavorManager, then sends a LikeEvent with the new state, e.g. liked →
            // unlike → LikeEvent like=false.
            long groupId = detailData.item.getGroupId();
            boolean canLike = detailData.item.isLike() || LikeFavorManager.getInstance().isLiked(groupId);
            if (canLike) {
                // 反转点赞状态，更新UI
                applyButtonStyleOnly(likeButton, R.drawable.ttdp_news_unlike,
                        R.string.ttdp_news_like_text, likeImgWidth, likeImgHeight);
                detailData.item.setLike(false);
                LikeFavorManager.getInstance().removeLike(groupId);
            } else {
                applyButtonStyleOnly(likeButton, R.drawable.ttdp_news_like,
                        R.string.ttdp_news_has_like_text, likeImgWidth, likeImgHeight);
                detailData.item.setLike(true);
                LikeFavorManager.getInstance().addLike(groupId);
            }

            LikeEvent likeEvent = new LikeEvent();
            likeEvent.setGroupId(groupId).setLike(!canLike);
            likeEvent.send();

            // The host's onDPNewsLike gets the item details with is_like already updated. It is
            // only called when the logger permits it and a listener is present.
            if (detailLogger != null && detailLogger.canLogLike()
                    && detailData != null && detailData.params != null
                    && detailData.params.mListener != null && likeEnabled) {
                Map<String, Object> extraMap = new HashMap<>();
                extraMap.put("group_id", detailData.item.getGroupId());
                extraMap.put("title", detailData.item.getTitle());
                extraMap.put("content_type", detailData.item.getContentType());
                extraMap.put("video_duration", detailData.item.getVideoDuration());
                extraMap.put("video_size", detailData.item.getVideoSize());
                extraMap.put("category", detailData.item.getCategory());
                if (detailData.item.getAuthor() != null) {
                    extraMap.put("author_name", detailData.item.getAuthor().getName());
                }
                extraMap.put("is_stick", detailData.item.isStick());
                extraMap.put("cover_list", detailData.item.getCoverList());
                extraMap.put("is_like", detailData.item.isLike());
                detailData.params.mListener.onDPNewsLike(extraMap, new NewsItemInfo(detailData.item, detailData.category));
            }
        }
    };
    
    /**
     * Same pattern as setupLike for favorites, with a placeholder when disabled. The initial style
     * comes from the item's favor flag or LikeFavorManager's record.
     */
    public final void setupFavor() {
        if (!favorEnabled) {
            addLikeButtonView(new PlaceholderView(getContext()));
            return;
        }

        favorImgWidth = getResources().getDimensionPixelSize(R.dimen.ttdp_news_detail_favor_img_width);
        favorImgHeight = getResources().getDimensionPixelSize(R.dimen.ttdp_news_detail_favor_img_height);
        if (detailData.item != null && (detailData.item.isFavor() || LikeFavorManager.getInstance().isFavored(detailData.item.getGroupId()))) {
            applyButtonStyleOnly(favorButton, R.drawable.ttdp_news_favor, R.string.ttdp_news_has_favor_text,
                    favorImgWidth, favorImgHeight);
        } else {
            applyButtonStyleOnly(favorButton, R.drawable.ttdp_news_unfavor, R.string.ttdp_news_favor_text,
                    favorImgWidth, favorImgHeight);
        }
        addLikeButtonView(favorButton);
        favorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailData.item == null) {
                    return;
                }
                long groupId = detailData.item.getGroupId();
                // canFavor is the current favorite state. A click flips the style, the item and
                // LikeFavorManager, shows a cancel or success toast and sends a FavorEvent with
                // the new state.
                boolean canFavor = detailData.item.isFavor() || LikeFavorManager.getInstance().isFavored(groupId);
                if (canFavor) {
                    // 反转收藏状态，更新UI
                    applyButtonStyleOnly(favorButton, R.drawable.ttdp_news_unfavor,
                            R.string.ttdp_news_favor_text, favorImgWidth, favorImgHeight);

                    detailData.item.setFavor(false);
                    ToastUtils2.show(getActivity(), getResources().getString(R.string.ttdp_news_favor_cancel_text));
                    LikeFavorManager.getInstance().removeFavor(groupId);
                } else {
                    applyButtonStyleOnly(favorButton, R.drawable.ttdp_news_favor, R.string.ttdp_news_has_favor_text,
                            favorImgWidth, favorImgHeight);
                    detailData.item.setFavor(true);
                    ToastUtils2.show(getActivity(), getResources().getString(R.string.ttdp_news_favor_success_text));
                    LikeFavorManager.getInstance().addFavor(groupId);
                }

                FavorEvent favorEvent = new FavorEvent();
                favorEvent.setGroupId(groupId).setFavor(!canFavor);
                favorEvent.send();

                // The host's onDPNewsFavor gets the item details with is_favor already updated,
                // only when the logger permits it and a listener is present.
                if (detailLogger != null && detailLogger.canLogFavor()
                        && detailData != null && detailData.params != null
                        && detailData.params.mListener != null && favorEnabled) {
                    Map<String, Object> extraMap = new HashMap<>();
                    extraMap.put("group_id", detailData.item.getGroupId());
                    extraMap.put("title", detailData.item.getTitle());
                    extraMap.put("content_type", detailData.item.getContentType());
                    extraMap.put("video_duration", detailData.item.getVideoDuration());
                    extraMap.put("video_size", detailData.item.getVideoSize());
                    extraMap.put("category", detailData.item.getCategory());
                    if (detailData.item.getAuthor() != null) {
                        extraMap.put("author_name", detailData.item.getAuthor().getName());
                    }
                    extraMap.put("is_stick", detailData.item.isStick());
                    extraMap.put("cover_list", detailData.item.getCoverList());
                    extraMap.put("is_favor", detailData.item.isFavor());
                    detailData.params.mListener.onDPNewsFavor(extraMap,
                            new NewsItemInfo(detailData.item, detailData.category));
                }
            }
        });
    }

    public final void showBottomBar() {
        // The bar is revealed only when at least one button is enabled. The comment area gets 44
        // dp of bottom padding so its end isn't hidden under the bar.
        if (likeEnabled || favorEnabled || shareEnabled) {
            bottomLayout.setVisibility(View.VISIBLE);
            bottomDivider.setVisibility(View.VISIBLE);
            commentScrollLayout.setPadding(0, 0, 0, ColorUtils.dpToPx(44.0F));
        }
    }

    public final void reportShare() {
        // Triggered by DataChangedEvent. The flag is set before the config check, so even when
        // reporting is disabled later events never run it again.
        if (shareReported) {
            return;
        }
        shareReported = true;
        if (AdConfigManager.getInstance().isReportEnabled()) {
            ShareReportBuilder.create()
                    .withWebData(ShareReportBuilder.of(detailData.getSource(), detailData.getPageSource())
                            .withParams(WebViewUtils.create(newsWebView))
                            .withColor(AppContext.getContext().getResources().getColor(R.color.ttdp_white_color))
                            .withItem(detailData.item)
                            .withCategory(detailData.category)
                            .withStayTime(SystemClock.elapsedRealtime() - startTime));
        }
    }

    @Override
    public void onRelatedLoaded(List items) {
        // The activity check prevents touching views after the host has started finishing. A
        // relayout follows because the related list changes the content height.
        if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
            relatedView.㢁(items);
            postRelayoutDelayed(50L);
        }
    }
    
    public final long getReadStartTime() {
        // Shared by the related view listener and DetailLogger. It picks between an item value and
        // detailData.enterTime depending on the item's isValidTime check.
        DrawItem item = detailData.item;
        if (item != null && item.isValidTime()) {
            return detailData.item.getGroupId();
        } else {
            return detailData.enterTime;
        }
    }
    
    @Override
    public void onSearchLoaded(List items) {
        if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
            // An empty or null list leaves the section hidden, but the relayout is still
            // scheduled.
            if (items != null && !items.isEmpty()) {
                searchRecyclerView.setVisibility(View.VISIBLE);
                searchTitleView.setVisibility(View.VISIBLE);
                searchAdapter.setItems(items);
            }

            postRelayoutDelayed(50L);
        }
    }

    /**
     * Changes only the label, icon and size, so it can restyle a button on toggle without touching
     * its listeners.
     */
    public final void applyButtonStyleOnly(ActionButton button, @DrawableRes int icon, @StringRes int text, int width, int height) {
        if (button == null) {
            return;
        }
        button.setLabel(getContext().getString(text));
        button.setIconRes(icon);
        button.setSize(width, height);
    }
    
    @Override
    public boolean canBackPress() {
        // 判断评论列表
        if (replyFragment != null) {
            replyFragment.performClose();
            return false;
        }
        return true;
    }
    
    public final void setupLikeButtons() {
        // Picks the slot order so that placeholders come first and the enabled buttons follow in
        // the order like, favor, share. For example, like and share without favor gives
        // placeholder, like, share; only favor gives two placeholders then favor. If none are
        // enabled, no branch matches and the bar gets no children.
        boolean likeAdded = likeEnabled;
        boolean favorAdded = favorEnabled;
        boolean shareAdded = shareEnabled;
        if (likeAdded && favorAdded && shareAdded || !likeAdded && !favorAdded && shareAdded
                || !likeAdded && favorAdded && shareAdded) {
            setupLike();
            setupFavor();
            setupShare();
        } else if (likeAdded && !favorAdded && !shareAdded) {
            setupShare();
            setupFavor();
            setupLike();
        } else if (!likeAdded && favorAdded && !shareAdded || likeAdded && favorAdded && !shareAdded) {
            setupShare();
            setupLike();
            setupFavor();
        } else if (likeAdded && !favorAdded && shareAdded) {
            setupFavor();
            setupLike();
            setupShare();
        }
    }

    /**
     * Width 0 with weight 1 gives every added view, placeholders included, an equal share of the
     * bar. With three views, each takes a third.
     */
    public final void addLikeButtonView(FrameLayout button) {
        if (button == null) {
            return;
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, getResources().getDimensionPixelSize(R.dimen.ttdp_news_detail_like_layout_height));
        layoutParams.weight = 1.0F;
        button.setLayoutParams(layoutParams);
        bottomLayout.addView(button);
    }

    public final void loadAdWithListener(AdInfo adRequest, IDPAdListener adListener) {
        // Each request is loaded with the listener from the parameters and also prefetched.
        // Results are collected later through getAd in loadAd1Now and loadAd2Now.
        AdInsertionChecker.getInstance().load(2, adRequest, adListener);
        AdInsertionChecker.getInstance().prefetch(adRequest, 0);
    }

    public final void loadAds() {
        // Without detail parameters no ads are requested, so firstAdRequest, secondAdRequest and
        // relatedAdRequest stay null.
        if (detailData == null) {
            return;
        }
        DPWidgetNewsParams newsParams = detailData.params;
        if (newsParams == null) {
            return;
        }

        IDPAdListener adListener = newsParams.mAdListener;
        firstAdCodeId = newsParams.mNewsFirstAdCodeId;
        firstAdRequest = createAdRequest(firstAdCodeId);
        loadAdWithListener(firstAdRequest, adListener);

        secondAdCodeId = detailData.params.mNewsSecondAdCodeId;
        secondAdRequest = createAdRequest(secondAdCodeId);
        loadAdWithListener(secondAdRequest, adListener);

        // The related request is built in a local variable, stored in the field and then loaded;
        // the related view and createEventParams read the field.
        AdInfo relatedAdRequest = createAdRequest(detailData.params.mRelatedAdCodeId);
        this.relatedAdRequest = relatedAdRequest;
        loadAdWithListener(relatedAdRequest, adListener);
    }

    /**
     * 加载第一个广告
     */
    public final void loadAd1Now() {
        // Fills the first slot at most once. It needs ads enabled and an ad available from the
        // cache or the checker; if none is ready, it returns and is called again when the matching
        // AdLoadedEvent arrives.
        if (isAdDisabled()) {
            return;
        }

        if (adShown) {
            return;
        }

        AdData ad = newsAdView;
        if (ad == null) {
            ad = AdInsertionChecker.getInstance().getAd(firstAdRequest);
            if (ad == null) {
                return;
            }
            newsAdView = ad;
        }

        // The shown flag is set before the view is attached, so repeated events or retries don't
        // attach the ad again.
        adShown = true;
        View adView = ad.getAdView();
        if (adView != null) {
            ad1Container.removeAllViews();
            ad1Container.addView(adView);

            AdViewHelper.setupAdContainer(ad1Container);
        }

        // When the user picks a dislike reason, the whole first ad container is hidden.
        ad.show(getActivity(), new AdData.AdDislikeListener() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int index, String value) {
                ad1Container.setVisibility(View.GONE);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 加载第二个广告
     */
    public final void loadAd2Now() {
        // Mirror of loadAd1Now for the second slot, using commentAdView, secondAdRequest and
        // secondAdShown.
        if (isAdDisabled()) {
            return;
        }

        if (secondAdShown) {
            return;
        }

        AdData ad = commentAdView;
        if (ad == null) {
            ad = AdInsertionChecker.getInstance().getAd(secondAdRequest);
            if (ad == null) {
                return;
            }
            commentAdView = ad;
        }

        secondAdShown = true;
        View adView = ad.getAdView();
        if (adView != null) {
            ad2Container.removeAllViews();
            ad2Container.addView(adView);
            AdViewHelper.setupAdContainer(ad2Container);
        }

        ad.show(getActivity(), new AdData.AdDislikeListener() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int index, String value) {
                // A dislike choice hides the second ad container.
                ad2Container.setVisibility(View.GONE);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 置顶内容不展示广告
     */
    public final boolean isAdDisabled() {
        // Reads the item without a null check, so every caller needs detailData.item to be set.
        return detailData.item.isStick();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Start time for stay-time reporting, on the monotonic clock.
        startTime = SystemClock.elapsedRealtime();
        // If the logger can't be built, the failure is only logged and detailLogger stays null.
        // The later logging blocks check for null.
        try {
            detailLogger = new DetailLogger(detailData.category, detailData.item, detailData.sourceType,
                    detailData.feedType, detailData.getEnterTime(), detailData.getSource(),
                    getReadStartTime(), detailData.getPageSource());
        } catch (Throwable e) {
            Logger.error("DPNewsDetailTextFrag", "detail log error: category or feed");
        }
        // The enter event goes to the host listener and the luck listener only when the logger is
        // enabled, with item details such as title, type, duration and cover list.
        if (detailLogger != null && detailLogger.isEnabled()) {
            Map<String, Object> extraMap = new HashMap<>();
            extraMap.put("group_id", detailData.item.getGroupId());
            extraMap.put("category_name", detailData.category);
            extraMap.put("enter_from", detailLogger.getEnterFrom());
            extraMap.put("is_stick", detailData.item.isStick());
            extraMap.put("is_stick_protect", detailData.item.isStickProtect());
            extraMap.put("title", detailData.item.getTitle());
            extraMap.put("content_type", detailData.item.getContentType());
            extraMap.put("video_duration", detailData.item.getVideoDuration());
            extraMap.put("video_size", detailData.item.getVideoSize());
            extraMap.put("category", detailData.item.getCategory());
            if (detailData.item.getAuthor() != null) {
                extraMap.put("author_name", detailData.item.getAuthor().getName());
            }
            extraMap.put("is_stick", detailData.item.isStick());
            extraMap.put("cover_list", detailData.item.getCoverList());
            if (detailData != null && detailData.params != null && detailData.params.mListener != null) {
                detailData.params.mListener.onDPNewsDetailEnter(extraMap);
            }
            if (LuckListeners.luckListener != null) {
                LuckListeners.luckListener.onDPNewsDetailEnter(extraMap);
            }
        }
        // The listener is registered before the ad requests go out, so load events for them can
        // reach loadAd1Now and loadAd2Now.
        EventBus2.getInstance().register(eventListener);
        loadAds();

        likeEnabled = AdConfigManager.getInstance().isLikeEnabled();
        favorEnabled = AdConfigManager.getInstance().isFavorEnabled();
        shareEnabled = AdConfigManager.getInstance().isShareEnabled();
    }

    @Override
    public void onViewCreated() {
        // The presenter load is delayed by 100 ms and skipped for pinned items. The presenter is
        // cast to EventParams, the type createEventParams builds.
        super.onViewCreated();
        if (!isAdDisabled()) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((EventParams) presenter).load();
                }
            }, 100L);
        }
    }

    /**
     * Bundles the detail data and related ad request for the presenter, marking ads disabled for
     * pinned items. relatedAdRequest is null if loadAds has not run.
     */
    public EventParams createEventParams() {
        EventParams params = new EventParams();
        params.setDetailParams(detailData);
        params.setAdInfo(relatedAdRequest);
        if (isAdDisabled()) {
            params.setAdDisabled();
        }
        return params;
    }

    /**
     * Routes bus events: AdLoadedEvent fills the slot whose code id matches, and DataChangedEvent
     * triggers the one-time share report.
     */
    public EventListener2 eventListener = new EventListener2() {
        @Override
        public void onEvent(Event event) {
            if (event instanceof AdLoadedEvent) {
                AdLoadedEvent loadedEvent = (AdLoadedEvent) event;
                if (firstAdCodeId != null && firstAdCodeId.equals(loadedEvent.getCodeId())) {
                    loadAd1Now();
                } else if (secondAdCodeId != null
                        && secondAdCodeId.equals(loadedEvent.getCodeId())) {
                    loadAd2Now();
                }

                // Once both slots are filled, nothing more is needed from ad events, so the
                // listener removes itself. onDestroy unregisters it again in any case.
                if (adShown & secondAdShown) {
                    EventBus2.getInstance().unregister(this);
                }
            } else if (event instanceof DataChangedEvent) {
                reportShare();
            }
        }
    };

    @Override
    public void onStop() {
        super.onStop();
        // Closes the current counting span, e.g. resumed at 10,000 ms and stopped at 25,000 ms
        // adds 15,000 ms, then marks counting as stopped.
        if (resumeTime > 0) {
            readDuration += System.currentTimeMillis() - resumeTime;
            resumeTime = 0;
        }
    }

    @Override
    public void onDestroyView() {
        // Pending relayouts are dropped once the views are gone, so none of them runs against a
        // destroyed layout.
        super.onDestroyView();
        // 移除延时任务
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroy() {
        // Teardown runs in this order: stop callbacks, finish timing, send progress, duration and
        // exit events, release bridges and bus registration, destroy web views, release ads.
        super.onDestroy();
        // 移除延时任务
        handler.removeCallbacksAndMessages(null);

        // Adds any span still open, in case onStop did not run after the last resume.
        if (resumeTime > 0) {
            readDuration += System.currentTimeMillis() - resumeTime;
            resumeTime = 0;
        }
        // Progress is reported only when the logger accepts the percent value and a host listener
        // exists.
        if (detailLogger != null && detailLogger.shouldLogPercent(readPercent)) {
            if (detailData != null && detailData.params != null && detailData.params.mListener != null) {
                Map<String, Object> extraMap = new HashMap<>();
                extraMap.put("group_id", detailData.item.getGroupId());
                extraMap.put("percent", readPercent);
                extraMap.put("category_name", detailData.category);
                extraMap.put("enter_from", detailLogger.getEnterFrom());
                detailData.params.mListener.onDPNewsOtherA(extraMap);
            }
        }
        // The exit event with item details goes to the host and the luck listener when the logger
        // accepts the accumulated duration.
        if (detailLogger != null && detailLogger.shouldLogDuration(readDuration)) {
            Map<String, Object> extraMap = new HashMap<>();
            extraMap.put("group_id", detailData.item.getGroupId());
            extraMap.put("category_name", detailData.category);
            extraMap.put("enter_from", detailLogger.getEnterFrom());
            extraMap.put("title", detailData.item.getTitle());
            extraMap.put("content_type", detailData.item.getContentType());
            extraMap.put("video_duration", detailData.item.getVideoDuration());
            extraMap.put("video_size", detailData.item.getVideoSize());
            extraMap.put("category", detailData.item.getCategory());
            if (detailData.item.getAuthor() != null) {
                extraMap.put("author_name", detailData.item.getAuthor().getName());
            }
            extraMap.put("is_stick", detailData.item.isStick());
            extraMap.put("cover_list", detailData.item.getCoverList());
            if (detailData != null && detailData.params != null && detailData.params.mListener != null) {
                detailData.params.mListener.onDPNewsDetailExit(extraMap);
            }
            if (LuckListeners.luckListener != null) {
                LuckListeners.luckListener.onDPNewsDetailExit(extraMap);
            }
        }
        // 检测退出统计
        if (!exitLogged) {
            if (detailData != null && detailData.params != null && detailData.params.mListener != null) {
                Map<String, Object> extraMap = new HashMap<>();
                extraMap.put("group_id", detailData.item.getGroupId());
                extraMap.put("category_name", detailData.category);
                extraMap.put("enter_from", detailLogger == null ? "" : detailLogger.getEnterFrom());
                detailData.params.mListener.onDPNewsDetailExitOnce(extraMap);
            }
        }
        // 清理JS相关内容
        if (newsJsBridge != null) {
            newsJsBridge.release();
        }
        if (commentJsBridge != null) {
            commentJsBridge.release();
        }
        EventBus2.getInstance().unregister(eventListener);

        WebViewHelper.init(getContext(), newsWebView);
        WebViewHelper.destroy(newsWebView);
        WebViewHelper.init(getContext(), commentWebView);
        WebViewHelper.destroy(commentWebView);
        newsWebView = null;
        commentWebView = null;

        // Ads are released and cleared so the next load call would fetch fresh ones.
        if (newsAdView != null) {
            newsAdView.release();
            newsAdView = null;
        }
        if (commentAdView != null) {
            commentAdView.release();
            commentAdView = null;
        }

        replyFragment = null;
    }

    @Override
    public void handleMessage(Message msg) {
        // 空实现
    }
}
