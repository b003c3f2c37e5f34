/*
 * Lists notebooks by returning NoteRepository.getNotebooks, a Flow of Resource wrapping the full
 * list, with no paging or filtering applied here.
 */
package app.provider

import app.repository.NoteRepository
import app.resource.Resource
import com.app.tlbx.domain.model.notebook.NotebookModel
import kotlinx.coroutines.flow.Flow

class GetNotebooksListUseCase(
    private val notebookRepository: NoteRepository,
) : Function0<Flow<Resource<List<NotebookModel>>>> {

    override fun invoke(): Flow<Resource<List<NotebookModel>>> {
        return notebookRepository.getNotebooks()
    }
}
