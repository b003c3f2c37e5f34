package com.app.tlbx.domain.usecase

import com.app.tlbx.domain.model.note.NoteModel
import kotlinx.coroutines.flow.Flow
import repository.NotebookRepository

/**
 * Used by NotebookViewModel: every stored note with its folders, again on each change.
 */
class AllNoteUseCase(private val notebookRepository: NotebookRepository) {
    operator fun invoke(): Flow<List<NoteModel>> = notebookRepository.getAllNotes()
}
