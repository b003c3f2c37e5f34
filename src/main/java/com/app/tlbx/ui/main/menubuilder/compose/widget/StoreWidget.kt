package com.app.tlbx.ui.main.menubuilder.compose.widget

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.B
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.material.MaterialTheme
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
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.compose.viewModel
import com.app.tlbx.core.compose.PrimaryText
import com.app.tlbx.core.compose.SecondaryText
import com.app.tlbx.core.compose.StyledText
import com.app.tlbx.core.compose.dpToSp
import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.domain.model.store.ProductModel
import com.app.tlbx.ui.main.menubuilder.compose.reusable.SideImageLazyRow
import com.app.tlbx.ui.main.menubuilder.compose.reusable.Tool
import com.app.tlbx.ui.main.menubuilder.compose.reusable.ToolImage
import com.app.tlbx.ui.main.menubuilder.viewmodel.StoreWidgetViewModel
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import formatting.PriceFormatter
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import lazyrow.LazyRowHeader
import lazyrow.LazyRowSideImage
import kotlin.math.roundToInt

@Composable
private fun StoreComponent(
    products: ImmutableList<ProductModel>,
    schema: MenuBuilderSchemaData.MenuBuilderSchemaDataSwiper,
    widgetLocalized: MenuBuilderWidgetLocalizedModel,
    viewModel: StoreWidgetViewModel,
    clickShortcut: (MenuBuilderShortcutLocalizedModel, Long) -> Unit = { _, _ -> },
    clickMore: () -> Unit = { },
) {
    val itemSpacing = dimensionResource(2131165878)
    val horizontalMargin = dimensionResource(2131165866)
    // Item width is set so that 2.8 items span the widget. The fractional part shows a partly
    // cut-off item at the edge.
    val middleScreenDivide = 2.8f
    // Usable width is the screen width in pixels minus the horizontal margin on both sides. For
    // example, 1080px screen and 16dp margin at density 3 give 1080 - 48 * 2 = 984px.
    val widgetWidth = LocalContext.current.resources.displayMetrics.widthPixels -
        with(LocalDensity.current) { horizontalMargin.toPx() } * 2
    // The gaps that fall within the 2.8 visible items count as 1.8 spacings. These are subtracted
    // before dividing, so item width plus gaps fit the widget. For example, an 8dp spacing at
    // density 3 gives 1.8 * 24 = 43.2px, and (984 - 43.2) / 2.8 ≈ 336px per item.
    val distanceItemsWidth = (middleScreenDivide - 1) * with(LocalDensity.current) { itemSpacing.toPx() }
    // pixel width of one item so that 2.8 items fit across the widget
    val itemWidthPx = (widgetWidth - distanceItemsWidth) / middleScreenDivide

    val title = widgetLocalized.title
    // Header height is 1.5 times the item width, converted back to dp.
    val headerHeight = with(LocalDensity.current) { (3 * itemWidthPx / 2).toDp() }
    // A null showTitle means the title is shown.
    val showTitle = schema.showTitle ?: true
    // "See more" needs both the schema flag and more than 9 products. A null showMore counts as
    // off.
    val showSeeMore = (schema.showMore ?: false) && products.size > 9
    val seeMoreTextColor = schema.textColor?.let { Color(it.toInt()) } ?: colorResource(2131101047)
    val header = LazyRowHeader(title, showTitle, showSeeMore, headerHeight, seeMoreTextColor, clickMore)
    val sideImage = LazyRowSideImage("1", schema.image, schema.imageLink)
    val itemWidth = with(LocalDensity.current) { itemWidthPx.toDp() }
    // Schema colors are stored as numbers and converted with toInt(), so the value is read as an
    // ARGB int. Without a schema color, the theme resource is used.
    val textColor = schema.textColor?.let { Color(it.toInt()) } ?: colorResource(2131101047)
    // A null background color is passed on as null rather than given a default.
    val backgroundColor = schema.backgroundColor?.let { Color(it.toInt()) }

    SideImageLazyRow(
        header = header,
        sideImage = sideImage,
        backgroundColor = backgroundColor,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131165878)),
        contentPadding = dimensionResource(2131165870),
    ) {
        // An empty product list shows loading placeholders in place of items.
        if (!products.isNullOrEmpty()) {
            content(
                itemWidth,
                textColor,
                products,
                schema.url ?: "",
                widgetLocalized.id,
                viewModel
            ) { shortcut ->
                clickShortcut(shortcut, widgetLocalized.id)
            }
        } else {
            shimmer(itemWidth)
        }
    }
}

