/*
 * Applies one fixed set of WebView settings when invoked with a view: JavaScript and DOM storage
 * on, network loads and images allowed, no cache use, wide viewport with overview fit, and pinch
 * zoom without on-screen zoom buttons.
 */
package com.app.tlbx.ui.tools.multimedia.video.general.component

import android.webkit.WebSettings
import android.webkit.WebView

internal data object WebViewConfigurer : (WebView) -> Unit {
    override fun invoke(it: WebView) {
        with(it.settings) {
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            blockNetworkLoads = false
            useWideViewPort = true
            loadWithOverviewMode = true
            builtInZoomControls = true
            displayZoomControls = false
            setSupportZoom(true)
            loadsImagesAutomatically = true
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
    }
}
