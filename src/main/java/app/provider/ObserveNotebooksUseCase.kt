/*
 * invoke returns NoteRepository.syncNotes as a Flow of star-projected Resource, so the sync's
 * payload type is not exposed to callers.
 */
package app.provider

import app.repository.NoteRepository
import app.resource.Resource
import kotlinx.coroutines.flow.Flow

class ObserveNotebooksUseCase(
    private val notebookRepository: NoteRepository,
) : Function0<Flow<Resource<*>>> {

    override fun invoke(): Flow<Resource<*>> {
        return observeNotebooks()
    }

    private fun observeNotebooks(): Flow<Resource<*>> {
        return notebookRepository.syncNotes()
    }
}
