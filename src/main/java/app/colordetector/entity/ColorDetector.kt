package app.colordetector.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A saved color of the color detector tool (table `color_detector`, ColorDetectorRoomHelper). */
@Entity(tableName = "color_detector")
data class ColorDetector(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val id: Int? = null,
    @ColumnInfo(name = "color_int") val colorInt: Int
)
