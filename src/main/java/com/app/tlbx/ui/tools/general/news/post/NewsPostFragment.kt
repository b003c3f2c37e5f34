/*
 * Shows one news post. The fragment collects NewsPostViewModel's state into Compose and sends
 * every user action back through its onEvent. It turns the view model's one-off effects into
 * navigation, sharing, or an update pushed to the NewsViewModel shared across the news graph.
 * While loading, the layout is drawn over dummy content under a shimmer placeholder; on error it
 * shows a message and a retry button. The post body is wrapped in a styled right-to-left HTML page
 * and rendered in a WebView, whose client sends deep links to the view model and starts intents
 * directly.
 */
package com.app.tlbx.ui.tools.general.news.post

import android.graphics.Color
import android.os.Bundle
import android.webkit.WebSettings
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import app.news.summary.NewsPostSummaryUIState
import com.app.tlbx.R
import com.app.tlbx.core.compose.AppButton
import com.app.tlbx.core.compose.AppText
import com.app.tlbx.core.extensions.addBackCallback
import com.app.tlbx.core.extensions.string
import com.app.tlbx.core.extensions.navigateToChannel
import com.app.tlbx.core.extensions.navigateToDeepLink
import com.app.tlbx.core.extensions.navigateToDirections
import com.app.tlbx.core.extensions.navigateToPlayer
import com.app.tlbx.core.extensions.observeEvent
import com.app.tlbx.core.extensions.shareUrl
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.ui.tools.general.news.NewsViewModel
import com.app.tlbx.ui.tools.general.news.post_summary.NewsPostSummaryUI
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewStateWithHTMLData
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewsPostFragment : Hilt_NewsPostFragment() {

    /**
     * Scoped to this fragment, so the post's state lives only as long as this screen.
     */
    private val viewModel: NewsPostViewModel by viewModels()
    /**
     * Scoped to the news_nav_graph back-stack entry, so fragments that request it from the same
     * graph share one instance; PostUpdated effects reach them through it.
     */
    private val newsViewModel: NewsViewModel by hiltNavGraphViewModels(R.id.news_nav_graph)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addBackCallback {
            // This is null when nothing sits below this screen on the back stack. The view model
            // receives the id and decides the outcome; only a NavigateBack effect actually pops.
            val fromId = findNavController().previousBackStackEntry?.destination?.id
            viewModel.onEvent(PostEvent.BackButtonClick(previousDestinationId = fromId))
        }
    }

    /**
     * Content is set before observers are attached. Effects are observed with viewLifecycleOwner,
     * so they are bound to the view's lifetime rather than the fragment's.
     */
    override fun ComposeView.onViewCreated() {
        setContent {
            AppTheme {
                val state by viewModel.state.collectAsState()
                NewsPostContent(state, viewModel::onEvent)
            }
        }
        setupObservers()
    }

    private fun setupObservers() {
        viewModel.event.observeEvent(viewLifecycleOwner) {
            // Each effect maps to exactly one action. NavigateBack is matched without `is`, so it
            // is a single object rather than a class with data.
            when (it) {
                is PostEffect.NavigateUsingDeepLink -> findNavController().navigateToDeepLink(it.uri)
                is PostEffect.NavigateToAuth -> findNavController().navigateToDirections(it.navDirections)
                is PostEffect.NavigateToPlayer -> findNavController().navigateToPlayer(it.destinationId, it.args)
                is PostEffect.PostUpdated -> newsViewModel.onPostUpdated(it.newModel)
                is PostEffect.NavigateToChannel -> {
                    findNavController().navigateToChannel(it.destinationId, it.args, it.navOptions)
                }
                PostEffect.NavigateBack -> {
                    findNavController().navigateUp()
                }
                is PostEffect.Share -> it.url.shareUrl(requireContext())
            }
        }
    }

}

/**
 * Chooses the layout from the current PostState. Loading and Loaded share MainContent and differ
 * only in their data and the isLoading flag.
 */
@Composable
private fun NewsPostContent(
    state: PostState,
    onEvent: (PostEvent) -> Unit,
) {
    // Any PostState other than these three draws nothing.
    when (state) {
        is PostState.Loading -> MainContent(
            summary = state.dummySummary,
            content = state.dummyContent,
            isLoading = true,
            onEvent = onEvent
        )

        is PostState.Loaded -> MainContent(
            summary = state.summary,
            content = state.content,
            isLoading = false,
            onEvent = onEvent
        )

        is PostState.Error -> Error(
            state = state,
            onEvent = onEvent
        )

        else -> Unit
    }
}

/**
 * Full-screen centred message with a retry button. Retry sends Refresh back to the view model,
 * which decides how to reload.
 */
@Composable
private fun Error(
    state: PostState.Error,
    onEvent: (PostEvent) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AppText(
            text = state.message.string(),
            color = colorResource(R.color.text_color_light_grey)
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.margin_normal)))
        AppButton(
            text = stringResource(R.string.retry_message),
        ) {
            onEvent(PostEvent.Refresh)
        }
    }
}

