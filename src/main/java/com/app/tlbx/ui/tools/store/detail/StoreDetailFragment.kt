/*
 * Shows one store product's detail screen in Compose. It starts the load through the view model,
 * then collects the view model's flows for the product, the basket, the in-basket flag and the
 * color, size and model option lists. A loading animation shows while the product is null. After
 * that come an image pager, the title, the variant selectors, the attributes and an HTML
 * description, with a price and basket bar pinned below. The chosen option indexes are matched
 * against the variant titles, and the matched variant's id goes both to the view model's in-basket
 * check and to the bar's buy action.
 */
package com.app.tlbx.ui.tools.store.detail

import android.webkit.WebSettings
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import coil.compose.AsyncImage
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.app.tlbx.core.compose.BodyText
import com.app.tlbx.core.compose.TitleText
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.domain.model.store.CreateBasketModel
import com.app.tlbx.domain.model.store.ProductAttributeDetail
import com.app.tlbx.domain.model.store.ProductImageDetail
import com.app.tlbx.domain.model.store.ProductModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewStateWithHTMLData
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import base.BaseComposeFragment
import com.app.tlbx.R
import com.app.tlbx.core.compose.PrimaryButton
import com.app.tlbx.core.compose.SecondaryButton
import com.google.accompanist.pager.rememberPagerState

/**
 * Hosts the product screen; UpdateCartAction and OpenBasketAction receive this fragment and reach
 * its state through viewModelOf and argsOf.
 */
class StoreDetailFragment : BaseComposeFragment() {

    /**
     * Scoped to this fragment by viewModels(), so recompositions reuse the same instance and its
     * flows.
     */
    private val viewModel: StoreDetailViewModel by viewModels()

    /**
     * Read lazily from the navigation arguments; exposed to the actions through argsOf.
     */
    private val navArgs by navArgs<StoreDetailArgs>()

    /** The view model, for the screen's actions (UpdateCartAction, OpenBasketAction). */
    fun viewModelOf(): StoreDetailViewModel = viewModel

    /** The screen's arguments, for its actions. */
    fun argsOf(): StoreDetailArgs = navArgs

