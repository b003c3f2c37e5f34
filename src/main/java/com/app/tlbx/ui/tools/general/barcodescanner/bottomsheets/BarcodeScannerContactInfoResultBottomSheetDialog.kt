/*
 * Bottom sheet for a scanned contact. It shows the name and the first phone number, opens the
 * dialer with that number and shares the raw scanned text. All values come from navigation args.
 * On every dismissal it posts a fragment result under "barcodeScannerDismiss" so the screen that
 * opened it can react.
 */
package com.app.tlbx.ui.tools.general.barcodescanner.bottomsheets

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.app.tlbx.core.extensions.copyToClipboard
import com.app.tlbx.core.extensions.shareText
import androidx.core.os.bundleOf
import com.app.tlbx.R

class BarcodeScannerContactInfoResultBottomSheetDialog :
    Hilt_BarcodeScannerContactInfoResultBottomSheetDialog<com.app.tlbx.databinding.DialogBottomSheetBarcodeScannerContactInfoResultBinding>(R.layout.dialog_bottom_sheet_barcode_scanner_contact_info_result) {

    private val args: BarcodeScannerContactInfoResultBottomSheetDialogArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle is called in onCreate, before the dialog is built, because that is when
        // DialogFragment applies it.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.GeneralMessageBottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            nameTextView.text = args.displayName ?: ""
            // Only the first number is shown, and an empty list gives an empty string instead of
            // an error.
            phoneNumberTextView.text = args.phoneNumbers.firstOrNull().orEmpty()

            callButton.setOnClickListener {
                onDialClick(it)
            }

            shareButton.setOnClickListener {
                onCopyClick(it)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The result is set inside onDismiss, so it is posted however the sheet closes.
        setFragmentResult(
            "barcodeScannerDismiss",
            bundleOf("barcodeScannerDismissKey" to true)
        )
        super.onDismiss(dialog)
    }

    private fun onDialClick(view: View) {
        dialPhoneNumber()
    }

    private fun dialPhoneNumber() {
        val phoneNumber = args.phoneNumbers.firstOrNull().orEmpty()
        val intent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL only fills in the dialer without placing a call. With no numbers, the URI is
        // a bare "tel:".
        intent.data = Uri.parse("tel:$phoneNumber")
        startActivity(intent)
    }

    private fun onCopyClick(view: View) {
        // Shares the full raw scanned value, not just the name and number shown.
        args.rawValue.shareText(requireContext())
    }
}