/**
 * Scrollable column with the summary above the body. Summary events are wrapped in
 * PostEvent.SummaryEvent, so the fragment still needs only the one onEvent handler.
 */
@Composable
private fun MainContent(
    summary: NewsPostSummaryUIState,
    content: String,
    isLoading: Boolean,
    onEvent: (PostEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.margin_normal)))
        NewsPostSummaryUI(
            state = summary,
            onEvent = { onEvent(PostEvent.SummaryEvent(it)) },
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(R.dimen.margin_normal)
                )
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.margin_normal)))
        WebViewContent(
            content = content,
            isLoading = isLoading,
            onEvent = onEvent
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.margin_normal)))
    }
}

/**
 * Builds the HTML page from the post content and shows it in a WebView inside a card. The card
 * carries the shimmer placeholder while isLoading is true.
 */
@Composable
private fun WebViewContent(
    content: String,
    isLoading: Boolean,
    onEvent: (PostEvent) -> Unit,
) {
    val context = LocalContext.current
    val margin = dimensionResource(R.dimen.margin_normal)
    // Converts the pixel size back to density-independent units for the CSS font-size. For
    // example, 48 px at density 3.0 gives 16.0, written into the page as 16.0px.
    val fontSizePx = context.resources.getDimensionPixelSize(R.dimen.text_size_large) / context.resources.displayMetrics.density
    val textColor = colorResource(R.color.text_color_black_white)
    val color = textColor.toArgb()
    // Text color as a CSS rgba() value for the HTML body
    val colorString = "rgba(${(color shr 16) and 0xFF}, ${(color shr 8) and 0xFF}, ${
        (color and 0xFF)
    }, ${((color shr 24) and 0xFF) / 255f})"
    // Keyed only on content. If the font size or text color changes while the content stays the
    // same, the remembered page keeps the old values. The page is right-to-left, loads its font
    // from the app's font resources and stretches images to full width.
    val htmlContent = remember(content) {
        """<html dir="rtl">
<head>
<style type="text/css">
@font-face {
    font-family: MyFont;
    src: url("file:///android_res/font/font_medium_fa.ttf")
}
body {
    font-family: MyFont;
    font-size: ${fontSizePx}px;
    text-align: justify;
    color: $colorString;
}
img {
    width: 100%!important;
    border-radius: 1rem;
    height: auto;
}
</style>
</head>
<body>
$content</body>
</html>"""
    }

    // The WebView state holds htmlContent as its data, so a new page string is what makes the view
    // show new HTML.
    val state = rememberWebViewStateWithHTMLData(
        data = htmlContent
    )
    Card(
        modifier = Modifier
            .padding(horizontal = margin)
            .placeholder(
                visible = isLoading,
                color = colorResource(R.color.line_color),
                shape = RoundedCornerShape(margin),
                highlight = PlaceholderHighlight.shimmer()
            )
            .shadow(
                elevation = dimensionResource(R.dimen.card_elevation_large),
                shape = RoundedCornerShape(margin),
                spotColor = colorResource(R.color.card_shadow),
            ),
        shape = RoundedCornerShape(margin),
        backgroundColor = colorResource(R.color.card_view_white_dark_blue),
    ) {
        // Wraps its height to the page so the outer column does the scrolling. captureBackPresses
        // = false leaves back presses to the fragment's callback. The client reports deep links as
        // DeepLinkRequested. It starts any other intent inside runCatching, so a failure to launch
        // is swallowed.
        WebView(
            state = state,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    horizontal = margin,
                    vertical = dimensionResource(R.dimen.margin_tiny)
                ),
            captureBackPresses = false,
            onCreated = { webView ->
                with(webView) {
                    // A transparent background lets the card's background color show behind the
                    // HTML.
                    setBackgroundColor(Color.TRANSPARENT)
                    // Both scrollbars are hidden because the view wraps its content and the
                    // surrounding column scrolls instead.
                    isVerticalScrollBarEnabled = false
                    isHorizontalScrollBarEnabled = false
                    settings.javaScriptEnabled = true
                    settings.cacheMode = WebSettings.LOAD_NO_CACHE
                    settings.javaScriptCanOpenWindowsAutomatically = true
                    settings.domStorageEnabled = true
                    settings.blockNetworkLoads = false
                    settings.useWideViewPort = true
                    settings.loadWithOverviewMode = true
                    settings.builtInZoomControls = false
                    settings.displayZoomControls = false
                    // With built-in zoom controls off and zoom support disabled, pinch gestures do
                    // not rescale the post.
                    settings.setSupportZoom(false)
                    settings.loadsImagesAutomatically = true
                    // This second cacheMode assignment comes after LOAD_NO_CACHE, so LOAD_DEFAULT
                    // is the setting in effect.
                    settings.cacheMode = WebSettings.LOAD_DEFAULT
                }
            },
            client = DeepLinkWebViewClient(
                onDeepLinkRequested = { uri ->
                    onEvent(PostEvent.DeepLinkRequested(uri))
                },
                onIntentRequested = { intent ->
                    runCatching { context.startActivity(intent) }
                }
            )
        )
    }
}
