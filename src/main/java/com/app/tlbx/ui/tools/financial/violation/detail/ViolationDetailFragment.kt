/*
 * Shows the detail screen for a saved traffic violation inquiry in Compose: a summary of the
 * inquiry, a paged list of transactions and a bottom sheet that leads to an invoice. The detail
 * view model drives recomposition through its paging data and its loading, processing, result and
 * history state flows. When an id argument is present and nothing is loading yet, the screen
 * forwards itself to a result deep link. A local flag is shared by the secondary button, which
 * opens the bottom sheet, and the sheet's dismiss callback, which closes it. The sheet's invoice
 * callback navigates on to a general invoice destination.
 */
package com.app.tlbx.ui.tools.financial.violation.detail

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.app.tlbx.core.compose.AppBodyText
import com.app.tlbx.core.compose.AppButton
import com.app.tlbx.core.compose.AppMessageText
import com.app.tlbx.core.compose.AppSecondaryButton
import com.app.tlbx.core.compose.AppSmallText
import com.app.tlbx.core.compose.AppText
import com.app.tlbx.core.compose.xmllayouts.Loading
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.domain.model.payment.GeneralInvoiceBottomSheetArgumentModel
import com.app.tlbx.domain.model.payment.GeneralInvoiceType
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import com.app.tlbx.domain.model.violation.ViolationRequestType
import com.app.tlbx.ui.tools.financial.violation.bottomsheet.ViolationBottomSheet
import com.app.tlbx.ui.tools.financial.violation.bottomsheet.ViolationBottomSheetComponent
import com.app.tlbx.ui.tools.financial.violation.bottomsheet.ViolationBottomSheetViewModel
import common.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import fragments.BaseComposeFragment
import fragments.ViolationDetailFragmentArgs
import saman.zamani.persiandate.PersianDate
import utils.NumberFormatter
import utils.ResourceHelper

/**
 * Hilt entry point, so the view models below can be injected and created through the standard
 * viewModels delegate.
 */
@AndroidEntryPoint
class ViolationDetailFragment : BaseComposeFragment() {

    /**
     * Read lazily from the fragment's argument bundle. Its id, title, finesId, historyId and
     * violationId feed both result links and the bottom sheet.
     */
    private val args by navArgs<ViolationDetailFragmentArgs>()
    /**
     * Used only by ViolationBottomSheet further down. Both view models are scoped to this
     * fragment, so they outlive configuration changes but are cleared when the fragment is finally
     * destroyed.
     */
    private val bottomSheetViewModel by viewModels<ViolationBottomSheetViewModel>()
    /**
     * Supplies every flow the screen collects, plus setLoading, which guards the automatic
     * redirect.
     */
    private val detailViewModel by viewModels<ViolationDetailViewModel>()

