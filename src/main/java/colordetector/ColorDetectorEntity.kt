/*
 * Room row for the color_detector table holding one packed color int; a null id lets Room generate
 * the key.
 */
package colordetector

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "color_detector",
)
data class ColorDetectorEntity(
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,

    @ColumnInfo(name = "color_int")
    val color: Int,
)
