/*
 * Shows a paged list of store products on a Compose screen and switches between a skeleton, an
 * error message and the list based on the paging refresh state. The fragment collects
 * viewModel.products as LazyPagingItems. StoreListComponent renders one clickable row per snapshot
 * index, and each row opens a detail deep link built from the fragment's url argument.
 * ProductInfiniteItemComponent reads the same index several times to draw the image, the title,
 * the discount badge and the price. Shimmer and ShimmerComponent copy that row layout with
 * placeholder blocks, both for the first load and for the row added while the next page loads.
 */
package com.app.tlbx.ui.tools.store

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import coil3.compose.AsyncImage

import com.app.tlbx.R
import androidx.compose.material.Text
import androidx.compose.ui.unit.sp
import app.bindingadapters.CommonUtils
import base.BaseComposeFragment
import com.app.tlbx.core.compose.BodyText
import com.app.tlbx.core.compose.TitleText
import com.app.tlbx.core.extensions.navigateSafely
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.domain.model.store.ProductModel
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.shimmer
import com.google.accompanist.placeholder.placeholder




import kotlin.math.roundToInt

/**
 * Fragment whose whole UI is Compose content. It gets its product stream from StoreViewModel and
 * its base list url from navigation arguments.
 */
class StoreInfiniteFragment : BaseComposeFragment() {

    /**
     * Only the part of url before the first '?' is used, as the url query value of the detail deep
     * link.
     */
    private val navArgs: StoreInfiniteFragmentArgs by navArgs()
    /**
     * Scoped to this fragment, so the paging stream stays alive across recompositions of the
     * content below.
     */
    private val viewModel by viewModels<StoreViewModel>()

    /**
     * Hook from BaseComposeFragment that fills the fragment's ComposeView. Everything rendered
     * here is wrapped in AppTheme so the shared text composables pick up the app styling.
     */
    override fun ComposeView.onComposeViewCreated() {
        setContent {
            AppTheme {
                // New pages and load-state changes arrive through this object and recompose the
                // when block below.
                val lazyStoreItems = viewModel.products.collectAsLazyPagingItems()

                // Chooses the screen from the refresh state only. A refresh that is loading
                // replaces the whole list with the skeleton, even if items are already shown.
                // NotLoading falls to the else branch and shows the list.
                when (lazyStoreItems.loadState.refresh) {
                    LoadState.Loading -> Shimmer()
                    is LoadState.Error -> {
                        // A failed refresh shows one centred generic error text. Append errors do
                        // not reach this branch, so they leave the list as it is.
                        BodyText(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(dimensionResource(R.dimen.store_padding_large)),
                            text = stringResource(R.string.error_generic),
                            textAlign = TextAlign.Center
                        )
                    }

                     else -> StoreListComponent(lazyStoreItems)
                }
            }
        }
    }