@Composable
fun StoreWidget(
    widget: MenuBuilderWidgetLocalizedModel,
    liveWidgetItem: (Uri) -> Unit = {},
    clickShortcut: (MenuBuilderShortcutLocalizedModel, Long) -> Unit = { _, _ -> },
    fragment: Fragment,
    viewModel: StoreWidgetViewModel = viewModel(),
) {
    // Unchecked cast: any other schema type in widget.data throws ClassCastException here.
    val schema = widget.data as MenuBuilderSchemaData.MenuBuilderSchemaDataSwiper
    // schema.url.toString() turns a null url into the string "null", so the lookup key and the
    // retry URL use that text rather than failing.
    val productsLiveData = viewModel.getStoreListLiveData(schema.url.toString())
        .observeAsState(initial = persistentListOf())
    // When the store list LiveData holds null, products come from the shared products map keyed by
    // the schema URL instead. A retry for that URL is requested once.
    if (productsLiveData.value == null) {
        val productsMap by viewModel.getProductsLiveData()
            .observeAsState(persistentMapOf())
        // Keyed on a constant, so the retry runs once while this branch stays in composition, not
        // on every recomposition.
        LaunchedEffect(true) { viewModel.onGetProductRetryRequested(url = schema.url.toString()) }
        StoreComponent(
            products = productsMap?.getOrDefault(schema.url.toString(), persistentListOf())
                ?: persistentListOf(),
            schema = schema,
            widgetLocalized = widget,
            viewModel = viewModel,
            clickShortcut = clickShortcut,
            clickMore = {
                liveWidgetItem(Uri.parse("tlbx://storeInfinite?url=${schema.url}&title=${widget.title}"))
            },
        )
    } else {
        StoreComponent(
            products = productsLiveData.value ?: persistentListOf(),
            schema = schema,
            widgetLocalized = widget,
            viewModel = viewModel,
            clickShortcut = clickShortcut,
            clickMore = {
                liveWidgetItem(Uri.parse("tlbx://storeInfinite?url=${schema.url}&title=${widget.title}"))
            },
        )
    }
}

/**
 * Adds one card per product. Each card is a shortcut model carrying the product detail deep link,
 * and clicks report to the view model and the caller.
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
    items(products) { productModel ->
        val url = "tlbx://storeDetail?url=$sourceUrl&id=${productModel.id}&title=${productModel.title}"
        val shortcutModel = MenuBuilderShortcutLocalizedModel(
            id = 1L,
            title = productModel.title.toString(),
            description = null,
            imageUrl = "",
            imagePlaceHolderUrl = productModel.images.toString(),
            backgroundColor = "#269CB0D9",
            backgroundEnabled = true,
            url = url,
            lottieLoop = false,
            size = "",
            seeMoreVisible = true,
        )
        Card(
            modifier = Modifier
                .width(itemWidth)
                .height(itemWidth + 80.dp)
                .wrapContentSize(Alignment.e())
                .clickable { },
            shape = RoundedCornerShape(dimensionResource(2131166168)),
            backgroundColor = colorResource(2131099731),
            elevation = dimensionResource(2131165285),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(2131165878))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) {
                        // isEnabled is compared with false, so a null value still counts as
                        // enabled.
                        if (shortcutModel.isEnabled != false) {
                            // The product click is recorded before the caller's handler runs.
                            viewModel.onProductClick(productModel.id.toString())
                            clickShortcut(shortcutModel)
                        }
                    },
                horizontalAlignment = Alignment.g(),
            ) {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.o(),
                ) {
                    ToolImage(
                        model = shortcutModel,
                        borderWidth = 0.1f,
                        widgetSizeDivide = "1",
                        size = dimensionResource(2131165878),
                        isOverlayUrl = false,
                    )
                    // The discount badge is drawn only when there is a positive list price, so the
                    // division below never has a zero or null denominator.
                    if ((productModel.price ?: 0L) > 0L) {
                        // Scaled by 100 before dividing so the badge shows a whole percent. For
                        // example, price 200 and finalPrice 150 give (200 - 150) * 100 / 200 =
                        // 25%. A null finalPrice counts as 0, which shows 100%.
                        val discount = ((productModel.price ?: 1L) - (productModel.finalPrice ?: 0L)) * 100f
                        PrimaryText(
                            modifier = Modifier
                                .align(Alignment.o())
                                .padding(
                                    vertical = dimensionResource(2131165878),
                                    horizontal = dimensionResource(2131165867)
                                )
                                .background(
                                    colorResource(2131101056),
                                    RoundedCornerShape(dimensionResource(2131166167))
                                )
                                .padding(dimensionResource(2131165872)),
                            text = "${(discount / (productModel.price ?: 1L)).roundToInt()}%",
                            color = Color.g(),
                        )
                    }
                }
                Spacer(
                    Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(2131165878))
                )
                Box(
                    modifier = Modifier
                        .height(40.dp)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.o(),
                ) {
                    PrimaryText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.e()),
                        text = shortcutModel.title,
                        textAlign = TextAlign.a(),
                        color = colorResource(2131101047),
                        maxLines = 2,
                        minLines = 1,
                    )
                }
                // Price lines show only for a positive final price. Otherwise the alternate
                // text-and-icon row is shown.
                if ((productModel.finalPrice ?: 0L) > 0L) {
                    Column(
                        modifier = Modifier
                            .height(38.dp)
                            .fillMaxWidth()
                    ) {
                        PrimaryText(
                            modifier = Modifier.fillMaxWidth(),
                            text = PriceFormatter.formatPrice(productModel.finalPrice ?: 0L) +
                                stringResource(2132018942),
                            textAlign = TextAlign.a(),
                            color = colorResource(2131101047),
                            maxLines = 1,
                        )
                        // The struck-through original price shows whenever a list price exists,
                        // even if it equals the final price.
                        if ((productModel.price ?: 0L) > 0L) {
                            val oldPriceStyle = MaterialTheme.typography.d().copy(
                                fontSize = dpToSp(11.dp),
                                textDecoration = TextDecoration.b(),
                                lineHeight = dpToSp(13.dp),
                            )
                            StyledText(
                                modifier = Modifier.fillMaxWidth(),
                                text = PriceFormatter.formatPrice(productModel.price ?: 0L) +
                                    stringResource(2132018942),
                                textAlign = TextAlign.a(),
                                style = oldPriceStyle,
                                color = colorResource(2131101056),
                                maxLines = 1,
                            )
                        }
                    }
                } else {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(38.dp),
                        horizontalArrangement = Arrangement.b(),
                        verticalAlignment = Alignment.i(),
                    ) {
                        SecondaryText(
                            modifier = Modifier.B(),
                            text = stringResource(2132019756),
                            textAlign = TextAlign.a(),
                            color = colorResource(2131101053),
                            maxLines = 1,
                        )
                        Icon(
                            painter = painterResource(2131231333),
                            contentDescription = null,
                            modifier = Modifier
                                .size(28.dp)
                                .padding(dimensionResource(2131165872)),
                            tint = colorResource(2131101053),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws a fixed 4 placeholder cards with a shimmer, shown while no products are available.
 */
