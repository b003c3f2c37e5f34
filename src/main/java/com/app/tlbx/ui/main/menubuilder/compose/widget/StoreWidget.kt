/*
 * Renders a store widget as a horizontal row of product cards, driven by a swiper schema from the
 * menu data. StoreWidget casts the widget's schema and observes the view model's product list for
 * the schema's source URL. If that list's value is null, it reads the view model's product map
 * keyed by the same URL text and requests a retry once. Either way, the list goes to
 * StoreComponent, which sizes the cards, resolves colours and the header, and fills
 * SideImageLazyRow with product cards, or with shimmer placeholders while the list is empty. A
 * card click tells the view model first and then the caller, with the widget's id attached; "see
 * more" opens an infinite store deep link.
 */
package com.app.tlbx.ui.main.menubuilder.compose.widget

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.compose.viewModel
import app.menubuilder.ui.HeaderModel
import app.menubuilder.ui.SideImageModel
import coil.compose.AsyncImage
import com.app.tlbx.R
import com.app.tlbx.core.compose.PrimaryText
import com.app.tlbx.core.compose.SecondaryText
import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.domain.model.store.ProductModel
import com.app.tlbx.ui.main.menubuilder.compose.reusable.ShortcutTool
import com.app.tlbx.ui.main.menubuilder.compose.reusable.SideImageLazyRow
import com.app.tlbx.ui.main.menubuilder.viewmodel.StoreWidgetViewModel
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlin.math.roundToInt

/** A schema colour, written as hex text ("#AARRGGBB") in the menu data; null when absent. */
private fun schemaColor(hex: String?): Color? = hex?.let { Color(android.graphics.Color.parseColor(it)) }

/** A price with thousands separators, as the store's screens show it. */
private fun formatPrice(price: Long): String = String.format(java.util.Locale.US, "%,d", price)

/**
 * Lays out one store row. Card width comes from the screen width, so every card in the row shares
 * one itemWidth. The header height and colours come from that width and from the schema.
 */
@Composable
private fun StoreComponent(
    products: ImmutableList<ProductModel>,
    schema: MenuBuilderSchemaData.MenuBuilderSchemaDataSwiper,
    widgetLocalized: MenuBuilderWidgetLocalizedModel,
    viewModel: StoreWidgetViewModel,
    clickShortcut: (MenuBuilderShortcutLocalizedModel, Long) -> Unit = { _, _ -> },
    clickMore: () -> Unit = { },
) {
    // The gap between cards is used only to size them here. The row's own spacing reads the same
    // dimension again below.
    val itemSpacing = dimensionResource(R.dimen.store_padding_quarter)
    val horizontalMargin = dimensionResource(R.dimen.store_padding_loading)
    // A fractional count leaves part of a further card in view at the row's end.
    val middleScreenDivide = 2.8f
    // Widget width is the full display width in pixels minus the horizontal margin on both sides.
    val widgetWidth = LocalContext.current.resources.displayMetrics.widthPixels -
        with(LocalDensity.current) { horizontalMargin.toPx() } * 2
    // Between 2.8 cards there are 1.8 gaps. For example, if the widget were 984 px wide with a 12
    // px gap, this gives 21.6 px and each card (984 - 21.6) / 2.8 ≈ 343.7 px.
    val distanceItemsWidth = (middleScreenDivide - 1) * with(LocalDensity.current) { itemSpacing.toPx() }
    // pixel width of one item so that 2.8 items fit across the widget
    val itemWidthPx = (widgetWidth - distanceItemsWidth) / middleScreenDivide

    val title = widgetLocalized.title
    // The header is one and a half card widths tall. With the 343.7 px card above and a density of
    // 3, that is about 515.6 px, or 171.9 dp.
    val headerHeight = with(LocalDensity.current) { (3 * itemWidthPx / 2).toDp() }
    // A missing schema flag shows the title.
    val showTitle = schema.showTitle ?: true
    // "See more" needs both the schema flag and more than nine products. With exactly 9 it stays
    // hidden; with 10 it shows.
    val showSeeMore = (schema.showMoreEnabled ?: false) && products.size > 9
    val seeMoreTextColor = schemaColor(schema.textColor) ?: colorResource(R.color.store_text)
    val header = HeaderModel(title, showTitle, showSeeMore, headerHeight, seeMoreTextColor, clickMore)
    val sideImage = SideImageModel("1", schema.sideImageBehavior, schema.sideImage)
    // The same pixel width, converted to dp for the card modifiers.
    val itemWidth = with(LocalDensity.current) { itemWidthPx.toDp() }
    // Schema colors are hex text in the menu data (schemaColor). Without a schema color, the theme resource is used.
    val textColor = schemaColor(schema.textColor) ?: colorResource(R.color.store_text)
    // Without a schema background colour the row draws none (transparent).
    val backgroundColor = schemaColor(schema.backgroundColor) ?: Color.Transparent

    // The trailing lambda runs in LazyListScope, so content and shimmer add items straight into
    // this row.
    SideImageLazyRow(
        headerModel = header,
        sideImageModel = sideImage,
        backgroundColor = backgroundColor,
        arrangement = Arrangement.spacedBy(dimensionResource(R.dimen.store_padding_quarter)),
        contentPadding = dimensionResource(R.dimen.store_padding),
    ) {
        // The products parameter is non-null, so only an empty list leads to the placeholders.
        if (!products.isNullOrEmpty()) {
            // A missing source URL becomes empty text in the card links. The one-argument card
            // callback is widened here with the widget's id to match clickShortcut.
            content(
                itemWidth,
                textColor,
                products,
                schema.sourceUrl ?: "",
                widgetLocalized.id,
                viewModel
            ) { shortcut ->
                clickShortcut(shortcut, widgetLocalized.id)
            }
        } else {
            // Placeholders show until a non-empty list arrives.
            shimmer(itemWidth)
        }
    }
}

