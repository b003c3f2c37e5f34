/*
 * Shows the result of one payment transaction in a bottom sheet and lets the user share it as text
 * or as an image. onViewCreated binds the view model, attaches the adapter, passes the transaction
 * id from the navigation arguments to the view model, asks it to fetch, and then subscribes to its
 * events. When the transaction arrives, populateTransaction builds the rows for the list and the
 * plain-text receipt in shareText in a single pass. A text share sends that string. An image share
 * first checks a permission and then captures a layout. Errors show a message dialog, and a
 * success event refreshes the point total held by the activity.
 */
package com.app.tlbx.ui.tools.payment.generalpaymentresult

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.app.tlbx.core.util.PermissionUtils
import com.app.tlbx.databinding.DialogBottomSheetGeneralPaymentResultBinding
import com.app.tlbx.domain.model.billvalidation.BillType
import com.app.tlbx.domain.model.market.Market
import com.app.tlbx.domain.model.transaction.TransactionDetailModel
import com.app.tlbx.domain.model.transaction.TransactionResponseModel
import com.app.tlbx.ui.main.main.helper.pointhistory.MainPointHistoryViewModel
import app.resource.Resource
import ir.lansatia.SHZToolBox_demo.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.core.extensions.EventObserver
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
import javax.inject.Inject

