/*
 * Composable content for the product detail bottom bar, with a purchase control on the left and a
 * price column on the right. The product's price and the basket state choose the left control, and
 * its click is routed to OpenBasketAction, UpdateCartAction or DoNothingAction, each built with
 * the given fragment. The right column reads only the oldPrice and price arguments, not the model,
 * so the prices shown come from the constructor.
 */
package com.app.tlbx.ui.tools.store.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.app.tlbx.R
import com.app.tlbx.core.compose.BodyText
import com.app.tlbx.core.compose.CaptionText
import com.app.tlbx.core.compose.PrimaryButton
import com.app.tlbx.core.compose.SecondaryButton
import com.app.tlbx.core.compose.StyledText
import com.app.tlbx.core.compose.adjustedSp
import com.app.tlbx.domain.model.store.CreateBasketModel
import com.app.tlbx.domain.model.store.ProductModel
import formatting.PriceFormat

/**
 * All shown state comes in through the constructor, and nothing is remembered between
 * compositions.
 */
class BottomBarFrame(
    private val model: ProductModel?,
    private val basket: CreateBasketModel?,
    private val inBasket: Boolean?,
    private val fragment: StoreDetailFragment,
    private val variantId: Long,
    private val oldPrice: Long,
    private val price: Long
) : @Composable () -> Unit {

    @Composable
    override fun invoke() = drawContent()

    @Composable
    private fun drawContent() {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = dimensionResource(id = R.dimen.padding2x)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null model or a model price of zero or less counts as unavailable, which shows the
            // no-op button at weight 6, matching the price column's 6.
            if ((model?.price ?: 0L) > 0L) {
                // In the available case, nothing is drawn on the left while either basket or
                // inBasket is null.
                if (basket != null && inBasket != null) {
                    // If the product is already in the basket, a tappable label opens the basket
                    // screen. Otherwise the buy button adds the product with the chosen variantId.
                    if (inBasket)
                        Row(modifier = Modifier.weight(4f)) {
                            BodyText(
                                modifier = Modifier
                                    .padding(
                                        horizontal = dimensionResource(id = R.dimen.padding_quarter),
                                        vertical = dimensionResource(id = R.dimen.padding_quarter)
                                    )
                                    .clickable { OpenBasketAction(fragment).invoke() },
                                str = stringResource(id = R.string.label_in_basket),
                                bold = true,
                                color = colorResource(id = R.color.ct_blue)
                            )
                        }
                    else
                        PrimaryButton(
                            modifier = Modifier.weight(4f),
                            text = stringResource(id = R.string.label_buy_product),
                            onClick = UpdateCartAction(fragment, model, variantId)
                        )
                }
            } else
                SecondaryButton(
                    modifier = Modifier.weight(6f),
                    text = stringResource(id = R.string.label_un_available_store),
                    onClick = DoNothingAction
                )
            // The price column is aligned to the row's end edge.
            Column(
                modifier = Modifier.weight(6f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.End
            ) {
                // The discount badge and the struck-through old price appear only when oldPrice is
                // positive, and this also keeps the percentage below from dividing by zero.
                if (oldPrice > 0)
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The percentage off is computed in float math and rounded to the nearest
                        // whole number. For example, oldPrice 300 and price 200 give 100 * 100 /
                        // 300 = 33.3, which is shown as 33%.
                        CaptionText(
                            modifier = Modifier
                                .padding(
                                    horizontal = dimensionResource(id = R.dimen.padding_half),
                                    vertical = dimensionResource(id = R.dimen.padding_quarter)
                                )
                                .background(
                                    colorResource(id = R.color.ct_error),
                                    RoundedCornerShape(dimensionResource(id = R.dimen.radius_small))
                                )
                                .padding(dimensionResource(id = R.dimen.padding_quarter)),
                            str = Math.round((oldPrice - price) * 100f / oldPrice).toString() + "%",
                            color = Color.LightGray
                        )
                        // Struck-through old price
                        val oldPriceStyle = MaterialTheme.typography.bodyMedium.copy(
                            fontSize = adjustedSp(11.sp),
                            textDecoration = TextDecoration.LineThrough,
                            lineHeight = adjustedSp(13.sp)
                        )
                        // The old price is formatted with the same currency suffix and kept to one
                        // line.
                        StyledText(
                            Modifier.wrapContentSize(),
                            PriceFormat.format(oldPrice) + stringResource(id = R.string.label_currency),
                            TextAlign.Center,
                            style = oldPriceStyle,
                            color = colorResource(id = R.color.ct_error),
                            maxLines = 1
                        )
                    }
                // The current price is shown with the currency suffix, and a price of zero or less
                // shows the free label in the error color instead of black.
                BodyText(
                    Modifier.wrapContentSize(),
                    if (price > 0)
                        PriceFormat.format(price) + stringResource(id = R.string.label_currency)
                    else stringResource(id = R.string.label_free),
                    TextAlign.Center,
                    true,
                    colorResource(id = if (price > 0) R.color.ct_black else R.color.ct_error),
                    1
                )
            }
        }
    }

}
