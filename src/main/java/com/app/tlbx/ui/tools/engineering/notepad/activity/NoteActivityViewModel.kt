/*
 * Fetches one note by id through NotebookRepository on the IO dispatcher and exposes it as
 * read-only LiveData, so only getNote writes the private mutable holder.
 */
package com.app.tlbx.ui.tools.engineering.notepad.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.tlbx.domain.model.note.NoteModel
import com.app.tlbx.mvvm.base.BaseViewModel2
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.NotebookRepository

class NoteActivityViewModel
@Inject
constructor(private val notebookRepository: NotebookRepository) : BaseViewModel2() {

    private val noteLiveData = MutableLiveData<NoteModel?>()
    val note: LiveData<NoteModel?> = noteLiveData

    fun getNote(id: Long) {
        viewModelScope.launch(Dispatchers.IO) {

            val note = notebookRepository.getNoteById(id)
            val note1 = note
            // LiveData.value may only be set on the main thread, so the write switches back from
            // IO first.
            withContext(Dispatchers.Main) {
                noteLiveData.value = note1
            }

        }
    }
}
