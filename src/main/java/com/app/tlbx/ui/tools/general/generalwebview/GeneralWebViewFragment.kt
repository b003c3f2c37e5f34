/*
 * Opens a URL from navigation arguments in one of three ways: a Trusted Web Activity, a Custom Tab
 * in the default browser, or an embedded WebView. If a token argument is present, the fragment
 * first asks the view model for a web token and opens the URL only when tokenResult delivers it.
 * Otherwise it opens the URL at once without a token. openUrl adds a suffix to app URLs and
 * appends the token as a t parameter, then chooses the path from openType and mode. The WebView
 * path shows progress and a delayed offline message that the JSBridge callback can suppress, while
 * the error LiveData drives the shared player view model's expand state and orientation.
 */
package com.app.tlbx.ui.tools.general.generalwebview

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.webkit.JavascriptInterface
import android.webkit.ServiceWorkerClient
import android.webkit.ServiceWorkerController
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.browser.trusted.ScreenOrientation
import androidx.browser.trusted.TrustedWebActivityIntentBuilder
import androidx.core.graphics.toColorInt
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.bindingadapters.CommonUtils
import com.app.tlbx.ui.tools.multimedia.videogardi.player.PlayerViewModel
import com.google.androidbrowserhelper.trusted.TwaLauncher
import dagger.hilt.android.AndroidEntryPoint
import com.app.tlbx.databinding.FragmentGeneralWebViewBinding
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.navigation.fragment.findNavController
import timber.log.Timber

