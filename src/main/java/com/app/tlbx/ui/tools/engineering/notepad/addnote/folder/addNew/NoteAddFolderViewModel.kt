/*
 * Creates a note folder label or renames an existing one. A nonzero labelId in saved state makes
 * init load that label and set isSaving to true, which switches addNewFolder from inserting to
 * updating. After an insert, the note given by noteId, if present, is moved into the new label.
 */
package com.app.tlbx.ui.tools.engineering.notepad.addnote.folder.addNew

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.app.tlbx.domain.model.note.NoteLabelModel
import com.app.tlbx.mvvm.base.BaseViewModel2

import repository.NotebookRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NoteAddFolderViewModel(
    private val notebookRepository: NotebookRepository,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel2() {

    private val noteId: Long? = savedStateHandle["noteId"]
    /**
     * A missing labelId falls back to 0, which means a new folder is being created.
     */
    private val labelId: Long = savedStateHandle["labelId"] ?: 0

    init {
        if (labelId != 0L) {
            loadNoteFolder(labelId)
        }
    }

    val folderName = MutableLiveData("")
    val isSaving = MutableLiveData(false)

    private val folderLiveData = MutableLiveData<NoteLabelModel?>()

    /**
     * In update mode the name argument is ignored and the title comes from folderName. The flow
     * completes without emitting if no folder was loaded, or if a new label is inserted while
     * noteId is null.
     */
    fun addNewFolder(name: String): Flow<Boolean> = flow {
        if (isSaving.value == true) {
            val updatedLabel = folderLiveData.value ?: return@flow
            updatedLabel.labelTitle = folderName.value.toString()
            notebookRepository.updateLabel(updatedLabel).collect {
                emit(true)
            }
        } else {
            val id = notebookRepository.insertLabel(NoteLabelModel(labelTitle = name))
            noteId?.let {
                notebookRepository.moveNote(id, it).collect {
                    emit(true)
                }
            }
        }
    }

    private fun loadNoteFolder(labelId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            notebookRepository.getFolderLabelById(labelId).let { folder ->
                withContext(Dispatchers.Main) {
                    isSaving.value = true
                    // A null folder still leaves isSaving true, so later saves return early.
                    folderName.value = folder?.labelTitle
                    folderLiveData.value = folder
                }
            }
        }
    }

    companion object
}
