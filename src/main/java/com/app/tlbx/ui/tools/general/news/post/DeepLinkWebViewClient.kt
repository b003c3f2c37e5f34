/*
 * Sends each link opened inside a WebView to one of two callbacks instead of loading it in place:
 * links with the app's own scheme go to one, and all others go to the other.
 */
package com.app.tlbx.ui.tools.general.news.post

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.core.net.toUri
import com.google.accompanist.web.AccompanistWebViewClient

internal class DeepLinkWebViewClient(
    private val onDeepLinkRequested: (Uri) -> Unit,
    private val onIntentRequested: (Intent) -> Unit
) : AccompanistWebViewClient() {
    // App links go to the deep link handler, every other link is opened through a VIEW intent.
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request or URL returns false, so the WebView loads it itself.
        return request?.url?.toString()?.let {
            if (it.startsWith("tlbx://")) {
                val uri = it.toUri()
                onDeepLinkRequested(uri)
            } else {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                onIntentRequested(intent)
            }
            // Returning true stops the WebView from loading the URL, because a callback now
            // handles it.
            true
        } ?: false
    }
}
