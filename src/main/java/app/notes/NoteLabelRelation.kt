package app.notes

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Links a note to a label (table `noteLabelRelation`), as NotesDaoImpl binds and reads it. */
@Entity(tableName = "noteLabelRelation")
data class NoteLabelRelation(
    @PrimaryKey(autoGenerate = true) val relationId: Long = 0,
    val labelId: Long,
    val noteId: Long
)
