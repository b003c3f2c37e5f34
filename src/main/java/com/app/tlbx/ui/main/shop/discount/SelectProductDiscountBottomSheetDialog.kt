/*
 * Shows the discount choices as a Compose radio list and turns the view model's invoice into
 * navigation. onViewCreated hooks the invoice and error events first, then sets the content. The
 * composable reads the discounts, selection and loading flows and sends picks to selectDiscount,
 * and Continue calls createInvoice. When an invoice event arrives, openInvoice moves on to the
 * general invoice sheet with the product's title.
 */
package com.app.tlbx.ui.main.shop.discount

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.bindingadapters.Buffer
import com.app.tlbx.R
import com.app.tlbx.core.compose.AppButton
import com.app.tlbx.core.compose.AppText
import com.app.tlbx.core.extensions.observe
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.domain.model.payment.GeneralInvoiceBottomSheetArgumentModel
import com.app.tlbx.domain.model.payment.GeneralInvoiceType
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import com.app.tlbx.domain.model.shop.ShopProductDiscountModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The product purchase sheet (tlbx://buy_product): the discounts the user's coupons give on the product, "no
 * discount" first;
 * continuing asks for the product's invoice and opens the general invoice, which pays it.
 */
@AndroidEntryPoint
class SelectProductDiscountBottomSheetDialog : Hilt_SelectProductDiscountBottomSheetDialog() {

    private val viewModel: SelectProductDiscountViewModel by viewModels()

    override fun ComposeView.onViewCreated() {
        // The event's content is taken through getContentIfNotHandled; a null result skips the
        // navigation.
        viewLifecycleOwner.observe(viewModel.invoice) { event -> event.getContentIfNotHandled()?.let(::openInvoice) }
        viewLifecycleOwner.observe(viewModel.error) { event ->
            event.getContentIfNotHandled()?.let { Buffer.show(it, requireContext(), childFragmentManager) }
        }
        setContent { AppTheme { SheetContent() } }
    }

    private fun openInvoice(invoice: PaymentInvoiceModel<PaymentInvoiceDetailModel.ShopProductInvoiceDetailModel>) {
        val title = invoice.detail.title
        // The three leading booleans and the title are positional arguments of the generated
        // direction. The argument model carries the invoice itself, a details map with one product
        // row keyed by the shop_product string, and the SHOP type's name.
        findNavController().navigate(
            SelectProductDiscountBottomSheetDialogDirections.actionToFragmentGeneralInvoice(
                false, false, true, title,
                GeneralInvoiceBottomSheetArgumentModel(
                    invoice = invoice,
                    details = mapOf(getString(R.string.shop_product) to title),
                    type = GeneralInvoiceType.SHOP.name,
                    title = title,
                )
            )
        )
    }

    @Composable
    private fun SheetContent() {
        val discounts by viewModel.discounts.collectAsState()
        val selected by viewModel.selectedDiscount.collectAsState()
        val loading by viewModel.loading.collectAsState()
        Column(
            modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.margin_normal)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.margin_very_small)),
        ) {
            AppText(text = stringResource(R.string.select_product_discount), isBold = true,
                color = colorResource(R.color.text_color_black_white))
            // The no-discount row always comes first and counts as selected while the selection is
            // null, which is its starting value.
            Option(stringResource(R.string.no_discount), selected == null) { viewModel.selectDiscount(null) }
            // discounts stays null until the first load finishes, and orEmpty shows only the
            // no-discount row meanwhile. A row is marked when it equals the picked discount.
            discounts.orEmpty().forEach { discount: ShopProductDiscountModel ->
                Option(discount.title, selected == discount) { viewModel.selectDiscount(discount) }
            }
            // Continue does nothing while an invoice request runs or before the discounts arrive.
            // A failed load leaves an empty list rather than null, so Continue then works with no
            // discount.
            AppButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.general_continue),
                onClick = { if (!loading && discounts != null) viewModel.createInvoice() },
            )
        }
    }

    @Composable
    private fun Option(title: String, selected: Boolean, onClick: () -> Unit) {
        Row(
            modifier = Modifier.fillMaxWidth().selectable(selected = selected, onClick = onClick),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The RadioButton's onClick is null because the whole row is selectable; the button
            // only shows the state.
            RadioButton(selected = selected, onClick = null)
            AppText(text = title, color = colorResource(R.color.text_color_black_white))
        }
    }
}
