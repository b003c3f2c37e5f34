/*
 * Shows the notes and subfolders of one folder in a two-column staggered grid and handles
 * selecting, deleting, moving, sharing and opening them. setupAdapter wires the click lambdas into
 * NotebookAdapter. The view model, shared across the note navigation graph, feeds folder and note
 * lists through LiveData and holds the screen state: selected tab, FAB visibility and the search
 * text. Data binding calls the public callbacks because the binding's ui is this fragment. Dialog
 * and login answers come back as fragment results under fixed string keys. The widget arguments
 * (isFromWidget, widgetId) are passed to each screen opened from here.
 */
package com.app.tlbx.ui.tools.engineering.notepad

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import navigation.NavigationHelper
import com.app.tlbx.databinding.FragmentNotebookBinding
import com.app.tlbx.domain.model.healthassistance.weightcontrol.KeyValueModel
import com.app.tlbx.domain.model.note.NoteLabelModel
import com.app.tlbx.domain.model.note.NoteModel
import com.app.tlbx.ui.main.main.toolbaroptions.ToolbarOptionsSettingsHelper
import com.app.tlbx.ui.main.main.toolbaroptions.ToolbarOptionsViewModel
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
import com.app.tlbx.mvvm.bottomsheetdialogs.generalspinnerbottomsheetdialog.GeneralSpinnerBottomSheetDialog
import com.app.tlbx.ui.tools.engineering.notepad.notebookadapter.NotebookAdapter
import com.app.tlbx.mvvm.util.ShareHelper
import com.app.tlbx.R

class NotebookFragment : Hilt_NotebookFragment<FragmentNotebookBinding>(R.layout.fragment_notebook) {

    /**
     * Scoped to note_nav_graph, so this screen, its self-navigations into subfolders and the
     * add-note screen share one instance; setupAdapter overwrites its folderId each time a view is
     * created.
     */
    private val notebookViewModel: NotebookViewModel by hiltNavGraphViewModels(R.id.note_nav_graph)
    private val toolbarOptionsViewModel: ToolbarOptionsViewModel by activityViewModels()
    private val navArgs by navArgs<NotebookFragmentArgs>()
    private var selectedFolder: NoteLabelModel? = null
    private var selectedNote: NoteModel? = null
    /**
     * Assigned in setupAdapter; the click lambdas and binding callbacks read it, so they must not
     * run before onViewCreated.
     */
    private lateinit var noteBookAdapter: NotebookAdapter

    private val onNotebookItemClicked: (NoteModel) -> Unit = { notebookModel ->
        if (navArgs.isFromWidget) {
            // Opened by the note widget, a tap picks the note the widget shows and closes the host
            // activity instead of opening the editor.
            notebookViewModel.markNoteSynced(notebookModel.id ?: 0L, navArgs.widgetId)
            requireActivity().finish()
        } else {
            // Outside widget mode the editor opens with the tapped note as its argument.
            val dir = NotebookFragmentDirections.actionToAddNote()
            dir.note = notebookModel
            NavigationHelper.navigate(findNavController(), dir)
        }
    }

    /**
     * Opening a folder re-enters this same fragment with the folder's labelId (0L if null). It
     * passes on the widget arguments, so a note picked inside a subfolder still completes the
     * widget flow.
     */
    private val onNoteFolderClicked: (NoteLabelModel) -> Unit = { noteLabelModel ->
        val dir = NotebookFragmentDirections.actionSelf()
        dir.labelId = noteLabelModel.labelId ?: 0L
        dir.isFromWidget = navArgs.isFromWidget
        dir.widgetId = navArgs.widgetId
        NavigationHelper.navigate(findNavController(), dir)
    }

    /**
     * The position value sets the FAB and the hint text, then becomes the selected tab. At 1 the
     * FAB shows. At 0 the FAB shows, and the text becomes change-name if folders are also
     * selected. At any other value the FAB hides only while folders are selected. For example,
     * position 2 with one folder selected leaves choose-folder text, a hidden FAB and tab 2.
     */
    private val onNotebookItemLongClicked: (NoteModel, Int) -> Unit = { notebookModel, position ->
        selectedNote = notebookModel
        notebookViewModel.setSearchText(getString(R.string.note_choose_folder))
        when (position) {
            1 -> notebookViewModel.setFabVisible(true)
            0 -> {
                if (noteBookAdapter.getSelectedFolders().isNotEmpty()) {
                    notebookViewModel.setSearchText(getString(R.string.note_change_name))
                }
                notebookViewModel.setFabVisible(true)
            }
            else -> {
                if (noteBookAdapter.getSelectedFolders().isNotEmpty()) {
                    notebookViewModel.setFabVisible(false)
                } else {
                    notebookViewModel.setFabVisible(true)
                }
            }
        }
        if (position == 0) {
            notebookViewModel.setFabVisible(true)
        }
        notebookViewModel.setSelectedTab(position)
    }