    /**
     * The base class provides the ComposeView. setContent replaces whatever that view showed
     * before with this composition.
     */
    override fun ComposeView.onViewCreated() {
        setContent {
            AppTheme {
                val viewModel = detailViewModel
                // Items and their load state come from the pager. The refresh state chooses
                // between the loader, the error text and the list below.
                val transactions = viewModel.pagedTransactions.collectAsLazyPagingItems()
                // Each collectAsState turns a flow into Compose state, so every new emission
                // recomposes the parts that read it.
                val isLoading by viewModel.loading.collectAsState()
                val isProcessing by viewModel.processing.collectAsState()
                val generalInvoice by viewModel.result.collectAsState()
                val inquiryHistoryModel by viewModel.history.collectAsState()

                // remember keeps the value across recompositions but not across configuration
                // changes. The secondary button sets it to true, and the bottom sheet's first
                // callback sets it back to false.
                var flag by remember {
                    mutableStateOf(false)
                }


                // Restarts whenever result emits a different object. The handler runs only when
                // getContentIfNotHandled returns non-null, so the wrapper decides whether a
                // repeated value is passed on.
                LaunchedEffect(generalInvoice) {

                    generalInvoice?.getContentIfNotHandled()?.let {

                        // Gets the activity and the activity's fragment manager rather than this
                        // fragment's child manager, so anything it shows is tied to the activity.
                        ResourceHelper.handle(
                            it,
                            requireActivity(),
                            requireActivity().supportFragmentManager
                        )
                    }
                }


                // Holds every on-screen part except the bottom sheet, which is composed after this
                // Column.
                Column(
                    Modifier
                        .fillMaxSize(1f)
                        .padding(horizontal = dimensionResource(2131165876))
                ) {
                    // While processing, the loader replaces the whole body. The summary, the list
                    // and the redirect effect are not composed during that time.
                    if (isProcessing) {
                        Loading(Modifier.fillMaxSize(1f))
                    } else {
                        // Opens the result screen directly when an id was passed in
                        LaunchedEffect(Unit) {
                            // This effect sits inside the else branch, so it runs again each time
                            // processing turns from true back to false. isLoading is read when the
                            // effect starts. Setting loading to true before navigating keeps a
                            // later rerun from navigating a second time while loading is still
                            // true.
                            if (!args.id.isNullOrEmpty() && !isLoading) {
                                viewModel.setLoading(true)
                                // title is URI-encoded. finesId is added only when it is
                                // non-null and non-empty, so a result link without fines carries
                                // just id and title.
                                val link = "tlbx://violationResult?id=${args.id}&title=${Uri.encode(args.title)}"
                                val uri = Uri.parse(
                                    if (!args.finesId.isNullOrEmpty()) "$link&finesId=${args.finesId}" else link
                                )
                                // Navigates by deep link Uri, not by a generated action.
                                findNavController().safeNavigate(uri)
                            }
                        }


                        // The summary block is composed only after the history flow has emitted a
                        // non-null model.
                        inquiryHistoryModel?.let { model ->
                            Column(Modifier.fillMaxWidth()) {
                                Spacer(Modifier.height(dimensionResource(2131165867)))
                                // The title line and the spacer under it appear together only when
                                // the vehicle title has text, so no empty gap is left.
                                if (!model.getVehicleTitle().isNullOrEmpty()) {
                                    AppText(
                                        text = stringResource(2132020900, model.getVehicleTitle() ?: ""),
                                        modifier = Modifier.fillMaxWidth()
                                    )
                                    Spacer(Modifier.height(dimensionResource(2131165870)))
                                }


                                // Each nullable getter falls back to an empty string.
                                // hasDescription is true only when getPlateAlphabet returns
                                // non-empty text.
                                ViolationBottomSheetComponent(
                                    carType = model.getAmount() ?: "",
                                    carPlaque = model.getPlateAlphabet() ?: "",
                                    violationDate = model.getDateText() ?: "",
                                    violationType = model.getPlateNumber() ?: "",
                                    hasDescription = model.getPlateAlphabet().isNullOrEmpty().not()
                                )

                                // Separates the vehicle block from the inquiry box below.
                                Divider(
                                    color = colorResource(2131100089),
                                    thickness = 2.dp,
                                    modifier = Modifier
                                        .fillMaxWidth(1f)
                                        .padding(
                                            vertical = dimensionResource(2131165867),
                                            horizontal = dimensionResource(2131165878)
                                        ),
                                )



                                AppText(
                                    text = stringResource(2132020868),
                                    modifier = Modifier.padding(bottom = dimensionResource(2131165870)),
                                )

                                // A rounded, filled box that holds the total, the inquiry date and
                                // the two action buttons.
                                Column(
                                    Modifier
                                        .fillMaxWidth()
                                        .background(
                                            colorResource(2131099715),
                                            RoundedCornerShape(dimensionResource(2131166164))
                                        )
                                        .padding(dimensionResource(2131165870))
                                ) {
                                    // A null total is formatted as 0 before it is put into the
                                    // string resource.
                                    AppText(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(bottom = dimensionResource(2131165870)),
                                        text = stringResource(
                                            2132018765,
                                            NumberFormatter.format(model.getTotalAmount() ?: 0L)
                                        )
                                    )
                                    // The stored value is treated as seconds and scaled to
                                    // milliseconds. For example, 1700000000 becomes 1700000000000.
                                    // A null value gives 0, which is the epoch.
                                    val date = PersianDate((model.getInquiryDate() ?: 0L) * 1000L)
                                    // Three parts of the date joined with slashes.
                                    val dateText = "${date.Q()}/${date.P()}/${date.O()}"
                                    // The format string depends on whether the request type equals
                                    // ViolationRequestType.WITH_DETAILS.value. Either format
                                    // receives the same dateText.
                                    AppBodyText(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(bottom = dimensionResource(2131165870)),
                                        color = colorResource(2131101053),
                                        text = stringResource(
                                            if (model.getRequestType() == ViolationRequestType.WITH_DETAILS.value) 2132020890 else 2132020889,
                                            dateText
                                        )
                                    )
                                    // Both buttons have weight 1f, so they split the width evenly
                                    // apart from the spacer between them.
                                    Row(Modifier.fillMaxWidth()) {
                                        // Builds its link when clicked. The text form of historyId
                                        // is used as the id, and args.id is used only when that
                                        // text is empty. finesId is appended by the same rule as
                                        // the automatic redirect.
                                        AppButton(
                                            text = stringResource(2132020892),
                                            modifier = Modifier.weight(1f),
                                            onClick = {
                                                val historyId = args.historyId.toString()
                                                val id = if (historyId.isEmpty()) args.id else historyId
                                                val link = "tlbx://violationResult?id=$id&title=${args.title}"
                                                val uri = Uri.parse(
                                                    if (!args.finesId.isNullOrEmpty()) "$link&finesId=${args.finesId}" else link
                                                )
                                                findNavController().safeNavigate(uri)
                                            },
                                        )
                                        Spacer(Modifier.width(dimensionResource(2131165870)))
                                        // Only sets the flag. The bottom sheet receives the flag
                                        // as a parameter and reacts to it.
                                        AppSecondaryButton(
                                            color = colorResource(2131101048),
                                            text = stringResource(2132020866),
                                            modifier = Modifier.weight(1f),
                                            onClick = { flag = true }
                                        )
                                    }
                                }
                            }
                        }

                        // Only the refresh state is checked. Append and prepend states do not
                        // change this view.
                        when (transactions.loadState.refresh) {
                            LoadState.Loading -> Loading(Modifier.fillMaxSize(1f), true)

                            is LoadState.Error -> AppMessageText(
                                text = stringResource(2132018814),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(dimensionResource(2131165864)),
                                textAlign = TextAlign.Center
                            )

                            else -> {
                                // The heading shows only once the snapshot holds at least one
                                // item, so an empty result leaves just the empty list.
                                if (transactions.itemSnapshotList.isNotEmpty()) {
                                    AppText(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(top = dimensionResource(2131165867)),
                                        text = stringResource(2132020882)
                                    )
                                }
                                // weight(1f) gives the list the height left under the summary.
                                // That bounded height lets it scroll inside the Column.
                                LazyColumn(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .weight(1f),
                                    contentPadding = PaddingValues(vertical = dimensionResource(2131165872))
                                ) {
                                    // Snapshot entries can be null placeholders, hence the
                                    // null-safe reads. Iterating the snapshot by itself does not
                                    // make the pager load more pages.
                                    itemsIndexed(transactions.itemSnapshotList) { index, transaction ->
                                        Column(
                                            Modifier
                                                .fillMaxWidth()
                                                .padding(vertical = dimensionResource(2131165878))
                                        ) {
                                            Row(
                                                Modifier
                                                    .fillMaxWidth()
                                                    .padding(vertical = dimensionResource(2131165870))
                                            ) {
                                                AppBodyText(
                                                    text = stringResource(2132020881),
                                                    modifier = Modifier.weight(1f)
                                                )
                                                // A null amount is formatted as 0.
                                                AppBodyText(
                                                    text = stringResource(
                                                        2132018765,
                                                        NumberFormatter.format(transaction?.getAmount() ?: 0L)
                                                    )
                                                )
                                            }
                                            // Indexing the paging items tells the pager which
                                            // position is being read, and that access can trigger
                                            // loading the next page.
                                            val item = transactions[index]
                                            // The timestamp comes from getAmountValue, read as
                                            // seconds and scaled to milliseconds. A null item or
                                            // value gives the epoch.
                                            val date = PersianDate((item?.getAmountValue() ?: 0L) * 1000L)
                                            // Four parts of the date joined with spaces.
                                            val dateText = "${date.u()} ${date.O()} ${date.e0()} ${date.Q()}"
                                            AppSmallText(
                                                color = colorResource(2131101053),
                                                modifier = Modifier
                                                    .fillMaxWidth()
                                                    .padding(bottom = dimensionResource(2131165878)),
                                                text = dateText
                                            )
                                            // A divider follows every transaction, including the
                                            // last one.
                                            Divider(
                                                color = colorResource(2131100089),
                                                thickness = 2.dp,
                                                modifier = Modifier
                                                    .fillMaxWidth()
                                                    .padding(
                                                        vertical = dimensionResource(2131165870),
                                                        horizontal = dimensionResource(2131165878)
                                                    ),
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }


                // Composed outside the padded Column, so neither that padding nor the processing
                // switch applies to it. It still waits for a non-null history model.
                inquiryHistoryModel?.let {
                    // The arguments are passed by position: violationId as text, the flag, four
                    // history strings with empty fallbacks, an empty string, and whether the date
                    // text is non-empty. Then come the dismiss callback, which clears the flag,
                    // and the invoice callback.
                    ViolationBottomSheet(
                        bottomSheetViewModel,
                        requireActivity(),
                        viewLifecycleOwner,
                        args.violationId.toString(),
                        flag,
                        inquiryHistoryModel?.getAmount() ?: "",
                        inquiryHistoryModel?.getDateText() ?: "",
                        inquiryHistoryModel?.getPlateNumber() ?: "",
                        inquiryHistoryModel?.getPlateAlphabet() ?: "",
                        "",
                        !inquiryHistoryModel?.getDateText().isNullOrEmpty(),
                        { flag = false },
                        { invoice: PaymentInvoiceModel<PaymentInvoiceDetailModel.ViolationInvoiceDetailModel> ->
                            val directions =
                                ViolationDetailFragmentDirections.actionViolationDetailFragmentGeneralInvoice(
                                    GeneralInvoiceType.VIOLATION,
                                    getString(2132020898),
                                    GeneralInvoiceBottomSheetArgumentModel(
                                        invoice,
                                        mapOf(
                                            getString(2132020891) to
                                                if (!inquiryHistoryModel?.getDateText().isNullOrEmpty()) getString(2132020840)
                                                else getString(2132020872)
                                        ),
                                        getString(2132020898),
                                        getString(2132020898)
                                    )
                                )
                            // The directions carry the VIOLATION invoice type, the same title
                            // string three times, and a one-entry map. The map's value depends on
                            // whether the history has a date text.
                            findNavController().navigate(directions)
                        }
                    )
                }
            }
        }
    }
}