    /**
     * The loading animation until the product arrives, then its pictures, title, the variant
     * options, attributes and description, over the bar with its price and the basket control.
     */
    override fun ComposeView.onComposeViewCreated() {
        // The load starts before setContent, and its results reach the UI only through the flows
        // collected below.
        viewModel.loadStoreDetail()
        setContent {
            AppTheme {
                // collectAsState recomposes the content each time one of these flows emits.
                val product by viewModel.getProductFlow().collectAsState()
                val basket by viewModel.getBasketData().collectAsState()
                val inBasket by viewModel.getInBasketFlow().collectAsState()
                // Each pair holds an option list and its heading; the pairs' order is the order of
                // the indexes in chosen.
                val options = listOf(
                    viewModel.getColorOptionsFlow().collectAsState().value to R.string.color,
                    viewModel.getSizeOptionsFlow().collectAsState().value.orEmpty() to R.string.size,
                    viewModel.getModelOptionsFlow().collectAsState().value.orEmpty() to R.string.model,
                )
                // One selected index per option list, in the same order as options;
                // rememberSaveable keeps it across configuration changes, and the default 0 picks
                // each list's first item.
                var chosen by rememberSaveable { mutableStateOf(listOf(0, 0, 0)) }
                // A local copy is taken because the delegated product property can't be smart cast
                // after the null check.
                val model = product
                if (model == null) {
                    LoadingShimmer()
                } else {
                    // The variant whose "/"-separated title holds every chosen option
                    val picked = options.mapIndexedNotNull { i, (items, _) -> items.getOrNull(chosen[i]) }
                    // A title "Blue / A" splits and trims to ["Blue","A"] and matches the example
                    // above; the first match wins, null comes back when variants is null or
                    // nothing matches, and an empty picked list matches the first variant.
                    val variant = model.variants?.firstOrNull { v ->
                        val parts = v.title.toString().split("/").map { it.trim() }
                        picked.all { it in parts }
                    }
                    // A Box lets the bottom bar align over the scrolling column instead of
                    // scrolling with it.
                    Box(Modifier.fillMaxSize()) {
                        // The 60dp bottom padding equals the bar's height, so the end of the
                        // description can scroll out from under the bar.
                        Column(
                            Modifier
                                .fillMaxSize()
                                .verticalScroll(rememberScrollState())
                                .padding(bottom = 60.dp)
                        ) {
                            if (!model.images.isNullOrEmpty()) {
                                // The pager state is remembered only while images exist, so the
                                // pager is created only for products with pictures.
                                PagerContent(Modifier.fillMaxWidth().aspectRatio(1f), model.images, model.title.toString(), rememberPagerState())
                            }
                            TitleText(
                                Modifier.fillMaxWidth().padding(dimensionResource(id = R.dimen.store_padding_half)),
                                model.title.toString(),
                                TextAlign.Start
                            )
                            // Selectors show only when variant is true; null or false hides them,
                            // but the matching above still runs.
                            if (model.variant == true) {
                                options.forEachIndexed { i, (items, label) ->
                                    if (items.isNotEmpty()) {
                                        // A new list is assigned rather than changed in place, so
                                        // the state holder sees the change, recomposes and saves
                                        // it.
                                        VariantItemsComponent(items, chosen[i], stringResource(label)) { index ->
                                            chosen = chosen.toMutableList().also { it[i] = index }
                                        }
                                    }
                                }
                            }
                            AttrItemComponent(model) {}
                            // A null text gives an empty description page.
                            WebViewContent(model.text.orEmpty())
                        }
                        // Keyed on the matched variant, so the in-basket flag is refreshed each
                        // time the selection maps to another variant; no variant means no call.
                        LaunchedEffect(variant) { variant?.id?.let { viewModel.updateInBasketFlag(it) } }
                        // The variant's price wins, then the product's, then 0; with no variant
                        // and a product price of 1200 the bar shows 1200.
                        val price = variant?.price ?: model.price ?: 0L
                        val oldPrice = variant?.oldPrice ?: model.oldPrice ?: 0L
                        // The old price goes in as price and their difference as discount; old
                        // price 1500 and price 1200 give discount 300 and final price 1200, and
                        // the variant id is 0 when nothing matched.
                        BottomBarFrame(model, basket, inBasket, oldPrice, oldPrice - price, price, variant?.id ?: 0L)
                    }
                }
            }
        }
    }

