/*
 * Bottom-sheet screen whose buttons call into NoteSettingViewModel through data binding and turn
 * each result into navigation or a field error. Password checks and state changes stay in the view
 * model. This fragment posts the fragment result, shows wrong-password or mismatch errors on the
 * matching text field, and pops itself once a change is saved.
 */
package com.app.tlbx.ui.tools.engineering.notepad.setting

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.app.tlbx.R
import com.app.tlbx.databinding.DialogBottomSheetNoteSettingBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The notepad's lock sheet (noteSettingDialogFragment): from the toolbar's settings it sets, changes or removes the
 * password; under the lock it asks for it and answers the notes under "note_state_type" (note_state_list opens them,
 * note_state_close leaves).
 */
class NoteSettingDialogFragment :
    Hilt_NoteSettingDialogFragment<DialogBottomSheetNoteSettingBinding>(R.layout.dialog_bottom_sheet_note_setting) {

    private val viewModel: NoteSettingViewModel by viewModels()

    private fun answer(state: String) {
        // A listener must use the same request key and read the state under note_state_key to
        // receive this answer.
        setFragmentResult(NOTE_STATE_TYPE, bundleOf(NOTE_STATE_KEY to state))
        findNavController().navigateUp()
    }

    /** (Data Binding callback) */
    fun onCloseButtonClick() {
        // Opened from the settings, the sheet closes without a result; under the lock it answers
        // close.
        if (viewModel.isFromSetting) findNavController().navigateUp() else answer(NOTE_STATE_CLOSE)
    }

    /** (Data Binding callback) */
    fun enterPasswordClick() {
        if (viewModel.checkPassword()) answer(NOTE_STATE_LIST)
        else binding.passwordTextView.error = getString(R.string.note_wrong_password)
    }

    /** (Data Binding callback) */
    fun changePasswordClick() {
        // On success the view model has already moved to state 3, so only failure needs handling
        // here.
        if (!viewModel.changePassword()) binding.currentPasswordTextView.error = getString(R.string.note_wrong_password)
    }

    /** (Data Binding callback) */
    fun deletePasswordClick() {
        // Success clears the token and closes; a wrong current password keeps the sheet open with
        // an error.
        if (viewModel.deletePassword()) findNavController().navigateUp()
        else binding.currentPasswordTextView.error = getString(R.string.note_wrong_password)
    }

    /** (Data Binding callback) */
    fun createPasswordClick() {
        viewModel.createPassword()
    }

    /** (Data Binding callback) */
    fun settingPasswordClick() {
        // Fails on an empty new password or when the repeat differs; both show the mismatch error.
        if (viewModel.savePassword()) findNavController().navigateUp()
        else binding.repeatNewPasswordTextView.error = getString(R.string.note_password_mismatch)
    }

    /** (Data Binding callback) */
    fun onReturnClick() {
        // Clears both new-password fields and returns to state 0 or 2, whichever the stored token
        // now gives.
        viewModel.back()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            dialog.behavior.isFitToContents = true
            // Expanded and fit to contents so the whole form shows without dragging the sheet up.
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before onCreateDialog builds the dialog this style applies to.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.GeneralMessageBottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.ui = this
        binding.vm = viewModel
        // Applied at once so the first frame already shows the state's fields and title.
        binding.executePendingBindings()
    }

    companion object {
        private const val NOTE_STATE_TYPE = "note_state_type"
        private const val NOTE_STATE_KEY = "note_state_key"
        private const val NOTE_STATE_LIST = "note_state_list"
        private const val NOTE_STATE_CLOSE = "note_state_close"
    }
}
