/*
 * Draws the store's pay screen in Compose inside a fragment and turns its single button into a
 * wallet payment or a wallet charge. onComposeViewCreated collects the basket, the wallet balance
 * and a busy flag from StorePayViewModel. It derives payAmount as the balance divided by ten minus
 * the basket sum, and passes these values to the composables for the item row, the price rows and
 * the pay panel. Results come back through the view model's message streams, which
 * observePaymentParams turns into navigation, an error dialog or an external intent. That method
 * uses viewLifecycleOwner, so it can only run while the fragment's view exists.
 */
package com.app.tlbx.ui.tools.store.pay

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import base.BaseComposeFragment
import app.bindingadapters.CommonUtils
import com.app.tlbx.R
import com.app.tlbx.mvvm.util.DialogUtils
import coil3.compose.SubcomposeAsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.app.tlbx.core.compose.BodyText
import com.app.tlbx.core.compose.PrimaryButton
import com.app.tlbx.core.compose.TitleText
import com.app.tlbx.core.extensions.observeValue
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.domain.model.store.BasketItemModel
import com.app.tlbx.domain.model.store.BasketModel
import kotlin.math.abs

/**
 * The store's pay step (tlbx://storePay, after the address step; a placed order's page opens it
 * with its session): the order's items, its shipping cost and payable sum, and the wallet's
 * balance. A balance that covers the sum pays from the wallet and opens the transaction's result;
 * one that falls short charges the wallet by the shortfall through the payment gateway, opened
 * outside the app.
 */
class StorePayFragment : BaseComposeFragment() {

    /**
     * Scoped to this fragment by the viewModels delegate, so it outlives configuration changes;
     * every composable and observer below reads from and calls this one instance.
     */
    private val viewModel by viewModels<StorePayViewModel>()