    @Composable
    private fun WebViewContent(html: String) {
        val context = LocalContext.current
        val padding = dimensionResource(id = R.dimen.store_padding_half)
        // Read in raw pixels and divided by the density before it is written into the CSS
        // font-size, because the WebView scales CSS px by density itself.
        val sizeInPixels = context.resources.getDimensionPixelSize(R.dimen.store_description_text) / context.resources.displayMetrics.density

        val textColor = colorResource(id = R.color.store_text).toArgb()
        // Splits the packed ARGB int into CSS rgba channels. Opaque white 0xFFFFFFFF gives
        // "rgba(255, 255, 255, 1.0)"; the alpha is scaled to the 0–1 range CSS expects.
        val textColorString = "rgba(${(textColor shr 16) and 0xFF}, ${(textColor shr 8) and 0xFF}, ${textColor and 0xFF}, ${((textColor shr 24) and 0xFF) / 255f})"

        // Only rebuilt when the html changes
        val styledHtml = remember(html) {
            "<html dir=\"rtl\">\n<head>\n<style type=\"text/css\">\n@font-face {\n    font-family: MyFont;\n    src: url(\"file:///android_res/font/font_medium_fa.ttf\")\n}\nbody {\n    font-family: MyFont;\n    font-size: " +
                sizeInPixels + "px;\n    text-align: justify;\n    color: " + textColorString +
                ";\n}\nimg {\n    width: 100%!important;\n    border-radius: 1rem;\n    height: auto;\n}\n</style>\n</head>\n<body>\n" +
                html + "</body>\n</html>"
        }

        // The state loads the styled string as inline HTML data instead of a URL.
        val webViewState =
            rememberWebViewStateWithHTMLData(
                data = styledHtml
            )

        Column(modifier = Modifier.padding(horizontal = padding)) {
            // captureBackPresses false leaves back presses to the fragment rather than to the page
            // history.
            WebView(
                state = webViewState,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = padding, vertical = dimensionResource(id = R.dimen.store_padding_half)),
                captureBackPresses = false,
                onCreated = { webView ->
                    webView.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.store_background))
                    webView.isVerticalScrollBarEnabled = false
                    webView.isHorizontalScrollBarEnabled = false
                    webView.settings.javaScriptEnabled = true
                    webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
                    webView.settings.javaScriptCanOpenWindowsAutomatically = true
                    webView.settings.domStorageEnabled = true
                    webView.settings.blockNetworkLoads = false
                    webView.settings.useWideViewPort = true
                    webView.settings.loadWithOverviewMode = true
                    webView.settings.builtInZoomControls = false
                    webView.settings.displayZoomControls = false
                    webView.settings.setSupportZoom(false)
                    webView.settings.loadsImagesAutomatically = true
                    webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
                }
            )
        }
    }

    @Composable
    private fun LoadingShimmer() {
        // The composition comes from a raw resource and is null until it has been parsed.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.store_loading))
        // Int.MAX_VALUE iterations keep the loader repeating for as long as this stays on screen.
        val progress by animateLottieCompositionAsState(
            composition,
            isPlaying = true,
            iterations = Int.MAX_VALUE
        )

        LottieAnimation(
            composition,
            progress,
            modifier = Modifier
                .padding(dimensionResource(id = R.dimen.store_padding_loading))
                .fillMaxSize()
        )
    }

    @Composable
    private fun BoxScope.BottomBarFrame(
        model: ProductModel,
        createBasketModel: CreateBasketModel?,
        isInBasket: Boolean?,
        price: Long,
        discount: Long,
        finalPrice: Long,
        variantId: Long,
    ) {
        val shape = RoundedCornerShape(dimensionResource(id = R.dimen.store_corner))
        val backgroundColor = colorResource(id = R.color.store_bar_background)

        // The shadow uses square corners while the surface itself is clipped with the rounded
        // store shape.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .height(60.dp)
                .shadow(
                    elevation = dimensionResource(id = R.dimen.store_elevation),
                    shape = RoundedCornerShape(0.dp),
                    spotColor = colorResource(id = R.color.store_shadow)
                ),
            shape = shape,
            color = backgroundColor
        ) {
            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The basket control (as the product page's bar shows it): buy, or "in the
                // basket" that opens the basket; a product without a price can't be bought.
                if ((model.price ?: 0L) <= 0L) {
                    // This check runs first, so a product price of 0 or below shows the
                    // unavailable label whatever the basket flag is; a null isInBasket shows no
                    // control, only the price.
                    SecondaryButton(Modifier.weight(1f), stringResource(R.string.label_un_available_store)) {}
                } else if (isInBasket == true) {
                    // Tapping the label runs OpenBasketAction with this fragment.
                    BodyText(
                        Modifier.weight(1f).clickable { OpenBasketAction(this@StoreDetailFragment).invoke() },
                        stringResource(R.string.label_in_basket),
                        TextAlign.Center
                    )
                } else if (isInBasket == false) {
                    // UpdateCartAction gets the matched variant id, which is 0 when no variant
                    // matched.
                    PrimaryButton(Modifier.weight(1f), stringResource(R.string.label_buy_product), onClick = UpdateCartAction(this@StoreDetailFragment, model, variantId))
                }
                // The final price is shown as the raw Long, with no formatting.
                BodyText(Modifier.weight(1f), finalPrice.toString(), TextAlign.Center)
            }
        }
    }

    @OptIn(ExperimentalPagerApi::class)
    @Composable
    private fun PagerContent(
        modifier: Modifier = Modifier,
        images: List<ProductImageDetail>,
        placeholderImageRes: String,
        pagerState: PagerState,
    ) {
        // One page per image, each filled by Coil's AsyncImage with the image item as its model.
        HorizontalPager(
            count = images.size,
            modifier = modifier,
            state = pagerState
        ) { page ->
            AsyncImage(
                model = images[page],
                contentDescription = placeholderImageRes,
                modifier = Modifier.fillMaxSize()
            )
        }

        // A scope tied to this composable, not to the effect, so a started animation isn't
        // cancelled when the effect restarts.
        val coroutine = rememberCoroutineScope()

        // Moves to the next image after a pause, wrapping around at the end
        LaunchedEffect(pagerState.currentPage, images) {
            delay(4000)
            // Launching outside the effect matters because the animation itself changes
            // currentPage, which cancels this effect's coroutine.
            coroutine.launch {
                val nextPage =
                    if (pagerState.currentPage + 1 >= images.size) 0 else pagerState.currentPage + 1
                pagerState.animateScrollToPage(nextPage)
            }
        }
    }

    @Composable
    private fun StoreDetailFragment.AttrItemComponent(
        model: ProductModel,
        onShowAll: () -> Unit
    ) {
        if (!model.attributes.isNullOrEmpty()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = dimensionResource(id = R.dimen.store_padding),
                        horizontal = dimensionResource(id = R.dimen.store_padding_half)
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                TitleText(
                    text = stringResource(id = R.string.store_attributes),
                    modifier = Modifier.weight(1f)
                )
                Row(
                    modifier = Modifier
                        .wrapContentWidth()
                        .clickable { onShowAll() },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    BodyText(
                        Modifier.wrapContentWidth(),
                        stringResource(id = R.string.store_show_all),
                        color = colorResource(id = R.color.store_accent)
                    )
                    Icon(
                        painter = painterResource(id = R.drawable.store_ic_show_all),
                        contentDescription = null,
                        tint = colorResource(id = R.color.store_accent),
                        modifier = Modifier
                            .size(35.dp)
                            .padding(dimensionResource(id = R.dimen.store_padding_quarter))
                    )
                }
            }

            // At most the first five attributes are shown here
            model.attributes?.take(5)?.mapIndexed { index, attribute ->
                AttributeItemComponent(index, attribute)
            }
        }
    }

    /**
     * One label and value row; even indexes get the placeholder color and odd ones the background
     * color, so the first row is shaded.
     */
    @Composable
    private fun AttributeItemComponent(
        index: Int,
        attribute: ProductAttributeDetail
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    if (index % 2 == 1) colorResource(id = R.color.store_background) else colorResource(id = R.color.store_placeholder)
                )
                .padding(
                    horizontal = dimensionResource(id = R.dimen.store_padding),
                    vertical = dimensionResource(id = R.dimen.store_padding_quarter)
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 100dp minimum keeps labels aligned in a column even when they are short.
            BodyText(
                Modifier.widthIn(min = 100.dp),
                attribute.label.toString(),
                TextAlign.Start,
                color = colorResource(id = R.color.store_secondary_text)
            )

            // The spacer pushes the value to the far end of the row.
            Spacer(modifier = Modifier.weight(1f))

            // The value is at least 80dp wide and at most the screen width minus 80dp; on a 360dp
            // screen that is 280dp.
            val valueMinWidth = 80.dp
            BodyText(
                Modifier.widthIn(
                    min = valueMinWidth,
                    max = LocalConfiguration.current.screenWidthDp.dp - valueMinWidth
                ),
                attribute.value.toString(),
                TextAlign.Center
            )
        }
    }

    @Composable
    private fun VariantItemsComponent(
        items: List<String>,
        selectedIndex: Int,
        label: String,
        onSelect: (Int) -> Unit
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = dimensionResource(id = R.dimen.store_padding_quarter),
                    horizontal = dimensionResource(id = R.dimen.store_padding_half)
                )
        ) {
            TitleText(
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(id = R.dimen.store_padding_half)),
                label,
                TextAlign.Start
            )

            // The fixed 50dp height keeps each option row the same size.
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                contentPadding = PaddingValues(vertical = dimensionResource(id = R.dimen.store_padding_half))
            ) {
                // The item at selectedIndex is drawn in the accent color, and the rest in the
                // secondary text color.
                itemsIndexed(items) { index, item ->
                    BodyText(
                        Modifier
                            .padding(horizontal = dimensionResource(id = R.dimen.store_padding_quarter))
                            .clickable { onSelect(index) },
                        item,
                        TextAlign.Center,
                        color = if (index == selectedIndex) colorResource(id = R.color.store_accent) else colorResource(id = R.color.store_secondary_text)
                    )
                }
            }
        }
    }

}
