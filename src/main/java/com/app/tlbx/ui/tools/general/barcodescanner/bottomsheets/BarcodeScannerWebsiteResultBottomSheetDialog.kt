/*
 * Bottom sheet for a scanned URL. It shows the raw value, opens it in a viewer app or shares it,
 * and posts the "barcodeScannerDismiss" fragment result when it closes. The value from navigation
 * args is displayed as scanned. Only the copy used for opening gets its scheme normalized, and a
 * failed launch shows the shared error dialog.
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

class BarcodeScannerWebsiteResultBottomSheetDialog :
    Hilt_BarcodeScannerWebsiteResultBottomSheetDialog<com.app.tlbx.databinding.DialogBottomSheetBarcodeScannerWebsiteResultBinding>(R.layout.dialog_bottom_sheet_barcode_scanner_website_result) {

    private val args: BarcodeScannerWebsiteResultBottomSheetDialogArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate, before the dialog exists, which setStyle requires.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.GeneralMessageBottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            websiteTextView.text = args.rawValue

            goToWebsiteButton.setOnClickListener {
                onOpenClick(it)
            }

            shareButton.setOnClickListener {
                onCopyClick(it)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Posted on every dismissal, so the parent can tell the sheet has closed.
        setFragmentResult(
            "barcodeScannerDismiss",
            bundleOf("barcodeScannerDismissKey" to true)
        )
        super.onDismiss(dialog)
    }

    private fun onOpenClick(view: View) {
        openWebsite()
    }

    private fun onCopyClick(view: View) {
        args.rawValue.shareText(requireContext())
    }

    private fun openWebsite() {
        try {
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(args.rawValue).normalizeScheme())
            )

        } catch (e: Exception) {
            DialogUtils.showErrorDialog(requireContext(), childFragmentManager)
        }
    }
}
