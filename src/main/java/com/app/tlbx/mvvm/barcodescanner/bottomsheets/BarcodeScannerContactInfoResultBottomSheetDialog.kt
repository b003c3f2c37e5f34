package com.app.tlbx.mvvm.barcodescanner.bottomsheets

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.navArgs
import b7.ClipboardHelper
import h0.BundleUtils
import ir.lansatia.SHZToolBox_demo.R

class BarcodeScannerContactInfoResultBottomSheetDialog :
    BaseContactInfoResultSheet(R.layout.dialog_bottom_sheet_barcode_scanner_contact_info_result) {

    /**
     * Arguments come from the navigation graph; reading them before the fragment has its arguments
     * throws.
     */
    private val args: ContactInfoResultArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.GeneralMessageBottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            nameText.text = args.name ?: ""
            // Only the first number is shown; with none the text is empty.
            phoneText.text = args.phoneNumbers.firstOrNull().orEmpty()

            dialButton.setOnClickListener {
                onDialClick(it)
            }

            copyButton.setOnClickListener {
                onCopyClick(it)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Every scanner result sheet sends this same key and flag, so the listener cannot tell
        // which sheet closed. The result is set before super so it is posted whenever the dialog
        // closes.
        setFragmentResult(
            "barcodeScannerDismiss",
            BundleUtils.bundleOf("barcodeScannerDismissKey" to true)
        )
        super.onDismiss(dialog)
    }

    private fun onDialClick(view: View) {
        dialPhoneNumber()
    }

    private fun dialPhoneNumber() {
        // Must pick the same number as the one shown; with no numbers this opens the dialer with
        // an empty "tel:" URI.
        val phoneNumber = args.phoneNumbers.firstOrNull().orEmpty()
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNumber")
        startActivity(intent)
    }

    private fun onCopyClick(view: View) {
        // Shares the whole scanned payload, not only the displayed name or number.
        ClipboardHelper.shareText(args.rawValue, requireContext())
    }
}
