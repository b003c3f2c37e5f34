/*
 * Shows a bottom-sheet message and reports the user's choice back through a fragment result. Its
 * icon, texts and optional second button come from navigation arguments. onCreate sets the
 * frameless style and onCreateDialog tunes the sheet. onViewCreated then binds this fragment and
 * the view model to the layout, so the buttons can call onPositiveClick or onNegativeClick, each
 * of which posts the result and closes the dialog.
 */
package com.app.tlbx.ui.main.generalmessage

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.app.tlbx.databinding.DialogBottomSheetGeneralMessageBinding
import com.app.tlbx.R

class GeneralMessageBottomSheetDialog :
    Hilt_GeneralMessageBottomSheetDialog<DialogBottomSheetGeneralMessageBinding>(R.layout.dialog_bottom_sheet_general_message) {

    private val viewModel: GeneralMessageViewModel by viewModels()
    private val args: GeneralMessageBottomSheetDialogArgs by navArgs()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            // Configure the sheet's behavior before it is shown
            val behavior = dialog.behavior
            // With skipCollapsed, dragging the sheet down hides it instead of stopping at a
            // collapsed height.
            behavior.skipCollapsed = true
            behavior.state = 3
        }
        // Back press and outside taps dismiss it without either click handler running, so no
        // fragment result is sent then.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ui = this
        binding.vm = viewModel
        binding.executePendingBindings()
        // Any type string other than the three named ones falls back to the same chat icon as
        // type_message.
        when (args.type) {
            "type_error" -> {
                binding.mainImage.setImageResource(R.drawable.svg_ic_error_circle)
            }
            "type_success" -> {
                binding.mainImage.setImageResource(R.drawable.svg_ic_success_circle)
            }
            "type_warning" -> {
                binding.mainImage.setImageResource(R.drawable.svg_ic_permission)
            }
            "type_message" -> {
                binding.mainImage.setImageResource(R.drawable.svg_ic_chat)
            }
            else -> {
                binding.mainImage.setImageResource(R.drawable.svg_ic_chat)
            }
        }
        if (!args.hasTwoButton) {
            binding.negativeButton.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, so it must run here and not later
        // in onCreateDialog.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.GeneralMessageBottomSheetDialog)
    }

    fun onPositiveClick() {
        // Listeners on messageDialogTag tell the buttons apart by which boolean key is present and
        // tell dialogs apart by messageTag.
        setFragmentResult("messageDialogTag",
            bundleOf("messagePositiveButton" to true, "messageTag" to args.tag))
        findNavController().navigateUp()
    }

    fun onNegativeClick() {
        setFragmentResult("messageDialogTag",
            bundleOf("messageNegativeButton" to true, "messageTag" to args.tag))
        findNavController().navigateUp()
    }


}