    /**
     * Binds the view model's three output streams to side effects on viewLifecycleOwner, so the
     * observers stop when the view is destroyed and are bound again with a new view.
     */
    private fun observePaymentParams() {


        viewModel.getPayMessages().observeValue(viewLifecycleOwner) { id ->

            findNavController().let { controller ->
                controller.navigate(Uri.parse("toolbox://transactionresult?transactionId=$id"),
                    NavOptions.Builder().setLaunchSingleTop(true)
                        .setPopUpTo(findNavController().graph.startDestinationId, false).build())
            }



        }

        viewModel.getErrors().observeValue(viewLifecycleOwner) {
            // Uses childFragmentManager, so the dialog belongs to this fragment rather than to the
            // activity.
            DialogUtils.showErrorDialog(it, requireContext(), childFragmentManager)
        }

        viewModel.getIncreaseMessages().observeValue(viewLifecycleOwner) { queries ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(queries)))
            // Leaves this destination right after starting the external activity, so returning to
            // the app shows the previous destination instead of this pay step.
            findNavController().navigateUp()
        }

    }




    /**
     * One basket item as a 60 dp card centred in a 70 dp column, so the row keeps a gap between
     * items.
     */
    @Composable
    private fun OrderItemsComponent(
        item: BasketItemModel,
    ) {
        Column(modifier = Modifier.size(70.dp), horizontalAlignment = Alignment.CenterHorizontally) {


            Card(
                modifier = Modifier
                    .size(60.dp)
                    .aspectRatio(1f)
                    .shadow(
                        elevation = dimensionResource(R.dimen.store_elevation),
                        spotColor = colorResource(R.color.store_shadow),
                        shape = RoundedCornerShape(dimensionResource(R.dimen.store_corner)),
                    )
            ) {

                // Loads item.image with a 500 ms crossfade and shows a spinner in the loading
                // slot. The placeholder colour fills the background behind the image, and the
                // border is drawn over its edge.
                SubcomposeAsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(item.image)
                        .crossfade(500)
                        .build(),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            colorResource(R.color.store_placeholder),
                            RoundedCornerShape(dimensionResource(R.dimen.store_item_image_corner)),
                        )
                        .border(
                            2.dp,
                            colorResource(R.color.store_image_border),
                            RoundedCornerShape(dimensionResource(R.dimen.store_item_image_corner)),
                        ),
                    loading = { CircularProgressIndicator() },
                )
            }
        }
    }

    /**
     * Needs the BoxScope receiver to align itself to the bottom of the parent Box. payAmount is in
     * basket units; amount is the raw balance and is null until loaded. Every colour and label
     * here switches at payAmount >= 0, so a balance exactly equal to the sum counts as enough.
     */
    @Composable
    private fun BoxScope.PayDetailComponent(
        payAmount: Long,
        amount: Long?,
        isLoading: Boolean,
        basket: BasketModel?,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen.store_padding_loading))
                .align(Alignment.BottomCenter)
        ) {
            // a negative pay amount is the part of the price the balance does not cover
            if (payAmount < 0) {
                // Shows the shortfall as a positive number: payAmount -2000 is shown as 2000.
                BodyText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colorResource(R.color.store_shortfall_background), RoundedCornerShape(10.dp))
                        .padding(
                            horizontal = dimensionResource(R.dimen.store_padding_row),
                            vertical = dimensionResource(R.dimen.store_padding_row),
                        ),
                    text = stringResource(R.string.store_shortfall, CommonUtils.formatPrice(abs(payAmount))),
                    color = colorResource(R.color.store_shortfall_text),
                )
            }

            // The balance row is tinted with the "enough" colours when the balance covers the sum,
            // and with the plain store colours otherwise.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(R.dimen.store_padding))
                    .background(
                        colorResource(if (payAmount >= 0) R.color.store_pay_enough_background else R.color.store_background),
                        RoundedCornerShape(10.dp),
                    )
                    .padding(
                        vertical = dimensionResource(R.dimen.store_padding_row),
                        horizontal = dimensionResource(R.dimen.store_padding),
                    )
            ) {
                BodyText(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.store_wallet_balance),
                    color = colorResource(if (payAmount >= 0) R.color.store_pay_enough_text else R.color.store_text),
                )
                BodyText(
                    modifier = Modifier,
                    text = stringResource(R.string.store_amount_toman, CommonUtils.formatPrice((amount ?: 0L) / 10)),
                    color = colorResource(if (payAmount >= 0) R.color.store_pay_enough_text else R.color.store_text),
                )
            }

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.store_padding_half)))

            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(if (payAmount >= 0) R.string.store_pay else R.string.store_charge_and_pay),
                enabled = (basket?.sumPrice ?: 0L) > 0L && amount != null,
                isLoading = isLoading,
                onClick = {
                    if (payAmount >= 0) {
                        // Converts the basket sum back to balance units: sumPrice 7000 is sent as
                        // 70000.
                        viewModel.payFromWallet((basket?.sumPrice ?: 0L) * 10)
                    } else {
                        // The second argument is the shortfall in balance units. With balance
                        // 50000 and sumPrice 7000, payAmount is 5000 - 7000 = -2000, so 70000 and
                        // 20000 are sent. Integer division drops the balance's last digit first,
                        // so balance 50005 also yields a charge of 20000.
                        viewModel.increaseWalletAndPay((basket?.sumPrice ?: 0L) * 10, abs(payAmount * 10))
                    }
                },
            )
        }
    }



 /**
  * Two rows, shipping cost and payable sum, both formatted straight from basket units with no
  * division; a null basket shows 0 in both.
  */
 @Composable
    private fun StoreBasketAmount(
        basket: BasketModel?,
     ){
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(R.dimen.store_padding_side),
                    vertical = dimensionResource(R.dimen.store_padding_half),
                )
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = dimensionResource(R.dimen.store_padding),
                        horizontal = dimensionResource(R.dimen.store_padding_quarter),
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {

                BodyText(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.store_shipping_price),
                    color = colorResource(R.color.store_unavailable),
                )

                // Despite its name, this holds the shipping price, postPrice.
                val total = basket?.postPrice ?: 0L
                BodyText(
                    modifier = Modifier.wrapContentWidth(),
                    text = CommonUtils.formatPrice(total) + stringResource(R.string.store_toman_suffix),
                    color = colorResource(R.color.store_text),
                )
            }

            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {

                TitleText(
                    modifier = Modifier
                        .weight(1f)
                        .padding(dimensionResource(R.dimen.store_padding_quarter)),
                    color = colorResource(R.color.store_unavailable),
                    text = stringResource(R.string.store_payable),
                    textAlign = TextAlign.Start,
                    maxLines = 1,
                )

                // The payable figure is sumPrice, the same value the pay panel compares against
                // the balance.
                val amount = basket?.sumPrice ?: 0L
                TitleText(
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(dimensionResource(R.dimen.store_padding_quarter)),
                    text = CommonUtils.formatPrice(amount) + stringResource(R.string.store_toman_suffix),
                    textAlign = TextAlign.Center,
                    bold = true,
                    maxLines = 1,
                )
            }

        }
    }

    override fun ComposeView.onComposeViewCreated() {

        // The whole screen is built inside setContent, so every state read below recomposes only
        // this content.
        setContent {

            AppTheme {
                // These three state flows drive recomposition: a new basket, balance or busy flag
                // redraws whatever reads it.
                val basket by viewModel.getBasketState().collectAsState()
                val amount by viewModel.getBalance().collectAsState()
                val isLoading by viewModel.isProcessing().collectAsState()
                // Survives recomposition but starts at 0, which the pay panel treats as enough
                // until the effect below has both values.
                var payAmount by remember { mutableLongStateOf(0L) }
                // Restarts whenever sumPrice or the balance changes. While either is null the body
                // skips the update, so payAmount keeps its previous value.
                LaunchedEffect(
                    key1 = basket?.sumPrice,
                    key2 = amount,
                    block = {
                        if (basket?.sumPrice != null && amount != null) {
                            // the balance is ten times the unit of the basket prices
                            val max = (amount ?: 0L) / 10
                            payAmount = max - (basket?.sumPrice ?: 0L)
                        }
                    },
                )

                // Runs once when this block first enters composition, so the observers are
                // attached to viewLifecycleOwner a single time.
                LaunchedEffect(Unit) {
                    observePaymentParams()
                }

                // Nothing is drawn until the basket arrives; the observers above are attached
                // regardless, so an error emitted before then still opens a dialog.
                if (basket != null) {
                    // Stacks the top column and the bottom-aligned pay panel in one Box so the
                    // panel stays pinned to the bottom edge.
                    Box(modifier = Modifier.fillMaxSize()) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.TopCenter)
                        ) {
                            TitleText(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        horizontal = dimensionResource(R.dimen.store_padding_side),
                                        vertical = dimensionResource(R.dimen.store_padding_row),
                                    ),
                                text = stringResource(R.string.store_pay_title),
                                bold = true,
                                color = colorResource(R.color.store_text),
                            )
                            LazyRow(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = dimensionResource(R.dimen.store_padding_half))
                                    .height(75.dp),
                                contentPadding = PaddingValues(horizontal = dimensionResource(R.dimen.store_padding_loading)),
                            ) {
                                // A basket with null items shows an empty row instead of failing.
                                items(basket?.items ?: arrayListOf()) { item ->
                                    OrderItemsComponent(item)
                                }
                            }
                            // Receives the whole basket; shipping and payable are read inside.
                            StoreBasketAmount(basket = basket)
                        }
                        // Placed after the column in the Box, so the panel is drawn above it
                        // wherever the two overlap.
                        PayDetailComponent(payAmount, amount, isLoading, basket)
                    }
                }
            }
        }
    }

}
