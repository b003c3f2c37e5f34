/*
 * StoreCategoryWidget draws a horizontal row of store product categories for a menu-builder swiper
 * widget. It reads the list from the view model's LiveData for the swiper's source URL. While that
 * value is null it reads the shared productCategories map, looks up the same URL, and asks the
 * view model to retry. StoreComponent sizes items from the screen width, builds the header and
 * side-image models, and fills a SideImageLazyRow with either real items from content or four
 * shimmer placeholders from shimmer. Tapping an item first reports the product id through
 * viewModel.onGameClick and then passes a deep-link shortcut, with the widget id, to
 * onShortcutSelected.
 */
package com.app.tlbx.ui.main.menubuilder.compose.widget

import android.net.Uri

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.compose.viewModel
import app.menubuilder.ui.HeaderModel
import app.menubuilder.ui.SideImageModel
import coil.compose.AsyncImage
import com.app.tlbx.R
import com.app.tlbx.core.compose.LabelText
import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.domain.model.store.ProductCategoryModel
import com.app.tlbx.ui.main.menubuilder.compose.reusable.ShortcutTool
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.app.tlbx.ui.main.menubuilder.compose.reusable.SideImageLazyRow
import com.app.tlbx.ui.main.menubuilder.viewmodel.StoreCategoryWidgetViewModel

import java.net.URLEncoder

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf

/** A schema colour, written as hex text ("#AARRGGBB") in the menu data; null when absent. */
private fun schemaColor(hex: String?): Color? = hex?.let { Color(android.graphics.Color.parseColor(it)) }

@Composable
fun StoreCategoryWidget(
    widget: MenuBuilderWidgetLocalizedModel,
    onUriChanged: (Uri) -> Unit = {},
    onShortcutSelected: (MenuBuilderShortcutLocalizedModel, Long) -> Unit = { _, _ -> },
    fragment: Fragment,
    viewModel: StoreCategoryWidgetViewModel = viewModel()
) {
    // The widget's schema data must be the swiper variant; any other subtype makes this cast throw
    // ClassCastException.
    val result = widget.schemaData as MenuBuilderSchemaData.MenuBuilderSchemaDataSwiper

    // The state starts as an empty list. Only a null value arriving from the LiveData selects the
    // fallback branch below.
    val state = viewModel.getCategoryLiveData(result.sourceUrl.toString()).observeAsState(persistentListOf())

    if (state.value == null) {
        // Until the category's own list is available, fall back to the shared products map.
        val products by viewModel.productCategoriesLiveData.observeAsState(persistentMapOf())
        // With a constant key, the retry starts once each time this branch enters composition and
        // is not repeated on recomposition.
        LaunchedEffect(true) {
            viewModel.onGetProductRetryRequested(result.sourceUrl.toString())
        }

        // The map is keyed by the same source URL string. A missing key or a null map gives an
        // empty list, so StoreComponent shows the shimmer.
        val component = products?.getOrDefault(
            result.sourceUrl.toString(),
            persistentListOf()
        ) ?: persistentListOf()
        StoreComponent(
            component,
            result,
            widget,
            viewModel,
            onShortcutSelected
        )
    } else {
        // The value is non-null in this branch, so the empty-list elvis only satisfies the type.
        StoreComponent(
            state.value ?: persistentListOf(),
            result,
            widget,
            viewModel,
            onShortcutSelected
        )
    }
}

