/*
 * Converts links between notes and labels, copying relationId, labelId and noteId in both
 * directions.
 */
package mapper

import app.notes.NoteLabelRelation
import com.app.tlbx.domain.model.note.NoteRelationModel

class NoteRelationMapper {

    fun toDomain(type: NoteLabelRelation): NoteRelationModel {
        return NoteRelationModel(
            relationId = type.relationId,
            labelId = type.labelId,
            noteId = type.noteId
        )
    }

    /**
     * A null relationId is stored as 0, so mapping back yields 0, not null.
     */
    fun toEntity(type: NoteRelationModel): NoteLabelRelation {
        return NoteLabelRelation(
            relationId = type.relationId ?: 0,
            labelId = type.labelId,
            noteId = type.noteId
        )
    }

}