    /**
     * This mirrors the note long click but starts from change-name text. At 0 the text becomes
     * choose-folder if notes are also selected. At any value other than 0 or 1 it always ends on
     * choose-folder text, and the FAB hides while folders are selected.
     */
    private val onNoteFolderLongClicked: (NoteLabelModel, Int) -> Unit = { folderModel, position ->
        selectedFolder = folderModel
        notebookViewModel.setSearchText(getString(R.string.note_change_name))
        when (position) {
            1 -> notebookViewModel.setFabVisible(true)
            0 -> {
                if (noteBookAdapter.getSelectedItems().isNotEmpty()) {
                    notebookViewModel.setSearchText(getString(R.string.note_choose_folder))
                }
                notebookViewModel.setFabVisible(true)
            }
            else -> {
                if (noteBookAdapter.getSelectedFolders().isNotEmpty()) {
                    notebookViewModel.setFabVisible(false)
                } else {
                    notebookViewModel.setFabVisible(true)
                }
                notebookViewModel.setSearchText(getString(R.string.note_choose_folder))
            }
        }
        notebookViewModel.setSelectedTab(position)
    }

    /**
     * Deletes folders based on note count. Only one “cannot delete” dialog is shown.
     */
    private fun deleteFolders(folders: List<NoteLabelModel>) {
        // The flag limits each call to one warning dialog, while every empty folder is still
        // deleted in any order. For example, folders with counts 0, 3 and 5: the first is deleted,
        // one dialog is shown for the second, and the third is skipped silently. A null noteCount
        // counts as empty, so that folder is deleted.
        var hasShownWarning = false
        folders.forEach { noteFolder ->
            if ((noteFolder.noteCount ?: 0) == 0) {
                notebookViewModel.deleteFolder(noteFolder)
            } else if (!hasShownWarning) {
                GeneralMessageDialog.Builder()
                    .setCancelable(true)
                    .setDuration(4000L)
                    .setMessage(requireContext().getString(R.string.note_can_not_delete_folders_have_note))
                    .setType(3)
                    .build()
                    .show(childFragmentManager, NotebookFragment::class.java.name)
                hasShownWarning = true
            }
        }
    }

    private fun showDeleteConfirmation() {
        // These keys are read by generalMessageDialogFragment. Its answer returns under
        // "messageDialogTag", and observeDataAndParams calls deleteSelected when the positive
        // button was pressed.
        bundleOf()
            .apply {
                putString("title", getString(R.string.note_delete_note))
                putString("tag", "deleteNote")
                putString("message", getString(R.string.note_delete_note_select_message))
                putString("positionButton", getString(R.string.general_confirm))
                putBoolean("hasTwoButton", true)
                putString("negativeButton", getString(R.string.general_cancel))
                putString("type", "type_warning")
            }
            .let {
                NavigationHelper.navigate(findNavController(), R.id.generalMessageDialogFragment, it)
            }
    }


    private fun deleteSelected() {
        // Folders are read before the notes are deleted and before clearSelection empties the
        // adapter's selection.
        val selectedFolders = noteBookAdapter.getSelectedFolders()
        noteBookAdapter.getSelectedItems().forEach { noteModel ->
            notebookViewModel.deleteNote(noteModel)
        }
        deleteFolders(selectedFolders)
        // Tab 1 followed by clearing the selection is the same reset used after edit and share.
        notebookViewModel.setSelectedTab(1)
        noteBookAdapter.clearSelection()

    }