@AndroidEntryPoint
class GeneralWebViewFragment :
    Hilt_GeneralWebViewFragment<FragmentGeneralWebViewBinding>(R.layout.fragment_general_web_view) {
    /**
     * Fragment-scoped; provides the app URL suffix, the token request and result, and the error
     * flag that onFullscreenChanged and onDestroyView read.
     */
    private val webViewModel: GeneralWebViewViewModel by viewModels()
    private val args: GeneralWebViewFragmentArgs by navArgs()
    /**
     * Activity-scoped, so the expand, collapse and orientation calls made here reach the player
     * state shared with other screens.
     */
    private val playerViewModel: PlayerViewModel by activityViewModels()

    /** TABS **/
    lateinit var serviceConnection: CustomTabsServiceConnection
    /**
     * Assigned only in onCustomTabsServiceConnected; reading it before the service connects throws
     * UninitializedPropertyAccessException.
     */
    lateinit var client: CustomTabsClient
    lateinit var session: CustomTabsSession
    /**
     * One builder is shared: the connection callback sets the session on it, and launchCustomTab
     * then adds styling before building.
     */
    val customTabsBuilder = CustomTabsIntent.Builder()

    /** File Upload **/
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment reaches STARTED.
     */
    private val fileChooserLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            try {
                // A null uri, meaning the user cancelled, is sent as a null array, which ends the
                // page's file request without a file.
                filePathCallback?.onReceiveValue(uri?.let { arrayOf(it) })
                // Cleared so a later result cannot reuse a callback the WebView has already
                // consumed.
                filePathCallback = null
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

    /** Loading **/
    private var firstLoadPwa = false
    /**
     * Set by JsBridge.showHTML when page HTML arrives while offline, so the delayed offline
     * message in onPageFinished stays hidden over a page that rendered from cache; it is never
     * reset.
     */
    private var pageErrorShown=false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Tied to this fragment's lifecycle, so the callback goes away with the fragment; back
        // steps through WebView history before leaving the screen.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (binding.generalWebView.canGoBack()) binding.generalWebView.goBack() else this@GeneralWebViewFragment.findNavController().navigateUp()
        }
    }

    override fun onDestroyView() {
        // Runs before super so the binding is still reachable.
        binding.generalWebView.destroy()
        // Undoes the player expansion and orientation only when the error flag is true.
        if (webViewModel.error.value == true) {
            playerViewModel.setPlayerState("close")
            playerViewModel.onOrientationChanged(false)
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A token argument only starts the request; the URL is opened later in onUrlReceived. An
        // empty token makes openUrl append no t parameter.
        if (args.token.isNullOrEmpty()) openUrl("") else webViewModel.requestWebToken()
        // LiveData gives a new observer its latest value, so a token posted before this call is
        // still received.
        observeViewModel()
    }

    private fun openUrl(token: String) {
        var url = args.url
        // App URLs get the view model's suffix and set firstLoadPwa, which selects the
        // PWA-specific offline message.
        if (CommonUtils.isAppUrl(url)) {
            firstLoadPwa = true
            url += webViewModel.getUrl()
        }

        // For example, "/p" with token abc becomes "/p?t=abc", and "/p?a=1" becomes
        // "/p?a=1&t=abc".
        if (token.isNotEmpty()) url += if (url.contains("?")) "&t=$token" else "?t=$token"

        // openType is compared case-insensitively; null or any value other than twa falls to the
        // else branch.
        when (args.openType?.lowercase()) {
            "twa" -> {
                openTrustedWebActivity(url)
                // The TWA runs in its own activity, so this screen removes itself straight away.
                this.findNavController().popBackStack()
            }

            else -> {
                // customtab binding is asynchronous; the launch and pop happen later in the
                // connection callback. Any other mode embeds the WebView.
                if (args.mode?.lowercase() == "customtab") {
                    bindCustomTabService(url)

                } else {
                    setupWebView(url)
                }

                // The rotation modes apply after either branch. force_rotate expands the player,
                // switches orientation and hides the status bar.
                if (args.mode?.lowercase() == "allow_rotate") {
                    webViewModel.startLoading()
                } else if (args.mode?.lowercase() == "force_rotate") {
                    webViewModel.showError()
                    playerViewModel.setPlayerState("expand")
                    playerViewModel.onOrientationChanged(true)
                    requireActivity().window.apply {
                        // API 30 and above use WindowInsetsController; older versions fall back to
                        // the deprecated system UI flags.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            decorView.windowInsetsController?.hide(WindowInsets.Type.statusBars())
                        } else {
                            @Suppress("DEPRECATION") decorView.systemUiVisibility =
                                View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        }
                    }
                }
            }
        }
    }

    private fun bindCustomTabService(d: String) {
        serviceConnection = object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(name: ComponentName, mClient: CustomTabsClient) {
                try {
                    client = mClient
                    client.warmup(0)
                    // If newSession returns null, !! throws; the catch only logs it, so no tab
                    // opens and the fragment stays on screen.
                    session = mClient.newSession(null)!!
                    customTabsBuilder.setSession(session)

                    launchCustomTabAndPop(d)
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

            override fun onServiceDisconnected(componentName: ComponentName?) {
            }
        }

        // انتخاب browser مناسب
        val packageName = getDefaultBrowserPackage().takeIf { it != "android" } ?: "com.android.chrome"

        // The package falls back to Chrome when nothing resolves or the resolver returns
        // "android", the system chooser. The connection arrives asynchronously.
        CustomTabsClient.bindCustomTabsService(requireContext(), packageName, serviceConnection)
    }

    private fun launchCustomTab(url: String) {
        // toolbarColor is expected as hex without '#', so "FF0000" becomes "#FF0000"; toColorInt
        // throws IllegalArgumentException on text it cannot parse.
        args.toolbarColor?.let { customTabsBuilder.setToolbarColor(("#$it").toColorInt()) }
        customTabsBuilder.setStartAnimations(requireContext(), R.anim.fade_in_top, R.anim.fade_out_animation);
        customTabsBuilder.setShowTitle(true)
        customTabsBuilder.setUrlBarHidingEnabled(true)
        customTabsBuilder.setCloseButtonIcon(
            BitmapFactory.decodeResource(
                this.resources, R.drawable.svg_ic_back
            )
        )
        customTabsBuilder.build().launchUrl(requireContext(), Uri.parse(url))
    }

    private fun getDefaultBrowserPackage(): String? {
        // A plain http URL is used only to ask which activity handles web links by default.
        val intent = Intent(Intent.ACTION_VIEW, "http://example.com".toUri())
        val resolveInfo = requireActivity().packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
        return resolveInfo?.activityInfo?.packageName
    }

    /** WebView **/
    private fun setupWebView(url: String) {
        // The client returns null for every request, so service worker fetches go to the network
        // unchanged; the API exists from Android 7.0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // 7.0 +
            ServiceWorkerController.getInstance().apply {
                setServiceWorkerClient(NullServiceWorkerClient())
                serviceWorkerWebSettings.allowContentAccess = true
            }
        }
        // The layout variables are bound and flushed so views bound to vm reflect its state.
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            vm = webViewModel
            executePendingBindings()
            generalWebView.loadUrl(url)
            // The name JSBridge must match the javascript: URL in onPageFinished; "close" exposes
            // performClick to the page.
            generalWebView.addJavascriptInterface(JsBridge(requireContext()), "JSBridge")
            generalWebView.addJavascriptInterface(CloseClickBridge(), "close")
            generalWebView.webChromeClient = FileChooserChromeClient()
            generalWebView.webViewClient = GeneralWebViewClient(binding)
            generalWebView.settings.apply {
                // Cached copies are used even when expired, so a page can render offline; this is
                // why the offline message waits and can be cancelled.
                cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                domStorageEnabled = true
                blockNetworkLoads = false
                useWideViewPort = true
                loadWithOverviewMode = true
                builtInZoomControls = true
                displayZoomControls = false
                setSupportZoom(true)
                loadsImagesAutomatically = true
                @Suppress("DEPRECATION")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                }
            }
        }
    }

    private inner class FileChooserChromeClient : WebChromeClient() {
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            this@GeneralWebViewFragment.filePathCallback = filePathCallback
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Only the first accept type, for example image/png, is passed to GetContent as
                // the MIME filter.
                fileChooserLauncher.launch(fileChooserParams?.acceptTypes?.get(0))
            } else {
                fileChooserLauncher.launch("image/*")
            }
            // Returning true tells the WebView that the app will invoke the callback.
            return true
        }
    }

    inner class GeneralWebViewClient(private val binding: FragmentGeneralWebViewBinding) : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            binding.progressBar.visibility = View.VISIBLE
            // Each new load hides any offline message left from the previous page.
            binding.messageLayout.root.visibility=View.GONE

        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            binding.progressBar.visibility = View.GONE
            // This sends the page's HTML to JsBridge.showHTML. That callback runs off the main
            // thread, so showHTML hops back onto lifecycleScope.
            binding.generalWebView.loadUrl("javascript:window.JSBridge.showHTML('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');")
            // When offline, the text and retry button are set at once while the layout stays
            // hidden; after 800 ms it is shown unless showHTML has set pageErrorShown.
            if (!CommonUtils.isNetworkAvailable(requireContext())) {
                // wait for delay to prevent of no internet load page
                this@GeneralWebViewFragment.lifecycleScope.launch(Dispatchers.Default) {
                        delay(800)
                    // The view change must happen on the main thread; only the delay ran on
                    // Default.
                    withContext(Dispatchers.Main){
                        if (!pageErrorShown)
                        binding.messageLayout.root.visibility = View.VISIBLE
                    }


                }

                binding.messageLayout.message.text = getString(
                    if (firstLoadPwa) R.string.general_pwa_load_first_message else R.string.general_network_error_message
                )
                binding.messageLayout.button.text = getString(R.string.retry_message)
                binding.messageLayout.button.setOnClickListener {
                    onRetryClicked(it)
                }
            }
        }

        private fun onRetryClicked(view: View) {
            // Reload calls onPageStarted again, which hides the message before the new attempt.
            binding.generalWebView.reload()
        }
    }

    private inner class CloseClickBridge {
        @JavascriptInterface
        fun performClick(s: String?) {
            // JavaScript interface methods run on a WebView thread; launching on lifecycleScope
            // moves navigation onto the main thread.
            this@GeneralWebViewFragment.lifecycleScope.launch {
                this@GeneralWebViewFragment.findNavController().popBackStack()
            }
        }
    }

    private inner class JsBridge(private val context: Context) {
        @JavascriptInterface
        fun showHTML(html: String?) {
            this@GeneralWebViewFragment.lifecycleScope.launch {
                // Offline yet HTML arrived means the page loaded from cache, so the message is
                // hidden and flagged to stay hidden.
                if (!CommonUtils.isNetworkAvailable(context)) {
                    pageErrorShown=true
                    binding.messageLayout.root.visibility = View.GONE
                }
            }
        }
    }

    private fun observeViewModel() {
        // error drives fullscreen and the player, while tokenResult drives opening the URL.
        webViewModel.error.observe(viewLifecycleOwner, ::onFullscreenChanged)
        webViewModel.tokenResult.observe(viewLifecycleOwner, ::onUrlReceived)
    }

    private fun onUrlReceived(d: Event<String>) {
        // Event yields its content once, so a re-observed, already handled token returns null and
        // does not reopen the URL.
        openUrl(d.getContentIfNotHandled() ?: return)
    }

    private fun onFullscreenChanged(value: Boolean?) {
        // true expands and false collapses the player; in both cases orientation follows the
        // value, and null is ignored.
        value?.let { if (it) playerViewModel.setPlayerState("expand") else playerViewModel.setPlayerState("collapse");playerViewModel.onOrientationChanged(it) }
    }

    private fun launchCustomTabAndPop(url: String) {
        launchCustomTab(url)
        // The service is unbound once the tab has launched, and the pop means back returns to the
        // previous screen.
        requireContext().unbindService(serviceConnection)
        this@GeneralWebViewFragment.findNavController().popBackStack()
    }

    private fun openTrustedWebActivity(url: String) {

        val builder = TrustedWebActivityIntentBuilder(url.toUri())
        // Orientation is compared case-insensitively; null or unknown values use DEFAULT.
        when (args.orientation?.lowercase()) {
            "landscape" -> builder.setScreenOrientation(ScreenOrientation.LANDSCAPE)
            "portrait" -> builder.setScreenOrientation(ScreenOrientation.PORTRAIT)
            else -> builder.setScreenOrientation(ScreenOrientation.DEFAULT)
        }
        // This uses the same hex-without-'#' format as the Custom Tab toolbar color.
        args.toolbarColor?.let { builder.setToolbarColor("#$it".toColorInt()) }
        val twaLauncher = TwaLauncher(requireContext())
        twaLauncher.launch(builder, null, null, null)
    }

    private class NullServiceWorkerClient : ServiceWorkerClient() {
        override fun shouldInterceptRequest(request: WebResourceRequest): WebResourceResponse? = null
    }

    companion object
}