/**
 * Entry point for a store widget. It chooses between two live sources of products and always
 * renders through StoreComponent with the same schema, callbacks and "see more" link.
 */
@Composable
fun StoreWidget(
    widget: MenuBuilderWidgetLocalizedModel,
    liveWidgetItem: (Uri) -> Unit = {},
    clickShortcut: (MenuBuilderShortcutLocalizedModel, Long) -> Unit = { _, _ -> },
    fragment: Fragment,
    viewModel: StoreWidgetViewModel = viewModel(),
) {
    // A widget whose schemaData is not the swiper type makes this cast throw ClassCastException.
    val schema = widget.schemaData as MenuBuilderSchemaData.MenuBuilderSchemaDataSwiper
    // The list starts empty, so the first frame shows shimmer cards until the view model publishes
    // a list.
    val productsLiveData = viewModel.getStoreListLiveData(schema.sourceUrl.toString())
        .observeAsState(initial = persistentListOf())
    // This branch runs only when the list's live value becomes null. The products then come from
    // the view model's map instead.
    if (productsLiveData.value == null) {
        // Entries in this map are keyed by the source URL's toString text. A null URL therefore
        // uses the key "null".
        val productsMap by viewModel.productsLiveData
            .observeAsState(persistentMapOf())
        // The constant key makes the retry run once each time this branch enters composition, not
        // on every recomposition.
        LaunchedEffect(true) { viewModel.onGetProductRetryRequested(url = schema.sourceUrl.toString()) }
        // Until the map holds an entry for this URL, the default empty list keeps the placeholders
        // showing.
        StoreComponent(
            products = productsMap?.getOrDefault(schema.sourceUrl.toString(), persistentListOf())
                ?: persistentListOf(),
            schema = schema,
            widgetLocalized = widget,
            viewModel = viewModel,
            clickShortcut = clickShortcut,
            clickMore = {
                liveWidgetItem(Uri.parse("tlbx://storeInfinite?url=${Uri.encode(schema.sourceUrl)}&title=${Uri.encode(widget.title)}"))
            },
        )
    } else {
        // The normal path: the list from the live data is rendered as-is.
        StoreComponent(
            products = productsLiveData.value ?: persistentListOf(),
            schema = schema,
            widgetLocalized = widget,
            viewModel = viewModel,
            clickShortcut = clickShortcut,
            clickMore = {
                liveWidgetItem(Uri.parse("tlbx://storeInfinite?url=${Uri.encode(schema.sourceUrl)}&title=${Uri.encode(widget.title)}"))
            },
        )
    }
}

/**
 * Adds one card per product. Each card is a shortcut model carrying the product detail deep link,
 * and clicks report to the view model and the caller. The product's price is what it sells for and
 * its old price the list price (ProductModel's names).
 */
