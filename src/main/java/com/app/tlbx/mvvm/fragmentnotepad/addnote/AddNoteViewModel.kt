package com.app.tlbx.mvvm.fragmentnotepad.addnote

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.app.tlbx.domain.model.note.NoteModel
import com.app.tlbx.domain.usecase.AddNoteBookUseCase
import com.app.tlbx.domain.usecase.IsUserLoggedInUseCase
import com.app.tlbx.mvvm.base.BaseViewModel2
import repository.NotebookRepository
import util.RandomColor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect

class AddNoteViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val addNoteBookUseCase: AddNoteBookUseCase,
    private val notebookRepository: NotebookRepository,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase
) : BaseViewModel2() {

    private val _navigateBack = MutableLiveData(false)

    private val _showSaveDialog = MutableLiveData(false)

    /**
     * This is read once when the view model is built and is not refreshed if the default text
     * changes later.
     */
    private val _hasText = MutableLiveData(
        notebookRepository.defaultText().isNotEmpty())

    private val _isUserLoggedIn = MutableLiveData<Boolean>().apply {
        value = isUserLoggedInUseCase()
    }

    /**
     * Saved state under the "note" key holds the note being edited; null means a new note is being
     * created.
     */
    private var editNote = savedStateHandle.get<NoteModel>(SUPPORTING_PANE_NOTE)
    fun isUserLoggedIn(): Boolean = _isUserLoggedIn.value ?: false

    val selectedColor: MutableLiveData<Int>
    val selectedColorValue get() = selectedColor.value
    val textSize: MutableLiveData<Int>

    /**
     * This block must stay below the editNote declaration, because Kotlin runs initializers in
     * declaration order and editNote would still be null above it.
     */
    init {
        selectedColor = MutableLiveData(editNote?.color ?: TRANSPARENT)
        textSize = MutableLiveData(editNote?.textSize ?: DEFAULT_NOTE_TEXT_SIZE)
    }

    private val _isPreviewMode = MutableLiveData(false)
    val isPreviewMode: LiveData<Boolean> get() = _isPreviewMode

    private val _savedNote = MutableLiveData<NoteModel>()
    val savedNote: MutableLiveData<NoteModel> get() = _savedNote

    private val _title = MutableLiveData("")
    val title: MutableLiveData<String> get() = _title

    private val _content = MutableLiveData("")
    val content: MutableLiveData<String> get() = _content

    private val _isNewNote = MutableLiveData(true)
    val isNewNote: MutableLiveData<Boolean> get() = _isNewNote

    private val _isSaveEnabled = MutableLiveData(false)
    val isSaveEnabled: MutableLiveData<Boolean> get() = _isSaveEnabled

    /**
     * This block must stay below the backing fields it writes; moved above them, it would call
     * methods on fields that are not yet assigned.
     */
    init {
        with(editNote) {
            if (this == null) {
                _isNewNote.value = true
            } else {
                _title.value = this.title.toString()
                _content.value = this.content.toString()
                _savedNote.value = this
                _isNewNote.value = false
            }
        }
    }

    /**
     * Either field counts, and whitespace-only text counts as content because only null or empty
     * strings are excluded.
     */
    fun hasContent(): Boolean = content.value.isNullOrEmpty().not() || title.value.isNullOrEmpty().not()
    fun hasText() = _hasText.value ?: false

    fun setSelectedColor(color: Int) {
        selectedColor.value = color
    }

    fun hidePreview() {
        _isPreviewMode.value = false
    }

    companion object {
        private const val TRANSPARENT = 0
        private const val DEFAULT_NOTE_TEXT_SIZE = 18
        private const val SUPPORTING_PANE_NOTE = "note"
    }

    fun addNote(title: String, text: String, color: Int, size: Int) {
        // The save and lookup run off the main thread, so LiveData updates are switched back to
        // Main below, where setValue must be called.
        viewModelScope.launch(Dispatchers.IO) {
            val randomColor = RandomColor()
            val note = NoteModel(
                title = title,
                content = text,
                backgroundRed = randomColor.red(),
                backgroundGreen = randomColor.green(),
                backgroundBlue = randomColor.blue(),
                color = color,
                textSize = size,
                creationTime = System.currentTimeMillis(),
                userId = 1,
                isSynced = false
            )
            // Each id the use case emits is looked up again; if no stored note is found, the view
            // model stays in new-note state.
            addNoteBookUseCase(note).collect { id ->
                val savedNote = notebookRepository.getNoteById(id)
                withContext(Dispatchers.Main) {
                    if (savedNote != null) {
                        _isNewNote.value = false
                        _savedNote.value = savedNote
                    }
                }
            }
        }
    }

    fun togglePreviewMode() {
        // A null value is treated as false, so the first toggle always enters preview.
        _isPreviewMode.value = !(_isPreviewMode.value ?: false)
    }

    fun showSaveDialog() {
        _showSaveDialog.value = true
    }

    fun navigateBack() {
        _navigateBack.value = true
    }

}
