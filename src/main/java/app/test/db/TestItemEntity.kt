package app.test.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** One lab test of a group, with its normal range (table `TestItem`). */
@Entity(tableName = "TestItem")
data class TestItemEntity(
    @PrimaryKey @ColumnInfo(name = "Id") val id: Int,
    @ColumnInfo(name = "Group_Id") val groupId: Int,
    @ColumnInfo(name = "Title") val title: String?,
    @ColumnInfo(name = "Normal_Value") val normalValue: String?,
    @ColumnInfo(name = "Detail") val detail: String?
)
