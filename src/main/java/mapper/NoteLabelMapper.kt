/*
 * Converts note labels between the entity and the domain model.
 */
package mapper

import app.notes.NoteLabelEntity
import com.app.tlbx.domain.model.note.NoteLabelModel

class NoteLabelMapper {

    fun toDomain(type: NoteLabelEntity): NoteLabelModel {
        return NoteLabelModel(
            labelId = type.labelId,
            labelTitle = type.labelTitle
        )
    }

    fun toEntity(type: NoteLabelModel): NoteLabelEntity {
        return NoteLabelEntity(
            labelId = type.labelId ?: 0,
            labelTitle = type.labelTitle
        )
    }

}
