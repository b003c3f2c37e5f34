/*
 * Lets the user inquire about a service bill, either by a typed bill id or by a scanned barcode,
 * and shows the result in a general invoice sheet. The fragment passes ids and scanned bills to
 * BillViewModel. That view model publishes the invoice, the loading flag and errors, which the
 * observers turn into navigation, button state and dialogs. AddNewServiceBillViewModel only
 * supplies the button label, derived from the bill id bound through the layout. onViewCreated
 * binds the view model and lifecycle owner, then registers observers and listeners.
 */
package com.app.tlbx.ui.tools.payment.bill.addnewservicebill

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import com.app.tlbx.core.extensions.EventObserver
import com.app.tlbx.databinding.FragmentAddNewServiceBillBinding
import com.app.tlbx.domain.model.billvalidation.Bill
import com.app.tlbx.domain.model.billvalidation.BillType
import com.app.tlbx.domain.model.payment.GeneralInvoiceBottomSheetArgumentModel
import com.app.tlbx.domain.model.payment.GeneralInvoiceType
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.ui.tools.payment.bill.billbundleadviser.BillViewModel
import com.app.tlbx.ui.tools.payment.bill.billbundleadviser.PaymentInvoiceResult
import com.app.tlbx.mvvm.util.DialogUtils
import dagger.hilt.android.AndroidEntryPoint
import navutils.NavControllerUtils
import ir.lansatia.SHZToolBox_demo.R

@AndroidEntryPoint
class AddNewServiceBillFragment :
    Hilt_AddNewServiceBillFragment<FragmentAddNewServiceBillBinding>(R.layout.fragment_add_new_service_bill) {

    private val addNewServiceBillViewModel: AddNewServiceBillViewModel by viewModels()
    private val billViewModel: BillViewModel by viewModels()
    private val navArgs: AddNewServiceBillFragmentArgs by navArgs()
    /**
     * Lives on the fragment instance, not the view, so it is still true when the view is rebuilt
     * on returning from the invoice sheet. This keeps the navigation-argument bill from being
     * inquired a second time.
     */
    private var navArgBillHandled = false

    private fun showInvoiceBottomSheet(result: PaymentInvoiceResult) {
        val invoiceDetail = result.invoiceModel.detail as PaymentInvoiceDetailModel.BillInvoiceDetailModel

        // A bill code outside these five types yields null. The user then sees a not-supported
        // message and no sheet opens.
        val bottomSheetTitle = when (BillType.fromCode(invoiceDetail.typeBill)) {
            BillType.WATER -> getString(R.string.general_water_bill)
            BillType.ELECTRICITY -> getString(R.string.general_electric_bill)
            BillType.GAS -> getString(R.string.general_gas_bill)
            BillType.CELL_PHONE -> getString(R.string.bill_type_cell_phone)
            BillType.HOUSE_PHONE -> getString(R.string.bill_type_house_phone)
            else -> null
        }
            ?: run {
                DialogUtils.showMessage(getString(R.string.bill_not_supported), childFragmentManager)
                return
            }

        // The map stays empty when the invoice has no full name, so the sheet gets no extra rows.
        val additionalFields = buildMap {
            invoiceDetail.fullName?.let { fullName ->
                put(getString(R.string.full_name_colon), fullName)
            }
        }

        // The same title is sent both as a navigation argument and inside the argument model.
        val action =
            AddNewServiceBillFragmentDirections.actionToFragmentGeneralInvoice(
                false, true, false, bottomSheetTitle,
                GeneralInvoiceBottomSheetArgumentModel(
                    invoice = result.invoiceModel,
                    details = additionalFields,
                    type = GeneralInvoiceType.BILL.name,
                    title = bottomSheetTitle
                )
            )
        navigate(action)
    }

    private fun setupListeners() {
        binding.inquiryButton.setOnClickListener { onSubmitClick(it) }
        // Receives the bill chosen on the barcode screen opened by onSubmitClick and inquires it
        // just like a navigation-argument bill.
        setFragmentResultListener("scannedBillDismiss") { _, result ->
            val bill = result["scannedBillKey"] as Bill
            billViewModel.onServiceBillScanned(bill)
        }
    }

    private fun onSubmitClick(view: View) {
        val billId = binding.billIdEditText.text?.toString().orEmpty()
        // An empty field opens the scanner instead of inquiring. This matches the camera-scan
        // label the view model shows for an empty id.
        if (billId.isEmpty()) {
            navigate(AddNewServiceBillFragmentDirections.actionToBarcodeNavGraph())
        } else {
            billViewModel.onServiceBillInquiryButtonClick(billId)
        }
    }

    private fun setupObservers() {
        with(addNewServiceBillViewModel) {
            buttonLabel.observe(viewLifecycleOwner) { updateButtonText(it) }
        }

        with(billViewModel) {
            getPaymentInvoiceResult.observe(
                viewLifecycleOwner,
                EventObserver { showInvoiceBottomSheet(it) })
            getLoading.observe(viewLifecycleOwner) { updateButtonLoading(it) }

            getResultState.observe(
                viewLifecycleOwner,
                EventObserver { error ->
                    DialogUtils.showGeneralErrorMessageDialog(error, requireContext(), childFragmentManager)
                })
        }
    }

    private fun updateButtonText(labelResId: Int) {
        binding.inquiryButton.text = getString(labelResId)
    }

    private fun updateButtonLoading(isLoading: Boolean) {
        binding.inquiryButton.isLoading = isLoading
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            vm = addNewServiceBillViewModel
            lifecycleOwner = viewLifecycleOwner
            executePendingBindings()
        }
        setupObservers()
        setupListeners()
        // Both checks are needed. A null savedInstanceState alone would pass again when the view
        // is rebuilt from the back stack. The flag alone would reset in a new instance restored
        // from saved state.
        if (savedInstanceState == null && !navArgBillHandled) {
            navArgBillHandled = true
            navArgs.bill?.let { billViewModel.onServiceBillScanned(it) }
        }
    }

    private fun navigate(direction: NavDirections) {
        // When the helper returns no controller, the navigation is silently skipped.
        NavControllerUtils.findNavControllerSafely(this, R.id.addNewServiceBillFragment)?.navigate(direction)
    }
}
