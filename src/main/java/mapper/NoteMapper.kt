package mapper

import note.NoteEntity
import com.app.tlbx.domain.model.note.NoteModel

class NoteMapper {

    fun toDomain(type: NoteEntity): NoteModel {
        return NoteModel(
            id = type.id,
            title = type.title,
            content = type.content,
            colorId = type.colorId,
            sortOrder = type.sortOrder,
            folderId = type.folderId,
            level = type.level,
            textSize = type.textSize,
            createdAt = type.createdAt,
            flags = type.flags,
            priority = type.priority,
            pinned = type.pinned,
            locked = type.locked,
            reminderId = type.reminderId,
            tag = type.tag,
            updatedAt = type.updatedAt
        )
    }

    /**
     * Null values take defaults: an id of 0, a level of 1 and a text size of 18. Other fields are
     * copied as they are.
     */
    fun toEntity(type: NoteModel): NoteEntity {
        return NoteEntity(
            id = type.id ?: 0,
            title = type.title,
            content = type.content,
            colorId = type.colorId,
            sortOrder = type.sortOrder,
            priority = type.priority,
            level = type.level ?: 1,
            textSize = type.textSize ?: 18,
            createdAt = type.createdAt,
            flags = type.flags,
            folderId = type.folderId,
            pinned = type.pinned,
            locked = type.locked,
            reminderId = type.reminderId,
            tag = type.tag,
            updatedAt = type.updatedAt
        )
    }

}
