/*
 * Loads all folder labels for the note whose id comes from saved state and publishes them through
 * LiveData. It then publishes them again with isSelected set for the labels the note already has.
 * It also sends single label changes to the repository. Both flows are collected on the IO
 * dispatcher, and each LiveData write switches to Main.
 */
package com.app.tlbx.ui.tools.engineering.notepad.addnote.folder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.app.tlbx.domain.model.note.NoteLabelModel
import com.app.tlbx.mvvm.base.BaseViewModel2
import repository.NotebookRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NoteFolderViewModel(
    private val notebookRepository: NotebookRepository,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel2() {

    init {
        initNoteFolder()
    }

    private val labels: MutableLiveData<List<NoteLabelModel>> = MutableLiveData(ArrayList<NoteLabelModel>())
    /**
     * Null when saved state holds no "id". The relations query then uses -1 and updates use 0.
     */
    private val noteId: Long? = savedStateHandle.get<Long>("id")

    val getLabels: LiveData<List<NoteLabelModel>>
        get() = labels

    fun initNoteFolder() {

        viewModelScope.launch(Dispatchers.IO) {
            notebookRepository.getFolderLabels().collect { labeList ->
                withContext(Dispatchers.Main) {
                    labels.value = labeList
                }

                // This is collected inside the label collection, so each new label list starts its
                // own relations collection.
                notebookRepository.getRelations(noteId ?: -1).collect { result ->
                    withContext(Dispatchers.Main) {
                        // Mark the labels already attached to this note as selected
                        val selectedList = labeList.map {
                            // Clearing first means a label detached from the note loses its
                            // earlier selection. For example, with labels A and B and relations
                            // {B}, A ends false and B ends true.
                            it.isSelected = false
                            result.map { relation ->
                                if (it.labelId == relation.labelId) {
                                    // This sets the flag on the shared label objects themselves,
                                    // after it was cleared above for each label.
                                    it.isSelected = true
                                }
                            }
                            it
                        }

                        labels.value = selectedList.toMutableList()
                    }
                }

            }
        }
    }

    fun updateNoteLabel(noteLabelModel: NoteLabelModel) {

        viewModelScope.launch(Dispatchers.IO) {
            // The empty collect only runs the update flow to completion.
            notebookRepository.updateLabel(noteLabelModel, noteId ?: 0)
                .collect {}
        }
    }

    companion object
}
