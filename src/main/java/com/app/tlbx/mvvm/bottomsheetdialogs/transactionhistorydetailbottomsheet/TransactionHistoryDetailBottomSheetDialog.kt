/*
 * Shows one past transaction in an expanded, dismissable bottom sheet and lets the user share it
 * as text or as a screenshot. onCreate registers the dialog as the view model's
 * TransactionDetailContract listener. onViewCreated binds the layout, attaches the injected
 * adapter, reads the TransactionHistoryModel argument, requests the result by its id and starts
 * observing error events. bindTransaction turns a TransactionResponseModel into label/value rows
 * for the view model and, alongside them, rebuilds shareText, which onShareClicked sends. Sharing
 * text before bindTransaction has run sends an empty string.
 */
package com.app.tlbx.mvvm.bottomsheetdialogs.transactionhistorydetailbottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import b7.Event
import c3.DialogBottomSheetTransactionHistoryDetailBinding
import com.app.tlbx.domain.model.billvalidation.BillType
import com.app.tlbx.domain.model.transaction.TransactionHistoryModel
import com.app.tlbx.domain.model.transaction.TransactionResponseModel
import com.app.tlbx.mvvm.util.CurrencyFormatter
import com.app.tlbx.mvvm.util.DialogUtils
import com.app.tlbx.mvvm.util.PermissionUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import i5.Resource
import ir.lansatia.SHZToolBox_demo.R
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import t6.ResultAdapter

