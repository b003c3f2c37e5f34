package com.app.tlbx.domain.usecase

import com.app.tlbx.domain.model.note.NoteModel
import kotlinx.coroutines.flow.Flow
import repository.NotebookRepository

/**
 * Written new (named by NotebookViewModel, in no file): every stored note with its folders, again on each change.
 */
class AllNoteUseCase(private val notebookRepository: NotebookRepository) {
    operator fun invoke(): Flow<List<NoteModel>> = notebookRepository.getAllNotes()
}
