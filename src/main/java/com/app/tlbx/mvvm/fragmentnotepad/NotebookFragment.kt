package com.app.tlbx.mvvm.fragmentnotepad

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import navigation.NavigationHelper
import databinding.FragmentNotebookBinding
import com.app.tlbx.domain.model.healthassistance.weightcontrol.KeyValueModel
import com.app.tlbx.domain.model.note.NoteLabelModel
import com.app.tlbx.domain.model.note.NoteModel
import com.app.tlbx.ui.main.main.toolbaroptions.ToolbarOptionsSettingsHelper
import com.app.tlbx.mvvm.activitymain.toolbaroptions.ToolbarOptionsViewModel
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
import com.app.tlbx.mvvm.bottomsheetdialogs.generalmessagebottomsheetdialog.GeneralMessageBottomSheetDialog2
import com.app.tlbx.mvvm.bottomsheetdialogs.generalspinnerbottomsheetdialog.GeneralSpinnerBottomSheetDialog
import com.app.tlbx.mvvm.fragmentnotepad.notebookadapter.NotebookAdapter
import com.app.tlbx.mvvm.util.ShareHelper
import dagger.hilt.android.AndroidEntryPoint
import ir.lansatia.SHZToolBox_demo.R

@AndroidEntryPoint
class NotebookFragment : BaseBindingFragment<FragmentNotebookBinding>(R.layout.fragment_notebook) {

    private val notebookViewModel: NotebookViewModel by hiltNavGraphViewModels(R.id.note_nav_graph)
    private val toolbarOptionsViewModel: ToolbarOptionsViewModel by activityViewModels()
    private val navArgs by navArgs<NotebookFragmentArgs>()
    private var selectedFolder: NoteLabelModel? = null
    private var selectedNote: NoteModel? = null
    private lateinit var noteBookAdapter: NotebookAdapter

    private val onNotebookItemClicked: (NoteModel) -> Unit = { notebookModel ->
        if (navArgs.isChooseMode) {
            // In choose mode a tap picks the note's folder for syncing and closes the host
            // activity instead of opening the editor; a note without a folder falls back to id 0.
            notebookViewModel.markNoteSynced(notebookModel.folderId ?: 0L, navArgs.syncType)
            requireActivity().finish()
        } else {
            val dir = NotebookFragmentDirections.actionNotebookFragmentToAddNoteFragment()
            dir.note = notebookModel
            NavigationHelper.navigate(findNavController(), dir)
        }
    }

    /**
     * Opening a folder re-enters this same screen with the folder id, carrying choose mode and
     * sync type so a pick can still be made inside it.
     */
    private val onNoteFolderClicked: (NoteLabelModel) -> Unit = { noteLabelModel ->
        val dir = NotebookFragmentDirections.actionNotebookFragmentSelf()
        dir.folderId = noteLabelModel.id ?: 0L
        dir.isChoose = navArgs.isChooseMode
        dir.syncType = navArgs.syncType
        NavigationHelper.navigate(findNavController(), dir)
    }