@AndroidEntryPoint
class TransactionHistoryDetailBottomSheetDialog :
    BaseBottomSheetDialog<DialogBottomSheetTransactionHistoryDetailBinding, TransactionHistoryDetailBottomSheetViewModel>(),
    TransactionDetailContract {

    /**
     * Field injection through Hilt; the adapter belongs to the fragment, so it outlives each view
     * that shows it.
     */
    @Inject
    lateinit var resultAdapter: ResultAdapter
    private val detailViewModel: TransactionHistoryDetailBottomSheetViewModel by viewModels()
    private var shareText: String = ""


    // data-binding variable id the view model is bound to
    override fun getBindingVariable(): Int {
        return 16
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_bottom_sheet_transaction_history_detail
    }

    init {
        H2(true)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        if (dialog is BottomSheetDialog) {
            val bottomSheetDialog = dialog as BottomSheetDialog
            bottomSheetDialog.behavior.x0(true)
            bottomSheetDialog.behavior.y0(BottomSheetBehavior.STATE_EXPANDED)
        }
        // The sheet can be closed both with back and by touching outside it.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun getViewModel(): TransactionHistoryDetailBottomSheetViewModel = detailViewModel


    /**
     * Permission callback handed to PermissionUtils; a capture happens only when screenShot is
     * true, after a 300 ms delay, on lifecycleScope so the job ends with the fragment.
     */
    fun onResult(screenShot: Boolean, permission: Int) {
        if (screenShot) {
            lifecycleScope.launch {
                delay(300)
                // Captures the shareConstraint view and shares it with the view model's link.
                CurrencyFormatter.shareScreenshot(requireActivity(),
                    binding.shareConstraint, detailViewModel.link)
            }
        }
    }

    /**
     * Shares the text last built by bindTransaction, then closes the sheet.
     */
    override fun onShareClicked() {
        CurrencyFormatter.shareText(shareText, requireActivity())
        dismiss()
    }

    override fun shareFactorImage() {
       PermissionUtils.requestPermission(requireActivity(), ::onResult)
    }

    override fun onCancelClicked() {
        dismiss()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is set in onCreate, before any view exists, so contract callbacks can reach
        // this dialog as soon as the view model calls them.
        getViewModel().setupListener(this)
    }

    override fun onDestroyView() {
        // The adapter is detached before the view goes, so the longer-lived adapter field is not
        // left tied to a destroyed RecyclerView.
        binding.resultList.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setVariable(16, getViewModel())
        // Gives LiveData-backed bindings the view's lifecycle, so they stop updating once the view
        // is destroyed.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.r()
        binding.resultList.adapter = resultAdapter
        // The model must be stored under exactly this key; any other key leaves historyModel null.
        val historyModel =
            arguments?.getParcelable<TransactionHistoryModel>("reansaction_history_model")


        // With no argument or a null id, historyModel?.id.toString() yields the text "null", so
        // getTransactionResult always receives a non-null string.
        getViewModel().getTransactionResult(historyModel?.id.toString())
        // Must follow the binding setup, since it observes with viewLifecycleOwner.
        observeState()

    }

    override fun bindTransaction(transactionResponseModel: TransactionResponseModel) {
        val transactionDate = transactionResponseModel.date
            ?.let { CurrencyFormatter.formatDate(it.toLong()) } ?: ""
        // Formatted amount, a space, then the rial label, all as one value.
        val transactionAmount = (CurrencyFormatter.formatAmount(
            transactionResponseModel.amount.toString()
        ) + " " + requireActivity().getString(R.string.general_rial))

        // A bill type id picks a bill label; without one, the detail description is used, or the
        // buy-charge text when that description is null or empty.
        val transactionType = if (transactionResponseModel.detail?.billTypeId != null) {

            // UNKNOWN and TAX both map to an empty label, so the type row and its share line are
            // blank for them.
            val billType = BillType.fromId(transactionResponseModel.detail?.billTypeId ?: -1)
            when (billType) {
                BillType.WATER -> requireActivity().getString(R.string.general_water_bill)
                BillType.ELECTRICITY -> requireActivity().getString(R.string.general_electric_bill)
                BillType.GAS -> requireActivity().getString(R.string.general_gas_bill)
                BillType.HOUSE_PHONE -> requireActivity().getString(R.string.general_house_phone_bill)
                BillType.CELL_PHONE -> requireActivity().getString(R.string.general_cell_phone_bill)
                BillType.URBAN_SERVICES -> requireActivity().getString(R.string.general_urban_tolls)
                BillType.FINE -> requireActivity().getString(R.string.general_car_fines)
                BillType.UNKNOWN -> ""
                BillType.TAX -> ""
            }

        } else {
            if (transactionResponseModel.detail?.description.isNullOrEmpty()) requireActivity().getString(R.string.general_buy_charge)
            else
                transactionResponseModel.detail?.description.orEmpty()
        }
        // These four rows are always present and keep this order; the optional rows below are
        // appended after them.
        val items = mutableListOf(
            Pair(getString(R.string.transaction_type), transactionType),
            Pair(getString(R.string.tracking_number), transactionResponseModel.trackingNumber.toString()),
            Pair(getString(R.string.transaction_date), transactionDate.toString()),
            Pair(getString(R.string.general_amount), transactionAmount),
        )

        // Only an explicit true counts as success; false or null both give the failure text.
        val resultText = if (transactionResponseModel.success == true) {
            requireActivity().getString(R.string.general_success_transaction)
        } else {
            requireActivity().getString(R.string.general_fail_transaction)
        }

        // A missing date is empty, so the line then holds the label only, as the list row does.
        val transactionDateFormatted = requireActivity().getString(R.string.transaction_date) + transactionDate

        // Label and number are joined with no separator; a null tracking number appears as the
        // text "null".
        val trackingNumber =
            requireActivity().getString(R.string.tracking_number) + transactionResponseModel.trackingNumber

        // Assigned, not appended, so binding again replaces the previous share text instead of
        // growing it.
        shareText =
            resultText + "\r\n$transactionType\n" +
                    "${requireActivity().getString(R.string.general_amount)}$transactionAmount\n" +
                    "$transactionDateFormatted\n" + trackingNumber + "\n"

        // Each optional field adds a row and a share line only when non-null and non-empty; the
        // order is mobile, phone, pay id, bill id in both.
        if (!transactionResponseModel.detail?.mobile.isNullOrEmpty()) {
            items.add(
                Pair(
                    getString(R.string.general_mobile_colon),
                    transactionResponseModel.detail?.mobile.orEmpty()
                )
            )
            shareText += requireActivity().getString(R.string.general_mobile_colon) + transactionResponseModel.detail
                ?.mobile + "\n"
        }

        if (!transactionResponseModel.detail?.phone.isNullOrEmpty()) {
            items.add(
                Pair(
                    getString(R.string.general_phone_colon),
                    transactionResponseModel.detail?.phone.orEmpty()
                )
            )
            shareText += requireActivity().getString(R.string.general_phone_colon) + transactionResponseModel.detail
                ?.phone + "\n"
        }

        if (!transactionResponseModel.detail?.payId.isNullOrEmpty()) {
            items.add(
                Pair(
                    getString(R.string.general_pay_id_colon),
                    transactionResponseModel.detail?.payId.orEmpty()
                )
            )
            shareText += requireActivity().getString(R.string.general_pay_id_colon) + transactionResponseModel.detail
                ?.payId + "\n"
        }

        if (!transactionResponseModel.detail?.billId.isNullOrEmpty()) {
            items.add(
                Pair(
                    getString(R.string.general_bill_id),
                    transactionResponseModel.detail?.billId.orEmpty()
                )
            )
            // The list row uses the general_bill_id label while the share line uses
            // general_bill_id_colon.
            shareText += requireActivity().getString(R.string.general_bill_id_colon) + transactionResponseModel.detail
                ?.billId + "\n"
        }

        // The completed row list is handed to the view model in one call.
        getViewModel().addDetails(items)
    }

    private fun observeState() {
        // Every emitted event goes to showResultDialog, which shows an error dialog only when the
        // event gives back non-null content.
        getViewModel().transactionResult.observe(viewLifecycleOwner) { event ->
            showResultDialog(event)
        }

    }

    private fun showResultDialog(event: Event<*>) {
        // Content is read through getContentIfNotHandled; when it returns null, the let block is
        // skipped and no dialog appears.
        val resultFactor = event.getContentIfNotHandled() as Resource.Error?
        resultFactor?.let {
            DialogUtils.showErrorDialog(
                it,
                requireContext(),
                childFragmentManager,
            )

        }
    }

}
