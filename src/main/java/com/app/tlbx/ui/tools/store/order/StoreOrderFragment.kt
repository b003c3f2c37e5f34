package com.app.tlbx.ui.tools.store.order

import android.net.Uri
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseComposeFragment
import app.bindingadapters.CommonUtils
import calendar.CalendarConverter
import calendar.DateInput
import coil3.compose.AsyncImage
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.app.tlbx.R
import com.app.tlbx.core.compose.AppLabel
import com.app.tlbx.core.compose.AppText
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.domain.model.store.BasketModel
import com.app.tlbx.core.extensions.navigateSafely
import java.util.Calendar

/**
 * Hosts the whole screen in a ComposeView; the fragment's navigation arguments and view model are
 * reached from inside the composables, so the lambdas below depend on the fragment still being
 * attached.
 */
class StoreOrderFragment : BaseComposeFragment() {

    /**
     * Fragment-scoped view model; getOrders(tab) drives the orders flow that the list collects.
     */
    private val viewModel by viewModels<StoreOrderViewModel>()
    /**
     * Supplies the base url that each order's detail link is built on.
     */
    private val navArgs: StoreOrderFragmentArgs by navArgs()

    override fun ComposeView.onComposeViewCreated() {
        setContent {
            AppTheme {
                Column(modifier = Modifier.fillMaxSize()) {
                    TabItemComponent()
                    // A null value stands for "not loaded yet", which is kept apart from an empty
                    // list meaning "no orders".
                    val orders by viewModel.orders.collectAsState()
                    val loading = orders == null
                    val ordersList = orders ?: emptyList()
                    if (loading) {
                        LoadingShimmer()
                    } else {
                        // An empty list still renders through the LazyColumn, as a single
                        // no-orders item, so the tab header stays in place above it.
                        LazyColumn(modifier = Modifier.fillMaxWidth()) {
                            if (ordersList.isEmpty()) {
                                item {
                                    NoOrderComponent()
                                }
                            } else {
                                items(ordersList) {
                                    OrderItemComponent(it)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun LoadingShimmer() {
        // The shimmer composition comes from a raw Lottie resource and is remembered across
        // recompositions.
        val composition by rememberLottieComposition(
            LottieCompositionSpec.RawRes(R.raw.lottie_shimmer_list)
        )
        // IterateForever keeps the placeholder animating until orders turns non-null and this
        // composable leaves the tree.
        val progress by animateLottieCompositionAsState(
            composition,
            iterations = LottieConstants.IterateForever,
        )
        LottieAnimation(
            composition = composition,
            progress = progress,
            modifier = Modifier
                .padding(dimensionResource(id = R.dimen.dp30))
                .fillMaxSize()
        )
    }

    @Composable
    private fun NoOrderComponent() {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = CenterHorizontally,
        ) {
            // Coil loads the local drawable resource id directly as the model.
            AsyncImage(
                model = R.drawable.category_picture_default,
                contentDescription = "",
                modifier = Modifier.size(150.dp),
            )
            AppLabel(
                modifier = Modifier.padding(dimensionResource(id = R.dimen.dp32)),
                text = stringResource(id = R.string.text_storeOrder_noOrder),
            )
        }
    }

    @Composable
    private fun OrderItemComponent(item: BasketModel) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = R.dimen.dp14))
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = CenterVertically
            ) {
                AppText(
                    text = stringResource(R.string.text_storeOrder_caption),
                    color = colorResource(id = R.color.gray_777777),
                )
                AppText(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = dimensionResource(id = R.dimen.dp10)),
                    text = item.id.toString(),
                    color = colorResource(id = R.color.gray_1B1B1B),
                )
                // A null sumPrice is shown as a formatted zero, and the Rial symbol string is
                // appended with no separator between the number and the symbol.
                AppLabel(
                    modifier = Modifier.wrapContentWidth(),
                    text = CommonUtils.formatPrice(item.sumPrice ?: 0L) + stringResource(
                        R.string.currency_symbol_Rial
                    ),
                    color = colorResource(id = R.color.gray_1B1B1B),
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(id = R.dimen.dp14)),
                verticalAlignment = CenterVertically
            ) {
                // The order date is stored in seconds
                val dateItem = CalendarConverter.toPersian(
                    DateInput(Calendar.getInstance().apply { timeInMillis = 1000 * (item.date ?: 0L) })
                )
                // The Persian date parts are joined with "/" as year/month/day, with no zero-padding, so a
                // one-digit day or month prints as one digit.
                AppText(
                    modifier = Modifier.weight(1f),
                    text = dateItem.year.toString()
                            + "/" +
                            dateItem.month.toString()
                            + "/" +
                            dateItem.day.toString(),
                    color = colorResource(id = R.color.gray_777777),
                )
                // The badge sits at the end of the date row; when no badge is drawn, the date text
                // still takes all the width through its weight.
                OrderStatusElement(item.status)
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        val link = "tlbx://storeOrderDetail?url=${navArgs.url}${item.session}/details" + "&title=${
                            getString(
                                R.string.title_fragment_storeOrderDetail,
                                statusLabel(item.status)
                            )
                        }"
                        // The controller is looked up inside the click handler, so it is resolved
                        // at tap time, not during composition.
                        val controller = findNavController()
                        // The text is parsed as a Uri and handed to navigateSafely, so the detail
                        // screen is reached through its deep-link route instead of a generated
                        // direction.
                        controller.navigateSafely(Uri.parse(link))
                    },
                verticalAlignment = CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The strip is sized to the screen width minus 80dp, which leaves room for the
                // arrow icon in the same row. For example, a 360dp-wide screen gives a 280dp
                // strip; the strip's items come from the order model itself.
                LazyRow(
                    modifier = Modifier
                        .width(LocalConfiguration.current.screenWidthDp.dp.minus(80.dp))
                        .height(60.dp),
                    content = { item.populateLazyRow()(this) }
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_forward),
                    contentDescription = null,
                    tint = colorResource(id = R.color.gray_8C8C8C),
                    modifier = Modifier
                        .size(40.dp)
                        .padding(dimensionResource(id = R.dimen.dp14)),
                )
            }
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(id = R.dimen.dp14)),
                color = colorResource(id = R.color.gray_E0E0E0),
                thickness = 2.dp
            )
        }
    }

    /**
     * Matches the status on its string form, so a null status becomes "null" and matches no
     * branch. Codes 1 and 17 map to pending, 6 to preparing, 7 to delivered, and 3, 4, 5, 8, 12
     * and 13 to canceled.
     */
    @Composable
    private fun OrderStatusElement(status: Int?) {
        // Unknown status codes show no badge
        when (status.toString()) {
            "1", "17" ->
                OrderStatusItem(
                    R.color.gray_F3EDE0,
                    R.color.orange_C79633,
                    R.string.text_storeOrder_status_pending2,
                    R.drawable.orderwaiting
                )
            "6" ->
                OrderStatusItem(
                    R.color.gray_C3EEFC,
                    R.color.blue_7461AE,
                    R.string.text_storeOrder_status_preparing,
                    R.drawable.orderpacking
                )
            "7" ->
                OrderStatusItem(
                    R.color.gray_B9FAE3,
                    R.color.green_28A87A,
                    R.string.text_storeOrder_status_delivered,
                    R.drawable.orderdelivered
                )
            "3", "4", "5", "8", "12", "13" ->
                OrderStatusItem(
                    R.color.gray_E0E0E0,
                    R.color.gray_8C8C8C,
                    R.string.text_storeOrder_status_canceled2,
                    R.drawable.order_canceled
                )
        }
    }

    /**
     * Draws one pill-shaped badge: a tinted icon and a label on a background colour with 30dp
     * rounded corners. The icon also gets a circular background of the same colour.
     */
    @Composable
    private fun OrderStatusItem(
        @ColorRes backgroundColor: Int,
        @ColorRes contentColor: Int,
        @StringRes string: Int,
        @DrawableRes drawable: Int,
    ) {
        Row(
            modifier = Modifier
                .background(
                    color = colorResource(id = backgroundColor),
                    shape = RoundedCornerShape(30.dp)
                ),
            verticalAlignment = CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Icon(
                modifier = Modifier
                    .size(40.dp)
                    .background(
                        color = colorResource(id = backgroundColor),
                        shape = CircleShape
                    ).padding(dimensionResource(id = R.dimen.dp14)),
                painter = painterResource(id = drawable),
                tint = colorResource(id = contentColor),
                contentDescription = null
            )
            AppText(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(dimensionResource(id = R.dimen.dp14)),
                text = stringResource(id = string),
                color = colorResource(id = contentColor),
            )
        }
    }

    /**
     * Owns the selected tab and triggers every orders load, so the list content always follows the
     * tab chosen here.
     */
    @Composable
    private fun TabItemComponent() {
        // Tab index 0 is "current" and 1 is "previous", matching the order of titles below; the
        // index is passed to getOrders as-is.
        var tabIndex by remember { mutableStateOf(0) }
        // Runs once with index 0 on first composition and restarts whenever the index changes.
        // Tapping the tab that is already selected does not reload, because the key stays the
        // same.
        LaunchedEffect(key1 = tabIndex) {
            viewModel.getOrders(tabIndex)
        }
        // The indicator reads tabPositions at tabIndex, which is valid because tabIndex is only
        // ever set to an index of titles.
        ScrollableTabRow(
            selectedTabIndex = tabIndex,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = dimensionResource(id = R.dimen.dp2)),
            contentColor = colorResource(id = R.color.red_EA5250),
            edgePadding = 0.dp,
            indicator = { tabPositions ->
                Box(
                    modifier = Modifier
                        .tabIndicatorOffset(tabPositions[tabIndex])
                        .fillMaxWidth()
                        .background(
                            color = colorResource(id = R.color.red_EA5250),
                            shape = RoundedCornerShape(
                                topStart = 6.dp,
                                topEnd = 6.dp
                            )
                        ),
                )
            },
        ) {
            // Tab labels come from string resources, so their order is the only link between a tab
            // and the index sent to the view model.
            val titles = listOf(
                stringResource(R.string.tab_item_storeOrder_current),
                stringResource(R.string.tab_item_storeOrder_previous)
            )
            // The selected tab's text turns white and the others gray; the row's red content
            // colour and the rounded red indicator mark the selection.
            titles.forEachIndexed { _index, title ->
                Tab(
                    selected = tabIndex == _index,
                    onClick = {
                        tabIndex = _index
                    },
                    text = {
                        AppText(
                            text = title,
                            color = if (tabIndex == _index)
                                colorResource(id = R.color.white)
                            else colorResource(id = R.color.gray_9A9A9A),
                        )
                    },
                )
            }
        }
    }

    /**
     * Builds the status word placed into the detail screen's title for the deep link.
     */
    private fun statusLabel(status: Int?): String {
        // Uses the same string match as OrderStatusElement, but any other value, such as 2, 99 or
        // null, falls into else and gets the canceled label. So a card with no badge can still
        // open a detail page titled as canceled.
        return when (status.toString()) {
            "1", "17" -> requireContext().getString(R.string.text_storeOrder_status_pending2)
            "6" -> requireContext().getString(R.string.text_storeOrder_status_preparing)
            "7" -> requireContext().getString(R.string.text_storeOrder_status_delivered)
            else -> requireContext().getString(R.string.text_storeOrder_status_canceled2)
        }
    }
}