    private val onNotebookItemLongClicked: (NoteModel, Int) -> Unit = { notebookModel, position ->
        selectedNote = notebookModel
        notebookViewModel.setSearchText(getString(R.string.note_choose_folder))
        when (position) {
            1 -> notebookViewModel.setFabVisible(true)
            0 -> {
                if (noteBookAdapter.selectedFolders.isNotEmpty()) {
                    notebookViewModel.setSearchText(getString(R.string.note_change_name))
                }
                notebookViewModel.setFabVisible(true)
            }
            else -> {
                if (noteBookAdapter.selectedFolders.isNotEmpty()) {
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

    private val onNoteFolderLongClicked: (NoteLabelModel, Int) -> Unit = { folderModel, position ->
        selectedFolder = folderModel
        notebookViewModel.setSearchText(getString(R.string.note_change_name))
        when (position) {
            1 -> notebookViewModel.setFabVisible(true)
            0 -> {
                if (noteBookAdapter.selectedItems.isNotEmpty()) {
                    notebookViewModel.setSearchText(getString(R.string.note_choose_folder))
                }
                notebookViewModel.setFabVisible(true)
            }
            else -> {
                if (noteBookAdapter.selectedFolders.isNotEmpty()) {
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
        // Folders still holding notes are skipped, and this flag keeps a multi-folder delete from
        // stacking one warning dialog per such folder.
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
        GeneralMessageBottomSheetDialog2.Builder()
            .build()
            .toBundle()
            .apply {
                // These keys are read by the message dialog; its answer comes back under
                // "messageDialogTag" with "messagePositiveButton", handled in
                // observeDataAndParams.
                putString("title", getString(R.string.note_delete_note))
                putString("tag", "deleteNote")
                putString("message", getString(R.string.note_delete_note_select_message))
                putString("positiveButton", getString(R.string.general_confirm))
                putString("negativeButton", getString(R.string.general_cancel))
                putString("type", "type_warning")
            }
            .let {
                NavigationHelper.navigate(findNavController(), R.id.generalMessageDialogFragment, it)
            }
    }


    private fun deleteSelected() {
        // Taken before the notes are deleted so the folder list is read as it was when the user
        // confirmed.
        val selectedFolders = noteBookAdapter.selectedFolders
        noteBookAdapter.selectedItems.forEach { noteModel ->
            notebookViewModel.deleteNote(noteModel)
        }
        deleteFolders(selectedFolders)
        // Reset to tab 1 and clear the selection after the deletes are queued, so the adapter's
        // selection lists are not emptied while they are still being iterated.
        notebookViewModel.setSelectedTab(1)
        noteBookAdapter.clearSelection()

    }

    private fun setupAdapter() {
        // Starts with empty lists; folders and notes are filled in by the LiveData observers
        // registered afterwards in observeDataAndParams.
        noteBookAdapter = NotebookAdapter(mutableListOf(), mutableListOf())
        noteBookAdapter.setItemClickListener(onNotebookItemClicked)
        noteBookAdapter.setLabelClickListener(onNoteFolderClicked)
        noteBookAdapter.setItemLongClickListener(onNotebookItemLongClicked)
        noteBookAdapter.setLabelLongClickListener(onNoteFolderLongClicked)
        binding.noteRecyclerView.adapter = noteBookAdapter
        binding.noteRecyclerView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // The folder id must be set on the view model before refreshing, because the view model is
        // shared across the nav graph and may still hold another folder's id.
        notebookViewModel.folderId = navArgs.folderId
        notebookViewModel.refreshIfNeeded()
    }

    private fun observeNavigation() {
        // The login result listener is registered just before navigating to authentication, so a
        // success switches to online notes and a failure leaves this screen.
        notebookViewModel.dialogLiveData.observe(viewLifecycleOwner) { shouldShow ->
            if (shouldShow == true) {
                subscribeLoginObserver()
                val dir = NotebookFragmentDirections.actionNotebookFragmentToAuthenticationNavGraph()
                dir.message =
                    resources.getString(R.string.general_notebook_login_confirmation_message)
                NavigationHelper.navigate(findNavController(), dir)
            }
        }
        notebookViewModel.snackbarLiveData.observe(viewLifecycleOwner) { shouldShow ->
            if (shouldShow == true) {
                val dir = NotebookFragmentDirections.actionNotebookFragmentToSettingDialogFragment()
                dir.isShowSettings = false
                NavigationHelper.navigate(findNavController(), dir)
            }
        }
    }

    private fun observeDataAndParams() {
        notebookViewModel.folderLabelLiveData.observe(viewLifecycleOwner) { folderList ->
            noteBookAdapter.setFolders(folderList)
        }
        notebookViewModel.noteListLiveData.observe(viewLifecycleOwner) { notes ->
            noteBookAdapter.updateItems(notes ?: ArrayList(), notebookViewModel.noteListValue)
        }
        setFragmentResultListener("messageDialogTag") { _, bundle ->
            if (bundle.getBoolean("messagePositiveButton", false)) {
                deleteSelected()
            }
        }
    }

    private fun subscribeLoginObserver() {
        // Registering again under the same key replaces the earlier listener, so repeated dialog
        // events do not add duplicate handlers.
        setFragmentResultListener("loginTransactionType") { _, bundle ->
            if (bundle.getBoolean("loginSuccess")) {
                notebookViewModel.switchToOnline()
            } else {
                findNavController().navigateUp()
            }
        }
    }

    private fun subscribePasswordObservers() {
        // Registered before the adapter is built so a password result delivered on return is not
        // missed.
        setFragmentResultListener(NOTE_STATE_TYPE) { _, bundle ->
            when (bundle.getString(NOTE_STATE_KEY)) {
                NOTE_STATE_LIST -> notebookViewModel.switchToLocal()
                NOTE_STATE_CLOSE -> findNavController().navigateUp()
            }
        }
    }

    private fun setupToolbarSettings() {
        ToolbarOptionsSettingsHelper(
            lifecycleOwner = viewLifecycleOwner,
            toolbarOptionsViewModel = toolbarOptionsViewModel,
            onSettings = { navigateToSettings() }
        )
    }

    private fun showFolderChooser(notes: List<NoteModel>, folders: List<NoteLabelModel>) {
        // The spinner key is the list index, which is used below to look the folder up again in
        // the same list; the list must not change between building and clicking.
        val items = folders.mapIndexed { index, noteFolder ->
            KeyValueModel(index, noteFolder.name)
        }.toMutableList()

        GeneralSpinnerBottomSheetDialog.Builder()
            .setTitle(getString(R.string.note_choose_folder))
            .setPosition(-1)
            .setShowEditText(false)
            .setOnClick { selectedItem, _ ->
                notebookViewModel.addNoteListToFolder(notes, folders[selectedItem.key])
            }
            .enableDismiss()
            .setList(items)
            .build()
            .show(requireActivity().supportFragmentManager, "")
    }

    /**
     * (Data Binding callback)
     */
    fun navigateToAddFolder() {
        val dir = NotebookFragmentDirections.actionNotebookFragmentToAddFolderDialogFragment()
        NavigationHelper.navigate(findNavController(), dir)
    }

    /**
     * (Data Binding callback)
     */
    fun navigateToAddNote() {
        val dir = NotebookFragmentDirections.actionNotebookFragmentToAddNoteFragment()
        dir.note = null
        dir.folderId = navArgs.folderId
        dir.isChoose = navArgs.isChooseMode
        dir.syncType = navArgs.syncType
        NavigationHelper.navigate(findNavController(), dir)
    }

    /**
     * (Data Binding callback)
     */
    fun showDeleteDialog() {
        showDeleteConfirmation()
    }

    /**
     * (Data Binding callback)
     */
    fun onMoveClicked() {
        val selectedFolders = noteBookAdapter.selectedFolders
        val selectedNotes = noteBookAdapter.selectedItems
        // With folders selected, open the folder dialog for the first one.
        if (selectedFolders.size > 0) {
            val dir = NotebookFragmentDirections.actionNotebookFragmentToAddFolderDialogFragment()
            dir.folderId = selectedFolders[0].id ?: 0L
            findNavController().navigate(dir)
        } else if (selectedNotes.size > 0) {
            if (selectedNotes.size == 1) {
                // A single note moves via the note action with its current folder, 0 when it has
                // none; several notes go through the folder chooser instead.
                val folderId = selectedNotes[0].folderId ?: 0L
                findNavController().navigate(
                    NotebookFragmentDirections.actionNotebookFragmentToNote(folderId)
                )
            } else {
                showFolderChooser(selectedNotes, notebookViewModel.folderLabelListValue)
            }
        }
        // The selection is cleared right after navigating or showing the chooser; the chooser
        // already captured the note list, so clearing does not affect it.
        noteBookAdapter.clearSelection()
        notebookViewModel.setSelectedTab(1)
    }

    /**
     * (Data Binding callback)
     */
    fun shareNotes() {
        val selectedFolders = noteBookAdapter.selectedFolders
        val selectedNotes = noteBookAdapter.selectedItems
        // Build a combined text for folders and notes.
        val shareStringBuilder = StringBuilder()
        // Each note is written as title and text on separate lines; notes listed under a folder
        // get an extra blank line after each one.
        selectedNotes.forEach { note ->
            shareStringBuilder.append(note.title).append("\n").append(note.text).append("\n")
        }
        selectedFolders.forEach { folder ->
            val notesInFolder = noteBookAdapter.getItemsWithLabel(folder.id)
            shareStringBuilder.append(getString(R.string.note_folder_name))
                .append(" ").append(folder.name).append("\n")
            notesInFolder.forEach { note ->
                shareStringBuilder.append(note.title).append("\n").append(note.text).append("\n").append("\n")
            }
        }
        ShareHelper.share(requireContext(), shareStringBuilder.toString())
        noteBookAdapter.clearSelection()
        notebookViewModel.setSelectedTab(1)
    }

    private fun navigateToSettings() {
        val dir = NotebookFragmentDirections.actionNotebookFragmentToSettingDialogFragment()
        dir.isShowSettings = true
        NavigationHelper.navigate(findNavController(), dir)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding needs the view lifecycle owner before executePendingBindings so
        // LiveData-bound views update with the view, not the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.fragment = this
        binding.viewModel = notebookViewModel
        binding.executePendingBindings()
        subscribePasswordObservers()
        setupAdapter()
        observeNavigation()
        // Data observers come after setupAdapter because their callbacks use the lateinit adapter.
        observeDataAndParams()
        setupToolbarSettings()
    }

    companion object {
        private const val NOTE_STATE_TYPE = "note_state_type"
        private const val NOTE_STATE_KEY = "note_state_key"
        private const val NOTE_STATE_LIST = "note_state_list"
        private const val NOTE_STATE_CLOSE = "note_state_close"
    }
}
