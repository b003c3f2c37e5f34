/*
 * Shows the shop's products as two horizontal rows, diamond packages first and VIP subscriptions
 * below, inside a column that scrolls vertically. Each card is a third of the screen width. The
 * fragment reads both product lists from ProductsViewModel as state. A null list means the
 * products have not loaded and is drawn as shimmering placeholder cards. A loaded list is drawn as
 * clickable cards that pass the chosen product to onProductClick. Errors arrive on productError
 * and are shown through Buffer, and each destination emitted on navigateToNextScreen is handed to
 * the navigation controller.
 */
package com.app.tlbx.ui.main.club.products

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.bindingadapters.Buffer
import app.bindingadapters.CommonUtils
import app.menubuilder.ui.HeaderModel
import app.menubuilder.ui.SideImageModel
import coil.compose.AsyncImage
import com.app.tlbx.R
import com.app.tlbx.core.compose.AppButton
import com.app.tlbx.core.compose.AppText
import com.app.tlbx.core.extensions.observe
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.domain.model.shop.ShopProductModel
import com.app.tlbx.ui.main.menubuilder.compose.reusable.SideImageLazyRow
import com.app.tlbx.ui.main.menubuilder.compose.widget.shop.placeholderProducts
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Marked for Hilt injection and extends the generated Hilt_ProductsFragment base. Its screen is
 * built in onViewCreated, which receives a ComposeView as its receiver and fills it with content.
 */
@AndroidEntryPoint
class ProductsFragment : Hilt_ProductsFragment() {

    /**
     * Scoped to this fragment through viewModels(), so the error observer, the composition and
     * every click handler share one instance, and the instance outlives configuration changes.
     */
    private val productsViewModel: ProductsViewModel by viewModels()

