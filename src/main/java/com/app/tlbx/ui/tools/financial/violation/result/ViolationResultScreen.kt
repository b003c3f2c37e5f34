/*
 * Lists an inquiry's violations a page at a time, and turns payable unpaid ones into invoices.
 * Checked ids are kept in a remembered list. "Pay selected" and "pay all" pass the matching loaded
 * rows to payFines. Tapping a row sets selected, which replaces the whole list with that
 * violation's detail sheet. The picture flag switches that sheet to the picture-purchase sheet.
 * Payment results from both sheets return as one-shot events that open the general invoice, and
 * back closes the sheets.
 */
package com.app.tlbx.ui.tools.financial.violation.result

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Checkbox
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import app.bindingadapters.Buffer
import coil3.compose.AsyncImage
import com.app.tlbx.R
import com.app.tlbx.core.compose.BodyText
import com.app.tlbx.core.compose.PrimaryButton
import com.app.tlbx.core.compose.SecondaryButton
import com.app.tlbx.core.compose.TitleText
import com.app.tlbx.domain.model.payment.GeneralInvoiceType
import com.app.tlbx.domain.model.violation.ViolationInquiryResultModel
import com.app.tlbx.ui.tools.financial.violation.openViolationInvoice
import saman.zamani.persiandate.PersianDate

/**
 * An inquiry's violations, written as source from LazyColumnContent, StickyHeaderContent, ViolationResultModalContent,
 * SheetContent and the selection actions (Compose-compiler output and versions that disagree, kept out of the build):
 * each violation with its place, time and amount, paid ones marked; the unpaid ones can be chosen and paid, or all paid
 * at once, through the general invoice. A tapped violation opens its detail sheet: paid alone, or its picture bought
 * through the picture's sheet and the general invoice.
 */