private fun LazyListScope.shimmer(itemWidth: Dp) {
    items(4) {
        Card(
            modifier = Modifier
                .width(itemWidth)
                .wrapContentSize(Alignment.e())
                .clickable { },
            shape = RoundedCornerShape(dimensionResource(2131166168)),
            backgroundColor = colorResource(2131099731),
            elevation = dimensionResource(2131165285),
        ) {
            Column {
                Tool(
                    MenuBuilderShortcutLocalizedModel(
                        id = 1L,
                        title = "",
                        description = null,
                        imageUrl = "",
                        imagePlaceHolderUrl = "",
                        backgroundColor = "#00ffffff",
                        backgroundEnabled = true,
                        url = "url",
                        seeMoreVisible = false,
                    ),
                    Modifier.width(itemWidth),
                    colorResource(2131101047),
                    0.15f,
                    "1:1",
                    dimensionResource(2131165870),
                    true,
                ) {
                }
                PrimaryText(
                    modifier = Modifier
                        .padding(
                            vertical = dimensionResource(2131165872),
                            horizontal = dimensionResource(2131165872)
                        )
                        .width(itemWidth)
                        .placeholder(
                            visible = true,
                            color = colorResource(2131100089),
                            highlight = PlaceholderHighlight.shimmer(),
                        )
                        .padding(
                            vertical = dimensionResource(2131165870),
                            horizontal = dimensionResource(2131165872)
                        ),
                    text = "",
                    textAlign = TextAlign.a(),
                    color = colorResource(2131101047),
                    maxLines = 1,
                )
                SecondaryText(
                    modifier = Modifier
                        .padding(
                            vertical = dimensionResource(2131165872),
                            horizontal = dimensionResource(2131165872)
                        )
                        .width(itemWidth)
                        .placeholder(
                            visible = true,
                            color = colorResource(2131100089),
                            highlight = PlaceholderHighlight.shimmer(),
                        )
                        .padding(vertical = dimensionResource(2131165872)),
                    text = "",
                    textAlign = TextAlign.a(),
                    color = colorResource(2131101047),
                    maxLines = 1,
                )
            }
        }
    }
}