    private fun setupAdapter() {
        // The adapter starts empty; lists arrive later through the observers registered in
        // observeDataAndParams.
        noteBookAdapter = NotebookAdapter(mutableListOf(), mutableListOf())
        noteBookAdapter.itemClickListener = onNotebookItemClicked
        noteBookAdapter.labelClickListener = onNoteFolderClicked
        noteBookAdapter.itemLongClickListener = onNotebookItemLongClicked
        noteBookAdapter.labelLongClickListener = onNoteFolderLongClicked
        binding.notebookRecycleView.adapter = noteBookAdapter
        binding.notebookRecycleView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // folderId must be set before refreshIfNeeded so that the refresh targets the folder from
        // the navigation arguments.
        notebookViewModel.folderId = navArgs.labelId
        notebookViewModel.refreshIfNeeded()
    }

    private fun observeNavigation() {
        notebookViewModel.getDialogLiveData().observe(viewLifecycleOwner) { shouldShow ->
            if (shouldShow == true) {
                // The login result listener is registered before navigating, so the answer from
                // the authentication graph is caught.
                subscribeLoginObserver()
                val dir = NotebookFragmentDirections.actionToAuthenticationNavGraph()
                dir.message =
                    resources.getString(R.string.general_notebook_login_confirmation_message)
                NavigationHelper.navigate(findNavController(), dir)
            }
        }
        notebookViewModel.getSnackbarLiveData().observe(viewLifecycleOwner) { shouldShow ->
            if (shouldShow == true) {
                // The snackbar path opens the settings dialog with isFromSetting false; the
                // toolbar path in navigateToSettings passes true.
                val dir = NotebookFragmentDirections.actionToNoteSettingDialog()
                dir.isFromSetting = false
                NavigationHelper.navigate(findNavController(), dir)
            }
        }
    }

    private fun observeDataAndParams() {
        notebookViewModel.getFolderLabelLiveData().observe(viewLifecycleOwner) { folderList ->
            noteBookAdapter.updateFolders(folderList)
        }
        notebookViewModel.getNoteListLiveData().observe(viewLifecycleOwner) { notes ->
            noteBookAdapter.updateItems(notes ?: ArrayList(), notebookViewModel.getNoteListValue())
        }
        // A new registration under the same key replaces the previous listener, so recreating the
        // view does not stack handlers.
        setFragmentResultListener("messageDialogTag") { _, bundle ->
            if (bundle.getBoolean("messagePositiveButton", false)) {
                deleteSelected()
            }
        }
    }

    private fun subscribeLoginObserver() {
        setFragmentResultListener("loginTransactionType") { _, bundle ->
            if (bundle.getBoolean("loginSuccess")) {
                notebookViewModel.switchToOnline()
            } else {
                findNavController().navigateUp()
            }
        }
    }

    private fun subscribePasswordObservers() {
        // The key and values are the companion constants. Any value other than list or close, or a
        // missing one, is ignored.
        setFragmentResultListener(NOTE_STATE_TYPE) { _, bundle ->
            when (bundle.getString(NOTE_STATE_KEY)) {
                NOTE_STATE_LIST -> notebookViewModel.switchToLocal()
                NOTE_STATE_CLOSE -> findNavController().navigateUp()
            }
        }
    }

    private fun setupToolbarSettings() {
        // Bound to viewLifecycleOwner; its settings option opens the settings dialog as coming
        // from settings.
        ToolbarOptionsSettingsHelper(
            lifecycleOwner = viewLifecycleOwner,
            viewModel = toolbarOptionsViewModel,
            onSettingsOptionClicked = { navigateToSettings() }
        )
    }

    private fun showFolderChooser(notes: List<NoteModel>, folders: List<NoteLabelModel>) {
        // Each key is the folder's index in the list, so the chosen item's id indexes back into
        // the same folders list the lambda holds. For example, [Work, Home] gives keys 0 and 1,
        // and picking Home adds the notes to folders[1].
        val items = folders.mapIndexed { index, noteFolder ->
            KeyValueModel(index, noteFolder.labelTitle)
        }.toMutableList()

        GeneralSpinnerBottomSheetDialog.Builder<KeyValueModel>()
            .setTitle(getString(R.string.note_choose_folder))
            .setPosition(-1)
            .setShowEditText(false)
            .setOnClick { selectedItem, _ ->
                notebookViewModel.addNoteListToFolder(notes, folders[selectedItem.id])
            }
            .enableDismiss()
            .setList(ArrayList(items))
            .build()
            .show(requireActivity().supportFragmentManager, "")
    }

    /**
     * (Data Binding callback)
     */
    fun navigateToAddFolder() {
        val dir = NotebookFragmentDirections.actionToNoteAddFolderDialog()
        NavigationHelper.navigate(findNavController(), dir)
    }

