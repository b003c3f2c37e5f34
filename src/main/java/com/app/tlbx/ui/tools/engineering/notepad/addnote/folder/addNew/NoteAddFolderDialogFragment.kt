/*
 * Shows a bottom-sheet dialog where the user types a folder label. The layout binding exposes this
 * fragment as ui and the view model as vm, so the layout can call submitNewFolder. A non-blank
 * label goes to the view model, and its flow's emission posts a fragment result under
 * "noteAddFolder" and navigates up. A blank label shows a short error message instead.
 */
package com.app.tlbx.ui.tools.engineering.notepad.addnote.folder.addNew

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.app.tlbx.databinding.DialogBottomSheetNoteAddFolderBinding
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import navigation.NavigationHelper
import com.app.tlbx.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NoteAddFolderDialogFragment :
    Hilt_NoteAddFolderDialogFragment<DialogBottomSheetNoteAddFolderBinding>
        (R.layout.dialog_bottom_sheet_note_add_folder) {

    private val viewModel: NoteAddFolderViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Only a BottomSheetDialog gets these settings; fit-to-contents plus STATE_EXPANDED opens
        // the sheet at its full content height rather than a peek height.
        if (dialog is BottomSheetDialog) {
            dialog.behavior.isFitToContents = true
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    fun submitNewFolder() {
        if (binding.labelEditText.text.toString().isNotBlank()) {
            // Folder names that are blank never reach the view model; the blank check runs before
            // any coroutine starts, so that input shows the error dialog.
            lifecycleScope.launch(Dispatchers.Default) {
                // The body runs once per emission, so each emitted value posts the result and
                // navigates up again; if the flow never emits, the dialog stays open.
                viewModel.addNewFolder(binding.labelEditText.text.toString()).collect {
                    // Report the new folder to the caller and close the dialog on the main thread
                    withContext(Dispatchers.Main) {
                        // The opener must listen on this same key to learn that a folder was
                        // added.
                        setFragmentResult(
                            "noteAddFolder",
                            bundleOf("noteFolderAdded" to true)
                        )
                        NavigationHelper.getController(this@NoteAddFolderDialogFragment).navigateUp()
                    }
                }
            }
        } else {
            // The message auto-dismisses after 2000 ms.
            GeneralMessageDialog.Builder()
                .setCancelable(true)
                .setDuration(2000L)
                .setMessage(getString(R.string.general_error))
                .setType(2)
                .setTitle(getString(R.string.event_message_title_must_be_exist))
                .build()
                .show(parentFragmentManager, "ERROR_MESSAGE")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.GeneralMessageBottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view lifecycle owner lets observable values in the layout stop updating once the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.ui = this@NoteAddFolderDialogFragment
        binding.vm = viewModel
        // Applies the bindings now instead of on the next frame.
        binding.executePendingBindings()
    }

}
