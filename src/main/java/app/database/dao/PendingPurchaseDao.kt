package app.database.dao

import androidx.room.Dao

/**
 * Room access to pending_purchase. PendingPurchaseDaoImpl implements it and overrides nothing, so it declares
 * no members.
 */
@Dao
interface PendingPurchaseDao
