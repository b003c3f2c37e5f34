package app.test.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A lab test group (table `TestGroup` of the shipped lab tests database). */
@Entity(tableName = "TestGroup")
data class TestGroupEntity(
    @PrimaryKey @ColumnInfo(name = "Id") val id: Int,
    @ColumnInfo(name = "Ename") val englishTitle: String?,
    @ColumnInfo(name = "Fname") val persianTitle: String?,
    @ColumnInfo(name = "Detail") val detail: String?,
    @ColumnInfo(name = "Isparent") val isParent: String?
)
