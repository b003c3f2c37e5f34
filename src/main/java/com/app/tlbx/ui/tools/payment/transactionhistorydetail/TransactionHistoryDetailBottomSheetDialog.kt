/*
 * Shows the details of one past payment transaction in a bottom sheet and lets the user share them
 * as an image or as text. onViewCreated binds the view model, attaches the injected adapter, reads
 * the transaction model from the arguments and asks the view model to load its result by id before
 * registering observers. When the result event arrives, populateDetails builds the list rows
 * handed back to the view model and, at the same time, the shareText field. A market result event
 * sends that stored text out and closes the sheet, while error events show a short message dialog.
 */
package com.app.tlbx.ui.tools.payment.transactionhistorydetail

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.app.tlbx.core.extensions.EventObserver
import com.app.tlbx.core.util.PermissionUtils
import com.app.tlbx.domain.model.billvalidation.BillType
import com.app.tlbx.domain.model.market.Market
import com.app.tlbx.domain.model.resource.ResourceModel
import com.app.tlbx.domain.model.transaction.TransactionHistoryModel
import com.app.tlbx.domain.model.transaction.TransactionResponseModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import com.app.tlbx.databinding.DialogBottomSheetTransactionHistoryDetailBinding
import com.app.tlbx.core.extensions.Event
import app.resource.Resource
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
import com.app.tlbx.ui.tools.payment.generalpaymentresult.ReceiptUtils
import ir.lansatia.SHZToolBox_demo.R
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TransactionHistoryDetailBottomSheetDialog :
    BaseBottomSheetDialog<DialogBottomSheetTransactionHistoryDetailBinding>(R.layout.dialog_bottom_sheet_transaction_history_detail) {

    @Inject
    lateinit var resultAdapter: TransactionDetailAdapter

    private val viewModel by viewModels<TransactionHistoryDetailBottomSheetViewModel>()
    /**
     * Written only by populateDetails, so it stays empty until a transaction result has been
     * shown; shareFactorText sends whatever it holds at that moment.
     */
    private var shareText: String = ""

    init {
        isCancelable = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME drops the default dialog frame, so the given theme controls how the sheet
        // looks.
        setStyle(STYLE_NO_FRAME, R.style.GeneralMessageBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            // Only for a BottomSheetDialog: fitting to content and starting expanded opens the
            // sheet at its full content height at once, not at the peek height.
            dialog.behavior.isFitToContents = true
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view, so detaching it here keeps it
        // from holding on to the destroyed RecyclerView.
        binding.recyclerTransactionHistoryDetail.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setVariable(14, viewModel)
        binding.setLifecycleOwner(viewLifecycleOwner)
        // Applies the pending bindings immediately instead of waiting for the next frame.
        binding.executePendingBindings()
        binding.recyclerTransactionHistoryDetail.adapter = resultAdapter
        val data =
            arguments?.getParcelable<TransactionHistoryModel>("reansaction_history_model")
        // The id goes over as text. The loaded result comes back only through the
        // getTransactionResult observer that setupObservers registers.
        viewModel.loadTransactionResult(data?.id.toString())
        setupObservers()
        setupClickListeners()
    }

    private fun populateDetails(data: TransactionResponseModel) {
        val date =
            data.date?.let { ReceiptUtils.formatDate(it) } ?: ""
        val amount = ReceiptUtils.formatNumber(data.amount.toString())
        val amountWithLabel = amount + " " + requireActivity().getString(R.string.general_rial)

        // A bill type code takes priority. TAX and UNKNOWN give an empty title, and the other
        // types give their bill label. Without a code, a non-empty detail title is used, otherwise
        // the buy-charge label. For example, a null typeBill and an empty title give the
        // buy-charge text.
        var title: String = if (data.detail?.typeBill != null) {
            when (BillType.fromCode(data.detail?.typeBill ?: -1)) {
                BillType.TAX -> ""
                BillType.WATER -> requireActivity().getString(R.string.general_water_bill)
                BillType.ELECTRICITY -> requireActivity().getString(R.string.general_electric_bill)
                BillType.GAS -> requireActivity().getString(R.string.general_gas_bill)
                BillType.HOUSE_PHONE -> requireActivity().getString(R.string.general_house_phone_bill)
                BillType.CELL_PHONE -> requireActivity().getString(R.string.general_cell_phone_bill)
                BillType.URBAN_SERVICES -> requireActivity().getString(R.string.general_urban_tolls)
                BillType.FINE -> requireActivity().getString(R.string.general_car_fines)
                BillType.UNKNOWN -> ""
            }
        } else {
            (if (!data.detail?.title.isNullOrEmpty()) {
                data.detail?.title.toString()
            } else {
                requireActivity().getString(R.string.general_buy_charge)
            })
        }

        // These four rows are always present. Price takes 0 for a missing amount or paid amount
        // and treats a null hasDiscount as no discount.
        val list = mutableListOf(
            TransactionDetailItem.KeyValue(R.string.transaction_type, ResourceModel.RawValue(title)),
            TransactionDetailItem.KeyValue(
                R.string.tracking_number,
                ResourceModel.RawValue(data.trackingNumber.toString())
            ),
            TransactionDetailItem.KeyValue(
                R.string.transaction_date,
                ResourceModel.RawValue(date.toString())
            ),
            TransactionDetailItem.Price(data.amount ?: 0, data.paidAmount ?: 0, data.hasDiscount == true)
        )

        // A null success is treated the same as false, so the failure label is used.
        val state: String = if (data.success == true) {
            requireActivity().getString(R.string.general_success_transaction)
        } else {
            requireActivity().getString(R.string.general_fail_transaction)
        }
        // The date is empty when the response has no date, so this line then ends with the label
        // only; the list row has the same effect.
        val dateLine = requireActivity().getString(R.string.transaction_date) + date
        val trackingNumberLine = requireActivity().getString(R.string.tracking_number) + data.trackingNumber
        val amountLine = requireActivity().getString(R.string.general_amount) + amountWithLabel

        // Only the status line ends in "\r\n"; every other line ends in "\n". For status S and
        // title T the text starts "S\r\nT\n", followed by the amount, date and tracking lines, and
        // each optional field below appends one more line.
        shareText = state + "\r\n" + title + "\n" + amountLine + "\n" + dateLine + "\n" + trackingNumberLine + "\n"

        // Each optional field adds both a list row and a share line, only when its value is
        // non-empty, in this order: mobile, phone, pay id, bill id.
        if (!data.detail?.mobile.isNullOrEmpty()) {
            list.add(
                TransactionDetailItem.KeyValue(
                    R.string.general_mobile_colon,
                    ResourceModel.RawValue(data.detail?.mobile.toString())
                )
            )
            val text =
                requireActivity().getString(R.string.general_mobile_colon) + data.detail?.mobile.toString()
            shareText += "$text\n"
        }
        if (!data.detail?.phone.isNullOrEmpty()) {
            list.add(
                TransactionDetailItem.KeyValue(
                    R.string.general_phone_colon,
                    ResourceModel.RawValue(data.detail?.phone.toString())
                )
            )
            val text =
                requireActivity().getString(R.string.general_phone_colon) + data.detail?.phone.toString()
            shareText += "$text\n"
        }
        if (!data.detail?.payId.isNullOrEmpty()) {
            list.add(
                TransactionDetailItem.KeyValue(
                    R.string.general_pay_id_colon,
                    ResourceModel.RawValue(data.detail?.payId.toString())
                )
            )
            val text =
                requireActivity().getString(R.string.general_pay_id_colon) + data.detail?.payId.toString()
            shareText += "$text\n"
        }
        if (!data.detail?.billId.isNullOrEmpty()) {
            // The row label here is general_bill_id, while the share line below uses
            // general_bill_id_colon.
            list.add(
                TransactionDetailItem.KeyValue(
                    R.string.general_bill_id,
                    ResourceModel.RawValue(data.detail?.billId.toString())
                )
            )
            val text =
                requireActivity().getString(R.string.general_bill_id_colon) + data.detail?.billId.toString()
            shareText += "$text\n"
        }

        // The list is handed over in one call, only after every optional row has been appended.
        viewModel.addItems(list)
    }

    private fun setupClickListeners() {
        binding.imgCancel.setOnClickListener {
            dismissDialog()
        }
        binding.imgShare.setOnClickListener {
            shareFactorImage()
        }
    }

    private fun dismissDialog() {
        dismiss()
    }

    private fun setupObservers() {
        // Error events go to showResultDialog, transaction events fill the details, and market
        // events trigger the text share.
        viewModel.getDetailState().observe(viewLifecycleOwner) { state -> showResultDialog(state) }
        viewModel.getTransactionResult().observe(viewLifecycleOwner, EventObserver {
            populateDetails(it)
        })
        viewModel.getMarketResult().observe(viewLifecycleOwner, EventObserver { model ->
            shareFactorText(model)
        })
    }

    private fun shareFactorImage() {
        // Image sharing is gated on a permission request. onResult receives the outcome and does
        // nothing when permission is denied.
        PermissionUtils.withPermission(requireActivity(), callback = ::onResult)
    }

    fun onResult(granted: Boolean, requestCode: Int) {
        if (granted) {
            lifecycleScope.launch {
                // The coroutine runs on the fragment's lifecycle scope, so the capture of
                // shareConstraint is cancelled if the fragment is destroyed during this 300 ms
                // wait.
                delay(300)
                ReceiptUtils.shareAsImage(
                    activity = requireActivity(),
                    view = binding.shareConstraint,
                    helpUrl = viewModel.getGeneralLink(),
                )
            }
        }
    }

    private fun shareFactorText(model: Market) {
        ReceiptUtils.shareAsText(
            text = shareText,
            activity = requireActivity(),
            market = model,
        )
        // The sheet closes right after the text is handed to sharing.
        dismiss()
    }

    private fun showResultDialog(event: Event<Resource.Error>) {
        // A dialog appears only when the event still yields its content. The message falls back to
        // the failed-transaction text when the error is not WithMessage or carries no message.
        event.getContentIfNotHandled()?.let { error ->
            GeneralMessageDialog.Builder().setTitle(getString(R.string.general_error))
                .setMessage((error as? Resource.Error.WithMessage)?.message ?: getString(R.string.general_fail_transaction))
                .setType(2).setCancelable(true).setDuration(2000L).build().show(childFragmentManager, "")
        }
    }

}
