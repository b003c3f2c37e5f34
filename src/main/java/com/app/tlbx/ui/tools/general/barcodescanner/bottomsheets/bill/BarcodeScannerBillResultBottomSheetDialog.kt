/*
 * Shows a scanned bill in a bottom sheet, taking the bill and its raw barcode text from navigation
 * arguments. The view model is bound to the layout for the bill type, and the other fields are set
 * directly. The add button opens the add-bill screen or returns the bill to it, and the copy
 * button copies the raw text. Every dismissal posts a "barcodeScannerDismiss" result.
 */
package com.app.tlbx.ui.tools.general.barcodescanner.bottomsheets.bill

import android.content.ClipboardManager
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.tlbx.R
import com.app.tlbx.core.extensions.copyToClipboard
import com.app.tlbx.databinding.DialogBottomSheetBarcodeScannerBillResultBinding

class BarcodeScannerBillResultBottomSheetDialog :
    Hilt_BarcodeScannerBillResultBottomSheetDialog<DialogBottomSheetBarcodeScannerBillResultBinding>(R.layout.dialog_bottom_sheet_barcode_scanner_bill_result) {
    /**
     * Must be assigned before the copy button is tapped, because reading an unset lateinit
     * property throws.
     */
    lateinit var clipBoard: ClipboardManager
    private val viewModel by viewModels<BarcodeScannerBillResultViewModel>()
    private val args by navArgs<BarcodeScannerBillResultBottomSheetDialogArgs>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because it has to be in place before the dialog is built.
        setStyle(
            STYLE_NO_FRAME,
            R.style.GeneralMessageBottomSheetDialog
        )
    }

    private fun onAddBillClicked() {
        // Open the add-bill screen, or hand the bill back to it when it is already in the back stack
        if (runCatching { findNavController().getBackStackEntry(R.id.addNewServiceBillFragment) }.isFailure) {
            // getBackStackEntry throws when the destination is not in the back stack, so a failure
            // means the add-bill screen has to be opened fresh with the bill as its "bill"
            // argument.
            val extras = bundleOf("bill" to args.bill)
            findNavController().navigate(R.id.addNewServiceBillFragment, extras)
        } else {
            val bundle = bundleOf("scannedBillKey" to args.bill)
            // An add-bill screen already in the stack gets the bill through a fragment result
            // under "scannedBillKey".
            setFragmentResult("scannedBillDismiss", bundle)
            // With inclusive set to false, the add-bill screen stays and every destination above
            // it is popped, including this sheet.
            findNavController().popBackStack(R.id.addNewServiceBillFragment, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // The binding receives the view model, and the lifecycle owner lets its LiveData
            // update the layout.
            setVm(this@BarcodeScannerBillResultBottomSheetDialog.viewModel)
            setLifecycleOwner(viewLifecycleOwner)
            executePendingBindings()

            billTypeTextView.text = args.bill.billId
            billIdTextView.text = args.bill.paymentId
            // The amount is passed as the argument to the formatted rial string resource.
            billAmountTextView.text = String.format(getString(R.string.general_amount_rial_formatted), args.bill.amount)

            addButton.setOnClickListener { onAddButtonClick(it) }
            copyButton.setOnClickListener { onCopyButtonClick(it) }
        }
    }

    private fun onAddButtonClick(view: View) {
        onAddBillClicked()
    }

    private fun onCopyButtonClick(view: View) {
        val rawValue = args.rawValue
        rawValue.copyToClipboard(requireContext(), clipBoard, childFragmentManager)
    }

    override fun onDismiss(dialog: DialogInterface) {
        val bundle = bundleOf("barcodeScannerDismissKey" to true)
        // The result is posted before super.onDismiss, so a listener on this key learns the sheet
        // closed whatever closed it.
        setFragmentResult("barcodeScannerDismiss", bundle)
        super.onDismiss(dialog)
    }

}
