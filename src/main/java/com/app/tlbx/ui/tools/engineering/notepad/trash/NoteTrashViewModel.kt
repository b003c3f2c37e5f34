/*
 * Holds the state of a trash screen for notes: the full note list from the repository's local
 * notes, a search-filtered copy the screen shows, an empty-state flag, a selection mode and the
 * search text. If the use case reports a logged-in user at construction, it starts collecting API
 * notes and local notes, and each local emission replaces both lists on the main thread. Filtering
 * and leaving selection mode both rebuild the visible list from the full list. Delete and restore
 * go straight to the repository and do not touch the lists here.
 */
package com.app.tlbx.ui.tools.engineering.notepad.trash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.tlbx.domain.model.note.NoteModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.NotebookRepository
import usecase.IsUserLoggedInUseCase
import resource.Resource
import base.BaseViewModel

class NoteTrashViewModel(
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val notebookRepository: NotebookRepository, private val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel() {

    /**
     * Filtered copy of trashNotes that the screen observes; it is replaced by local emissions,
     * filterNotes and toggleSelectionMode.
     */
    private val visibleNotes = MutableLiveData<MutableList<NoteModel>>(mutableListOf())

    /**
     * Full list from the latest local emission; getTrashNoteList returns an empty list while this
     * is null.
     */
    private val trashNotes = MutableLiveData<MutableList<NoteModel>>(mutableListOf())

    private val isEmptyState = MutableLiveData(true)

    // 1 = normal, 3 = delete selection
    private val selectionState = MutableLiveData(1)

    private val actionsEnabled = MutableLiveData(true)

    private val searchText = MutableLiveData("")

    /**
     * Read once at construction and checked synchronously by init, so logging in later does not
     * start loading.
     */
    private val isLoggedIn = MutableLiveData<Boolean>().apply { value = isUserLoggedInUseCase() }

    init {
        if (isLoggedIn.value == true) {
            fetchApiNotes()
            // Only a non-empty local emission sets this to false, so an emission of 0 notes keeps
            // the empty state.
            isEmptyState.value = true
            loadLocalNotes()
        }
    }

    private fun fetchApiNotes() {
        viewModelScope.launch(ioDispatcher) {
            notebookRepository.getApiNotes().collect { response ->
                if (response is Resource.Success) {
                    // When data is null the comparison is false, so only a non-null empty list
                    // posts the empty state.
                    if (response.data?.size == 0) {
                        isEmptyState.postValue(true)
                    }
                } else if (response is Resource.Error) {

                }
            }
        }
    }

    private fun loadLocalNotes() {

        viewModelScope.launch(ioDispatcher) {

            notebookRepository.getLocalNotes().collect { noteList ->

                withContext(Dispatchers.Main) {
                    // Separate copies keep a filter on visibleNotes from changing trashNotes.
                    trashNotes.value = noteList.toMutableList()
                    visibleNotes.value = noteList.toMutableList()
                    if (noteList.size > 0)
                        isEmptyState.value = false
                }

            }
        }
    }

    fun deleteNote(deletedNoteModel: NoteModel) {
        viewModelScope.launch(Dispatchers.IO) {
            // Emissions are ignored, so this call updates no list here.
            notebookRepository.deleteNote(deletedNoteModel).collectLatest {

            }
        }
    }

    fun isEmptyStateLiveData(): LiveData<Boolean> = isEmptyState
    fun getTrashNoteList(): List<NoteModel> = trashNotes.value ?: arrayListOf()
    fun getVisibleNotesLiveData(): LiveData<MutableList<NoteModel>> = visibleNotes
    fun getSearchTextLiveData(): MutableLiveData<String> = searchText
    fun getSelectionStateLiveData(): MutableLiveData<Int> = selectionState

    fun toggleSelectionMode(state: Boolean) {
        if (state) {
            selectionState.value = 3
        } else {
            // Leaving selection mode drops any filter by restoring the full list and clearing the
            // search text.
            visibleNotes.value = trashNotes.value?.toMutableList()
            searchText.value = ""
            selectionState.value = 1
        }
    }

    fun setSelectionState(state: Int) {
        selectionState.value = state
    }

    fun setActionsEnabled(isEnable: Boolean) {
        actionsEnabled.value = isEnable
    }

    fun revertNote(deletedNoteModel: NoteModel) {
        viewModelScope.launch(Dispatchers.IO) {
            notebookRepository.restoreNote(deletedNoteModel).collectLatest {

            }
        }
    }

    fun filterNotes(text: String) {
        if (text.isNotEmpty()) {
            // The substring match is case-sensitive, so "note" does not match the title "Note 1".
            visibleNotes.value = trashNotes.value?.filter { note ->
                note.title.contains(text) || note.content.contains(text)
            }?.toMutableList()
        } else {
            visibleNotes.value = trashNotes.value?.toMutableList()
        }
    }
}
