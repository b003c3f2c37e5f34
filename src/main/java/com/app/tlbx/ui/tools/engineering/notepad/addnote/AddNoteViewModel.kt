package com.app.tlbx.ui.tools.engineering.notepad.addnote

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.app.tlbx.domain.model.note.NoteModel
import com.app.tlbx.domain.usecase.IsUserLoggedInUseCase
import com.app.tlbx.mvvm.base.BaseViewModel2
import repository.NotebookRepository

/**
 * The note editor's state (what FragmentAddNoteBindingImpl and AddNoteFragment read): the note's title and text, its colour and font size (the size bar shows while the font
 * button is on), the text's limit. A note passed in ("note") is edited; else a new one is written. The note is
 * stored by the list's NotebookViewModel when the editor closes.
 */
class AddNoteViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val notebookRepository: NotebookRepository,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase
) : BaseViewModel2() {

    private val _navigateBack = MutableLiveData(false)

    private val _hasText = MutableLiveData(
        notebookRepository.defaultText().isNotEmpty())

    private val _isUserLoggedIn = MutableLiveData<Boolean>().apply {
        value = isUserLoggedInUseCase()
    }

    private var editNote = savedStateHandle.get<NoteModel>(SUPPORTING_PANE_NOTE)
    fun isUserLoggedIn(): Boolean = _isUserLoggedIn.value ?: false

    val selectedColor: MutableLiveData<Int>
    val selectedColorValue get() = selectedColor.value
    val fontSeekBarProgress: MutableLiveData<Int>

    init {
        selectedColor = MutableLiveData(editNote?.color ?: TRANSPARENT)
        fontSeekBarProgress = MutableLiveData(editNote?.fontSize ?: DEFAULT_NOTE_TEXT_SIZE)
    }

    private val _fontEnable = MutableLiveData(false)
    val fontEnable: LiveData<Boolean> get() = _fontEnable

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> get() = _isLoading

    val noteMaxCharacter: LiveData<Int> = MutableLiveData(NOTE_MAX_CHARACTER)

    private val _savedNote = MutableLiveData<NoteModel>()
    val savedNote: MutableLiveData<NoteModel> get() = _savedNote

    private val _title = MutableLiveData("")
    val title: MutableLiveData<String> get() = _title

    private val _text = MutableLiveData("")
    val text: MutableLiveData<String> get() = _text

    private val _isNewNote = MutableLiveData(true)
    val isNewNote: MutableLiveData<Boolean> get() = _isNewNote

    init {
        with(editNote) {
            if (this == null) {
                _isNewNote.value = true
            } else {
                _title.value = this.title
                _text.value = this.content
                _savedNote.value = this
                _isNewNote.value = false
            }
        }
    }

    fun hasContent(): Boolean = text.value.isNullOrEmpty().not() || title.value.isNullOrEmpty().not()
    fun hasText() = _hasText.value ?: false

    fun setSelectedColor(color: Int) {
        selectedColor.value = color
    }

    /** (Data Binding callback) the font button: shows or hides the size bar. */
    fun onFontEnableChange() {
        _fontEnable.value = !(_fontEnable.value ?: false)
    }

    companion object {
        private const val TRANSPARENT = 0
        private const val DEFAULT_NOTE_TEXT_SIZE = 18
        private const val NOTE_MAX_CHARACTER = 5000
        private const val SUPPORTING_PANE_NOTE = "note"
    }

    fun navigateBack() {
        _navigateBack.value = true
    }
}
