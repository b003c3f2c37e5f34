/*
 * Declares an empty Room entity for the purchase_details table.
 */
package app.billing

import androidx.room.Entity

@Entity(tableName = "purchase_details")
class PurchaseDetailsEntity {
}