    /**
     * Draws one product card: a square cropped image, a centred title of exactly two lines and a
     * price button. When loading is true, all three parts are covered by a shimmer placeholder and
     * both click paths are ignored. As a result, placeholder cards never reach onProductClick even
     * though their callers pass it.
     */
    @Composable
    private fun Product(
        product: ShopProductModel,
        modifier: Modifier = Modifier,
        loading: Boolean = false,
        onClick: () -> Unit = {}
    ) {
        // The click guard on the card repeats the one on the button, so a card in the loading
        // state does nothing wherever it is tapped. The card's corner uses card_view_radius_small,
        // while its shadow is drawn with radius_small.
        Card(
            modifier = modifier
                .clickable { if (!loading) onClick() }
                .shadow(
                    elevation = dimensionResource(id = R.dimen.card_elevation_large),
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen.radius_small)),
                    spotColor = colorResource(id = R.color.card_shadow)
                ),
            shape = RoundedCornerShape(dimensionResource(id = R.dimen.card_view_radius_small)),
            backgroundColor = colorResource(id = R.color.card_view_white_dark_blue),
        ) {
            Column(
                modifier = Modifier
                    .padding(dimensionResource(id = R.dimen.margin_very_small)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Because aspectRatio(1f) follows fillMaxWidth, the image is a square as wide as
                // the card's padded content. The placeholder and error painters are both the
                // line_color fill, so an image that is still loading or failed to load looks like
                // the shimmer's base colour. Crop fills the square without leaving bars.
                AsyncImage(
                    model = product.imageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f)
                        .clip(RoundedCornerShape(dimensionResource(id = R.dimen.radius_normal)))
                        .placeholder(
                            visible = loading,
                            color = colorResource(id = R.color.line_color),
                            highlight = PlaceholderHighlight.shimmer()
                        ),
                    placeholder = ColorPainter(colorResource(id = R.color.line_color)),
                    error = ColorPainter(colorResource(id = R.color.line_color)),
                    contentScale = ContentScale.Crop
                )
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_very_small)))
                // Setting minLines and maxLines both to 2 pins the title to two lines. Short and
                // long titles then give cards of equal height within a row, and overflow is cut
                // with an ellipsis.
                AppText(
                    minLines = 2,
                    maxLines = 2,
                    modifier = Modifier
                        .placeholder(
                            visible = loading,
                            color = colorResource(id = R.color.line_color),
                            highlight = PlaceholderHighlight.shimmer()
                        )
                        .wrapContentHeight(Alignment.CenterVertically),
                    text = product.title,
                    textAlign = TextAlign.Center,
                    color = colorResource(id = R.color.text_color_black_white),
                    overflow = TextOverflow.Ellipsis
                )
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_very_small)))

                // The label is product.price run through CommonUtils.formatPrice and placed into
                // the general_amount_rial_formatted string. The button's onClick carries the same
                // loading guard as the card.
                AppButton(
                    modifier = Modifier
                        .wrapContentHeight()
                        .placeholder(
                            visible = loading,
                            color = colorResource(id = R.color.line_color),
                            highlight = PlaceholderHighlight.shimmer()
                        ),
                    text = stringResource(
                        id = R.string.general_amount_rial_formatted,
                        CommonUtils.formatPrice(product.price)
                    ),
                    onClick = { if (!loading) onClick() }
                )
            }
        }
    }

    /**
     * Each value emitted by productError is shown through Buffer, using this fragment's context
     * and childFragmentManager. The observer is bound to viewLifecycleOwner rather than the
     * fragment, so it follows the view's lifetime.
     */
    private fun observeParams() {
        viewLifecycleOwner.observe(productsViewModel.productError) {
            Buffer.show(
                content = it,
                context = requireContext(),
                fragmentManager = childFragmentManager
            )
        }
    }

    /**
     * The error observer is registered before setContent builds the composition.
     */
    override fun ComposeView.onViewCreated() {
        observeParams()
        setContent {
            AppTheme {
                // Both lists are read as Compose state, so each new emission recomposes the rows.
                // A null value here selects the placeholder branch below.
                val diamondProducts by productsViewModel.diamondProducts.collectAsState()
                val subscriptionProducts by productsViewModel.subscriptionProducts.collectAsState()
                // Neither header shows a "show more" control, and their click lambdas are empty.
                // Only the title text differs between the two headers.
                val headerModel = HeaderModel(
                    title = stringResource(R.string.vip_subscription),
                    isTitleVisible = true,
                    isShowMoreVisible = false,
                    color = colorResource(R.color.text_color_black_white),
                ) {}
                val headerModelDiamond = HeaderModel(
                    title = stringResource(R.string.diamond_packages),
                    isTitleVisible = true,
                    isShowMoreVisible = false,
                    color = colorResource(R.color.text_color_black_white),
                ) {}
                // Shared by both rows. With a null side image and no behaviour, no side
                // image is drawn; the ratio string is passed through as it is.
                val sideImageModel = SideImageModel(
                    imageAspectRatio = "2:3",
                    sideImageBehavior = null,
                    sideImage = null,
                )

                // a third of the screen width, in pixels
                val itemWidth = LocalContext.current.resources.displayMetrics.widthPixels * (1f / 3f)

                // Keyed on Unit, so the effect starts once when the content enters composition and
                // collects navigation events for as long as it stays there. Each emitted value
                // goes straight to findNavController().navigate.
                LaunchedEffect(key1 = Unit, block = {
                    productsViewModel.navigateToNextScreen.collect { findNavController().navigate(it) }
                })
                // scrolls: the subscriptions' row lies below a small screen's end
                Column(
                    modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The diamond row comes first. The subscription row reuses the same side image
                    // model, spacing and padding and differs only in its header and data.
                    SideImageLazyRow(
                        modifier = Modifier.fillMaxWidth(),
                        headerModel = headerModelDiamond,
                        sideImageModel = sideImageModel,
                        backgroundColor = colorResource(R.color.transparent),
                        arrangement = Arrangement.spacedBy(dimensionResource(R.dimen.margin_normal)),
                        contentPadding = dimensionResource(R.dimen.margin_very_large),
                    ) {
                        // This branch is chosen only by null. An empty but loaded list draws no
                        // cards at all rather than placeholders.
                        if (diamondProducts != null) {
                            // The ?. and the persistentListOf() fallback are kept because
                            // diamondProducts is a delegated property, which Kotlin cannot
                            // smart-cast after the null check.
                            val products = diamondProducts?.toImmutableList() ?: persistentListOf()
                            // Each card's width is itemWidth in pixels converted to dp with the
                            // current density. For example, a 1080 px wide screen gives 360 px,
                            // which is 120 dp at density 3.
                            itemsIndexed(products) { _, product ->
                                Product(
                                    product = product,
                                    modifier = Modifier.width(with(LocalDensity.current) { itemWidth.toDp() }),
                                    loading = false,
                                    onClick = { productsViewModel.onProductClick(product) }
                                )
                            }
                        } else {
                            // shimmering placeholders while the products load
                            items(placeholderProducts()) { product ->
                                Product(
                                    product = product,
                                    modifier = Modifier.width(with(LocalDensity.current) { itemWidth.toDp() }),
                                    loading = true,
                                    onClick = { productsViewModel.onProductClick(product) }
                                )
                            }
                        }
                    }
                    // The subscription row is fed from subscriptionProducts under the
                    // vip_subscription header. Its loading and empty cases follow the same rules
                    // as the diamond row.
                    SideImageLazyRow(
                        modifier = Modifier.fillMaxWidth(),
                        headerModel = headerModel,
                        sideImageModel = sideImageModel,
                        backgroundColor = colorResource(R.color.transparent),
                        arrangement = Arrangement.spacedBy(dimensionResource(R.dimen.margin_normal)),
                        contentPadding = dimensionResource(R.dimen.margin_very_large),
                    ) {
                        // Only null shows placeholders here as well, and the same
                        // delegated-property rule explains the ?. on the next line.
                        if (subscriptionProducts != null) {
                            val products = subscriptionProducts?.toImmutableList() ?: persistentListOf()
                            // Clicks pass the loaded product itself to onProductClick. The index
                            // from itemsIndexed is unused.
                            itemsIndexed(products) { _, product ->
                                Product(
                                    product = product,
                                    modifier = Modifier.width(with(LocalDensity.current) { itemWidth.toDp() }),
                                    loading = false,
                                    onClick = { productsViewModel.onProductClick(product) }
                                )
                            }
                        } else {
                            // shimmering placeholders while the products load
                            items(placeholderProducts()) { product ->
                                Product(
                                    product = product,
                                    modifier = Modifier.width(with(LocalDensity.current) { itemWidth.toDp() }),
                                    loading = true,
                                    onClick = { productsViewModel.onProductClick(product) }
                                )
                            }
                        }
                    }
                }
            }
        }
    }

}
