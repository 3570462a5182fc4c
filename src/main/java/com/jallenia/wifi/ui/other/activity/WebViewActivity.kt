/*
 * Shows the web page named by the "url" intent extra in a WebView that is built in code and added
 * to a layout container. initView sets up the title bar and buttons, configures the WebView, and
 * loads pageUrl (read by initVar) only when it is non-null. The chrome client passes page titles
 * to updateTitle, which blanks any title that looks like an address. Links whose URL does not
 * start with "http" are handed to other apps through a view intent, and all other links load in
 * place. The close and back buttons both finish the activity.
 */
package com.jallenia.wifi.ui.other.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.csxc.sharewifi.R
import com.csxc.sharewifi.databinding.ActivityWebViewBinding
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.view.FixedWebView
import unnamed.ImmersionBar

/**
 * web页面
 *
 */
class WebViewActivity  : AdBaseActivity<BaseViewModel<*>, ActivityWebViewBinding>() {

    lateinit var pageLayout: LinearLayout
    lateinit var webView: FixedWebView
    lateinit var goBackButton: ImageView
    lateinit var titleView: TextView
    lateinit var closeButton: ImageView
    private var pageUrl: String? = null

    private fun onCloseClick(view: View){
        finish()
    }

    private fun onBackClick(view: View){
        finish()
    }

    override fun initVar() {
        pageUrl = intent.getStringExtra("url")
    }

    override fun initView() {
        ImmersionBar.with(this)
            .titleBar(findViewById(R.id.fl_title_bar))
            .statusBarDarkFont(true)
            .init()
        pageLayout = findViewById(R.id.ll_adpage)
        // The WebView uses the application context rather than the activity. It fills the
        // container because -1 is MATCH_PARENT for both width and height.
        webView = FixedWebView(applicationContext)
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        closeButton = findViewById(R.id.iv_web_close)
        closeButton.setOnClickListener(this::onCloseClick)
        pageLayout.addView(webView, LinearLayout.LayoutParams(-1, -1))
        goBackButton = findViewById(R.id.iv_sgad_back)
        titleView = findViewById(R.id.tv_sgad_title)
        goBackButton.setOnClickListener(this::onBackClick)
        configureWebView(webView)
        pageUrl?.let {
            webView.loadUrl(it)
        }
    }

    private fun updateTitle(it: String?) {
        if (TextUtils.isEmpty(it) || it!!.startsWith("http") || it.startsWith("www.")) {
            titleView.text = ""
        } else {
            titleView.text = it
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView(view: WebView){
        view.requestFocusFromTouch()
        val settings = view.settings
        settings.setSupportZoom(true)
        settings.textZoom = 100
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        settings.supportMultipleWindows()
        // With multiple windows turned off, links that target a new window load in this same
        // WebView.
        settings.setSupportMultipleWindows(false)
        settings.allowFileAccess = true
        settings.setNeedInitialFocus(true)
        settings.loadsImagesAutomatically = true
        settings.databaseEnabled = true
        settings.domStorageEnabled = true
        // -1 is WebSettings.LOAD_DEFAULT and 0 in setLayerType below is View.LAYER_TYPE_NONE.
        settings.cacheMode = -1
        view.setLayerType(0, null)
        settings.setAppCacheEnabled(true)
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        view.webViewClient = object : WebViewClient() {
            //重写shouldOverrideUrlLoading(WebView view, String url)方法，当点击webView中的链接时会回调该方法，链接的url地址为url。
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // A false result lets the WebView load the URL itself. Since "https" also starts
                // with "http", both web schemes stay in the page.
                var flag = false
                try {
                    // Other schemes go to an ACTION_VIEW intent, and returning true stops the
                    // WebView from loading them. If no app can handle the intent, startActivity
                    // throws, the exception is caught, and flag stays false, so the WebView tries
                    // the URL itself.
                    if (!url.startsWith("http")) {
                        val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        viewIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                        viewIntent.component = null
                        viewIntent.selector = null
                        startActivity(viewIntent)
                        flag = true
                    }
                } catch (e: Exception) {
                }
                return flag
            }
        }
        view.webChromeClient = object : WebChromeClient() {
            //重写父类onProgressChanged(WebView view,int newProgress)方法，当网页加载发生改变时也就是进度发生改变时会回调该方法。
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }

            // Each title the page reports replaces the text of the title bar.
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                updateTitle(title)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_web_view
    }

    override fun initDataObserver() {

    }
}