@Composable
private fun StoreComponent(
    products: ImmutableList<ProductCategoryModel>,
    swiper: MenuBuilderSchemaData.MenuBuilderSchemaDataSwiper,
    widget: MenuBuilderWidgetLocalizedModel,
    viewModel: StoreCategoryWidgetViewModel,
    onShortcutSelected: (MenuBuilderShortcutLocalizedModel, Long) -> Unit = { _, _ -> }
) {
    // Both dimensions also feed the item-width sum below, so changing them changes how many items
    // fit across the screen.
    val paddingDefault = dimensionResource(id = R.dimen.padding_default)
    val padding_half = dimensionResource(id = R.dimen.padding_half)

    // Item width in pixels so that 2.8 items fit across the screen.
    val width = with(LocalContext.current.resources.displayMetrics) {
        (widthPixels.toFloat() - with(LocalDensity.current) { padding_half.toPx() } * 2 -
            (2.8f - 1) * with(LocalDensity.current) { paddingDefault.toPx() }) / 2.8f
    }

    // The header height is 1.5 times the item width in dp. "Show more" is visible when the schema
    // leaves showMoreEnabled null, and its click does nothing. The title colour uses the same
    // hex-or-text_primary rule as itemColor.
    val headerModel = HeaderModel(
        title = widget.title,
        isTitleVisible = true,
        isShowMoreVisible = swiper.showMoreEnabled ?: true,
        itemHeight = with(LocalDensity.current) {
            (3 * width / 2).toDp()
        },
        color = schemaColor(swiper.textColor)
            ?: colorResource(id = R.color.text_primary),
        onShowMoreClick = {}
    )
    // Passes the schema's side image and its behaviour straight through to the row.
    val sideImageModel = SideImageModel("1", swiper.sideImageBehavior, swiper.sideImage)
    // For example, with a 1080 px screen, padding_half of 12 px and padding_default of 24 px,
    // width is (1080 - 24 - 1.8 * 24) / 2.8 ≈ 361.7 px. This is converted here to dp for the item
    // modifiers.
    val itemWidth = with(LocalDensity.current) {
        width.toDp()
    }
    // The text colour is the schema's hex colour. If it is absent, text_primary is used.
    val itemColor = schemaColor(swiper.textColor)
        ?: colorResource(id = R.color.text_primary)

    // The trailing lambda is a LazyListScope builder, so content and shimmer add their items
    // straight into the row. The background stays transparent when the schema gives no background
    // colour.
    SideImageLazyRow(
        headerModel = headerModel,
        sideImageModel = sideImageModel,
        backgroundColor = schemaColor(swiper.backgroundColor) ?: Color.Transparent,
        arrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.padding_default)),
        contentPadding = dimensionResource(id = R.dimen.padding_small)
    ) {
        // An empty list and a list that has not loaded yet look the same, because both show the
        // placeholders.
        if (!products.isNullOrEmpty()) {
            // A null sourceUrl becomes an empty string, which produces a product link with an
            // empty base.
            content(
                width = itemWidth,
                borderColor = itemColor,
                products = products,
                widgetId = widget.id,
                url = swiper.sourceUrl ?: "",
                viewModel = viewModel
            ) {
                // Adds the widget id, which the per-item callback does not carry, before handing
                // the shortcut out.
                onShortcutSelected.invoke(
                    it,
                    widget.id,
                )
            }
        } else {
            // Uses the same item width as real items, so the row does not change size when the
            // data arrives.
            shimmer(itemWidth)
        }
    }
}

/**
 * Adds one clickable item per category: a rounded square image over a two-line caption, each
 * wrapped in a shortcut that carries an encoded store deep link. For example, url
 * "base/system/list" and product id 7 give the inner URL "base/product?page_id=7&subpage=1". That
 * inner URL is then URL-encoded into the url parameter, with the title encoded next to it.
 */
