/*
 * Bottom sheet for a scanned Wi-Fi code. It shows the SSID and password from navigation args,
 * copies or shares the raw scanned value, and posts the "barcodeScannerDismiss" fragment result
 * when it closes. The copy button passes clipBoard to the copyToClipboard extension.
 */
package com.app.tlbx.ui.tools.general.barcodescanner.bottomsheets

import android.content.ClipboardManager
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.app.tlbx.core.extensions.copyToClipboard
import com.app.tlbx.core.extensions.shareText
import androidx.core.os.bundleOf
import com.app.tlbx.R

class BarcodeScannerWifiResultBottomSheetDialog :
    Hilt_BarcodeScannerWifiResultBottomSheetDialog<com.app.tlbx.databinding.DialogBottomSheetBarcodeScannerWifiResultBinding>(R.layout.dialog_bottom_sheet_barcode_scanner_wifi_result) {

    private val args: BarcodeScannerWifiResultBottomSheetDialogArgs by navArgs()
    /**
     * Must be assigned before the copy button is used, because reading a lateinit property before
     * assignment throws.
     */
    lateinit var clipBoard: ClipboardManager


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.GeneralMessageBottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            ssidTextView.text = args.ssid
            // The password is shown as plain text, exactly as it came in the args.
            passwordTextView.text = args.password

            copyButton.setOnClickListener {
                onCopyToClipboardClick(it)
            }

            shareButton.setOnClickListener {
                onCopyClick(it)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        setFragmentResult(
            "barcodeScannerDismiss",
            bundleOf("barcodeScannerDismissKey" to true)
        )
        // The result is set before the base dismissal runs, on every close path.
        super.onDismiss(dialog)
    }

    private fun onCopyToClipboardClick(view: View) {
        // Copies the whole raw value, not the password alone. childFragmentManager is handed to
        // the extension along with the clipboard.
        args.rawValue.copyToClipboard(requireContext(), clipBoard, childFragmentManager)
    }

    private fun onCopyClick(view: View) {
        // Shares the raw value rather than the separate SSID and password.
        args.rawValue.shareText(requireContext())
    }
}
