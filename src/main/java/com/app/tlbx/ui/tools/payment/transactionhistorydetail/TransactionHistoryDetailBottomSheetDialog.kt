package com.app.tlbx.ui.tools.payment.transactionhistorydetail

import adapter.TransactionDetailAdapter
import adapter.TransactionDetailItem
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.app.tlbx.core.extensions.observeNonNull
import com.app.tlbx.core.util.PermissionUtils
import com.app.tlbx.domain.model.billvalidation.BillType
import com.app.tlbx.domain.model.market.Market
import com.app.tlbx.domain.model.transaction.TransactionHistoryModel
import com.app.tlbx.domain.model.transaction.TransactionResponseModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import databinding.DialogBottomSheetTransactionHistoryDetailBinding
import event.Event
import ir.lansatia.SHZToolBox_demo.R
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import resultdialog.ResultDialog
import util.AppUtils
import util.showTypeResultDialog

@AndroidEntryPoint
class TransactionHistoryDetailBottomSheetDialog :
    BaseBottomSheetDialog<DialogBottomSheetTransactionHistoryDetailBinding>(R.layout.dialog_bottom_sheet_transaction_history_detail) {

    @Inject
    lateinit var resultAdapter: TransactionDetailAdapter

    private val viewModel by viewModels<TransactionHistoryDetailBottomSheetViewModel>()
    private var shareText: String = ""

    init {
        R0(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.GeneralMessageBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            dialog.behavior.G0(true)
            dialog.behavior.H0(3)
        }
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onDestroyView() {
        // The adapter is detached before the view is torn down so the RecyclerView does not keep
        // the injected adapter, which outlives the view, referencing dead views.
        binding.recyclerTransactionHistoryDetail.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setVariable(14, viewModel)
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.u()
        binding.recyclerTransactionHistoryDetail.adapter = resultAdapter
        val data =
            arguments?.getParcelable<TransactionHistoryModel>("reansaction_history_model")
        // A missing argument makes id "null", and that string is still passed to the load call.
        viewModel.loadTransactionResult(data?.id.toString())
        setupObservers()
        setupClickListeners()
    }

    private fun populateDetails(data: TransactionResponseModel) {
        val date =
            data.date?.let { AppUtils.formatDate(it) }
        val amount = AppUtils.formatAmount(data.amount.toString())
        val amountWithLabel = amount + " " + requireActivity().getString(R.string.general_rial)

        // A bill type, when present, decides the title even if a title string is also set; TAX and
        // UNKNOWN give an empty title.
        var title: String = if (data.detail?.billType != null) {
            // The -1 fallback is never reached here because the null case is already excluded by
            // the enclosing check.
            when (BillType.fromValue(data.detail?.billType ?: -1)) {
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

        val list = mutableListOf(
            TransactionDetailItem.KeyValue(getString(R.string.transaction_type), title),
            TransactionDetailItem.KeyValue(
                getString(R.string.tracking_number),
                data.trackingNumber.toString()
            ),
            TransactionDetailItem.KeyValue(
                getString(R.string.transaction_date),
                date.toString()
            ),
            TransactionDetailItem.Price(data.amount, data.paidAmount, data.hasDiscount)
        )

        // Only an explicit true counts as success; a null flag is reported as a failed
        // transaction.
        val state: String = if (data.isSuccess == true) {
            requireActivity().getString(R.string.general_success_transaction)
        } else {
            requireActivity().getString(R.string.general_fail_transaction)
        }
        // The date is null when the response has no date, so this line then ends in the text
        // "null"; the list row has the same effect.
        val text11 = requireActivity().getString(R.string.transaction_date) + date
        val text12 = requireActivity().getString(R.string.tracking_number) + data.trackingNumber
        val text13 = requireActivity().getString(R.string.general_amount) + amountWithLabel

        // The share text starts with the success or failure label, then the title, amount, date
        // and tracking number, one per line; optional fields are appended below in the same order
        // as the list rows.
        shareText = state + "\r\n" + title + "\n" + text13 + "\n" + text11 + "\n" + text12 + "\n"

        // Each optional field (mobile, phone, pay id, bill id) is added both to the displayed list
        // and to the share text, and is skipped when null or empty.
        if (!data.detail?.mobile.isNullOrEmpty()) {
            list.add(
                TransactionDetailItem.KeyValue(
                    getString(R.string.general_mobile_colon),
                    (data.detail?.mobile.toString())
                )
            )
            val text =
                requireActivity().getString(R.string.general_mobile_colon) + data.detail?.mobile.toString()
            shareText += "$text\n"
        }
        if (!data.detail?.phone.isNullOrEmpty()) {
            list.add(
                TransactionDetailItem.KeyValue(
                    getString(R.string.general_phone_colon),
                    (data.detail?.phone.toString())
                )
            )
            val text =
                requireActivity().getString(R.string.general_phone_colon) + data.detail?.phone.toString()
            shareText += "$text\n"
        }
        if (!data.detail?.payId.isNullOrEmpty()) {
            list.add(
                TransactionDetailItem.KeyValue(
                    getString(R.string.general_pay_id_colon),
                    (data.detail?.payId.toString())
                )
            )
            val text =
                requireActivity().getString(R.string.general_pay_id_colon) + data.detail?.payId.toString()
            shareText += "$text\n"
        }
        if (!data.detail?.billId.isNullOrEmpty()) {
            // The list row uses the bill id label without a colon while the share text uses the
            // colon variant.
            list.add(
                TransactionDetailItem.KeyValue(
                    getString(R.string.general_bill_id),
                    (data.detail?.billId.toString())
                )
            )
            val text =
                requireActivity().getString(R.string.general_bill_id_colon) + data.detail?.billId.toString()
            shareText += "$text\n"
        }

        // Rows reach the screen through the view model rather than directly through the adapter.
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
        H0()
    }

    private fun setupObservers() {
        // Each result event is shown at most once, so returning to the view does not show the same
        // result dialog again.
        viewModel.detailState.observe(viewLifecycleOwner) { state -> showResultDialog(state) }
        viewModel.transactionResult.observeNonNull(viewLifecycleOwner) {
            populateDetails(it)
        }
        // Text sharing runs when a market result arrives, after which the sheet is dismissed.
        viewModel.marketResult.observeNonNull(viewLifecycleOwner) { model ->
            shareFactorText(model)
        }
    }

    private fun shareFactorImage() {
        // Image sharing needs storage permission; the actual work happens in onResult.
        PermissionUtils.requestStoragePermission(requireActivity(), callback = ::onResult)
    }

    /**
     * The request code is ignored; only the granted flag matters.
     */
    fun onResult(granted: Boolean, requestCode: Int) {
        if (granted) {
            lifecycleScope.launch {
                // The 300 ms wait gives the layout time to settle after the permission result
                // before the view is captured as an image.
                delay(300)
                AppUtils.shareViewAsImage(
                    activity = requireActivity(),
                    bindingView = binding.shareConstraint,
                    market = viewModel.generalLink,
                )
            }
        }
    }

    private fun shareFactorText(model: Market) {
        AppUtils.shareText(
            text = shareText,
            activity = requireActivity(),
            market = model,
        )
        H0()
    }

    private fun showResultDialog(event: Event<ResultDialog.Type?>) {
        event.getContentIfNotHandled()?.let { typeResultDialog ->
            showTypeResultDialog(
                typeResultDialog = typeResultDialog,
                context = requireContext(),
                fragmentManager = childFragmentManager,
            )
        }
    }

}