private fun LazyListScope.content(
    width: Dp,
    borderColor: Color,
    products: ImmutableList<ProductCategoryModel>,
    url: String,
    widgetId: Long,
    viewModel: StoreCategoryWidgetViewModel,
    onShortcutClick: (MenuBuilderShortcutLocalizedModel) -> Unit
) {
    // Everything from the first "/system" in the source URL onward is dropped to build the product
    // page URL. If "/system" is absent, the whole URL is kept. The inner URL and the title are both
    // encoded as query values.
    items(products) { product ->
        val link = "tlbx://storeInfinite?url=${
            URLEncoder.encode(
                "${url.split("/system")[0]}/product?page_id=${product.id}&subpage=1",
                Charsets.UTF_8.name()
            )
        }&title=${Uri.encode(product.title.toString())}"
        // id is fixed at 1 for every product; the category's image is the shortcut's icon.
        val shortcut = MenuBuilderShortcutLocalizedModel(
            id = 1,
            title = product.title.toString(),
            iconUrl = product.image.toString(),
            iconColor = "#269CB0D9",
            url = link,
            isEnabled = true
        )

        // The height is the square image (aspect ratio 1 at full width) plus the 40.dp caption
        // box, plus the top padding and the spacer between them.
        Column(
            modifier = Modifier
                .width(width)
                .height(width + 40.dp + dimensionResource(id = R.dimen.padding_default) * 2)
                .padding(
                    top = dimensionResource(id = R.dimen.padding_default),
                )
                .clickable(
                    interactionSource = remember {
                        // Remembered per item, so the source survives recomposition. Combined with
                        // a null indication, a tap draws no ripple.
                        MutableInteractionSource()
                    },
                    indication = null
                ) {
                    // The check passes for true or null. Every shortcut built above is enabled, so
                    // every tap goes through.
                    if (shortcut.isEnabled != false) {
                        // The product id is reported before the shortcut callback runs, so the
                        // view model sees the click first.
                        viewModel.onGameClick(product.id.toString())
                        onShortcutClick(shortcut)
                    }
                },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The box takes the full item width, so the square image below is exactly width by
            // width.
            Box(
                modifier = Modifier
                    .fillMaxWidth(),
            ) {
                // The fixed shortcut iconColor is parsed as an ARGB background and drawn under the
                // image, inside the same rounded clip. It is visible wherever the image has not
                // yet drawn or is transparent.
                AsyncImage(
                    model = shortcut.iconUrl,
                    contentDescription = shortcut.title,
                    modifier = Modifier.fillMaxWidth().aspectRatio(1f)
                        .clip(RoundedCornerShape(dimensionResource(id = R.dimen.padding_default)))
                        .background(Color(android.graphics.Color.parseColor(shortcut.iconColor)))
                )
            }

            // This spacer is one of the two padding_default terms counted in the item height
            // above.
            Spacer(modifier = Modifier.fillMaxWidth().height(dimensionResource(id = R.dimen.padding_default)))

            // The fixed 40.dp caption box keeps every item the same height however long the title
            // is.
            Box(
                modifier = Modifier.height(40.dp)
                    .fillMaxWidth(),
            ) {
                // The caption is always text_primary, whatever textColor the schema sets. Titles
                // longer than two lines are cut off.
                Text(
                    modifier = Modifier.fillMaxWidth()
                        .align(Alignment.Center),
                    text = shortcut.title,
                    textAlign = TextAlign.Center,
                    color = colorResource(id = R.color.text_primary),
                    fontSize = 12.sp,
                    maxLines = 2,
                    minLines = 1
                )
            }
        }
    }
}

/**
 * Adds four placeholder items, each the same width as a real item.
 */
private fun LazyListScope.shimmer(width: Dp) {
    items(4) {
        // Stacks a blank shortcut tile over a shimmering label, matching the image-over-caption
        // layout of real items.
        Column {
            // isEnabled is false and the colour is fully transparent, so only the shimmer frame of
            // the tool shows. The trailing `true` argument and the empty click lambda keep it
            // inert.
            ShortcutTool(
                MenuBuilderShortcutLocalizedModel(
                    id = 1,
                    title = "",
                    iconUrl = "",
                    iconColor = "#00ffffff",
                    url = "url",
                    isEnabled = false
                ),
                Modifier.width(width),
                colorResource(id = R.color.text_primary),
                0.5f,
                "1:1",
                dimensionResource(id = R.dimen.padding_small),
                true
            ) {}

            // Modifier order matters here. The outer padding sits outside the shimmer, and the
            // inner padding sits inside it, which gives the empty label a visible bar height.
            LabelText(
                modifier = Modifier
                    .padding(
                        vertical = dimensionResource(id = R.dimen.padding_quarter),
                        horizontal = dimensionResource(id = R.dimen.padding_quarter)
                    )
                    .width(width)
                    .placeholder(
                        visible = true,
                        highlight = PlaceholderHighlight.shimmer(),
                        color = colorResource(id = R.color.placeholder)
                    )
                    .padding(
                        vertical = dimensionResource(id = R.dimen.padding_small),
                        horizontal = dimensionResource(id = R.dimen.padding_quarter)
                    ),
                text = "",
                textAlign = TextAlign.Center,
                textColor = colorResource(id = R.color.text_primary),
                maxLines = 1
            )
        }
    }
}
