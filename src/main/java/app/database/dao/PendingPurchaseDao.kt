package app.database.dao

import androidx.room.Dao

/**
 * Room access to pending_purchase. Written from its caller (the tree lacks it): PendingPurchaseDaoImpl
 * implements it and overrides nothing, so it declares no members.
 */
@Dao
interface PendingPurchaseDao
