package com.app.tlbx.mvvm.fragmentnotepad.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.tlbx.domain.model.note.NoteModel
import com.app.tlbx.mvvm.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.NotebookRepository

class NoteActivityViewModel
@Inject
constructor(private val notebookRepository: NotebookRepository) : BaseViewModel() {

    private val noteLiveData = MutableLiveData<NoteModel>()
    val note: LiveData<NoteModel> = noteLiveData

    // Loads the note on the IO dispatcher and posts it back on Main, because setting LiveData
    // value off the main thread throws.
    fun getNote(id: Long) {
        viewModelScope.launch(Dispatchers.IO) {

            val note = notebookRepository.getNote(id)
            val note1 = note
            withContext(Dispatchers.Main) {
                noteLiveData.value = note1
            }

        }
    }
}
