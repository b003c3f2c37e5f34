/*
 * Shows a bottom sheet with a bill's mid-term and final-term amounts, both read from the
 * navigation arguments and formatted as rial strings. Tapping a term asks BillInquiryViewModel for
 * that term's invoice. The view model replies through event streams that this dialog observes. A
 * successful invoice is turned into a title and a detail map and passed on by navigating to the
 * general invoice screen. An error opens the shared error dialog.
 */
package com.app.tlbx.ui.tools.payment.bill.billinquiry

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.app.tlbx.domain.model.billvalidation.BillType
import com.app.tlbx.domain.model.payment.GeneralInvoiceBottomSheetArgumentModel
import com.app.tlbx.domain.model.payment.GeneralInvoiceType
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel.BillInvoiceDetailModel
import com.app.tlbx.ui.tools.payment.bill.billbundleadviser.PaymentInvoiceResult
import com.app.tlbx.mvvm.util.CurrencyFormatter
import com.app.tlbx.mvvm.util.DialogUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.app.tlbx.core.extensions.EventObserver
import com.app.tlbx.databinding.DialogBottomSheetBillInquiryBinding
import navutils.NavControllerUtils
import ir.lansatia.SHZToolBox_demo.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BillInquiryBottomSheetDialog :
    Hilt_BillInquiryBottomSheetDialog<DialogBottomSheetBillInquiryBinding>(R.layout.dialog_bottom_sheet_bill_inquiry) {

    private val viewModel: BillInquiryViewModel by viewModels()
    private val navArgs: BillInquiryBottomSheetDialogArgs by navArgs()

    /**
     * Makes the sheet open fully expanded and sized to its content. The type check leaves any
     * other dialog type untouched.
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, before onCreateDialog builds the dialog, so the no-frame style is
        // applied when the dialog is created.
        setStyle(
            DialogFragment.STYLE_NO_FRAME,
            R.style.GeneralMessageBottomSheetDialog,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Giving the binding the view lifecycle owner lets layout expressions that read view
            // model LiveData, such as the loading flag, update themselves. executePendingBindings
            // applies them immediately.
            setVm(viewModel)
            lifecycleOwner = viewLifecycleOwner
            executePendingBindings()
        }

        // A missing term shows as a zero amount rather than failing. For example, a null midTerm
        // formats 0L.
        binding.midTermAmountText.text = getString(
            R.string.general_amount_rial_formatted,
            CurrencyFormatter.format(navArgs.midTerm?.amount ?: 0L),
        )

        binding.finalTermAmountText.text = getString(
            R.string.general_amount_rial_formatted,
            CurrencyFormatter.format(navArgs.finalTerm?.amount ?: 0L),
        )

        setupClickListeners()
        observeViewModel()
    }

    private fun setupClickListeners() {
        with(binding) {
            // A null term is still forwarded, and the view model then returns without a request,
            // so tapping an absent term does nothing. fullName is always null here; the name shown
            // later comes from the invoice detail.
            midTermTextView.setOnClickListener {
                viewModel.requestInvoice(
                    navArgs.midTerm,
                    navArgs.typeId,
                    null,
                )
            }

            finalTermTextView.setOnClickListener {
                viewModel.requestInvoice(
                    navArgs.finalTerm,
                    navArgs.typeId,
                    null,
                )
            }
        }
    }

    private fun observeViewModel() {
        // Observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed, while the view model and its requests live on.
        viewModel.getInvoiceLiveData().observe(viewLifecycleOwner, EventObserver { showInvoiceDetail(it) })

        viewModel.getErrorLiveData().observe(
            viewLifecycleOwner,
            EventObserver { error ->
                DialogUtils.showGeneralErrorMessageDialog(error, requireContext(), childFragmentManager)
            },
        )
    }

    private fun showInvoiceDetail(paymentInvoiceResult: PaymentInvoiceResult) {
        // The title depends on the bill type code in the invoice detail. Only house phone and cell
        // phone are accepted, and any other code throws IllegalArgumentException. The cast also
        // throws if the detail is not a BillInvoiceDetailModel.
        val bottomSheetTitle =
            when (BillType.fromCode((paymentInvoiceResult.invoiceModel.detail as BillInvoiceDetailModel).typeBill)) {
                BillType.HOUSE_PHONE -> getString(R.string.bill_type_house_phone)
                BillType.CELL_PHONE -> getString(R.string.bill_type_cell_phone)
                else ->
                    throw IllegalArgumentException(
                        "this bill type is not supported in ${BillInquiryBottomSheetDialog::class.java.name}.",
                    )
            }
        val billInquiryUserName = (paymentInvoiceResult.invoiceModel.detail as BillInvoiceDetailModel).fullName
        // The details map holds one full-name row when the invoice carries a name. Otherwise it is
        // empty, so no name row is passed on.
        val revisedDescription =
            if (billInquiryUserName != null) {
                mapOf(getString(R.string.full_name_colon) to billInquiryUserName)
            } else {
                emptyMap()
            }

        // Navigation is skipped when findNavControllerSafely returns null. The title goes both as
        // its own argument and inside the invoice argument model.
        NavControllerUtils.findNavControllerSafely(this, R.id.billInquiryBottomSheetDialog)?.navigate(
            BillInquiryBottomSheetDialogDirections.actionBillInquiryBottomSheetDialogToFragmentGeneralInvoice(
                false, true, false, bottomSheetTitle,
                GeneralInvoiceBottomSheetArgumentModel(
                    invoice = paymentInvoiceResult.invoiceModel,
                    details = revisedDescription,
                    type = GeneralInvoiceType.BILL.name,
                    title = bottomSheetTitle,
                ),
            ),
        )
    }
}
