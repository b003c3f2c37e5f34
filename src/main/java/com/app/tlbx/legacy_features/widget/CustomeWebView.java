/*
 * A WebView that sets itself up when built, except in the layout editor. It installs a
 * link-handling client, a default chrome client and a JavaScript bridge named "AndroidApp". It
 * turns on JavaScript and DOM storage, turns off zoom and uses a wide viewport. Tapped links go to
 * IntentUtil.openUrl, or load in this same view when keepLinksInView is true. The back key walks
 * back through the page history. Clicks, long clicks and touches shorter than 200 ms all call
 * checkHitTest. onPause and onResume pause and resume the JavaScript timers around the base
 * lifecycle calls.
 */
package com.app.tlbx.legacy_features.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.app.tlbx.legacy_features.util.IntentUtil;

import java.util.Calendar;

public class CustomeWebView extends WebView implements View.OnClickListener, View.OnTouchListener, View.OnLongClickListener {

    final String mimeType="text/html";
    final String encoding="UTF-8";
    /**
     * 他のブラウザで開けるリンクの場合でも、クリックしたときカスタムブラウザで開くようにするか
     */
    boolean keepLinksInView = false;
    boolean isReady = false;
    Context context;

    public CustomeWebView(Context context, AttributeSet attr) {
        super(context, attr);

        // Configuration is skipped in the layout editor preview, so the preview shows a bare
        // WebView with no clients or bridge.
        if (!isInEditMode())
            configure(context);
    }

    public interface WebViewListener {
    }

    /**
     * Only shouldOverrideUrlLoading changes behaviour; the other overrides pass straight to the
     * base client or do nothing.
     */
    public class LinkWebViewClient extends WebViewClient {
        final Context context;

        public LinkWebViewClient(Context context) {
            this.context = context;
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Uri uri = Uri.parse(url);
            if (!keepLinksInView) {
                //リンクを開く
                IntentUtil.openUrl(context, url);
            } else {
                //カスタムブラウザで開く
                view.loadUrl(url);
            }
            // Returning true tells the WebView that the app has handled the URL, so the WebView
            // does not load it on its own. In the keepLinksInView branch, the page loads only
            // because loadUrl is called explicitly.
            return true;
        }
    }

    /*
     * Triggered by Javascript code through the "AndroidApp" interface.
     */
    public class JsBridge {
        Context context;

        public JsBridge(Context context) {
            this.context = context;
        }

        // Acts only for the app's own pages: its asset pages and the HTML it loads itself with
        // loadDataWithBaseURL (shown as about:blank); the page's URL is read on the view's thread.
        @JavascriptInterface
        public void OpenInApp(String url,String title) {
            // JavascriptInterface methods are called on a background thread, and WebView methods
            // such as getUrl must run on the UI thread, so the check is posted.
            post(() -> {
                String page = getUrl();
                // getUrl is null before any page has loaded; in that case nothing is opened.
                if (page != null && (page.startsWith("file:///android_asset/") || page.equals("about:blank")))
                    IntentUtil.startIntentInNewTask(context,url,title);
            });
        }

        @JavascriptInterface
        public void onDismiss() {
        }
    }

    /**
     * Reads the type of the element last hit; any exception from that read is caught, so callers
     * never see a failure.
     */
    private void checkHitTest(){
        HitTestResult result=this.getHitTestResult();

        try {
            result.getType();
        }catch (Exception e){
            e.getStackTrace();
        }
    }

    /**
     * Every step sits in one try block that swallows exceptions, so a failure partway through
     * leaves the view only partly configured.
     */
    private void configure(Context context) {
        try {
            this.context=context;
            setWebViewClient(new LinkWebViewClient(context));
            setWebChromeClient(new WebChromeClient());
            // Page scripts reach the bridge as window.AndroidApp, for example
            // AndroidApp.OpenInApp(url, title).
            addJavascriptInterface(new JsBridge(context), "AndroidApp");

            getSettings().setJavaScriptEnabled(true);
            getSettings().setDomStorageEnabled(true);
            getSettings().setSupportZoom(false); //biar gak bisa di zoom
            getSettings().setLoadWithOverviewMode(true);
            // Together with overview mode, the page is laid out at its viewport width and then
            // zoomed out to fit the screen.
            getSettings().setUseWideViewPort(true);
            setFocusable(true);
            setFocusableInTouchMode(true);
            setSaveEnabled(true);
            // The view acts as its own listener. onTouch and onLongClick return false, so the
            // WebView still gets these events for scrolling and text selection.
            setOnClickListener(this);
            setOnTouchListener(this);
            setOnLongClickListener(this);
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View view){
        checkHitTest();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Goes back in the page history when there is any; otherwise the key goes to the base
        // handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && canGoBack()) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onLongClick(View view) {//長押した時
        checkHitTest();
        return false;
    }

    public void setListener(WebViewListener listener) {

    }

    @Override
    public void onPause() {
        // pauseTimers pauses layout, parsing and JavaScript timers for every WebView in the
        // process, not just this one; onResume undoes it in reverse order.
        pauseTimers();
        super.onPause();
        stopLoading();// このWebViewが表示しているページの読込みを停止する
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeTimers();
    }

    private long touchDownTime;
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()){
            case MotionEvent.ACTION_DOWN:
                //タッチ開始
                touchDownTime=Calendar.getInstance().getTimeInMillis();
                break;
            case MotionEvent.ACTION_UP:
                // Only short taps count. For example, down at 1000 ms and up at 1150 ms gives 150
                // < 200, so checkHitTest runs; up at 1250 ms does not. Returning false leaves the
                // touch unconsumed.
                if(Calendar.getInstance().getTimeInMillis()-touchDownTime<200){
                    checkHitTest();
                }
                break;
        }
        return false;
    }
}
