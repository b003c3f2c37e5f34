/*
 * Exposes NoteRepository.getNotes as a no-argument function returning a flow of note lists without
 * a Resource wrapper.
 */
package app.provider

import app.repository.NoteRepository
import com.app.tlbx.domain.model.note.NoteModel
import kotlinx.coroutines.flow.Flow

/**
 * Provider class responsible for loading notebook data.
 */
class NotebookListProvider(
    private val notebookRepository: NoteRepository
) : () -> Flow<List<NoteModel>> {
    override operator fun invoke(): Flow<List<NoteModel>> = notebookRepository.getNotes()
}
