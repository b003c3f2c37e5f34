/*
 * Converts notes between the stored NoteEntity and the domain NoteModel in both directions,
 * copying title, content, date parts, calendar type and sync fields unchanged. Two fields are
 * renamed: the entity's update is the model's localUpdate, and its uuid is the model's eventId.
 */
package mapper

import app.notes.NoteEntity
import com.app.tlbx.domain.model.note.NoteModel

class NoteMapper {

    fun toDomain(type: NoteEntity): NoteModel {
        return NoteModel(
            id = type.id,
            title = type.title,
            content = type.content,
            day = type.day,
            month = type.month,
            year = type.year,
            color = type.color,
            fontSize = type.fontSize,
            date = type.date,
            localUpdate = type.update,
            syncDate = type.syncDate,
            calendarType = type.calendarType,
            serverId = type.serverId,
            isSync = type.isSync,
            eventId = type.uuid,
            isDelete = type.isDelete
        )
    }

    /**
     * Null values take defaults: an id of 0, a colour of 1 and a font size of 18 (the columns'
     * defaults). Other fields are copied as they are.
     */
    fun toEntity(type: NoteModel): NoteEntity {
        return NoteEntity(
            id = type.id ?: 0,
            title = type.title,
            content = type.content,
            day = type.day,
            month = type.month,
            year = type.year,
            color = type.color ?: 1,
            fontSize = type.fontSize ?: 18,
            date = type.date,
            calendarType = type.calendarType,
            serverId = type.serverId,
            isSync = type.isSync,
            isDelete = type.isDelete,
            syncDate = type.syncDate,
            uuid = type.eventId,
            update = type.localUpdate
        )
    }

}
