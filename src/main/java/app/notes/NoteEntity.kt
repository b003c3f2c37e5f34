/*
 * Room row for the notes table. It holds a note's title and content, day/month/year fields,
 * display color and font size, and sync state with a server id, uuid and deletion flag.
 */
package app.notes

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 lets Room generate the key on insert. The column defaults (color 1, fontSize 18,
 * syncDate 0 and a fixed number for update) apply only to rows written by SQL that omits those
 * columns.
 */
@Entity(tableName = "notes")
data class NoteEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long,

    @ColumnInfo(name = "title")
    var title: String,

    @ColumnInfo(name = "content")
    var content: String,

    @ColumnInfo(name = "day")
    var day: Int,

    @ColumnInfo(name = "month")
    var month: Int,

    @ColumnInfo(name = "year")
    var year: Int,

    @ColumnInfo(defaultValue = "1", name = "color")
    var color: Int,

    @ColumnInfo(defaultValue = "18", name = "fontSize")
    var fontSize: Int,

    @ColumnInfo(name = "date")
    var date: Long,

    @ColumnInfo(name = "calendarType")
    var calendarType: Int,

    @ColumnInfo(name = "serverId")
    var serverId: Int?,

    @ColumnInfo(name = "isSync")
    var isSync: Boolean,

    @ColumnInfo(name = "isDelete")
    var isDelete: Boolean,

    @ColumnInfo(name = "syncDate", defaultValue = "0")
    var syncDate: Long?,

    @ColumnInfo(name = "uuid", defaultValue = "")
    var uuid: String,

    @ColumnInfo(name = "update", defaultValue = "1688994347590")
    var update: Long?
)
