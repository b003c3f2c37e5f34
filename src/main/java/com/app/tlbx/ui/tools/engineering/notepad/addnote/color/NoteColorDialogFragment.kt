/*
 * Shows a bottom sheet of note colours as a radio group and reports the user's choice to the
 * caller through a fragment result. onCreate applies the frameless sheet style before the dialog
 * exists, and onCreateDialog opens the sheet fully expanded. onViewCreated binds the layout and
 * then calls setupColorSelection. That method checks the colour received in the navigation
 * arguments and then listens for changes. On each change it posts the checked button's child
 * position under "noteColorDialog".
 */
package com.app.tlbx.ui.tools.engineering.notepad.addnote.color

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.app.tlbx.databinding.DialogBottomSheetNoteColorBinding
import com.app.tlbx.mvvm.base.BaseBottomSheetDialogViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.app.tlbx.R
import notecolor.NoteColorDialogFragmentArgs

class NoteColorDialogFragment : BaseBottomSheetDialogViewBinding<DialogBottomSheetNoteColorBinding>(R.layout.dialog_bottom_sheet_note_color) {

    private val args: NoteColorDialogFragmentArgs by navArgs()

    private fun setupBindings() {}

    private fun setupObservers() {}

    private fun setupColorSelection() {
        // The incoming colour is used only to build a view id; the result sent back is a child
        // position, so the two agree only while the buttons sit in index order.
        val color = args.selectedColor
        // Radio button ids are named "c" followed by the color index.
        val colorIndex: Int = resources.getIdentifier("c" + color, "id", requireContext().packageName)
        // The initial colour is checked before the listener is attached, so pre-selecting it does
        // not post a result.
        requireBinding.colorGroup.check(colorIndex)
        requireBinding.colorGroup.setOnCheckedChangeListener { group, checkedId ->
            val checkedRadioButton = requireBinding.colorGroup.checkedRadioButtonId
            val radioButton = requireBinding.colorGroup.findViewById<View>(checkedRadioButton) as AppCompatRadioButton
            // The position is zero-based: checking the fourth button in the group sends 3 under
            // "noteColorDialogKey".
            val result = requireBinding.colorGroup.indexOfChild(radioButton)
            setFragmentResult("noteColorDialog", bundleOf("noteColorDialogKey" to result))
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            // Fitting to contents and forcing the expanded state shows every colour at once
            // instead of a half-collapsed sheet.
            dialog.behavior.isFitToContents = true
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Both back press and a tap outside the sheet dismiss it without posting a result.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style has to be set in onCreate, before onCreateDialog builds the dialog that uses
        // it.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.GeneralMessageBottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireBinding.lifecycleOwner = viewLifecycleOwner
        // Pending bindings are applied right away so the radio group exists before
        // setupColorSelection checks a button in it.
        requireBinding.executePendingBindings()
        setupBindings()
        setupObservers()
        setupColorSelection()
    }


}
