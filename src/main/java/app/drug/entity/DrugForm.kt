/*
 * Room entity for shekl_daro, the parent table of drugFormId.
 */
package app.drug.entity

import androidx.room.Entity

@Entity(tableName = "shekl_daro")
class DrugForm()
