/*
 * Room entity for goroh_darmani_detail, the parent table of medicalGroupDetailId.
 */
package app.drug.entity

import androidx.room.Entity

@Entity(tableName = "goroh_darmani_detail")
class MedicalGroupDetail()