    /**
     * (Data Binding callback)
     */
    fun navigateToAddNote() {
        val dir = NotebookFragmentDirections.actionToAddNote()
        // A new note has no note argument and is created in the current folder, with the widget
        // arguments passed on.
        dir.note = null
        dir.labelId = navArgs.labelId
        dir.isFromWidget = navArgs.isFromWidget
        dir.widgetId = navArgs.widgetId
        NavigationHelper.navigate(findNavController(), dir)
    }

    /**
     * (Data Binding callback)
     */
    fun onDeleteClick() {
        showDeleteConfirmation()
    }

    /**
     * (Data Binding callback)
     */
    fun onEditClick() {
        val selectedFolders = noteBookAdapter.getSelectedFolders()
        val selectedNotes = noteBookAdapter.getSelectedItems()
        // With folders selected, open the folder dialog for the first one.
        if (selectedFolders.size > 0) {
            val dir = NotebookFragmentDirections.actionToNoteAddFolderDialog()
            dir.labelId = selectedFolders[0].labelId ?: 0L
            findNavController().navigate(dir)
        } else if (selectedNotes.size > 0) {
            // A single note opens the folder dialog by id; two or more notes go through the
            // chooser built from the view model's current folder list.
            if (selectedNotes.size == 1) {
                val noteId = selectedNotes[0].id ?: 0L
                findNavController().navigate(
                    NotebookFragmentDirections.actionToNoteFolderDialog(noteId)
                )
            } else {
                showFolderChooser(selectedNotes, notebookViewModel.getFolderLabelListValue())
            }
        }
        // The selection is cleared and the tab reset right away, without waiting for the dialog's
        // result.
        noteBookAdapter.clearSelection()
        notebookViewModel.setSelectedTab(1)
    }

    /**
     * (Data Binding callback) the tools bar's "all": selects every folder and note shown.
     */
    fun onAddAllClick() {
        noteBookAdapter.selectAll()
        // Tab 2 follows select-all, unlike the reset to tab 1 after an action.
        notebookViewModel.setSelectedTab(2)
    }

    /**
     * (Data Binding callback)
     */
    fun onShareClick() {
        val selectedFolders = noteBookAdapter.getSelectedFolders()
        val selectedNotes = noteBookAdapter.getSelectedItems()
        // Build a combined text for folders and notes.
        val shareStringBuilder = StringBuilder()
        // Selected notes come first, each as a title line and then a content line.
        selectedNotes.forEach { note ->
            shareStringBuilder.append(note.title).append("\n").append(note.content).append("\n")
        }
        // Each folder adds a header line from note_folder_name plus its title, then each of its
        // notes followed by a blank line. These are the notes getItemsWithLabel returns from the
        // adapter for that labelId.
        selectedFolders.forEach { folder ->
            val notesInFolder = noteBookAdapter.getItemsWithLabel(folder.labelId)
            shareStringBuilder.append(getString(R.string.note_folder_name))
                .append(" ").append(folder.labelTitle).append("\n")
            notesInFolder.forEach { note ->
                shareStringBuilder.append(note.title).append("\n").append(note.content).append("\n").append("\n")
            }
        }
        ShareHelper.share(requireContext(), shareStringBuilder.toString())
        noteBookAdapter.clearSelection()
        notebookViewModel.setSelectedTab(1)
    }

    private fun navigateToSettings() {
        val dir = NotebookFragmentDirections.actionToNoteSettingDialog()
        dir.isFromSetting = true
        NavigationHelper.navigate(findNavController(), dir)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binding comes first so the layout can call back into this fragment. The adapter must
        // exist before observeDataAndParams registers observers that update it.
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.ui = this
        binding.vm = notebookViewModel
        binding.executePendingBindings()
        subscribePasswordObservers()
        setupAdapter()
        observeNavigation()
        observeDataAndParams()
        setupToolbarSettings()
    }

    companion object {
        /**
         * These are the fragment result key, bundle key and values read in
         * subscribePasswordObservers; the sender must use the same strings.
         */
        private const val NOTE_STATE_TYPE = "note_state_type"
        private const val NOTE_STATE_KEY = "note_state_key"
        private const val NOTE_STATE_LIST = "note_state_list"
        private const val NOTE_STATE_CLOSE = "note_state_close"
    }
}
