/*
 * Collects six of the view model's flows as Compose state and reacts in three effects: a null page
 * sends the user back, a new invoice event opens the invoice sheet, and errors are handed on
 * before the view model is asked to clear them. The rest draws a weighted list of tolls, then the
 * total, the balance and a pay button that requests an invoice for the unpaid tolls only.
 */
package com.app.tlbx.ui.tools.payment.freewaytoll.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.resource.Resource
import com.app.tlbx.R
import com.app.tlbx.core.compose.AppText
import com.app.tlbx.core.compose.BodyText
import com.app.tlbx.core.compose.PrimaryButton
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.domain.model.freewayinquiry.VehicleInvoiceBodyModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import formatting.NumberFormatter

/**
 * A plate's tolls and paying them (its caller is FreewayPaymentDetailFragment, over
 * FreewayPaymentDetailViewModel's members): each traverse with its amount and whether it is paid, the total
 * due and the wallet's balance; paying asks the unpaid tolls' invoice and hands it to the invoice sheet. An
 * error (the wallet's, or the invoice's message) goes to onInvoiceResult; without a plate's tolls the
 * screen goes back.
 */
@Composable
fun FreewayPaymentDetailScreen(
    viewModel: FreewayPaymentDetailViewModel,
    onInvoiceResult: (Event<Resource.Error>) -> Unit,
    navigateBack: () -> Unit,
    openInvoiceSheet: (PaymentInvoiceModel<PaymentInvoiceDetailModel.VehicleInvoiceDetailModel>) -> Unit,
) {
    val page by viewModel.page.collectAsState()
    val balance by viewModel.balance.collectAsState()
    // The view model's isPaid flow drives the pay button's loading state, not any toll's paid
    // mark.
    val loading by viewModel.isPaid.collectAsState()
    val invoice by viewModel.invoice.collectAsState()
    val walletError by viewModel.walletError.collectAsState()
    val errorMessage by viewModel.errorMessage.collectAsState()

    // Re-runs whenever page changes; a null page means there is nothing to pay, so the screen
    // leaves.
    LaunchedEffect(page) { if (page == null) navigateBack() }
    LaunchedEffect(invoice) { invoice?.getContentIfNotHandled()?.let(openInvoiceSheet) }
    LaunchedEffect(walletError, errorMessage) {
        walletError?.let(onInvoiceResult)
        // The plain message is wrapped as Resource.Error.Message so onInvoiceResult gets one type
        // for both sources.
        errorMessage?.getContentIfNotHandled()?.let { onInvoiceResult(Event(Resource.Error.Message(it))) }
        viewModel.clearErrors()
    }

    // Until a page arrives, or while it is null and the effect above navigates back, nothing is
    // drawn.
    val tolls = page ?: return
    // A toll whose isPaid is null counts as unpaid; only isPaid == true is excluded, so flags
    // [true, null, false] leave two unpaid tolls.
    val unpaid = tolls.items.orEmpty().filter { it.isPaid != true }
    val margin = dimensionResource(R.dimen.margin_16)
    Column(Modifier.fillMaxSize().padding(margin)) {
        AppText(text = tolls.title.orEmpty(), isBold = true)
        // weight(1f) gives the list the height left after the total, balance and button, so those
        // stay below it.
        LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
            items(tolls.items.orEmpty()) { toll ->
                Row(Modifier.fillMaxWidth().padding(vertical = dimensionResource(R.dimen.margin_8))) {
                    BodyText(modifier = Modifier.weight(1f), text = toll.freeway.orEmpty())
                    // A missing amount shows as 0 rather than empty.
                    BodyText(modifier = Modifier.weight(1f), text = NumberFormatter.formatAmount(toll.amount ?: 0))
                    BodyText(text = stringResource(if (toll.isPaid == true) R.string.freeway_toll_paid else R.string.freeway_toll_unpaid))
                }
            }
        }
        BodyText(text = stringResource(R.string.freeway_toll_total, NumberFormatter.formatAmount(tolls.amount ?: 0)))
        // With no balance the balance line is left out entirely.
        balance?.let { BodyText(text = stringResource(R.string.freeway_toll_wallet_balance, NumberFormatter.formatAmount(it))) }
        Spacer(Modifier.height(margin))
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.freeway_toll_pay),
            enabled = unpaid.isNotEmpty(),
            isLoading = loading,
        ) {
            // Sends the toll's id and the ids of the unpaid tolls only; an unpaid toll without an
            // id is dropped from the request.
            viewModel.getVehicleInvoice(VehicleInvoiceBodyModel(freewayToll = tolls.tollId?.toLong(), items = unpaid.mapNotNull { it.id?.toLong() }))
        }
    }
}
