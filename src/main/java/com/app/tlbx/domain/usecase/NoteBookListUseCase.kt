package com.app.tlbx.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.NotebookRepository

/**
 * Used by NotebookViewModel: brings the notebook in step with the server; the note sync
 * worker sends the local changes and fetches the server's notes.
 */
class NoteBookListUseCase(private val notebookRepository: NotebookRepository) {
    operator fun invoke(): Flow<Unit> = flow { emit(notebookRepository.syncPendingNotes()) }
}