private fun LazyListScope.content(
    itemWidth: Dp,
    color: Color,
    products: ImmutableList<ProductModel>,
    sourceUrl: String,
    widgetId: Long,
    viewModel: StoreWidgetViewModel,
    clickShortcut: (MenuBuilderShortcutLocalizedModel) -> Unit,
) {
    // No key is passed, so items are identified by their position in the list.
    items(products) { productModel ->
        val url = "tlbx://storeDetail?url=${Uri.encode(sourceUrl)}&id=${productModel.id}&title=${Uri.encode(productModel.title)}"
        // Every card's shortcut uses id 1. The icon is the first entry of images, then imageUrl,
        // then image. If all three are null, toString yields the text "null".
        val shortcutModel = MenuBuilderShortcutLocalizedModel(
            id = 1L,
            title = productModel.title.toString(),
            iconUrl = (productModel.images?.firstOrNull()?.image ?: productModel.imageUrl ?: productModel.image).toString(),
            iconColor = "#269CB0D9",
            isEnabled = true,
            url = url,
        )
        // Card height is the card width plus 80 dp: room for the square image and the fixed-height
        // title and price blocks below it.
        Card(
            modifier = Modifier
                .width(itemWidth)
                .height(itemWidth + 80.dp)
                .wrapContentSize(Alignment.TopCenter),
            shape = RoundedCornerShape(dimensionResource(R.dimen.store_image_corner)),
            backgroundColor = colorResource(2131099731),
            elevation = dimensionResource(2131165285),
        ) {
            // With a null indication, a tap draws no ripple. Each item remembers its own
            // interaction source.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(R.dimen.store_padding_quarter))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) {
                        // isEnabled is set to true just above, so this test always passes. The
                        // view model hears of the click before the caller does.
                        if (shortcutModel.isEnabled != false) {
                            // The product id is passed to the view model as text.
                            viewModel.onGameClick(productModel.id.toString())
                            clickShortcut(shortcutModel)
                        }
                    },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // TopEnd alignment places the discount badge over the image's top-end corner.
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopEnd) {
                    AsyncImage(
                        model = shortcutModel.iconUrl,
                        contentDescription = shortcutModel.title,
                        modifier = Modifier.fillMaxWidth().aspectRatio(1f).padding(dimensionResource(R.dimen.store_padding_quarter)),
                    )
                    // The discount badge is drawn only when there is a list price above the price.
                    val listPrice = productModel.oldPrice ?: 0L
                    if (listPrice > (productModel.price ?: 0L)) {
                        // Scaled by 100 before dividing so the badge shows a whole percent. For
                        // example, list price 200 and price 150 give (200 - 150) * 100 / 200 = 25%.
                        val discount = (listPrice - (productModel.price ?: 0L)) * 100f
                        // The percent is rounded to the nearest whole number. For example, a list
                        // price of 199 and a price of 150 give 4900 / 199 ≈ 24.62, shown as 25%.
                        Text(
                            modifier = Modifier
                                .padding(vertical = dimensionResource(R.dimen.store_padding_quarter), horizontal = dimensionResource(R.dimen.store_padding_row))
                                .background(colorResource(R.color.store_discount), RoundedCornerShape(dimensionResource(R.dimen.store_badge_corner)))
                                .padding(dimensionResource(R.dimen.store_padding_half)),
                            text = "${(discount / listPrice).roundToInt()}%",
                            color = Color.White,
                        )
                    }
                }
                // A fixed gap separates the image from the title.
                Spacer(Modifier.fillMaxWidth().height(dimensionResource(R.dimen.store_padding_quarter)))
                // The title box has a fixed 40 dp height for up to two lines, so titles of any
                // length leave the price rows at the same height in every card.
                Box(modifier = Modifier.height(40.dp).fillMaxWidth(), contentAlignment = Alignment.TopCenter) {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = shortcutModel.title,
                        textAlign = TextAlign.Center,
                        color = colorResource(R.color.store_text),
                        maxLines = 2,
                    )
                }
                // Price lines show only for a positive price. Otherwise the alternate
                // text-and-icon row is shown.
                if ((productModel.price ?: 0L) > 0L) {
                    // This 38 dp height matches the no-price row, so cards are the same height in
                    // both branches.
                    Column(modifier = Modifier.height(38.dp).fillMaxWidth()) {
                        // For example, a price of 1250000 is shown as "1,250,000" followed by the
                        // currency suffix string.
                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            text = formatPrice(productModel.price ?: 0L) + stringResource(R.string.store_toman_suffix),
                            textAlign = TextAlign.Center,
                            color = colorResource(R.color.store_text),
                            maxLines = 1,
                        )
                        // The struck-through list price shows whenever one exists.
                        if ((productModel.oldPrice ?: 0L) > 0L) {
                            // Unlike the badge, this row needs only a positive list price. It does
                            // not compare the list price with the price.
                            Text(
                                modifier = Modifier.fillMaxWidth(),
                                text = formatPrice(productModel.oldPrice ?: 0L) + stringResource(R.string.store_toman_suffix),
                                textAlign = TextAlign.Center,
                                fontSize = 11.sp,
                                textDecoration = TextDecoration.LineThrough,
                                color = colorResource(R.color.store_discount),
                                maxLines = 1,
                            )
                        }
                    }
                } else {
                    // Reached for a null, zero or negative price: a notice text and an icon are
                    // pushed to opposite ends of the row.
                    Row(
                        modifier = Modifier.fillMaxWidth().height(38.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = stringResource(R.string.store_widget_no_price),
                            textAlign = TextAlign.Center,
                            color = colorResource(R.color.store_unavailable),
                            maxLines = 1,
                        )
                        // The icon is decorative, so it has no content description.
                        Icon(
                            painter = painterResource(R.drawable.store_ic_show_all),
                            contentDescription = null,
                            modifier = Modifier.size(28.dp).padding(dimensionResource(R.dimen.store_padding_half)),
                            tint = colorResource(R.color.store_unavailable),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Adds loading cards shaped like product cards, drawn with shimmer placeholders in place of image,
 * title and price.
 */
private fun LazyListScope.shimmer(itemWidth: Dp) {
    // The count is fixed at four, whatever the row will later hold.
    items(4) {
        // Unlike product cards, these set no height, so their content decides it.
        Card(
            modifier = Modifier.width(itemWidth).wrapContentSize(Alignment.TopCenter),
            shape = RoundedCornerShape(dimensionResource(R.dimen.store_image_corner)),
            backgroundColor = colorResource(2131099731),
            elevation = dimensionResource(2131165285),
        ) {
            Column {
                ShortcutTool(
                    MenuBuilderShortcutLocalizedModel(id = 1L, iconColor = "#00ffffff", isEnabled = true, url = "url"),
                    Modifier.width(itemWidth),
                    colorResource(R.color.store_text),
                    0.15f,
                    "1:1",
                    dimensionResource(R.dimen.store_padding),
                    true,
                ) {
                }
                // The text is empty, so the inner padding after the placeholder gives the shimmer
                // bar its height. The outer padding spaces the bar from the card edges.
                PrimaryText(
                    modifier = Modifier
                        .padding(
                            vertical = dimensionResource(R.dimen.store_padding_half),
                            horizontal = dimensionResource(R.dimen.store_padding_half)
                        )
                        .width(itemWidth)
                        .placeholder(
                            visible = true,
                            color = colorResource(R.color.store_placeholder),
                            highlight = PlaceholderHighlight.shimmer(),
                        )
                        .padding(
                            vertical = dimensionResource(R.dimen.store_padding),
                            horizontal = dimensionResource(R.dimen.store_padding_half)
                        ),
                    text = "",
                    textAlign = TextAlign.Center,
                    color = colorResource(R.color.store_text),
                    maxLines = 1,
                )
                // The inner padding is thinner here and has no horizontal part, so this bar is
                // lower than the title bar above it.
                SecondaryText(
                    modifier = Modifier
                        .padding(
                            vertical = dimensionResource(R.dimen.store_padding_half),
                            horizontal = dimensionResource(R.dimen.store_padding_half)
                        )
                        .width(itemWidth)
                        .placeholder(
                            visible = true,
                            color = colorResource(R.color.store_placeholder),
                            highlight = PlaceholderHighlight.shimmer(),
                        )
                        .padding(vertical = dimensionResource(R.dimen.store_padding_half)),
                    text = "",
                    textAlign = TextAlign.Center,
                    color = colorResource(R.color.store_text),
                    maxLines = 1,
                )
            }
        }
    }
}
