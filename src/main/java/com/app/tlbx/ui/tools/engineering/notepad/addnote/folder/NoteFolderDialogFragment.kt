/*
 * Shows a bottom sheet listing note folders (labels) supplied by NoteFolderViewModel, and assigns
 * the tapped folder to the note. Each emission of getLabels replaces the list adapter. Each folder
 * tap is forwarded to updateNoteLabel. The layout receives this fragment as ui, where the public
 * openAddFolderDialog navigates to the add-folder dialog and passes along the note id. When that
 * dialog posts a "noteAddFolder" result, the view model's initNoteFolder is called again.
 */
package com.app.tlbx.ui.tools.engineering.notepad.addnote.folder

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.tlbx.databinding.DialogBottomSheetNoteFolderBinding
import com.app.tlbx.domain.model.note.NoteLabelModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.app.tlbx.R
import notefolder.NoteFolderAdapter

class NoteFolderDialogFragment : Hilt_NoteFolderDialogFragment<DialogBottomSheetNoteFolderBinding>(R.layout.dialog_bottom_sheet_note_folder) {

    private val viewModel: NoteFolderViewModel by viewModels()
    private val args: NoteFolderDialogFragmentArgs by navArgs()

    private fun setupObservers() {
        // Observing with the view lifecycle owner stops delivery once the sheet's view is
        // destroyed.
        viewModel.getLabels.observe(viewLifecycleOwner, ::submitFolders)

        // Only the arrival of the result matters here; its key and bundle are ignored.
        setFragmentResultListener("noteAddFolder") { _, _ ->
            viewModel.initNoteFolder()
        }
    }

    private fun submitFolders(folders: List<NoteLabelModel>) {
        // A fresh adapter is built for every emitted list rather than updating the existing one.
        val adapter = NoteFolderAdapter(folders)
        requireBinding.folderRecycler.adapter = adapter
        // The click callback is assigned after the adapter is attached.
        adapter.onFolderClick = ::onFolderClick
    }

    private fun onFolderClick(folder: NoteLabelModel) {
        viewModel.updateNoteLabel(folder)
    }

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

    fun openAddFolderDialog() {
        val action = NoteFolderDialogFragmentDirections.actionNoteFolderDialogFragmentToAddFolderDialogFragment()
        // The note id from this dialog's own arguments is forwarded so the add-folder screen works
        // on the same note.
        action.setNoteId(args.id)
        findNavController().navigate(action)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.GeneralMessageBottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireBinding.lifecycleOwner = viewLifecycleOwner
        // ui and vm expose this fragment and the view model to the layout's binding expressions.
        requireBinding.ui = this
        requireBinding.vm = viewModel
        requireBinding.executePendingBindings()
        setupObservers()
    }


}
