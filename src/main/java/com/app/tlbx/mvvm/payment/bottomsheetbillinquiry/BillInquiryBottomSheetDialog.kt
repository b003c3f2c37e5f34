package com.app.tlbx.mvvm.payment.bottomsheetbillinquiry

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgs
import com.app.tlbx.domain.model.billvalidation.BillType
import com.app.tlbx.domain.model.payment.GeneralInvoiceBottomSheetArgumentModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel.BillInvoiceDetailModel
import com.app.tlbx.mvvm.payment.fragmentbillbundleadviser.PaymentInvoiceResult
import com.app.tlbx.mvvm.util.CurrencyFormatter
import com.app.tlbx.mvvm.util.DialogUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import common.EventObserver
import common.NavigationHelper
import databinding.DialogBottomSheetBillInquiryBinding
import ir.lansatia.SHZToolBox_demo.R

class BillInquiryBottomSheetDialog :
    BaseBottomSheetDialogFragment<DialogBottomSheetBillInquiryBinding>(R.layout.dialog_bottom_sheet_bill_inquiry) {

    private val viewModel: BillInquiryViewModel by viewModels()
    private val navArgs: BarcodeScannerBillResultArgs by navArgs()

    /**
     * Forces the sheet fully expanded and sized to its content, so both amount buttons show
     * without the user dragging the sheet up.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            dialog.behavior.apply {
                isFitToContents = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    /**
     * The frame-less style is set in onCreate because it must be in place before the dialog is
     * created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NO_FRAME,
            R.style.GeneralMessageBottomSheetDialog,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout's view model must be bound and the pending bindings run before the amount
        // texts below are set by hand.
        binding.apply {
            // 16 is the generated binding id of the layout's view model variable
            setVariable(16, viewModel)
            lifecycleOwner = viewLifecycleOwner
            executePendingBindings()
        }

        // A missing first bill term still shows a zero amount, but pressing its button then does
        // nothing because the view model drops null terms.
        binding.textViewFirstButtonAmount.text = getString(
            R.string.general_amount_rial_formatted,
            CurrencyFormatter.formatAmount(navArgs.billTermsModelFirst?.amount ?: 0L),
        )

        binding.textViewSecondButtonAmount.text = getString(
            R.string.general_amount_rial_formatted,
            CurrencyFormatter.formatAmount(navArgs.billTermsModelSecond?.amount ?: 0L),
        )

        setupClickListeners()
        observeViewModel()
    }

    private fun setupClickListeners() {
        with(binding) {
            buttonFirst.setOnClickListener {
                viewModel.requestInvoice(
                    navArgs.billTermsModelFirst,
                    navArgs.billType,
                    navArgs.fullName,
                )
            }

            buttonSecond.setOnClickListener {
                viewModel.requestInvoice(
                    navArgs.billTermsModelSecond,
                    navArgs.billType,
                    navArgs.fullName,
                )
            }
        }
    }

    private fun observeViewModel() {
        // EventObserver hands each invoice over once, so a new view after rotation does not
        // navigate again from the retained value.
        viewModel.getInvoiceLiveData().observe(viewLifecycleOwner, EventObserver { showInvoiceDetail(it) })

        viewModel.getErrorLiveData().observe(
            viewLifecycleOwner,
            EventObserver { error ->
                DialogUtils.showError(error, requireContext(), requireActivity().supportFragmentManager)
            },
        )
    }

    private fun showInvoiceDetail(paymentInvoiceResult: PaymentInvoiceResult) {
        // Only house-phone and cell-phone bills get a title here; any other type found for the
        // invoice throws instead of opening the invoice sheet. The detail is cast to
        // BillInvoiceDetailModel, so another detail type fails with a cast exception.
        val bottomSheetTitle =
            when (BillType.findBillType((paymentInvoiceResult.bill.billInvoiceDetail as BillInvoiceDetailModel).billType)) {
                BillType.HOUSE_PHONE -> getString(R.string.bill_type_house_phone)
                BillType.CELL_PHONE -> getString(R.string.bill_type_cell_phone)
                else ->
                    throw IllegalArgumentException(
                        "this bill type is not supported in ${BillInquiryBottomSheetDialog::class.java.name}.",
                    )
            }
        val billInquiryUserName = (paymentInvoiceResult.bill.billInvoiceDetail as BillInvoiceDetailModel).billInquiryUserName
        // The full-name row is added to the invoice description only when the inquiry returned a
        // user name; otherwise the description map is empty.
        val revisedDescription =
            if (billInquiryUserName != null) {
                mapOf(getString(R.string.full_name_colon) to billInquiryUserName)
            } else {
                emptyMap()
            }

        NavigationHelper.navigate(
            findNavController(),
            ActiveCampaignFragmentDirections.actionBillInquiryBottomSheet(
                GeneralInvoiceBottomSheetArgumentModel(
                    paymentInvoiceModel = paymentInvoiceResult.bill,
                    revisedDescription = revisedDescription,
                    bottomSheetTitle = bottomSheetTitle,
                    firstButtonAmount = paymentInvoiceResult.firstButtonAmount,
                ),
            ),
        )
    }
}
