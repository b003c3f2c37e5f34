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

    private val viewModel: StoreOrderDetailViewModel by viewModels()

    /**
     * Builds the whole screen in Compose. Every element below reads from the view model's flows,
     * so the content recomposes whenever the order detail or the loading flag emits.
     */
    override fun ComposeView.onComposeViewCreated() {
        setContent {
            AppTheme {
                val orderDetail by viewModel.basket.collectAsState()
                // the order, read once as the page opens
                LaunchedEffect(Unit) { viewModel.getBasket() }

                Box(modifier = Modifier.fillMaxSize()) {
                    // A null order detail means nothing has arrived yet. The animation fills the
                    // box until the first non-null value replaces it.
                    if (orderDetail == null) {
                        LoadingShimmer()
                    } else {
                        // The value comes from a delegated property, so Kotlin cannot smart-cast
                        // it after the null check. That is why both composables take a nullable
                        // BasketModel.
                        OrderDetailComponent(orderDetail)
                        // This is drawn after the scrolling column inside the same Box, so the
                        // payment bar sits on top of the content at the bottom edge.
                        ContinuePaymentLayout(orderDetail)
                    }
                }
            }
        }
    }

    @Composable
    private fun BoxScope.ContinuePaymentLayout(basketModel: BasketModel?) {
        val isLoading by viewModel.isLoading.collectAsState()

        // Inside this branch the safe call has proven basketModel non-null, which is why later
        // uses drop the "?.".
        if (basketModel?.status == 17) {
            Card(
                shape = RoundedCornerShape(dimensionResource(2131165289)),
                backgroundColor = colorResource(2131099852),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .height(60.dp)
                    .shadow(
                        elevation = dimensionResource(2131165286),
                        spotColor = colorResource(2131099850),
                        shape = RoundedCornerShape(0.dp)
                    )
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = dimensionResource(2131165866)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    AppButton(
                        text = stringResource(2132020286),
                        modifier = Modifier.wrapContentWidth(),
                        onClick = {
                            if (!isLoading) {
                                // The view model hands back a session id through the callback.
                                // Navigation happens only once that id exists.
                                navigateToPayment(basketModel.session.toString())
                            }
                        }
                    )

                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.End
                    ) {
                        CaptionText(
                            text = stringResource(2132020288),
                            modifier = Modifier.padding(
                                vertical = dimensionResource(2131165872),
                                horizontal = dimensionResource(2131165870)
                            ),
                            color = colorResource(2131101053)
                        )

                        AppText(
                            modifier = Modifier.wrapContentWidth(),
                            text = PriceFormatter.formatPrice(basketModel.sumPrice ?: 0L) +
                                stringResource(2132018942),
                            color = colorResource(2131101047),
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
     * Opens the payment screen through the app's own deep-link scheme, with the session id as the
     * "session" query parameter. The target destination must accept that parameter name.
     */
    private fun navigateToPayment(sessionId: String) {
        val deepLink = "tlbx://storePay?session=$sessionId"
        val navController = findNavController()
        navController.navigateSafely(Uri.parse(deepLink))
    }

    @Composable
    private fun LoadingShimmer() {
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(2131951627))
        val progress by animateLottieCompositionAsState(
            composition,
            isPlaying = true,
            iterations = LottieConstants.IterateForever
        )

        LottieAnimation(
            composition,
            progress,
            modifier = Modifier
                .padding(dimensionResource(2131165866))
                .fillMaxSize()
        )
    }

    @Composable
    private fun OrderDetailComponent(basketModel: BasketModel?) {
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
                        horizontal = dimensionResource(2131165866),
                        vertical = dimensionResource(2131165870)
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                LabelText(
                    modifier = Modifier.weight(1f),
                    text = stringResource(2132020319),
                    color = colorResource(2131101053)
                )

                AppText(
                    text = basketModel?.id.toString(),
                    modifier = Modifier.wrapContentWidth(),
                    color = colorResource(2131101047)
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(2131165866),
                        vertical = dimensionResource(2131165870)
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                LabelText(
                    modifier = Modifier.weight(1f),
                    text = stringResource(2132020320),
                    color = colorResource(2131101053)
                )

                // The order date is stored in seconds
                val orderDate = CalendarConverter.toPersian(DateInput(Calendar.getInstance().apply { timeInMillis = (basketModel?.date ?: 0L) * 1000 }))

                // Displayed as year/month/day of the Persian calendar with unpadded numbers, for
                // example 1402/7/5. A missing date becomes zero seconds, which is the Unix epoch
                // converted to the Persian calendar.
                AppText(
                    text = "${orderDate.year}/${orderDate.month}/${orderDate.day}",
                    modifier = Modifier.wrapContentWidth(),
                    color = colorResource(2131101047)
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(2131165866),
                        vertical = dimensionResource(2131165870)
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                LabelText(
                    modifier = Modifier.weight(1f),
                    text = stringResource(2132020341),
                    color = colorResource(2131101053)
                )

                AppText(
                    text = PriceFormatter.formatPrice(basketModel?.sumPrice ?: 0L) + stringResource(2132018942),
                    modifier = Modifier.wrapContentWidth(),
                    color = colorResource(2131101047)
                )
            }

            Divider(
                color = colorResource(2131100089),
                thickness = 2.dp,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = dimensionResource(2131165878),
                        horizontal = dimensionResource(2131165866)
                    )
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(2131165866),
                        vertical = dimensionResource(2131165870)
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                LabelText(
                    modifier = Modifier.weight(1f),
                    text = stringResource(2132020334),
                    color = colorResource(2131101053)
                )

                AppText(
                    text = "${basketModel?.name} ${basketModel?.family}",
                    modifier = Modifier.wrapContentWidth(),
                    color = colorResource(2131101047)
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(2131165866),
                        vertical = dimensionResource(2131165870)
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                LabelText(
                    modifier = Modifier.weight(1f),
                    text = stringResource(2132019887),
                    color = colorResource(2131101053)
                )

                AppText(
                    text = basketModel?.mobile.toString(),
                    modifier = Modifier.wrapContentWidth(),
                    color = colorResource(2131101047)
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(2131165866),
                        vertical = dimensionResource(2131165870)
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                LabelText(
                    modifier = Modifier.weight(1f),
                    text = stringResource(2132018759),
                    color = colorResource(2131101053)
                )

                AppText(
                    text = basketModel?.address.toString(),
                    modifier = Modifier.wrapContentWidth(),
                    color = colorResource(2131101047)
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(2131165866),
                        vertical = dimensionResource(2131165870)
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                LabelText(
                    modifier = Modifier.weight(1f),
                    text = stringResource(2132020337),
                    color = colorResource(2131101053)
                )

                // Postage uses the same formatter and currency suffix as the other prices. A
                // missing value shows as zero.
                LabelText(
                    modifier = Modifier.wrapContentWidth(),
                    text = PriceFormatter.formatPrice(basketModel?.postPrice ?: 0L) + stringResource(2132018942),
                    color = colorResource(2131101047)
                )
            }

            Divider(
                color = colorResource(2131100089),
                thickness = 2.dp,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = dimensionResource(2131165878),
                        horizontal = dimensionResource(2131165866)
                    )
            )

            AppText(
                text = stringResource(2132020331),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(2131165866),
                        vertical = dimensionResource(2131165870)
                    ),
                isBold = true,
                color = colorResource(2131101047)
            )

            // The fixed 130dp height lets the horizontal list sit inside the vertically scrolling
            // column. A lazy list needs a bounded size in its own scroll direction, and this one
            // scrolls horizontally, so a fixed height is enough here.
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(2131165867))
                    .height(130.dp),
                contentPadding = PaddingValues(horizontal = dimensionResource(2131165866))
            ) {
                // When the model or its items are null, no items are added and the row stays empty
                // at its fixed height.
                basketModel?.items?.let { items(it) { item -> OrderItemsComponent(item) } }
            }

            Divider(
                color = colorResource(2131100089),
                thickness = 2.dp,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = dimensionResource(2131165870),
                        horizontal = dimensionResource(2131165866)
                    )
            )

            totalBasketPriceComponent(basketModel)

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(2131165876),
                        vertical = dimensionResource(2131165870)
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                LabelText(
                    modifier = Modifier.weight(1f),
                    text = stringResource(2132019035),
                    color = colorResource(2131101053)
                )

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
                        horizontal = dimensionResource(2131165876),
                        vertical = dimensionResource(2131165870)
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                LabelText(
                    modifier = Modifier.weight(1f),
                    text = stringResource(2132020326),
                    color = colorResource(2131101053)
                )

                AppText(
                    text = basketModel?.postMethodTitle.toString(),
                    modifier = Modifier.wrapContentWidth(),
                    color = colorResource(2131101047)
                )
            }

            // The delivery row appears only when a delivery time string is present. The day part
            // is optional and is left blank when deliveryDay is null.
            if (!basketModel?.deliveryTime.isNullOrEmpty()) {

                // deliveryDay is in seconds like the order date, so it is multiplied by 1000 for
                // java.util.Date. The text reads day, month name, year, for example "5 <month>
                // 1402".
                val date = if (basketModel?.deliveryDay != null) {
                    val deliveryDate = CalendarConverter.toPersian(
                        DateInput(Calendar.getInstance().apply { timeInMillis = (basketModel.deliveryDay ?: 0L) * 1000 })
                    )
                    "${deliveryDate.day} ${deliveryDate.monthNames[deliveryDate.month]} ${deliveryDate.year}"
                } else {
                    ""
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimensionResource(2131165876),
                            vertical = dimensionResource(2131165870)
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    LabelText(
                        modifier = Modifier.weight(1f),
                        text = stringResource(2132020301),
                        color = colorResource(2131101053)
                    )

                    AppText(
                        text = "$date ${basketModel?.deliveryTime ?: ""}",
                        modifier = Modifier.wrapContentWidth(),
                        color = colorResource(2131101047)
                    )
                }
            }

            // Extra space at the end keeps the last rows from being hidden under the 60dp payment
            // bar when it is shown.
            Spacer(Modifier.height(80.dp).fillMaxWidth())
        }
    }

    @Composable
    private fun OrderItemsComponent(item: BasketItemModel) {
        Column(
            modifier = Modifier.width(120.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Card(
                modifier = Modifier
                    .width(110.dp)
                    .aspectRatio(1f)
                    .shadow(
                        elevation = dimensionResource(2131165286),
                        spotColor = colorResource(2131099850),
                        shape = RoundedCornerShape(dimensionResource(2131165289))
                    )
            ) {
                AppText(
                    modifier = Modifier.wrapContentWidth(),
                    text = item.count.toString(),
                    color = colorResource(2131101047)
                )
            }
        }
    }

    @Composable
    private fun totalBasketPriceComponent(basketModel: BasketModel?) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(2131165867))
        ) {
            // An item counts as discounted only when oldPrice is greater than zero. A null
            // oldPrice is treated as zero, so that item is not discounted.
            val discountCount = basketModel?.items?.filter { (it.oldPrice ?: 0L) > 0L }?.size ?: 0

            if (discountCount > 0) {
                // Both totals are rebuilt on every recomposition from the current items, so they
                // never keep values from an earlier model.
                var totalPrice = 0L
                var discountPrice = 0L

                // Discounted items count at their old price; the rest at their total price
                basketModel?.items?.map {
                    // Example: a discounted item with oldPrice 120, price 100 and count 3 adds 360
                    // to totalPrice and 60 to discountPrice. A non-discounted item adds its
                    // sumPrice as given.
                    totalPrice += if ((it.oldPrice ?: 0L) > 0L) {
                        // The discount is tracked per unit times count, so it matches totalPrice
                        // only if sumPrice equals price × count for the non-discounted items.
                        discountPrice += ((it.oldPrice ?: 0L) - it.price) * it.count
                        (it.oldPrice ?: 0L) * it.count
                    } else {
                        it.sumPrice
                    }
                }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    AppText(
                        modifier = Modifier
                            .weight(1f)
                            .padding(dimensionResource(2131165878)),
                        color = colorResource(2131101053),
                        text = if ((basketModel?.itemCount ?: 0) > 0) {
                            stringResource(2132020332, basketModel?.itemCount.toString())
                        } else {
                            stringResource(2132020330)
                        },
                        fontWeight = FontWeight.Normal,
                        maxLines = 1
                    )

                    AppText(
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(dimensionResource(2131165878)),
                        text = PriceFormatter.formatPrice(totalPrice) + stringResource(2132018942),
                        fontWeight = FontWeight.Bold,
                        isBold = true,
                        maxLines = 1
                    )
                }

                Divider(
                    color = colorResource(2131100089),
                    thickness = 2.dp,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimensionResource(2131165870),
                            vertical = dimensionResource(2131165878)
                        )
                )

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    AppText(
                        modifier = Modifier
                            .weight(1f)
                            .padding(dimensionResource(2131165878)),
                        color = colorResource(2131101056),
                        text = stringResource(2132020343),
                        fontWeight = FontWeight.Normal,
                        maxLines = 1
                    )

                    AppText(
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(dimensionResource(2131165878)),
                        color = colorResource(2131101056),
                        text = PriceFormatter.formatPrice(discountPrice) + stringResource(2132018942),
                        fontWeight = FontWeight.Bold,
                        isBold = true,
                        maxLines = 1
                    )
                }

                Divider(
                    color = colorResource(2131100089),
                    thickness = 2.dp,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimensionResource(2131165870),
                            vertical = dimensionResource(2131165878)
                        )
                )
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AppText(
                    modifier = Modifier
                        .weight(1f)
                        .padding(dimensionResource(2131165878)),
                    color = colorResource(2131101053),
                    text = stringResource(2132020288),
                    fontWeight = FontWeight.Normal,
                    maxLines = 1
                )

                // The final amount is always the model's sumPrice. It is not computed from the
                // items, so it can differ from the subtotal minus the discount.
                AppText(
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(dimensionResource(2131165878)),
                    text = PriceFormatter.formatPrice(basketModel?.sumPrice ?: 0L) + stringResource(2132018942),
                    fontWeight = FontWeight.Bold,
                    isBold = true,
                    maxLines = 1
                )
            }

            Divider(
                color = colorResource(2131100089),
                thickness = 2.dp,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(2131165870),
                        vertical = dimensionResource(2131165866)
                    )
            )
        }
    }

    // Maps an order status code to the color resource of its title
    private fun getStatusTextColor(model: Int?): Int = when (model.toString()) {
        "1", "17" -> 2131101055
        "3", "4", "5", "8", "12", "13" -> 2131101048
        "6" -> 2131101051
        "7" -> 2131101056
        else -> 2131101048
    }
}
