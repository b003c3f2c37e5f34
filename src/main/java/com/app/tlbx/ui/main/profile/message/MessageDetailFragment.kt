/*
 * Shows one message's HTML in a Compose WebView inside a fragment, with a loading layout until the
 * message arrives. The fragment collects two flows from its own view model: the message state
 * decides what is drawn, and a true result asks the activity-scoped InitializeViewModel to
 * refresh, so other screens of that activity share the refresh. The message HTML is wrapped in a
 * right-to-left page whose CSS sets a bundled font, the theme text color and a text size taken
 * from resources. Links tapped in the page never load inside it: app-scheme links navigate in-app
 * and all others go out as ACTION_VIEW intents.
 */
package com.app.tlbx.ui.main.profile.message

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import base.BaseComposeFragment
import com.app.tlbx.R
import com.app.tlbx.core.compose.xmllayouts.LoadingLayout
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.ui.main.main.InitializeViewModel
import com.google.accompanist.web.AccompanistWebViewClient
import androidx.navigation.fragment.findNavController
import com.app.tlbx.core.extensions.navigateSafely as navigateToDeepLink

class MessageDetailFragment : BaseComposeFragment() {

    private val messageDetailViewModel: MessageDetailViewModel by viewModels()
    /**
     * Scoped to the hosting activity, so a refresh started here reaches every fragment that shares
     * this instance.
     */
    private val initializeViewModel: InitializeViewModel by activityViewModels()

    override fun ComposeView.onComposeViewCreated() {
        setContent {
            AppTheme {
                val messageModel by messageDetailViewModel.messageState.collectAsState()
                val resultState by messageDetailViewModel.resultState.collectAsState()
                // Keyed on resultState, so the effect reruns whenever a new result value is
                // emitted; null or false content does nothing.
                LaunchedEffect(resultState) {
                    resultState.getContentIfNotHandled()?.let {
                        if (it) {
                            initializeViewModel.refreshData()
                        }
                    }
                }
                // A null message model means data is not loaded yet; a loaded model with a null
                // message still renders, as an empty body.
                if (messageModel != null) {
                    Column {
                        renderWebViewContent(messageModel?.message ?: "")
                    }
                } else {
                    LoadingLayout(Modifier.fillMaxSize())
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Composable
    private fun renderWebViewContent(htmlTableRow: String) {
        val context = LocalContext.current
        val paddingStart = dimensionResource(R.dimen.dp_16)
        val paddingTop = dimensionResource(R.dimen.dp_4)

        // ۱. دریافت رنگ از منابع کامپوز
        val textColor = colorResource(R.color.grey_0)

        // ۲. تبدیل رنگ به فرمت استاندارد CSS: ( Alpha)
        // این متد رنگ کامپوز را به integer استاندارد اندروید تبدیل می‌کند
        val colorInt = textColor.toArgb()
        // Pulls each channel out of the packed ARGB int; for 0x80FF0000 this gives alpha 128/255 ≈
        // 0.502, red 255, green 0, blue 0, which CSS rgba expects as 0–255 channels and a 0–1
        // alpha.
        val alpha = (colorInt shr 24 and 0xFF) / 255f
        val red = (colorInt shr 16) and 0xFF
        val green = (colorInt shr 8) and 0xFF
        val blue = colorInt and 0xFF




        // ۴. فرمت‌دهی رشته CSS (مثلاً: rgba(33, 37, 41, 1.0))
        val cssColorString = "rgba($red, $green, $blue, $alpha)"

        // Converts the resource's pixel size back to density-independent units, because WebView
        // CSS pixels are already scaled by density; 48 px at density 3.0 becomes 16.0.
        val size = context.resources.getDimensionPixelSize(R.dimen.sp_16) / context.resources.displayMetrics.density

        // The page is rebuilt only when the message HTML changes; color and size are read at that
        // time and kept with it.
        val html = remember(htmlTableRow) {
            val bodyStyle = """
        @font-face {
            font-family: MyFont;
            src: url("file:///android_res/font/font_medium_fa.ttf")
        }
        body {
            font-family: MyFont;
            font-size: ${size}px;
            text-align: justify;
            color: $cssColorString;
        }
        img {
            width: 100%!important;
            border-radius: 1rem;
            height: auto;
        }
    """.trimIndent()
            "<html dir=\"rtl\">\n<head>\n<style type=\"text/css\">\n" +
                "$bodyStyle\n" +
                "</style>\n</head>\n<body>\n" +
                "${htmlTableRow}</body>\n</html>"
        }
        // Holds the HTML as the WebView's content, so the view loads it as data rather than from a
        // URL.
        val webViewState =
            com.google.accompanist.web.rememberWebViewStateWithHTMLData(
                data = html
            )

        // With back-press capture off, the back button goes to the fragment instead of stepping
        // through WebView history.
        com.google.accompanist.web.WebView(
            state = webViewState,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = paddingStart, vertical = paddingTop),
            captureBackPresses = false,
            onCreated = { webView ->
                webView.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                webView.isVerticalScrollBarEnabled = false
                webView.isHorizontalScrollBarEnabled = false
                val webSettings = webView.settings
                webSettings.javaScriptEnabled = true
                webSettings.cacheMode = android.webkit.WebSettings.LOAD_NO_CACHE
                webSettings.javaScriptCanOpenWindowsAutomatically = true
                webSettings.domStorageEnabled = true
                webSettings.blockNetworkLoads = false
                webSettings.useWideViewPort = true
                webSettings.loadWithOverviewMode = true
                webSettings.builtInZoomControls = false
                webSettings.displayZoomControls = false
                webSettings.setSupportZoom(false)
                webSettings.loadsImagesAutomatically = true


                webSettings.cacheMode = android.webkit.WebSettings.LOAD_DEFAULT
            },
            client = DeepLinkWebViewClient(
                onDeepLinkRequested = { uri -> findNavController().navigateToDeepLink(uri) },
                onIntentRequested = { intent -> runCatching { context.startActivity(intent) } }
            )
        )
    }

    /**
     * Takes callbacks rather than a context or NavController, so the fragment decides how each
     * kind of link is handled.
     */
    private class DeepLinkWebViewClient(
        private val onDeepLinkRequested: (Uri) -> Unit,
        private val onIntentRequested: (Intent) -> Unit
    ) : AccompanistWebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // A missing request or URL returns false, which lets the WebView handle the load
            // itself.
            val rawUrl = request?.url?.toString() ?: return false
            // Only this scheme prefix counts as an in-app deep link; any other URL, https
            // included, becomes an external intent.
            if (rawUrl.startsWith("tlbx://")) {
                onDeepLinkRequested(Uri.parse(rawUrl))
            } else {
                // The fragment's callback wraps startActivity in runCatching, so a URL no
                // installed app can open is silently ignored.
                onIntentRequested(Intent(Intent.ACTION_VIEW, Uri.parse(rawUrl)))
            }
            // Returning true for each non-null URL keeps every tapped link from loading inside the
            // WebView.
            return true
        }
    }
}
