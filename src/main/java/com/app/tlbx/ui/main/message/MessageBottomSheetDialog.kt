/*
 * Shows a message as a bottom sheet whose title, body, button labels, icon and button count come
 * from navigation arguments. The texts go into a MessageViewModel shared with the host activity,
 * and the layout's data binding reads them from there. The Ok and Cancel handlers record the
 * outcome in that same ViewModel before popping the sheet, so an opener observing it in the
 * activity learns the result.
 */
package com.app.tlbx.ui.main.message

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.app.tlbx.databinding.DialogBottomSheetMessageBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import navigation.NavigationHelper
import ir.lansatia.SHZToolBox_demo.R

@AndroidEntryPoint
class MessageBottomSheetDialog :
    BaseBottomSheetDialog<DialogBottomSheetMessageBinding>(R.layout.dialog_bottom_sheet_message) {
    private val viewModel: MessageViewModel by activityViewModels()
    private val args: MessageBottomSheetDialogArgs by navArgs()

    /**
     * Fitting to contents and starting expanded shows the sheet at its full content height at
     * once, with no collapsed peek state. The type check is needed because super is typed as a
     * plain Dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            dialog.behavior.isFitToContents = true
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    fun onOkClick() {
        viewModel.confirm()
        NavigationHelper.getController(this).navigateUp()
    }

    fun onCancelClick() {
        viewModel.dismiss()
        NavigationHelper.getController(this).navigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.GeneralMessageBottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ui = this
        binding.vm = viewModel


        // The texts are set before executePendingBindings so the bound views show them at once
        // rather than on the next frame.
        viewModel.setTexts(args.title, args.message, args.positiveButton, args.negativeButton)
        binding.executePendingBindings()
        // A null or unrecognised type falls back to the chat icon, as does type_message.
        args.type?.let {
            when (it) {
                "type_error" -> binding.mainImage.setImageResource(R.drawable.svg_ic_error_circle)
                "type_warning" -> binding.mainImage.setImageResource(R.drawable.svg_ic_permission)
                "type_success" -> binding.mainImage.setImageResource(R.drawable.svg_ic_success_circle)
                "type_message" -> binding.mainImage.setImageResource(R.drawable.svg_ic_chat)
                else -> binding.mainImage.setImageResource(R.drawable.svg_ic_chat)
            }
        } ?: run {
            binding.mainImage.setImageResource(R.drawable.svg_ic_chat)
        }
        if (!args.hasTwoButton) {
            binding.negativeButton.visibility = View.GONE
        }
    }
}
