/*
 * Adds a note by handing the NoteModel to NoteRepository.addNote and returning that Flow of Long
 * unchanged; callers invoke the use case like a function.
 */
package app.provider

import app.repository.NoteRepository
import com.app.tlbx.domain.model.note.NoteModel
import kotlinx.coroutines.flow.Flow

class AddNoteUseCase(
    private val notebookRepository: NoteRepository
) : Function1<NoteModel, Flow<Long>> {

    override fun invoke(addNoteModel: NoteModel): Flow<Long> {
        return notebookRepository.addNote(addNoteModel)
    }

}
