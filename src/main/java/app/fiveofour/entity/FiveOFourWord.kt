package app.fiveofour.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A word of the 504 words book (table `five_o_four` of the downloaded 504.db). */
@Entity(tableName = "five_o_four")
data class FiveOFourWord(
    @PrimaryKey @ColumnInfo(name = "id") val id: Int?,
    @ColumnInfo(name = "lesson") val lesson: Int?,
    @ColumnInfo(name = "word") val word: String?,
    @ColumnInfo(name = "code") val code: String?,
    @ColumnInfo(name = "pronunciation") val pronunciation: String?,
    @ColumnInfo(name = "example") val example: String?,
    @ColumnInfo(name = "english_synonyms") val englishSynonyms: String?,
    @ColumnInfo(name = "persian_synonyms") val persianSynonyms: String?,
    @ColumnInfo(name = "is_favorite") val isFavorite: Int?,
    @ColumnInfo(name = "is_passed") val isPassed: Int?
)
