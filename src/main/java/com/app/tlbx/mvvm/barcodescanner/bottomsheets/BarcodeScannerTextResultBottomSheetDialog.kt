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
import com.app.tlbx.mvvm.util.DialogUtils
import h0.BundleUtils
import ir.lansatia.SHZToolBox_demo.R

class BarcodeScannerTextResultBottomSheetDialog :
    BaseTextResultSheet(R.layout.dialog_bottom_sheet_barcode_scanner_text_result) {

    private val args: TextResultArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.GeneralMessageBottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // The raw scanned text is shown as is, without parsing.
            resultText.text = args.rawValue

            searchButton.setOnClickListener {
                onSearchClick(it)
            }

            copyButton.setOnClickListener {
                onCopyClick(it)
            }

        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Same request key and payload as the other scanner sheets, so the listener resumes
        // scanning the same way for every result type.
        setFragmentResult(
            "barcodeScannerDismiss",
            BundleUtils.bundleOf("barcodeScannerDismissKey" to true)
        )
        super.onDismiss(dialog)
    }

    private fun onSearchClick(view: View) {
        try {
            // Uri.encode escapes spaces and reserved characters, so "a b&c" becomes the query
            // "a%20b%26c" and cannot add extra parameters.
            val webIntent =
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.google.com/search?q=" + Uri.encode(args.rawValue))
                )
            startActivity(webIntent)
        } catch (e: Exception) {
            DialogUtils.showErrorDialog(
                requireContext(),
                null,
                childFragmentManager
            )
        }
    }

    private fun onCopyClick(view: View) {
        ClipboardHelper.shareText(args.rawValue, requireContext())
    }
}
