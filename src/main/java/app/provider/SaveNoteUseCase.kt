/*
 * Saves a note through NoteRepository.updateNote and returns its Flow of star-projected Resource;
 * the whole NoteModel is passed, with no separate id argument.
 */
package app.provider

import app.repository.NoteRepository
import app.resource.Resource
import com.app.tlbx.domain.model.note.NoteModel
import kotlinx.coroutines.flow.Flow

class SaveNoteUseCase(
    private val notebookRepository: NoteRepository
) : Function1<NoteModel, Flow<Resource<*>>> {

    override fun invoke(note: NoteModel): Flow<Resource<*>> {
        return updateNoteById(note)
    }

    private fun updateNoteById(note: NoteModel): Flow<Resource<*>> {
        return notebookRepository.updateNote(note)
    }
}
