/*
 * Room entity for sherkat_daroei, the parent table of drugCompanyId.
 */
package app.drug.entity

import androidx.room.Entity

@Entity(tableName = "sherkat_daroei")
class DrugCompany()
