package com.app.tlbx.mvvm.barcodescanner.bottomsheets

import android.content.ClipboardManager
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.navArgs
import b7.ClipboardHelper
import h0.BundleUtils
import ir.lansatia.SHZToolBox_demo.R

class BarcodeScannerWifiResultBottomSheetDialog :
    BaseWifiResultSheet(R.layout.dialog_bottom_sheet_barcode_scanner_wifi_result) {

    private val args: WifiResultArgs by navArgs()
    /**
     * Must be assigned before the copy-to-clipboard button is pressed; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var clipBoard: ClipboardManager


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.GeneralMessageBottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            ssidText.text = args.ssid
            // The password is shown in plain text as decoded from the code.
            passwordText.text = args.password

            copyToClipboardButton.setOnClickListener {
                onCopyToClipboardClick(it)
            }

            copyButton.setOnClickListener {
                onCopyClick(it)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Shares its key and payload with the other result sheets, so the caller handles all of
        // them alike.
        setFragmentResult(
            "barcodeScannerDismiss",
            BundleUtils.bundleOf("barcodeScannerDismissKey" to true)
        )
        super.onDismiss(dialog)
    }

    private fun onCopyToClipboardClick(view: View) {
        // Copies the raw scanned payload rather than only the password shown above.
        ClipboardHelper.copyToClipboard(
            args.rawValue,
            requireContext(),
            clipBoard,
            childFragmentManager
        )
    }

    private fun onCopyClick(view: View) {
        ClipboardHelper.shareText(args.rawValue, requireContext())
    }
}
