/*
 * Defines a Room row for a pending purchase keyed by its transaction id, with flags for
 * consumption and server validation. Equality, hashing and the string form are written by hand,
 * and details always reads null, so it never makes two rows unequal.
 */
package app.billing

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "pending_purchase")
class PendingPurchaseEntity(

    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "transaction_id")
    val transactionId: Long,

    @ColumnInfo(name = "product_id")
    val productId: String,

    @ColumnInfo(name = "is_consumed")
    val isConsumed: Boolean,

    @ColumnInfo(name = "is_validated_by_server")
    val isValidatedByServer: Boolean,
) {

    // Always null for this entity
    val details: PurchaseDetailsEntity?
        get() = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PendingPurchaseEntity) return false
        if (transactionId != other.transactionId) return false
        if (productId != other.productId) return false
        if (isConsumed != other.isConsumed) return false
        if (isValidatedByServer != other.isValidatedByServer) return false
        // Both sides always read null, so this final check always passes.
        return details == other.details
    }

    /**
     * Folds the four column hashes with multiplier 31, then multiplies once more by 31 with
     * nothing added for details, which still agrees with equals because details is always null.
     */
    override fun hashCode(): Int =
        (((transactionId.hashCode() * 31 + productId.hashCode()) * 31 + isConsumed.hashCode()) * 31 +
            isValidatedByServer.hashCode()) * 31

    override fun toString(): String =
        "InAppBillingPendingPurchaseEntity(transactionId=$transactionId, productId=$productId, " +
            "isConsumed=$isConsumed, isValidatedByServer=$isValidatedByServer, details=$details)"
}
