package app.data.source

/**
 * Sync and record times stored as Long values.
 */
interface SyncTimestampStore {
    fun getFirstSyncDate(): Long

    fun getLastSyncDate(): Long

    fun getCreatedAt(): Long

    fun getUpdatedAt(): Long

    fun setLastSyncDate(date: Long)

    fun setFirstSyncDate(date: Long)

    fun setCreatedAt(date: Long)

    fun setUpdatedAt(date: Long)
}
