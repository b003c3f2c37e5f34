/*
 * Shows one store order's details on a Compose screen. On creation it asks the view model for the
 * basket once and watches the view model's basket and loading state. While the basket is null it
 * plays a looping Lottie animation. Once it arrives, a scrollable column lists the order's fields,
 * item counts and price breakdown, and a bottom bar is overlaid when the order's status is 17.
 * That bar's button builds a deep link from the basket's session and hands it to the nav
 * controller, but only while the view model is not loading.
 */
package com.app.tlbx.ui.tools.store.order

import android.net.Uri

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import app.bindingadapters.CommonUtils as PriceFormatter
import base.BaseComposeFragment

import calendar.CalendarConverter
import calendar.DateInput

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.app.tlbx.R
import com.app.tlbx.core.compose.AppButton
import com.app.tlbx.core.compose.AppText
import com.app.tlbx.core.compose.AppLabel as LabelText
import com.app.tlbx.core.compose.AppSubText as CaptionText
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.domain.model.store.BasketItemModel
import com.app.tlbx.domain.model.store.BasketModel
import com.app.tlbx.core.extensions.navigateSafely




import java.util.Calendar

class StoreOrderDetailFragment : BaseComposeFragment() {

    /**
     * Scoped to this fragment by viewModels(), so the basket and loading flows survive
     * recomposition and are shared by every composable below.
     */
    private val viewModel: StoreOrderDetailViewModel by viewModels()

    override fun ComposeView.onComposeViewCreated() {
        setContent {
            AppTheme {
                // collectAsState turns the basket flow into Compose state, so each new basket
                // value recomposes the whole tree below and switches it from loading to content.
                val orderDetail by viewModel.basket.collectAsState()
                // the order, read once as the page opens
                LaunchedEffect(Unit) { viewModel.getBasket() }

                // A Box lets the payment bar sit over the scrolling detail column instead of below
                // it in the flow.
                Box(modifier = Modifier.fillMaxSize()) {
                    // Only null selects the animation; no other loading or error branch is drawn
                    // here, so the animation stays up until the basket emits a non-null value.
                    if (orderDetail == null) {
                        LoadingShimmer()
                    } else {
                        // The detail column is drawn first and the bar second, so inside the Box
                        // the bar paints on top of the column's lower edge.
                        OrderDetailComponent(orderDetail)
                        ContinuePaymentLayout(orderDetail)
                    }
                }
            }
        }
    }

