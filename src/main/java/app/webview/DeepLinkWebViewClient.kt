package app.webview

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.bindingadapters.CommonUtils
import com.google.accompanist.web.AccompanistWebViewClient

/**
 * ## **DeepLinkWebViewClient**
 * This class defined for customize WebViewClient
 *
 * @property onDeepLinkRequested this function called when deep link request called
 */
open class DeepLinkWebViewClient(
    private val onDeepLinkRequested: (Uri) -> Unit,
) : AccompanistWebViewClient() {
    /**
     * Returns true only when a tlbx URL became a deep link and the callback did not throw.
     */
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?,
    ): Boolean {

        /* Local Variable */
        var isTlbxUrl = false

        when {
            CommonUtils.isTlbxUrl(request?.url.toString()) -> {
                // Rebuilds the link under the tlbx scheme from the short link id taken from the
                // URL.
                val deepLink = "tlbx://" + CommonUtils.extractShortLinkId(request?.url.toString())
                try {
                    onDeepLinkRequested(Uri.parse(deepLink))
                    // Only report the URL as handled once the deep link was delivered
                    isTlbxUrl = true
                }
                catch (
                    _ : Exception
                ){
                   // If the callback throws, the original URL is loaded in the WebView instead.
                   view?.loadUrl(request?.url.toString())
                }
            }
            else ->{ view?.loadUrl(request?.url.toString())}
        }

        return isTlbxUrl
    }
}
