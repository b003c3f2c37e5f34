/*
 * WebView set up for app pages: JavaScript and DOM storage on, zoom off, a wide viewport with
 * overview mode, and a JavaScript object named AndroidApp. PageClient forwards page start, finish
 * and error events to an optional PageListener and decides where followed links open, while
 * JsBridge lets page scripts launch another app or report a dismissal. Back key presses walk the
 * page history before falling through, and onPause and onResume pause and resume timers along with
 * the view.
 */
package com.app.tlbx.legacy_features.util;

import android.annotation.SuppressLint;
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
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Calendar;

@SuppressLint("NewApi")
public class CustomeWebView extends WebView implements View.OnClickListener, View.OnTouchListener, View.OnLongClickListener {

    final String mimeType = "text/html";
    final String encoding = "UTF-8";
    /**
     * While false, the default, links the page follows are handed to IntentUtil.openUrl instead of
     * loading here; when true they load in this view.
     */
    boolean openLinksExternally = false;
    protected PageListener listener;
    boolean autoLoad = false;
    private long lastTouchTime;
    Context context;

    public CustomeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // In the layout editor the view stays bare, with no clients, bridge or settings.
        if (isInEditMode())
            return;

        initWebView(context);
    }

    private void initWebView(final Context ctx) {

        // Any exception here leaves the view configured only up to the step that failed.
        try {
            context = ctx;

            setWebViewClient(new PageClient(ctx));

            setWebChromeClient(new WebChromeClient());

            // Page scripts reach JsBridge's annotated methods as window.AndroidApp.
            addJavascriptInterface(new JsBridge(ctx), "AndroidApp");

            WebSettings webSettings = getSettings();

            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setSupportZoom(false);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);

            setFocusable(true);
            setFocusableInTouchMode(true);
            setSaveEnabled(true);

            setOnClickListener(this);
            setOnTouchListener(this);
            setOnLongClickListener(this);
        } catch (Exception ex) {

        }
    }

    public void setListener(PageListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // cycle through in history
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consumes Back only when there is page history; otherwise the host handles it as
            // usual.
            if (canGoBack()) {
                goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        // pauseTimers is process-wide, so this also pauses the JavaScript timers of every other
        // WebView until onResume calls resumeTimers.
        pauseTimers();
        super.onPause();
        stopLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeTimers();
    }

    @Override
    public void onClick(View v) {
        handleHitTest();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // A press released within 200 ms of its ACTION_DOWN counts as a tap, e.g. 150 ms
                // triggers handleHitTest and 250 ms does not; returning false lets the WebView
                // still process the event.
                long downTime = Calendar.getInstance().getTimeInMillis();
                long timeSpent = downTime - lastTouchTime;
                if (timeSpent < 200) handleHitTest();
                break;
            case MotionEvent.ACTION_DOWN:
                lastTouchTime = Calendar.getInstance().getTimeInMillis();
        }
        return false;
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning false leaves the long press unconsumed, so the WebView's own handling still
        // runs.
        handleHitTest();
        return false;
    }

    private void handleHitTest() {
        HitTestResult result = getHitTestResult();
        try {
            switch (result.getType()) {
                case HitTestResult.SRC_ANCHOR_TYPE:
                    break;
                case HitTestResult.IMAGE_TYPE:
                    break;
                case HitTestResult.SRC_IMAGE_ANCHOR_TYPE:
                    break;
                case HitTestResult.UNKNOWN_TYPE:
                    break;
            }
        } catch (Exception ex) {
            ex.getStackTrace();
        }
    }

    /**
     * An inner class, so its methods reach the enclosing view's post, getUrl and listener.
     */
    public class JsBridge {

        Context context;

        public JsBridge(Context context) {
            this.context = context;
        }

        // Acts only for the app's own pages: its asset pages and the HTML it loads itself with
        // loadDataWithBaseURL (shown as about:blank); the page's URL is read on the view's thread.
        @JavascriptInterface
        public void OpenInApp(String packagename, String url) {
            post(() -> {
                String page = getUrl();
                if (page != null && (page.startsWith("file:///android_asset/") || page.equals("about:blank")))
                    IntentUtil.startIntentInNewTask(context, packagename, url);
            });
        }

        @JavascriptInterface
        public void onDismiss() {
            // Not posted, so listener.onDismiss runs on the thread that delivers JavaScript calls,
            // not the view's thread; a listener that touches views must switch threads itself.
            if (listener == null) return;
            listener.onDismiss();
        }
    }

    public class PageClient extends WebViewClient {

        final Context context;

        public PageClient(Context context) {
            this.context = context;
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // listener may be null; events are simply dropped until setListener is called.
            if (listener != null)
                listener.onFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (listener != null)
                listener.onStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            if (listener != null)
                listener.onError(view, errorCode, description, failingUrl);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Uri.parse(url);

            // Returns true in both branches, so the WebView never loads the URL on its own; in the
            // external case only IntentUtil.openUrl acts on it.
            if (!openLinksExternally) {
                IntentUtil.openUrl(context, url);
                return true;
            }

            view.loadUrl(url);
            return true;
        }
    }

    /**
     * Receives page lifecycle events from PageClient and dismissal from page scripts through
     * JsBridge.
     */
    public interface PageListener {
        void onStarted(WebView view, String url, Bitmap favicon);

        void onFinished(WebView view, String url);

        void onError(WebView view, int errorCode, String description, String failingUrl);

        void onDismiss();
    }


}
