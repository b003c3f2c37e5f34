/*
 * Renders a game invoice screen with Compose. The fragment hosts a ComposeView whose content is
 * GameInvoiceContent inside AppTheme, and that content receives the fragment itself so it can
 * reach the view model, the navigation args, the Product card and the payability check.
 * observePaymentParams connects two view model streams to the view lifecycle: wallet errors are
 * shown through Buffer, and a completed payment navigates back up. Product draws a selectable card
 * showing an image, a title and a price button, and masks all three with shimmer placeholders
 * while loading.
 */
package com.app.tlbx.ui.tools.game.payment

import android.annotation.SuppressLint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.bindingadapters.Buffer
import app.bindingadapters.CommonUtils
import coil3.compose.AsyncImage
import com.app.tlbx.R
import com.app.tlbx.core.compose.AppButton
import com.app.tlbx.core.compose.AppText
import com.app.tlbx.core.extensions.observeValue
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import com.app.tlbx.domain.model.shop.ShopProductModel
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GameInvoiceFragment : Hilt_GameInvoiceFragment() {

    /**
     * Scoped to this fragment through viewModels(), so its state survives configuration changes
     * and is cleared only when the fragment is finally destroyed.
     */
    internal val gameInvoiceViewModel: GameInvoiceViewModel by viewModels()

    /**
     * Navigation arguments are read lazily from the fragment's arguments bundle the first time
     * this property is accessed.
     */
    internal val args: GameInvoiceFragmentArgs by navArgs()

    /**
     * Reads viewLifecycleOwner, which throws if no view exists yet, so this must be called after
     * the view is created; observers then stop with the view rather than the fragment.
     */
    fun observePaymentParams() {

        gameInvoiceViewModel.walletError.observeValue(viewLifecycleOwner) {
            // Each wallet error goes to Buffer with the child fragment manager, so whatever Buffer
            // shows is tied to this fragment.
            Buffer.show(it, requireContext(), childFragmentManager)
        }
        gameInvoiceViewModel.payComplete.observeValue(viewLifecycleOwner) {
            // The emitted value is ignored; any completion event simply pops this screen off the
            // back stack.
            findNavController().navigateUp()
        }
    }


    /**
     * Stateless card: the caller supplies loading and selection state and receives clicks through
     * onClick, so the caller owns which product is selected.
     */
    @Composable
    fun Product(
        product: ShopProductModel,
        modifier: Modifier = Modifier,
        isLoading: Boolean = false,
        isSelected: Boolean = false,
        onClick: () -> Unit = {}
    ) {
        // Selection is shown only through color, with a purple background here and white title
        // text further down.
        Card(
            modifier = modifier
                .clickable {
                    // Clicks are ignored while loading so a placeholder card cannot be chosen; the
                    // price button below repeats the same guard.
                    if (!isLoading) onClick()
                }
                .shadow(
                    elevation = dimensionResource(R.dimen.card_elevation_large),
                    shape = RoundedCornerShape(dimensionResource(R.dimen.radius_small)),
                    spotColor = colorResource(R.color.card_shadow)
                ),
            shape = RoundedCornerShape(dimensionResource(R.dimen.card_view_radius_small)),
            backgroundColor = colorResource(
                if (isSelected) R.color.active_purple else R.color.card_view_white_dark_blue
            )
        ) {

            Column(
                modifier = Modifier.padding(dimensionResource(R.dimen.margin_very_small)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // Cropped to a square; loading and failure both paint the same flat line color, so
                // a broken URL looks like an empty tile.
                AsyncImage(
                    model = product.imageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.0f)
                        .clip(RoundedCornerShape(dimensionResource(R.dimen.radius_normal)))
                        .placeholder(
                            visible = isLoading,
                            color = colorResource(R.color.line_color),
                            highlight = PlaceholderHighlight.shimmer()
                        ),
                    placeholder = ColorPainter(colorResource(R.color.line_color)),
                    error = ColorPainter(colorResource(R.color.line_color)),
                    contentScale = ContentScale.Crop
                )

                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.margin_very_small)))

                // With minLines and maxLines both set to 2, every card keeps the same height
                // whether its title is short or long, and overflow is ellipsized.
                AppText(
                    modifier = Modifier
                        .placeholder(
                            visible = isLoading,
                            color = colorResource(R.color.line_color),
                            highlight = PlaceholderHighlight.shimmer()
                        ),
                    text = product.title,
                    textAlign = TextAlign.Center,
                    color = colorResource(
                        if (isSelected) R.color.white else R.color.text_color_black_white
                    ),
                    maxLines = 2,
                    minLines = 2,
                    overflow = TextOverflow.Ellipsis
                )

                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.margin_very_small)))


                // The button text is the product price formatted by CommonUtils and placed into
                // the rial amount string resource.
                AppButton(
                    modifier = Modifier
                        .wrapContentHeight()
                        .placeholder(
                            visible = isLoading,
                            color = colorResource(R.color.line_color),
                            highlight = PlaceholderHighlight.shimmer()
                        ),
                    text = stringResource(
                        R.string.general_amount_rial_formatted,
                        CommonUtils.formatPrice(product.price)
                    ),
                    onClick = {
                        if (!isLoading) onClick()
                    }
                )
            }
        }
    }


    // Payable when a price is set and it, together with the invoice balance, reaches the invoice amount.
    @SuppressLint("ComposableNaming")
    @Composable
    fun checkPayAvailable(
        selectedProductPrice: Long,
        uiModel: PaymentInvoiceModel<PaymentInvoiceDetailModel.GameInvoiceDetailModel>?
    ): Boolean {
        // Example: price 5000, balance 3000 and amount 8000 give 8000 >= 8000, which is true; a
        // price of 0 is always false. With a null uiModel, balance and amount both count as 0, so
        // any positive price passes.
        return selectedProductPrice > 0 && ((uiModel?.balance
            ?: 0) + selectedProductPrice >= (uiModel?.amount ?: 0))
    }

    /**
     * Runs as an extension on the fragment's ComposeView. It passes this@GameInvoiceFragment
     * because a plain this here would refer to the ComposeView receiver.
     */
    override fun ComposeView.onViewCreated() {
        setContent {
            AppTheme {
                GameInvoiceContent(this@GameInvoiceFragment)
            }
        }
    }
}
