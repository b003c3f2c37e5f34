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

class BarcodeScannerWebsiteResultBottomSheetDialog :
    BaseWebsiteResultSheet(R.layout.dialog_bottom_sheet_barcode_scanner_website_result) {

    private val args: WebsiteResultArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.GeneralMessageBottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            urlText.text = args.rawValue

            openButton.setOnClickListener {
                onOpenClick(it)
            }

            copyButton.setOnClickListener {
                onCopyClick(it)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Sent on every dismiss, whether the user opened the link or not.
        setFragmentResult(
            "barcodeScannerDismiss",
            BundleUtils.bundleOf("barcodeScannerDismissKey" to true)
        )
        super.onDismiss(dialog)
    }

    private fun onOpenClick(view: View) {
        openWebsite()
    }

    private fun onCopyClick(view: View) {
        ClipboardHelper.shareText(args.rawValue, requireContext())
    }

    private fun openWebsite() {
        try {
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(args.rawValue).normalizeScheme())
            )

        } catch (e: Exception) {
            DialogUtils.showErrorDialog(
                requireContext(),
                null,
                childFragmentManager
            )
        }
    }
}