class GeneralPaymentResultBottomSheetDialog :
    BaseBottomSheetDialog<DialogBottomSheetGeneralPaymentResultBinding>(R.layout.dialog_bottom_sheet_general_payment_result) {

    @Inject
    lateinit var resultAdapter: GeneralPaymentResultAdapter
    private val viewModel: GeneralPaymentResultBottomSheetViewModel by viewModels()
    /**
     * Stays empty until populateTransaction runs, so a text share that fires before the
     * transaction arrives sends an empty string.
     */
    private var shareText = ""
    /**
     * Scoped to the activity, so the refresh triggered on success reaches the instance the host
     * activity holds, not one private to this sheet.
     */
    private val pointHistoryViewModel: MainPointHistoryViewModel by activityViewModels()

    init {
        isCancelable = true
    }

    private fun populateTransaction(transaction: TransactionResponseModel?) {

        // Empty when the transaction or its date is missing, so the row and the shared text then
        // show the label only.
        val date =
            transaction?.date?.let { ReceiptUtils.formatDate(it.toLong()) } ?: ""
        // Used only in shareText: the Summary item below takes the raw amount from the
        // transaction, not this formatted string.
        val amount =
            ReceiptUtils.formatNumber(transaction?.amount.toString()) + " " + requireActivity().getString(
                R.string.general_rial
            )

        val model: TransactionDetailModel? = transaction?.detail

        // Precedence is bill type first, then the detail title if it is non-empty, then the
        // buy-charge label. TAX and UNKNOWN map to an empty string, which is not null, so the
        // fallbacks are skipped and the type row is blank.
        val title: String = model?.typeBill?.let {
            when (BillType.fromCode(it)) {
                BillType.WATER -> requireActivity().getString(R.string.general_water_bill)
                BillType.ELECTRICITY -> requireActivity().getString(R.string.general_electric_bill)
                BillType.GAS -> requireActivity().getString(R.string.general_gas_bill)
                BillType.HOUSE_PHONE -> requireActivity().getString(R.string.general_house_phone_bill)
                BillType.CELL_PHONE -> requireActivity().getString(R.string.general_cell_phone_bill)
                BillType.URBAN_SERVICES -> requireActivity().getString(R.string.general_urban_tolls)
                BillType.FINE -> requireActivity().getString(R.string.general_car_fines)
                BillType.TAX -> ""
                BillType.UNKNOWN -> ""
            }
        }
            ?: model?.title?.takeIf { it.isNotEmpty() }?.toString()
            ?: requireActivity().getString(R.string.general_buy_charge)

        // Rows appear in this order: type and date, then the summary when a transaction exists,
        // then the tracking number, then the optional mobile, phone, pay id and bill id rows.
        val resultItems = mutableListOf<ResultItem>(
            ResultItem.Row(
                getString(R.string.transaction_type),
                title
            ),
            ResultItem.Row(
                getString(R.string.transaction_date),
                date.toString()
            )
        )

        // Uses referenceNumber for the summary, while the tracking-number row below reads
        // trackingNumber, which is a different field.
        transaction?.let {
            resultItems.add(
                ResultItem.Summary(
                    amount = it.amount,
                    trackingNumber = it.referenceNumber,
                    successful = it.success
                )
            )
        }

        resultItems.add(
            ResultItem.Row(
                getString(R.string.tracking_number),
                transaction?.trackingNumber.toString()
            )
        )

        // A null transaction counts as a failure, because only an explicit true selects the
        // success text.
        val status =
            if (transaction?.success == true) requireActivity().getString(R.string.general_success_transaction)
            else requireActivity().getString(R.string.general_fail_transaction)

        // Assigned here rather than appended, so each call starts the text afresh before the
        // optional fields below add their lines.
        shareText =
            status + "\r\n" +
                    title + "\n" +
                    requireActivity().getString(R.string.general_amount) + amount + "\n" +
                    requireActivity().getString(R.string.transaction_date) + date + "\n" +
                    requireActivity().getString(R.string.tracking_number) + transaction?.trackingNumber + "\n"

        // Each optional field adds a list row and a share line together, which keeps the list and
        // the text in step. A null or empty value adds neither.
        model?.mobile?.takeIf { it.isNotEmpty() }?.let { mobile ->
            resultItems.add(
                ResultItem.Row(
                    label = getString(R.string.general_mobile_colon),
                    value = mobile.toString()
                )
            )
            shareText += requireActivity().getString(R.string.general_mobile_colon) + mobile + "\n"
        }

        model?.phone.takeIf { !it.isNullOrEmpty() }?.let { phone ->
            resultItems.add(
                ResultItem.Row(
                    label = getString(R.string.general_phone_colon),
                    value = phone.toString()
                )
            )
            shareText += requireActivity().getString(R.string.general_phone_colon) + phone + "\n"
        }

        model?.payId.takeIf { !it.isNullOrEmpty() }?.let { payId ->
            resultItems.add(
                ResultItem.Row(
                    label = getString(R.string.general_pay_id_colon),
                    value = payId.toString()
                )
            )
            shareText += requireActivity().getString(R.string.general_pay_id_colon) + payId + "\n"
        }

        model?.billId.takeIf { !it.isNullOrEmpty() }?.let { billId ->
            resultItems.add(
                ResultItem.Row(
                    label = getString(R.string.general_bill_id),
                    value = billId.toString()
                )
            )
            shareText += requireActivity().getString(R.string.general_bill_id_colon) + billId + "\n"
        }

        // The finished list is handed to the view model in one call per transaction result.
        viewModel.addItems(resultItems)
    }

    private fun observeViewModel() {
        // The observer here is a plain one, so handleShareState itself takes the content with
        // getContentIfNotHandled. The same error is therefore shown once, even if LiveData
        // delivers it again.
        viewModel.transactionErrorEvent.observe(viewLifecycleOwner) { shareState ->
            handleShareState(shareState)
        }

        viewModel.successEvent.observe(viewLifecycleOwner, EventObserver {
            pointHistoryViewModel.refreshTotalPoints()
        })

        viewModel.dismissEvent.observe(viewLifecycleOwner, EventObserver { navigateBack() })

        viewModel.shareFactorEvent.observe(viewLifecycleOwner, EventObserver { data: Market ->
            shareFactor(data)
        })

        viewModel.shareImageEvent.observe(viewLifecycleOwner, EventObserver {
            checkPermissionAndShare()
        })

        // Wrapped in EventObserver, so each emitted result fills the list and shareText only once.
        viewModel.transactionResult.observe(viewLifecycleOwner, EventObserver { transactionResponse ->
            populateTransaction(transactionResponse)
        })
    }

    private fun handleShareState(event: Event<Resource.Error>) {
        // When the error carries no message, the generic failure text is shown instead.
        event.getContentIfNotHandled()?.let { error ->
            GeneralMessageDialog.Builder().setTitle(getString(R.string.general_error))
                .setMessage((error as? Resource.Error.WithMessage)?.message ?: getString(R.string.general_fail_transaction))
                .setType(2).setCancelable(true).setDuration(2000L).build().show(childFragmentManager, "")
        }
    }

    /**
     * Fit-to-contents and expanded make the sheet open at full height instead of peeking. The
     * behavior is only touched when the dialog really is a BottomSheetDialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            dialog.behavior.isFitToContents = true
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before onCreateDialog builds the dialog, which is why it is done in
        // onCreate.
        setStyle(STYLE_NO_FRAME, R.style.GeneralMessageBottomSheetDialog)
    }

    override fun onDestroyView() {
        // Detaching the injected adapter before super stops the list from keeping a reference to
        // it after the view is gone.
        binding.resultList.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 14 is the generated data binding id of the view model variable
        binding.setVariable(14, viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()
        binding.resultList.adapter = resultAdapter
        // The id must be set before fetchTransactionResult runs. Observers are attached
        // afterwards, but LiveData hands its latest value to a new observer, so a result posted in
        // between is not lost.
        viewModel.setTransactionId(
            GeneralPaymentResultBottomSheetDialogArgs.fromBundle(
                requireArguments()
            ).transactionId
        )
        viewModel.fetchTransactionResult()
        observeViewModel()
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    private fun checkPermissionAndShare() {
        // The callback forwards to onResult. A denied permission leads to no share and no message.
        PermissionUtils.withPermission(requireActivity()) { isGranted, requestCode ->
            onResult(isGranted, requestCode)
        }
    }

    private fun shareFactor(data: Market) {
        ReceiptUtils.shareAsText(shareText, requireActivity(), data)
    }

    fun onResult(isGranted: Boolean, requestCode: Int) {
        if (isGranted) {
            // Runs in the fragment's lifecycleScope, so the delayed capture is cancelled if the
            // fragment is destroyed first.
            lifecycleScope.launch {
                // give the layout time to settle before capturing it
                delay(300)
                // Captures the shareConstraint layout together with the view model's helpUrl.
                ReceiptUtils.shareAsImage(
                    requireActivity(),
                    binding.shareConstraint,
                    viewModel.helpUrl
                )
            }
        }
    }

}
