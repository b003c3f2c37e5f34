/*
 * Renders an ad as a WebView that loads a URL template filled with app and device values.
 * loadAdView creates the WebView on the main thread and calls setupWebView. setupWebView
 * configures the view, attaches an AdWebViewClient and suspends until that client reports success
 * or failure through a CompletableDeferred. The client records errors only for the template URL
 * and decides the outcome when the page finishes. Once the ad has loaded, later navigations are
 * handed to external apps. On any failure the WebView is destroyed and the error is rethrown.
 */
package com.app.tlbx.local.ad

import app.ad.AdViewRenderer
import app.ad.model.AdRequest
import app.data.source.AdIdProvider
import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import com.app.tlbx.domain.model.ad.AdData
import com.app.tlbx.domain.model.ad.AdException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class NativeWebAdViewProvider(
    private val application: Application,
    private val preferenceHelper: AdIdProvider
) : AdViewRenderer {
    companion object {
    }

    private fun fillTemplate(adData: AdData): String {
        // A missing URL becomes an empty string, which then loads as a blank page. Each
        // placeholder is replaced with its URL-encoded value.
        return adData.url.orEmpty()
            .replace("APP_BUNDLE", application.packageName)
            .replace(
                "APP_NAME",
                Uri.encode(application.getString(application.applicationInfo.labelRes))
            )
            .replace("APP_VERSION", Uri.encode(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Android 13 and later need the PackageInfoFlags overload; earlier versions use
                // the int-flags form. A null versionName becomes an empty string.
                application.packageManager.getPackageInfo(application.packageName, PackageManager.PackageInfoFlags.of(0)).versionName
            } else {
                application.packageManager.getPackageInfo(application.packageName, 0).versionName
            }.orEmpty()))
            // The longer placeholder goes first, as "DEVICE_OS" is a prefix of it
            .replace("DEVICE_OS_VERSION", Build.VERSION.SDK_INT.toString())
            .replace("DEVICE_OS", "ANDROID")
            .replace("DEVICE_MAKE", Uri.encode(Build.MANUFACTURER))
            .replace("IFA", Uri.encode(preferenceHelper.getAdId().orEmpty()))
            .replace("DEVICE_MODEL", Uri.encode(Build.MODEL))
    }

    private suspend fun setupWebView(
        adData: AdData,
        webView: WebView,
        adRequest: AdRequest
    ): View {
        // The client callbacks complete this deferred. Only the first completion counts, so a
        // later onPageFinished cannot change the result.
        val dispatch = CompletableDeferred<View>()
        val template = fillTemplate(adData)
        webView.settings.javaScriptEnabled = true
        // The cache is bypassed, so each load fetches the ad from the network.
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // The client is installed before loadUrl so that callbacks from this load are not missed.
        webView.webViewClient = AdWebViewClient(
            url = template,
            onSuccess = {
                dispatch.complete(webView)
            },
            onFailure = {
                dispatch.completeExceptionally(
                    AdException(details = it, adData = adData, adRequest = adRequest)
                )
            }
        )
        webView.loadUrl(template)
        return dispatch.await()
    }

    override suspend fun loadAdView(
        adData: AdData,
        adRequest: AdRequest,
        activity: Activity
    ): View = withContext(Dispatchers.Main) {
        val webView = WebView(application)
        try {
            setupWebView(adData, webView, adRequest)
        } catch (e: Throwable) {
            webView.destroy()
            throw e
        }
    }

    private inner class AdWebViewClient(private val url: String,
                                        private val onSuccess: () -> Unit,
                                        private val onFailure: (String) -> Unit) : WebViewClient() {

        /**
         * This stays false during the first load, so redirects while the ad is loading stay inside
         * the WebView. It becomes true after success, so user taps leave the app.
         */
        private var clickable = false
        /**
         * Only failures of the template URL itself are recorded; errors from images or scripts
         * inside the page do not fail the ad.
         */
        private var errorMessage: String? = null

        /**
         * Returning true tells the WebView the navigation is handled and it does not load it. This
         * still returns true when no app can open the link.
         */
        private fun launchExternalIntent(uri: Uri?, webView: WebView?): Boolean {
            return if (clickable) {
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // NEW_TASK is needed because the activity is started from the application context,
                // not an activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                try {
                    application.startActivity(intent)
                    (webView?.parent as? ViewGroup)?.performClick()
                } catch (e: ActivityNotFoundException) {
                    // No installed app handles this link; the WebView stays on the ad.
                }
                true
            } else {
                false
            }
        }

        /**
         * The outcome is decided here rather than in the error callbacks, because those fire
         * before the page finishes.
         */
        override fun onPageFinished(webView: WebView?, url: String?) {
            super.onPageFinished(webView, url)
            if (errorMessage != null) {
                onFailure(errorMessage.orEmpty())
            } else {
                onSuccess()
                clickable = true
            }
        }

        @RequiresApi(Build.VERSION_CODES.M)
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // The request URL is compared with the parsed template, so only the main document's
            // failure counts.
            if (request?.url == Uri.parse(url)) {
                errorMessage = error?.description?.toString()
                    .orEmpty()
            }
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            if (request?.url == Uri.parse(url)) {
                // For a 404 this gives a message such as "Not Found- code: 404".
                errorMessage = "${errorResponse?.reasonPhrase}- code: ${errorResponse?.statusCode}"
            }
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, errorResponse: SslError?) {
            // The base implementation cancels the load.
            super.onReceivedSslError(view, handler, errorResponse)
            if (errorResponse?.url == url) {
                errorMessage = "${errorResponse.url} failed."
            }
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean = launchExternalIntent(request?.url, view)

        /**
         * This older string-URL overload routes to the same external-launch logic.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean =
            launchExternalIntent(Uri.parse(url), view)

        /**
         * This older overload compares the failing URL as a string with the template.
         */
        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            if (failingUrl == url) {
                errorMessage = description.orEmpty()
            }
        }

    }

}
