/*
 * Shows one inquiry of a saved plate, identified by the link's arguments, and the payments made
 * for its violations. The view model supplies the inquiry history, a processing flag, one-shot
 * errors and a paged list of transactions, all collected in one composition. The header waits for
 * the history and is replaced by a spinner while processing. The payments list below is always
 * composed. Two buttons leave by link: one opens the inquiry's violation list, and one starts a
 * new inquiry for the same vehicle type.
 */
package com.app.tlbx.ui.tools.financial.violation.detail

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.paging.compose.collectAsLazyPagingItems
import app.bindingadapters.Buffer
import base.BaseComposeFragment
import com.app.tlbx.R
import com.app.tlbx.core.compose.AppButton
import com.app.tlbx.core.compose.AppText
import com.app.tlbx.core.compose.BodyText
import com.app.tlbx.core.compose.SecondaryButton
import com.app.tlbx.core.compose.TitleText
import com.app.tlbx.core.compose.xmllayouts.LoadingView
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.domain.model.violation.ViolationInquiryHistoryModel
import com.app.tlbx.domain.model.violation.ViolationRequestType
import formatting.NumberFormatter
import saman.zamani.persiandate.PersianDate

/**
 * One inquiry of a saved plate, written as source from ViolationDetailFragment (kept out of the build: its calls
 * name another version's sheet and getters its model has not): the vehicle's title and plate, the unpaid total and
 * the inquiry's date and kind, its violations (the result screen), a new inquiry of the plate, and the payments
 * made for violations.
 */
class ViolationDetailFragment : BaseComposeFragment() {

    /**
     * Scoped to this fragment, so its state survives recomposition and configuration change but is dropped when
     * the fragment leaves the back stack; its saved state holds the link's arguments.
     */
    private val detailViewModel by viewModels<ViolationDetailViewModel>()

    /**
     * Returns null when the fragment has no arguments or the key is absent.
     */
    private fun argument(name: String) = arguments?.getString(name)

    /**
     * The creation time is in seconds, so it is scaled to milliseconds for PersianDate; a null
     * time becomes 0. For example, 1700000000 becomes 1700000000000 ms. The parts are joined with
     * slashes and are not zero-padded.
     */
    private fun date(seconds: Long?) = PersianDate((seconds ?: 0L) * 1000L).let { "${it.shYear}/${it.shMonth}/${it.shDay}" }

    /**
     * The presence of the letter part decides the layout. For example, left 12, letter B, mid 345
     * and right 67 give "12 B 345 - 67", while an empty letter part gives "12 - 67" and skips the
     * middle part.
     */
    private fun plate(model: ViolationInquiryHistoryModel) =
        if (model.plateAlphabet.isNullOrEmpty()) "${model.plateLeft} - ${model.plateRight}"
        else "${model.plateLeft} ${model.plateAlphabet} ${model.plateMid} - ${model.plateRight}"

    override fun ComposeView.onComposeViewCreated() {
        setContent {
            AppTheme {
                val viewModel = detailViewModel
                // Payments arrive a page at a time, independent of the history, so they can list
                // while the header still shows the spinner.
                val transactions = viewModel.pagedTransactions.collectAsLazyPagingItems()
                val isProcessing by viewModel.processing.collectAsState()
                val error by viewModel.result.collectAsState()
                val history by viewModel.history.collectAsState()

                // Each error is shown once. Because the effect is keyed on the wrapper, a later
                // recomposition does not show it again.
                LaunchedEffect(error) {
                    error?.getContentIfNotHandled()?.let { Buffer.show(it, requireActivity(), requireActivity().supportFragmentManager) }
                }

                Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    val model = history
                    // The spinner covers both a running request and the time before the first
                    // history arrives, so the header fields below can be read without null checks
                    // on the model.
                    if (isProcessing || model == null) {
                        LoadingView(Modifier.fillMaxWidth())
                    } else {
                        // The vehicle line is omitted entirely when there is no title, rather than
                        // formatting an empty one.
                        if (!model.vehicleTitle.isNullOrEmpty()) {
                            AppText(Modifier.fillMaxWidth(), stringResource(R.string.violation_vehicle_title, model.vehicleTitle))
                        }
                        AppText(Modifier.fillMaxWidth(), plate(model))
                        TitleText(Modifier.fillMaxWidth(), stringResource(R.string.violation_last_inquiry))
                        // A missing amount is formatted as zero.
                        AppText(Modifier.fillMaxWidth(), stringResource(R.string.violation_total, NumberFormatter.formatAmount(model.amount ?: 0L)))
                        BodyText(
                            Modifier.fillMaxWidth(),
                            stringResource(
                                if (model.requestType == ViolationRequestType.WITH_DETAILS.value) R.string.violation_inquired_with_details
                                else R.string.violation_inquired_without_details,
                                date(model.createDate)
                            )
                        )
                        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            AppButton(Modifier.weight(1f), stringResource(R.string.violation_show_list)) {
                                // The result screen receives the history's id and this screen's
                                // own title, encoded so that spaces and separators survive inside
                                // the query string.
                                findNavController().navigate("tlbx://violationResult?id=${model.id}&title=${Uri.encode(argument("title"))}".toUri())
                            }
                            SecondaryButton(Modifier.weight(1f), stringResource(R.string.violation_new_request)) {
                                val title = getString(R.string.violation_title)
                                // A new inquiry reuses this screen's typeId argument. Its car flag
                                // comes from whether a letter part exists, the same rule plate()
                                // uses for the layout.
                                findNavController().navigate(
                                    "tlbx://violation?id=${argument("typeId")}&isCar=${!model.plateAlphabet.isNullOrEmpty()}&title=$title".toUri()
                                )
                            }
                        }
                    }
                    // The heading appears only once at least one payment row is known.
                    if (transactions.itemCount > 0) TitleText(Modifier.fillMaxWidth(), stringResource(R.string.violation_payments))
                    // Weight gives the list the height left under the header, so it scrolls on its
                    // own.
                    LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
                        items(transactions.itemCount) { index ->
                            val transaction = transactions[index] ?: return@items
                            Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                                // A transaction without a type title falls back to a generic
                                // payment label.
                                BodyText(Modifier.weight(1f), transaction.transactionTypeModel?.title ?: stringResource(R.string.violation_payment))
                                BodyText(text = NumberFormatter.formatAmount(transaction.amount ?: 0L))
                            }
                            BodyText(Modifier.fillMaxWidth(), date(transaction.createDate))
                            Divider()
                        }
                    }
                }
            }
        }
    }
}