@Composable
internal fun ViolationResultScreen(fragment: ViolationResultFragment) {
    // Every flow below comes from the fragment's view model, so sheet and list share its loading
    // and payment state.
    val viewModel = fragment.viewModel
    val items = viewModel.inquiryResults.collectAsLazyPagingItems()
    // One loading flag drives the spinner of every fine-paying button, in the list and in the
    // detail sheet alike.
    val loading by viewModel.finesLoading.collectAsState()
    val payment by viewModel.finesPayment.collectAsState()
    // Errors arrive as LiveData, while the other sources are StateFlows, so this one is observed
    // instead of collected.
    val error by viewModel.errors.observeAsState()
    // Holds the ids of checked violations. Because the list is remembered here above the early
    // return, checks survive opening and closing a sheet.
    val chosen = remember { mutableStateListOf<Long>() }
    val imagePayment by viewModel.imagePayment.collectAsState()
    val imageLoading by viewModel.imageLoading.collectAsState()
    // The picture setting supplies the picture's description and price. While it is null, the
    // buy-picture button is hidden.
    val setting by viewModel.setting.collectAsState()
    // A non-null value shows the detail sheet instead of the list. picture then chooses between
    // the detail sheet and the picture sheet.
    var selected by remember { mutableStateOf<ViolationInquiryResultModel?>(null) }
    var picture by remember { mutableStateOf(false) }

    // Each payment result opens the invoice once. The car flag is true only when the result's
    // vehicle type equals "car".
    LaunchedEffect(payment) {
        payment?.getContentIfNotHandled()?.let {
            fragment.openViolationInvoice(it, GeneralInvoiceType.VIOLATION_FINE, it.detail.vehicleType == "car")
        }
    }
    // Picture payments open the same invoice screen under the picture invoice type.
    LaunchedEffect(imagePayment) {
        imagePayment?.getContentIfNotHandled()?.let {
            fragment.openViolationInvoice(it, GeneralInvoiceType.VIOLATION_FINE_IMAGE, it.detail.vehicleType == "car")
        }
    }
    // back hides the sheets, as SheetBackPressedCallback does
    BackHandler(selected != null) { selected = null; picture = false }
    LaunchedEffect(error) {
        // Each error is shown once through Buffer. Recomposition does not repeat it.
        error?.getContentIfNotHandled()?.let { Buffer.show(it, fragment.requireActivity(), fragment.requireActivity().supportFragmentManager) }
    }

    // Copied into a local so it can be smart-cast to non-null below.
    val item = selected
    if (item != null) {
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            if (picture) {
                // the picture's sheet (SheetContent): its rules and price, paid through the general invoice
                TitleText(Modifier.fillMaxWidth(), stringResource(R.string.violation_picture))
                BodyText(Modifier.fillMaxWidth(), setting?.description.orEmpty())
                // The price comes from the setting, with zero if it is missing. The button spins
                // while the picture payment runs.
                PrimaryButton(Modifier.fillMaxWidth(), stringResource(R.string.violation_pay_amount, formatting.NumberFormatter.formatAmount(setting?.amount ?: 0L)), isLoading = imageLoading) {
                    // The purchase names the violation's image object and the same price the
                    // button shows.
                    viewModel.payShowImage(item.image, setting?.amount ?: 0L)
                }
            } else {
                // the violation's detail sheet (ViolationResultModalContent): paid alone (HideSheetAndPayAction) or its picture bought
                if (item.hasImage == true && !item.image?.vehicleImage.isNullOrEmpty()) AsyncImage(item.image?.vehicleImage, null, Modifier.fillMaxWidth())
                TitleText(Modifier.fillMaxWidth(), item.type.orEmpty())
                // Seconds are scaled to milliseconds. The time is zero-padded to two digits, so 9
                // h 5 min reads "09:05".
                val date = PersianDate((item.dateTime ?: 0L) * 1000L)
                BodyText(Modifier.fillMaxWidth(), "${date.shYear}/${date.shMonth}/${date.shDay} ${"%02d:%02d".format(date.hour, date.minute)}")
                BodyText(Modifier.fillMaxWidth(), "${item.city}, ${item.location}")
                BodyText(Modifier.fillMaxWidth(), stringResource(R.string.violation_serial, item.serialNumber.orEmpty(), item.plateNumber.orEmpty()))
                BodyText(Modifier.fillMaxWidth(), stringResource(R.string.violation_amount, formatting.NumberFormatter.formatAmount(item.amount ?: 0L)))
                if (item.isPaid == true) BodyText(Modifier.fillMaxWidth(), stringResource(R.string.violation_paid))
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Enabled only when payable is true and isPaid is not true. For example,
                    // payable true with isPaid null enables it, while payable null disables it.
                    PrimaryButton(Modifier.weight(1f), stringResource(R.string.violation_pay), enabled = item.payable == true && item.isPaid != true, isLoading = loading) {
                        // The sheet is closed before paying, so the invoice event handled above
                        // opens over the list and not over the sheet.
                        selected = null
                        viewModel.payFines(listOf(item), false)
                    }
                    // The buy-picture offer needs an image flagged, the setting loaded, and no
                    // picture URL yet.
                    if (item.hasImage == true && setting != null && item.image?.vehicleImage.isNullOrEmpty()) {
                        SecondaryButton(Modifier.weight(1f), stringResource(R.string.violation_show_picture, formatting.NumberFormatter.formatAmount(setting?.amount ?: 0L))) { picture = true }
                    }
                }
            }
        }
        // Returning here keeps the list out of the composition while a sheet is open. The state
        // remembered above is kept.
        return
    }

    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
            items(items.itemCount) { index ->
                val item = items[index] ?: return@items
                Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                    // Only the text column opens the detail sheet, so tapping the checkbox toggles
                    // the selection without opening it.
                    Column(Modifier.weight(1f).clickable { selected = item }) {
                        TitleText(Modifier.fillMaxWidth(), item.type.orEmpty())
                        BodyText(Modifier.fillMaxWidth(), "${item.city}, ${item.location}")
                        val date = PersianDate((item.dateTime ?: 0L) * 1000L)
                        BodyText(Modifier.fillMaxWidth(), "${date.shYear}/${date.shMonth}/${date.shDay}")
                        BodyText(Modifier.fillMaxWidth(), stringResource(R.string.violation_amount, formatting.NumberFormatter.formatAmount(item.amount ?: 0L)))
                        if (item.isPaid == true) BodyText(Modifier.fillMaxWidth(), stringResource(R.string.violation_paid))
                    }
                    // The checkbox uses the same payable and unpaid rule as the sheet's pay
                    // button, so paid rows can never be checked.
                    if (item.payable == true && item.isPaid != true) {
                        // A missing id is treated as 0 for checking.
                        val id = item.id ?: 0L
                        Checkbox(checked = id in chosen, onCheckedChange = { if (it) chosen.add(id) else chosen.remove(id) })
                    }
                }
                Divider()
            }
        }
        // Built from the loaded snapshot only, so "pay all" covers the rows loaded so far and not
        // pages still unfetched.
        val payable = items.itemSnapshotList.items.filter { it.payable == true && it.isPaid != true }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            PrimaryButton(Modifier.weight(1f), stringResource(R.string.violation_pay_selected), enabled = chosen.isNotEmpty(), isLoading = loading) {
                // Checked ids are matched against the current payable rows. For example, with ids
                // 3 and 7 checked and row 7 now paid, only row 3 is sent.
                viewModel.payFines(payable.filter { it.id in chosen }, false)
            }
            SecondaryButton(Modifier.weight(1f), stringResource(R.string.violation_pay_all), enabled = payable.isNotEmpty(), isLoading = loading) {
                // The true flag marks the request as paying all loaded payable rows.
                viewModel.payFines(payable, true)
            }
        }
    }
}