    /**
     * Declared on BoxScope so it can call align(Alignment.BottomCenter) against the parent Box; it
     * reads isLoading itself, so only this bar recomposes on loading changes.
     */
    @Composable
    private fun BoxScope.ContinuePaymentLayout(basketModel: BasketModel?) {
        val isLoading by viewModel.isLoading.collectAsState()

        // A true comparison also proves basketModel is not null, which is why the lines below use
        // basketModel.session and basketModel.sumPrice without safe calls; any other status, or a
        // null basket, draws nothing.
        if (basketModel?.status == 17) {
            // Fixed at 60dp and pinned to the bottom; the 80dp spacer at the end of the detail
            // column keeps the last rows reachable above it.
            Card(
                shape = RoundedCornerShape(dimensionResource(R.dimen.store_corner)),
                backgroundColor = colorResource(R.color.store_bar_background),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .height(60.dp)
                    .shadow(
                        elevation = dimensionResource(R.dimen.store_elevation),
                        spotColor = colorResource(R.color.store_shadow),
                        shape = RoundedCornerShape(0.dp)
                    )
            ) {
                // The button keeps its own width on the start side, while the weighted column
                // takes the rest and right-aligns the payable amount.
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = dimensionResource(R.dimen.store_padding_loading)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    AppButton(
                        text = stringResource(R.string.store_order_continue_payment),
                        modifier = Modifier.wrapContentWidth(),
                        onClick = {
                            if (!isLoading) {
                                navigateToPayment(basketModel.session.toString())
                            }
                        }
                    )

                    // weight(1f) gives this column all the space the button leaves, so a long
                    // price string pushes against the button rather than off screen.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.End
                    ) {
                        CaptionText(
                            text = stringResource(R.string.store_payable),
                            modifier = Modifier.padding(
                                vertical = dimensionResource(R.dimen.store_padding_half),
                                horizontal = dimensionResource(R.dimen.store_padding)
                            ),
                            color = colorResource(R.color.store_unavailable)
                        )

                        // A null sumPrice is shown as a formatted 0 followed by the
                        // store_toman_suffix string, and maxLines = 1 keeps the bar height fixed.
                        AppText(
                            modifier = Modifier.wrapContentWidth(),
                            text = PriceFormatter.formatPrice(basketModel.sumPrice ?: 0L) +
                                stringResource(R.string.store_toman_suffix),
                            color = colorResource(R.color.store_text),
                            fontWeight = FontWeight.Bold,
                            isBold = true,
                            maxLines = 1
                        )
                    }
                }
            }
        }
    }

    /**
     * The session text is interpolated as-is into the session query parameter of the deep link,
     * and navigation goes through the project's navigateSafely extension on the fragment's nav
     * controller.
     */
    private fun navigateToPayment(sessionId: String) {
        val deepLink = "tlbx://storePay?session=$sessionId"
        val navController = findNavController()
        navController.navigateSafely(Uri.parse(deepLink))
    }

    @Composable
    private fun LoadingShimmer() {
        // The raw store_loading animation is loaded asynchronously, so composition starts null and
        // the animation shows nothing until it is parsed.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.store_loading))
        // IterateForever with isPlaying = true keeps progress cycling for as long as this
        // composable stays in the tree, which is until the basket becomes non-null.
        val progress by animateLottieCompositionAsState(
            composition,
            isPlaying = true,
            iterations = LottieConstants.IterateForever
        )

        LottieAnimation(
            composition,
            progress,
            modifier = Modifier
                .padding(dimensionResource(R.dimen.store_padding_loading))
                .fillMaxSize()
        )
    }

    /**
     * Each field is laid out as a Row with a weighted grey label on one side and a wrap-width
     * value on the other, grouped by dividers. Nullable fields are rendered with toString(), so a
     * missing value appears as the text null rather than an empty cell.
     */
    @Composable
    private fun OrderDetailComponent(basketModel: BasketModel?) {
        // verticalScroll gives the column unbounded height to measure in, so the rows stack at
        // their natural size and scroll when they exceed the screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .fillMaxHeight()
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(R.dimen.store_padding_loading),
                        vertical = dimensionResource(R.dimen.store_padding)
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                LabelText(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.store_order_id_label),
                    color = colorResource(R.color.store_unavailable)
                )

                // toString() on a safe call turns a null id into the literal text null.
                AppText(
                    text = basketModel?.id.toString(),
                    modifier = Modifier.wrapContentWidth(),
                    color = colorResource(R.color.store_text)
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(R.dimen.store_padding_loading),
                        vertical = dimensionResource(R.dimen.store_padding)
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The date row converts the stored timestamp inline during composition; it is
                // recalculated on every recomposition of this column.
                LabelText(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.store_order_date_label),
                    color = colorResource(R.color.store_unavailable)
                )

                // The order date is stored in seconds
                val orderDate = CalendarConverter.toPersian(DateInput(Calendar.getInstance().apply { timeInMillis = (basketModel?.date ?: 0L) * 1000 }))

                // Numeric year, month and day joined with slashes, without zero padding, using
                // whatever fields the converter returns.
                AppText(
                    text = "${orderDate.year}/${orderDate.month}/${orderDate.day}",
                    modifier = Modifier.wrapContentWidth(),
                    color = colorResource(R.color.store_text)
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(R.dimen.store_padding_loading),
                        vertical = dimensionResource(R.dimen.store_padding)
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                LabelText(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.store_order_sum_label),
                    color = colorResource(R.color.store_unavailable)
                )

                // sumPrice falls back to 0 here, so an absent total still renders as a formatted
                // zero with the suffix.
                AppText(
                    text = PriceFormatter.formatPrice(basketModel?.sumPrice ?: 0L) + stringResource(R.string.store_toman_suffix),
                    modifier = Modifier.wrapContentWidth(),
                    color = colorResource(R.color.store_text)
                )
            }

            Divider(
                color = colorResource(R.color.store_placeholder),
                thickness = 2.dp,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = dimensionResource(R.dimen.store_padding_quarter),
                        horizontal = dimensionResource(R.dimen.store_padding_loading)
                    )
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(R.dimen.store_padding_loading),
                        vertical = dimensionResource(R.dimen.store_padding)
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                LabelText(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.store_order_receiver_label),
                    color = colorResource(R.color.store_unavailable)
                )

                // Both parts use safe calls inside the template, so a missing name or family shows
                // as null with a space between.
                AppText(
                    text = "${basketModel?.name} ${basketModel?.family}",
                    modifier = Modifier.wrapContentWidth(),
                    color = colorResource(R.color.store_text)
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(R.dimen.store_padding_loading),
                        vertical = dimensionResource(R.dimen.store_padding)
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                LabelText(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.store_order_mobile_label),
                    color = colorResource(R.color.store_unavailable)
                )

                AppText(
                    text = basketModel?.mobile.toString(),
                    modifier = Modifier.wrapContentWidth(),
                    color = colorResource(R.color.store_text)
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(R.dimen.store_padding_loading),
                        vertical = dimensionResource(R.dimen.store_padding)
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                LabelText(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.store_order_address_label),
                    color = colorResource(R.color.store_unavailable)
                )

                AppText(
                    text = basketModel?.address.toString(),
                    modifier = Modifier.wrapContentWidth(),
                    color = colorResource(R.color.store_text)
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(R.dimen.store_padding_loading),
                        vertical = dimensionResource(R.dimen.store_padding)
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                LabelText(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.store_shipping_price),
                    color = colorResource(R.color.store_unavailable)
                )

                // The shipping price uses LabelText rather than AppText for its value, unlike the
                // other value cells in this column.
                LabelText(
                    modifier = Modifier.wrapContentWidth(),
                    text = PriceFormatter.formatPrice(basketModel?.postPrice ?: 0L) + stringResource(R.string.store_toman_suffix),
                    color = colorResource(R.color.store_text)
                )
            }

            Divider(
                color = colorResource(R.color.store_placeholder),
                thickness = 2.dp,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = dimensionResource(R.dimen.store_padding_quarter),
                        horizontal = dimensionResource(R.dimen.store_padding_loading)
                    )
            )

            AppText(
                text = stringResource(R.string.store_order_items_heading),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(R.dimen.store_padding_loading),
                        vertical = dimensionResource(R.dimen.store_padding)
                    ),
                isBold = true,
                color = colorResource(R.color.store_text)
            )

            // The fixed 130dp height bounds the horizontal list, since a lazy list cannot take
            // unbounded height inside a vertically scrolling column.
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(R.dimen.store_padding_row))
                    .height(130.dp),
                contentPadding = PaddingValues(horizontal = dimensionResource(R.dimen.store_padding_loading))
            ) {
                // With a null basket or null items nothing is added, leaving an empty 130dp strip;
                // otherwise one card is emitted per basket item, in list order.
                basketModel?.items?.let { items(it) { item -> OrderItemsComponent(item) } }
            }

            Divider(
                color = colorResource(R.color.store_placeholder),
                thickness = 2.dp,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = dimensionResource(R.dimen.store_padding),
                        horizontal = dimensionResource(R.dimen.store_padding_loading)
                    )
            )

            // The price breakdown is placed between the items strip and the status rows; it reads
            // the same basket, so it updates with it.
            totalBasketPriceComponent(basketModel)

            // Rows from here on use store_padding_side instead of the store_padding_loading
            // horizontal padding used above.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(R.dimen.store_padding_side),
                        vertical = dimensionResource(R.dimen.store_padding)
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                LabelText(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.store_order_status_label),
                    color = colorResource(R.color.store_unavailable)
                )

                // The title text comes from the basket, while its color is chosen from the numeric
                // status by getStatusTextColor.
                AppText(
                    text = basketModel?.statusTitle.toString(),
                    modifier = Modifier.wrapContentWidth(),
                    color = colorResource(getStatusTextColor(model = basketModel?.status))
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(R.dimen.store_padding_side),
                        vertical = dimensionResource(R.dimen.store_padding)
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                LabelText(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.store_order_shipping_method_label),
                    color = colorResource(R.color.store_unavailable)
                )

                AppText(
                    text = basketModel?.postMethodTitle.toString(),
                    modifier = Modifier.wrapContentWidth(),
                    color = colorResource(R.color.store_text)
                )
            }

            // The delivery row appears only when deliveryTime has text; a null or empty
            // deliveryTime hides the whole row even when deliveryDay is set.
            if (!basketModel?.deliveryTime.isNullOrEmpty()) {

                // The date part is built only when deliveryDay is present; otherwise it is an
                // empty string and the row shows just the time after a leading space.
                val date = if (basketModel?.deliveryDay != null) {
                    // Like the order date, deliveryDay is in seconds and is multiplied by 1000 for
                    // Calendar; the non-null check above smart-casts basketModel for this branch.
                    val deliveryDate = CalendarConverter.toPersian(
                        DateInput(Calendar.getInstance().apply { timeInMillis = (basketModel.deliveryDay ?: 0L) * 1000 })
                    )
                    "${deliveryDate.day} ${deliveryDate.monthNames[deliveryDate.month]} ${deliveryDate.year}"
                } else {
                    ""
                }

                // The month is written by name, taken from monthNames at the converter's month
                // value, between the day and the year.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimensionResource(R.dimen.store_padding_side),
                            vertical = dimensionResource(R.dimen.store_padding)
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    LabelText(
                        modifier = Modifier.weight(1f),
                        text = stringResource(R.string.store_order_delivery_time_label),
                        color = colorResource(R.color.store_unavailable)
                    )

                    AppText(
                        text = "$date ${basketModel?.deliveryTime ?: ""}",
                        modifier = Modifier.wrapContentWidth(),
                        color = colorResource(R.color.store_text)
                    )
                }
            }

            // The 80dp spacer is taller than the 60dp payment bar, so scrolling to the end lifts
            // the last row clear of the bar when it is shown.
            Spacer(Modifier.height(80.dp).fillMaxWidth())
        }
    }

    /**
     * Each item gets a 120dp slot holding a 110dp square card, leaving 10dp of gap to the next
     * card in the row. The card shows only the item's count.
     */
    @Composable
    private fun OrderItemsComponent(item: BasketItemModel) {
        Column(
            modifier = Modifier.width(120.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // aspectRatio(1f) makes the card's height match its 110dp width.
            Card(
                modifier = Modifier
                    .width(110.dp)
                    .aspectRatio(1f)
                    .shadow(
                        elevation = dimensionResource(R.dimen.store_elevation),
                        spotColor = colorResource(R.color.store_shadow),
                        shape = RoundedCornerShape(dimensionResource(R.dimen.store_corner))
                    )
            ) {
                AppText(
                    modifier = Modifier.wrapContentWidth(),
                    text = item.count.toString(),
                    color = colorResource(R.color.store_text)
                )
            }
        }
    }

    /**
     * Shows the items total and discount only when at least one item has a positive oldPrice; the
     * payable row and closing divider are always drawn. The payable figure is the basket's own
     * sumPrice, not the totals computed here.
     */
    @Composable
    private fun totalBasketPriceComponent(basketModel: BasketModel?) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.store_padding_row))
        ) {
            // Items with a null or zero oldPrice count as undiscounted; a null basket or null
            // items gives 0, which hides the whole discount section.
            val discountCount = basketModel?.items?.filter { (it.oldPrice ?: 0L) > 0L }?.size ?: 0

            // Both totals are local vars recalculated from the items on every recomposition of
            // this column, not kept as state.
            if (discountCount > 0) {
                var totalPrice = 0L
                var discountPrice = 0L

                // Discounted items count at their old price; the rest at their total price
                basketModel?.items?.map {
                    // The if-expression yields the amount added to totalPrice, and the discounted
                    // branch also adds to discountPrice as a side effect. For example, an item
                    // with oldPrice 120, price 100, count 2 adds 240 to totalPrice and (120 − 100)
                    // × 2 = 40 to discountPrice. A plain item with sumPrice 50 adds 50, giving 290
                    // and 40.
                    totalPrice += if ((it.oldPrice ?: 0L) > 0L) {
                        discountPrice += ((it.oldPrice ?: 0L) - it.price) * it.count
                        (it.oldPrice ?: 0L) * it.count
                    } else {
                        // Undiscounted items contribute their own sumPrice rather than price ×
                        // count.
                        it.sumPrice
                    }
                }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This label takes the remaining width with weight(1f), so the bold amount
                    // beside it keeps its full width on one line.
                    AppText(
                        modifier = Modifier
                            .weight(1f)
                            .padding(dimensionResource(R.dimen.store_padding_quarter)),
                        color = colorResource(R.color.store_unavailable),
                        text = if ((basketModel?.itemCount ?: 0) > 0) {
                            stringResource(R.string.store_order_items_price_count, basketModel?.itemCount.toString())
                        } else {
                            stringResource(R.string.store_order_items_price)
                        },
                        fontWeight = FontWeight.Normal,
                        maxLines = 1
                    )

                    // totalPrice here is the pre-discount sum built in the loop above, shown with
                    // the same suffix as the other prices.
                    AppText(
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(dimensionResource(R.dimen.store_padding_quarter)),
                        text = PriceFormatter.formatPrice(totalPrice) + stringResource(R.string.store_toman_suffix),
                        fontWeight = FontWeight.Bold,
                        isBold = true,
                        maxLines = 1
                    )
                }

                Divider(
                    color = colorResource(R.color.store_placeholder),
                    thickness = 2.dp,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimensionResource(R.dimen.store_padding),
                            vertical = dimensionResource(R.dimen.store_padding_quarter)
                        )
                )

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The discount label and amount share the store_discount color, so this pair
                    // stands apart from the grey-labelled rows.
                    AppText(
                        modifier = Modifier
                            .weight(1f)
                            .padding(dimensionResource(R.dimen.store_padding_quarter)),
                        color = colorResource(R.color.store_discount),
                        text = stringResource(R.string.store_order_discount_label),
                        fontWeight = FontWeight.Normal,
                        maxLines = 1
                    )

                    // discountPrice is printed as computed, with no minus sign added.
                    AppText(
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(dimensionResource(R.dimen.store_padding_quarter)),
                        color = colorResource(R.color.store_discount),
                        text = PriceFormatter.formatPrice(discountPrice) + stringResource(R.string.store_toman_suffix),
                        fontWeight = FontWeight.Bold,
                        isBold = true,
                        maxLines = 1
                    )
                }

                Divider(
                    color = colorResource(R.color.store_placeholder),
                    thickness = 2.dp,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimensionResource(R.dimen.store_padding),
                            vertical = dimensionResource(R.dimen.store_padding_quarter)
                        )
                )
            }

            // Rendered whether or not any discount exists, so a basket without discounted items
            // shows only this payable line and its divider.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AppText(
                    modifier = Modifier
                        .weight(1f)
                        .padding(dimensionResource(R.dimen.store_padding_quarter)),
                    color = colorResource(R.color.store_unavailable),
                    text = stringResource(R.string.store_payable),
                    fontWeight = FontWeight.Normal,
                    maxLines = 1
                )

                // Uses the basket's sumPrice, the same figure as the payment bar, falling back to
                // 0 when it is null.
                AppText(
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(dimensionResource(R.dimen.store_padding_quarter)),
                    text = PriceFormatter.formatPrice(basketModel?.sumPrice ?: 0L) + stringResource(R.string.store_toman_suffix),
                    fontWeight = FontWeight.Bold,
                    isBold = true,
                    maxLines = 1
                )
            }

            // This divider uses the larger store_padding_loading vertical padding, setting the
            // breakdown apart from the status rows that follow.
            Divider(
                color = colorResource(R.color.store_placeholder),
                thickness = 2.dp,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(R.dimen.store_padding),
                        vertical = dimensionResource(R.dimen.store_padding_loading)
                    )
            )
        }
    }

    // Maps an order status code to the color resource of its title
    private fun getStatusTextColor(model: Int?): Int = when (model.toString()) {
        "1", "17" -> R.color.store_order_pending
        "3", "4", "5", "8", "12", "13" -> R.color.store_accent
        "6" -> R.color.store_pay_enough_text
        "7" -> R.color.store_discount
        else -> R.color.store_accent
    }
}