    /**
     * Lays out every item currently in the paging snapshot with a divider under each one. While an
     * append is in progress it adds one skeleton row at the end.
     */
    @Composable
    private fun StoreListComponent(lazyStoreItems: LazyPagingItems<ProductModel>) {
        // Screen height in dp from the current configuration. It fixes the list height instead of
        // measuring the parent.
        val screenHeight = LocalConfiguration.current.screenHeightDp

        // The list is given an explicit height equal to the screen height and a horizontal
        // padding.
        LazyColumn(
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen.store_padding))
                .fillMaxWidth()
                .height(
                    screenHeight.dp
                )
        ) {
            // The count comes from itemSnapshotList, which includes null slots for items that are
            // not loaded yet. Those slots render with null product fields.
            items(
                count = lazyStoreItems.itemSnapshotList.size,

                ) { index ->
                key(index) {
                    // For example "a/b?page=2" becomes "a/b". A url without '?' is used whole,
                    // because split then returns a one-element list.
                    val link = navArgs.url.toString().split('?')[0]
                    // Reading lazyStoreItems[index] also tells Paging which index was accessed,
                    // which is how scrolling near the end triggers the next page load.
                    val title = lazyStoreItems[index]?.title
                    val id = lazyStoreItems[index]?.id
                    // The title is encoded as a query value; a not-yet-loaded item has no id and
                    // does not navigate.
                    val storeDetailDeeplink = "tlbx://storeDetail?url=$link&id=$id&title=${Uri.encode(title)}"

                    // The whole item, including the divider, is the click target.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // The deep link is only used when the product id is present.
                                if (id != null) findNavController().navigateSafely(storeDetailDeeplink.toUri())
                            },
                    ) {

                        // Row content is drawn from the same index, so it shows whatever is loaded
                        // at that position.
                        ProductInfiniteItemComponent(lazyStoreItems, index)
                        // The divider color reuses the placeholder color from the skeleton rows.
                        Divider(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    horizontal = 20.dp,
                                    vertical = dimensionResource(R.dimen.store_padding_half)
                                ), color = colorResource(R.color.store_placeholder), thickness = 2.dp
                        )
                    }
                }
            }

            // Adds a single skeleton row after the real items while the next page is being
            // fetched. It disappears when append leaves Loading.
            if (lazyStoreItems.loadState.append == LoadState.Loading) {
                item {
                    ShimmerComponent()
                }
            }
        }
    }

    /**
     * Draws one product row: a square thumbnail on the left, and on the right the title, an
     * optional discount badge and either the price or an unavailable label.
     */
    @Composable
    private fun ProductInfiniteItemComponent(
        lazyStoreItems: LazyPagingItems<ProductModel>,
        index: Int
    ) {
        // Weights of 1 and 3 give the thumbnail a quarter of the row width. ShimmerComponent uses
        // the same split, so skeleton and real rows line up.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.store_padding_row), vertical = dimensionResource(R.dimen.store_padding_quarter)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // aspectRatio(1f) makes the thumbnail square at its weighted width, and the clip
            // rounds its corners.
            AsyncImage(
                modifier = Modifier
                    .weight(1f)
                    .aspectRatio(1f)
                    .clip(
                        RoundedCornerShape(
                            dimensionResource(R.dimen.store_image_corner)
                        )
                    ),
                model = lazyStoreItems[index]?.thumb.toString(),
                contentDescription = ""
            )
            Column(
                modifier = Modifier
                    .weight(3f)
                    .padding(dimensionResource(R.dimen.store_padding))
            ) {
                // A fixed 40dp height with at most two lines keeps every row the same height
                // whatever the title length.
                TitleText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp),
                    text = lazyStoreItems[index]?.title.toString(),
                    softWrap = true,
                    maxLines = 2
                )

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    // The badge appears only when oldPrice is positive. For oldPrice 200000 and
                    // price 150000, (50000 * 100f) / 200000 = 25.0, which rounds to 25 and shows
                    // "25%". The ?: 1L fallbacks only matter if the item is null, and this branch
                    // already requires a positive oldPrice.
                    when {
                        (lazyStoreItems[index]?.oldPrice ?: 0L) > 0L -> {
                            val calcDiscount =
                                ((((lazyStoreItems[index]?.oldPrice ?: 1L) - (lazyStoreItems[index]?.price
                                    ?: 0L)) * 100f) / (lazyStoreItems[index]?.oldPrice ?: 1L))
                                    .roundToInt()
                            BodyText(
                                modifier = Modifier
                                    .padding(vertical = dimensionResource(R.dimen.store_padding_quarter))
                                    .background(
                                        color = colorResource(R.color.store_discount),
                                        shape = RoundedCornerShape(
                                            dimensionResource(R.dimen.store_badge_corner)
                                        )
                                    )
                                    .padding(dimensionResource(R.dimen.store_padding_half)),
                                text = "$calcDiscount" + "%",
                                color = Color.White
                            )
                        }
                    }
                    // Takes the remaining width of the inner row and right-aligns the price block
                    // inside it.
                    Column(
                        modifier = Modifier
                            .weight(1f),
                        horizontalAlignment = Alignment.End
                    ) {
                        // A positive price shows the formatted price. Zero, or an item that is not
                        // loaded yet, falls to the else branch and shows the unavailable label
                        // with an icon.
                        when {
                            (lazyStoreItems[index]?.price ?: 0L) > 0L -> {
                                // Its 38dp height matches the unavailable row below, so both price
                                // states take the same vertical space.
                                Column(
                                    modifier = Modifier
                                        .height(38.dp)
                                        .wrapContentWidth()
                                ) {

                                    // The formatted price is followed by the currency string
                                    // resource.
                                    BodyText(
                                        modifier = Modifier
                                            .wrapContentWidth(),
                                        text = (CommonUtils.formatPrice(
                                            lazyStoreItems[index]?.price ?: 0L
                                        ) + stringResource(R.string.toman)),
                                        textAlign = TextAlign.Center,
                                        color = colorResource(R.color.store_text),
                                        maxLines = 1
                                    )

                                    // The struck-through old price appears under the current price
                                    // only when oldPrice is positive. This is the same condition
                                    // that shows the discount badge.
                                    when {
                                        (lazyStoreItems[index]?.oldPrice ?: 0L) > 0L -> {
                                            // The 11 and 13 values are converted to sp through
                                            // their raw dp numbers, giving an 11sp font on a 13sp
                                            // line height based on the theme caption style.
                                            val oldPriceStyle =
                                                MaterialTheme.typography.caption.copy(
                                                    fontSize = 11.dp
                                                        .value.sp,
                                                    textDecoration = TextDecoration.LineThrough,
                                                    lineHeight = 13.dp
                                                        .value.sp
                                                )

                                            Text(
                                                modifier = Modifier
                                                    .wrapContentWidth(),
                                                text = (CommonUtils.formatPrice(
                                                    lazyStoreItems[index]?.oldPrice ?: 0L
                                                ) + stringResource(R.string.toman)),
                                                textAlign = TextAlign.Center,
                                                style = oldPriceStyle,
                                                color = colorResource(R.color.store_discount),
                                                maxLines = 1
                                            )
                                        }

                                    }
                                }
                            }

                            else -> {

                                // Used when there is no positive price. The label and icon sit
                                // centred in a 38dp row.
                                Row(
                                    modifier = Modifier
                                        .wrapContentWidth()
                                        .height(38.dp),
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // Its color resource is shared with the icon tint, so both are
                                    // drawn the same color.
                                    BodyText(
                                        modifier = Modifier
                                            .wrapContentWidth(),
                                        text = stringResource(R.string.not_exists),
                                        textAlign = TextAlign.Center,
                                        color = colorResource(R.color.store_unavailable),
                                        maxLines = 1
                                    )

                                    // Decorative only, so it has no content description.
                                    Icon(
                                        modifier = Modifier
                                            .size(
                                                28.dp
                                            )
                                            .padding(dimensionResource(R.dimen.store_padding_half)),
                                        painter = painterResource(
                                            R.drawable.style_cancel_line_36
                                        ),
                                        contentDescription = null,
                                        tint = colorResource(R.color.store_unavailable)
                                    )
                                }
                            }
                        }

                    }
                }
            }

        }

    }

    /**
     * Full-screen skeleton shown during a refresh load: a lazy list of ten placeholder rows.
     */
    @Composable
    private fun Shimmer() {

        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.store_padding_row)),
            content = {
                items(10) {
                    ShimmerComponent()
                }
            })
    }

    /**
     * One placeholder row that copies the product row layout: the 1:3 weight split, a square image
     * block, a 40dp title block and an 80dp-wide price block aligned to the end.
     */
    @Composable
    private fun ShimmerComponent() {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.store_padding_row), vertical = dimensionResource(R.dimen.store_padding_quarter)),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Stands in for the thumbnail. It is clipped with the image corner radius, and the
            // placeholder itself uses the store_corner shape.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .aspectRatio(1f)
                    .clip(
                        RoundedCornerShape(
                            dimensionResource(R.dimen.store_image_corner)
                        )
                    )
                    .placeholder(
                        visible = true,
                        color = colorResource(R.color.store_placeholder),
                        shape = RoundedCornerShape(
                            dimensionResource(R.dimen.store_corner)
                        ),
                        highlight = PlaceholderHighlight.shimmer(),
                    )
            )

            Column(
                modifier = Modifier
                    .weight(3f)
                    .padding(dimensionResource(R.dimen.store_padding))
            ) {
                // Empty text with a fixed 40dp height, so the shimmer block has the same height as
                // a real two-line title.
                TitleText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .placeholder(
                            visible = true,
                            color = colorResource(R.color.store_placeholder),
                            shape = RoundedCornerShape(
                                dimensionResource(R.dimen.store_corner)
                            ),
                            highlight = PlaceholderHighlight.shimmer(),
                        ),
                    text = "",
                    softWrap = true,
                    maxLines = 2
                )

                // Aligns the price placeholder to the end, like the real price column.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = dimensionResource(R.dimen.store_padding)),
                    horizontalAlignment = Alignment.End
                ) {

                    // The fixed 80dp width gives the shimmer a visible block even though the text
                    // is empty.
                    BodyText(
                        modifier = Modifier
                            .width(80.dp)
                            .placeholder(
                                visible = true,
                                color = colorResource(R.color.store_placeholder),
                                shape = RoundedCornerShape(
                                    dimensionResource(R.dimen.store_corner)
                                ),
                                highlight = PlaceholderHighlight.shimmer(),
                            ),
                        text = "",
                        textAlign = TextAlign.Center,
                        color = colorResource(R.color.store_text),
                        maxLines = 1
                    )

                }
            }

        }
    }
}
