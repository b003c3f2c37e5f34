package com.app.tlbx.mvvm.bottomsheetdialogs.generalmessagebottomsheetdialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import databinding.DialogBottomSheetGeneralMessageBinding
import ir.lansatia.SHZToolBox_demo.R

/**
 * Bottom sheet that shows a message with an icon picked from the nav argument "type" and reports
 * the chosen button back through a fragment result.
 */
class GeneralMessageBottomSheetDialog :
    BaseBottomSheetDialog(R.layout.dialog_bottom_sheet_general_message) {

    private val viewModel: GeneralMessageViewModel by viewModels()
    private val args: GeneralMessageBottomSheetDialogArgs by navArgs()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            // Configure the sheet's behavior before it is shown
            val behavior = dialog.behavior
            behavior.x0(true)
            behavior.y0(3)
        }
        // Back press and outside taps dismiss the sheet without posting any fragment result.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding<DialogBottomSheetGeneralMessageBinding>().generalMessageBottomSheetDialog = this
        requireBinding<DialogBottomSheetGeneralMessageBinding>().viewModel = viewModel
        requireBinding<DialogBottomSheetGeneralMessageBinding>().r()
        // Unknown type strings fall back to the chat icon, the same one used for "type_message".
        when (args.type) {
            "type_error" -> {
                requireBinding<DialogBottomSheetGeneralMessageBinding>().imageView.setImageResource(R.drawable.svg_ic_error_circle)
            }
            "type_success" -> {
                requireBinding<DialogBottomSheetGeneralMessageBinding>().imageView.setImageResource(R.drawable.svg_ic_success_circle)
            }
            "type_warning" -> {
                requireBinding<DialogBottomSheetGeneralMessageBinding>().imageView.setImageResource(R.drawable.svg_ic_permission)
            }
            "type_message" -> {
                requireBinding<DialogBottomSheetGeneralMessageBinding>().imageView.setImageResource(R.drawable.svg_ic_chat)
            }
            else -> {
                requireBinding<DialogBottomSheetGeneralMessageBinding>().imageView.setImageResource(R.drawable.svg_ic_chat)
            }
        }
        // The negative button is hidden when singleButton is false, so false shows only the
        // positive button.
        if (!args.singleButton) {
            requireBinding<DialogBottomSheetGeneralMessageBinding>().negativeButton.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateDialog, so the frameless style applies when the dialog is built.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.GeneralMessageBottomSheetDialog)
    }

    fun onPositiveClick() {
        // Listeners on "messageDialogTag" read "messageTag" to tell which request this answer
        // belongs to; only one of the two button keys is set.
        setFragmentResult("messageDialogTag",
            bundleOf("messagePositiveButton" to true, "messageTag" to args.messageTag))
        // The result is set before navigating away so it is queued while this fragment is still
        // attached.
        findNavController().X()
    }

    fun onNegativeClick() {
        setFragmentResult("messageDialogTag",
            bundleOf("messageNegativeButton" to true, "messageTag" to args.messageTag))
        findNavController().X()
    }


}
