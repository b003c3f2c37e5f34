package app.fiveofour.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.app.tlbx.domain.model.fiveOFour.FiveOFourWordModel

/** A 504 word in the Leitner review box, with its start and next review dates (table `five_o_four_leitner`). */
@Entity(tableName = "five_o_four_leitner")
data class LeitnerCard(
    @PrimaryKey @ColumnInfo(name = "id") val id: Int,
    @Embedded(prefix = "word_model") val wordModel: FiveOFourWordModel,
    @ColumnInfo(name = "start_date") val startDate: String?,
    @ColumnInfo(name = "review_date") val reviewDate: String?
)
