package app.tmk.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A TMK video and where the user stopped watching it (table `tmk_media`). */
@Entity(tableName = "tmk_media")
data class TmkMedia(
    @PrimaryKey val id: Long,
    val image: String?,
    val title: String?,
    val url: String?,
    val position: Long,
    val duration: Long,
    val type: String?,
    val syncDate: Long?,
    val sb: String?,
    val sbe: String?,
    val needSb: Boolean?,
    val baseUrl: String?,
    val interval: Int?
)
