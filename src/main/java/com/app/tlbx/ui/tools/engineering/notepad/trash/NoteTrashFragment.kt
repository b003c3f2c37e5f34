/*
 * Shows trashed notes in a two-column staggered grid and lets the user select them by long-press
 * to restore or permanently delete them. The view model's visible-notes LiveData feeds the
 * adapter, and its search-text LiveData triggers filtering inside the view model. Deletion first
 * opens a confirmation dialog, and its answer returns through the fragment result keyed
 * "messageDialogTag". Selection state is an integer held in the view model: delete, restore and
 * onStop set 1, clearing sets 2, and back press checks for 3. A background note worker is enqueued
 * every time the view is created.
 */
package com.app.tlbx.ui.tools.engineering.notepad.trash

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.app.tlbx.R
import com.app.tlbx.ui.tools.engineering.notepad.trash.BaseBindingFragment
import com.app.tlbx.core.extensions.handleBackPress
import com.app.tlbx.domain.model.note.NoteModel
import com.app.tlbx.local.note.NoteWorker
import com.app.tlbx.ui.main.generalmessage.GeneralMessageArgs
import com.app.tlbx.ui.tools.engineering.notepad.notebookadapter.NotebookAdapter
import dagger.hilt.android.AndroidEntryPoint
import databinding.NoteTrashBinding
import extensions.hideKeyboard
import extensions.navigateBack
import extensions.navigateTo
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class NoteTrashFragment : BaseBindingFragment<NoteTrashBinding>(R.layout.note_trash) {

    private val viewModel by viewModels<NoteTrashViewModel>()

    private lateinit var noteBookAdapter: NotebookAdapter


    private var selectedNote: NoteModel? = null



    /**
     * Tapping a note opens the add-note screen with that note and isEdit set to true, so the
     * editor receives the existing note.
     */
    private val onNotebookItemClicked: (NoteModel) -> Unit = { notebookModel ->
        val action =
            NoteTrashFragmentDirections.actionNoteTrashFragmentToAddNoteFragment().apply {
                note = notebookModel
                isEdit = true
            }
        findNavController().navigateTo(action)
    }
    /**
     * Remembers the note, then chooses whether actions are enabled from the state. States 0 and 1
     * enable them. Any other state enables them only when the adapter has no selected items, so
     * state 2 with three items selected disables them. The state is always forwarded to the view
     * model last.
     */
    private val onNotebookItemLongClicked: (NoteModel, Int) -> Unit = { notebookModel, state ->
        selectedNote = notebookModel
        when (state) {
            0 -> {
                viewModel.setActionsEnabled(true)
            }
            1 -> {
                viewModel.setActionsEnabled(true)
            }
            else -> {
                if (noteBookAdapter.getSelectedItems().size > 0) viewModel.setActionsEnabled(
                    false
                )
                else {
                    viewModel.setActionsEnabled(true)
                }
            }
        }

        if (state == 0) {
            viewModel.setActionsEnabled(true)
        }

        viewModel.setSelectionState(state)
    }

    private fun setupRecyclerView() {
        noteBookAdapter = NotebookAdapter(
            arrayListOf(), arrayListOf()
        )
        noteBookAdapter.setOnItemClickListener(onNotebookItemClicked)
        // Only the click and long-click callbacks are wired; the selection and delete callbacks
        // are explicitly set to null.
        noteBookAdapter.setOnSelectionListener(null)
        noteBookAdapter.setOnItemLongClickListener(onNotebookItemLongClicked)
        noteBookAdapter.setOnDeleteListener(null)
        binding.list.adapter = noteBookAdapter
        binding.list.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    }

    private fun observeParams() {
        // A null list becomes an empty list, and each update also passes the view model's current
        // trash list to the adapter.
        viewModel.visibleNotesLiveData.observe(viewLifecycleOwner) { notes ->
            noteBookAdapter.updateNotes(
                notes ?: arrayListOf(),
                viewModel.getTrashNoteList(),
                true
            )
        }

        viewModel.searchTextLiveData.observe(viewLifecycleOwner) { searchText ->
            viewModel.filterNotes(searchText ?: "")
            // Filtering runs first with the text, and an empty query then hides the keyboard.
            if (searchText!!.isEmpty()) requireActivity().hideKeyboard()
        }

        // Deletion runs only when the dialog reports its positive button; a missing key reads as
        // false.
        setFragmentResultListener("messageDialogTag") { _, bundle ->
            if (bundle.getBoolean("messagePositiveButton", false)) {
                deleteAllNotes()
            }
        }
    }

    private fun enqueueNoteWorker() {
        val myConstraints = Constraints.Builder()
            .build()

        // One-time work starts 3 seconds after enqueueing and retries with exponential backoff
        // that begins at 300000 ms (five minutes), with no constraints set.
        val request = OneTimeWorkRequestBuilder<NoteWorker>()
            .setConstraints(myConstraints)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 300000L, TimeUnit.MILLISECONDS)
            .setInitialDelay(3L, TimeUnit.SECONDS)
            .build()

        // The unique name with APPEND_OR_REPLACE chains this request after pending work of the
        // same name, or starts a new chain if that work failed or was cancelled.
        WorkManager.getInstance(requireContext()).enqueueUniqueWork(
            "noteWorkManager",
            ExistingWorkPolicy.APPEND_OR_REPLACE,
            request
        )
    }

    private fun showDeleteDialog() {
        // The builder's default bundle is extended with the dialog's texts, its tag and its
        // warning type.
        val args = GeneralMessageArgs.Builder()
            .build()
            .toBundle()

        args.putString(
            "title",
            getString(R.string.delete_notes)
        )
        args.putString("tag", "deleteNote")
        args.putString(
            "message",
            getString(R.string.message_delete_notes)
        )
        args.putString(
            "positiveButton",
            getString(R.string.yes)
        )
        args.putString(
            "negativeButton",
            getString(R.string.no)
        )
        args.putString("type", "type_warning")

        findNavController().navigateTo(R.id.generalMessageDialogFragment, args)
    }

    /**
     * Each selected note is deleted through the view model before the state is reset and the grid
     * redrawn.
     */
    private fun deleteAllNotes() {
        noteBookAdapter.getSelectedNotes().forEach { viewModel.deleteNote(it) }
        viewModel.setSelectionState(1)
        noteBookAdapter.refresh()
    }

    /**
     * The binding receives this fragment, so these public methods are reachable from the layout.
     */
    fun applyFilter(state: Boolean) {
        viewModel.toggleSelectionMode(state)
        noteBookAdapter.refresh()
    }

    fun clearSelection() {
        viewModel.setSelectionState(2)
        noteBookAdapter.clearSelections()
    }

    fun onDeleteClicked() {
        showDeleteDialog()
    }

    /**
     * Mirrors deleteAllNotes but reverts the selected notes instead of deleting them.
     */
    fun restoreAllNotes() {
        noteBookAdapter.getSelectedNotes().forEach { viewModel.revertNote(it) }
        viewModel.setSelectionState(1)
        noteBookAdapter.refresh()
    }

    /**
     * Leaving the screen redraws the grid and resets the selection state to 1, the value also set
     * after delete and restore.
     */
    override fun onStop() {
        super.onStop()
        noteBookAdapter.refresh()
        viewModel.setSelectionState(1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            fragment = this@NoteTrashFragment
            this.viewModel = this@NoteTrashFragment.viewModel
            executePendingBindings()
        }

        // The binding must be set before this, because setup uses binding.list. The adapter must
        // be created before observeParams, because its observers call the lateinit adapter.
        setupRecyclerView()
        observeParams()
        enqueueNoteWorker()

        // Back press leaves selection mode first, otherwise navigates back
        handleBackPress {
            if (viewModel.selectionStateLiveData.value != 3) {
                findNavController().navigateBack()
            } else viewModel.toggleSelectionMode(false)
        }
    }

    companion object
}
