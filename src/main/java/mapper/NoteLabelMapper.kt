package mapper

import note.NoteLabel
import com.app.tlbx.domain.model.note.NoteLabelModel

class NoteLabelMapper {

    fun toDomain(type: NoteLabel): NoteLabelModel {
        return NoteLabelModel(
            id = type.id,
            name = type.name
        )
    }

    /**
     * A null model id becomes 0, so an unsaved label reaches the entity with id 0.
     */
    fun toEntity(type: NoteLabelModel): NoteLabel {
        return NoteLabel(
            id = type.id ?: 0,
            name = type.name
        )
    }

}
