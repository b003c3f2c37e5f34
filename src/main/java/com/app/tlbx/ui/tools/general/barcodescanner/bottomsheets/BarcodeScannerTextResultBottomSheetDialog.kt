/*
 * Bottom sheet for a scanned plain-text barcode. It shows the raw value from navigation args,
 * offers a web search or sharing, and posts the "barcodeScannerDismiss" fragment result when it
 * closes. The search builds a query URL from the encoded value, and any failure to start the
 * browser shows the shared error dialog instead of crashing.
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
import com.app.tlbx.mvvm.util.DialogUtils
import androidx.core.os.bundleOf
import com.app.tlbx.R

class BarcodeScannerTextResultBottomSheetDialog :
    Hilt_BarcodeScannerTextResultBottomSheetDialog<com.app.tlbx.databinding.DialogBottomSheetBarcodeScannerTextResultBinding>(R.layout.dialog_bottom_sheet_barcode_scanner_text_result) {

    private val args: BarcodeScannerTextResultBottomSheetDialogArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run in onCreate, before the dialog is created, for the frameless style to
        // apply.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.GeneralMessageBottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            textView.text = args.rawValue

            searchButton.setOnClickListener {
                onSearchClick(it)
            }

            shareButton.setOnClickListener {
                onCopyClick(it)
            }

        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Every dismissal, whatever triggers it, reports back under this key.
        setFragmentResult(
            "barcodeScannerDismiss",
            bundleOf("barcodeScannerDismissKey" to true)
        )
        super.onDismiss(dialog)
    }

    private fun onSearchClick(view: View) {
        try {
            val webIntent =
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.google.com/search?q=" + Uri.encode(args.rawValue))
                )
            startActivity(webIntent)
        } catch (e: Exception) {
            DialogUtils.showErrorDialog(requireContext(), childFragmentManager)
        }
    }

    private fun onCopyClick(view: View) {
        // Shares the unmodified scanned text.
        args.rawValue.shareText(requireContext())
    }
}
