package com.app.tlbx.domain.usecase

import com.app.tlbx.domain.model.note.NoteModel
import kotlinx.coroutines.flow.Flow
import repository.NotebookRepository

/**
 * Used by NotebookViewModel: moves a note to the trash.
 */
class DeleteNoteBookUseCase(private val notebookRepository: NotebookRepository) {
    operator fun invoke(note: NoteModel): Flow<Unit> = notebookRepository.deleteNote(note)
}
