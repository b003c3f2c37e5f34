package app.notes

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "noteLabels")
data class NoteLabelEntity(
    @PrimaryKey(autoGenerate = true)
    var labelId: Long,

    @ColumnInfo(name = "labelTitle")
    var labelTitle: String

) {
    /**
     * Gives the same text as the generated data class toString.
     */
    override fun toString(): String {
        return "NoteLabelEntity(labelId=$labelId, labelTitle=$labelTitle)"
    }



}
