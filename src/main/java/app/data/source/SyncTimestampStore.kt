/*
 * Four mutable Long timestamps for first sync, last sync, creation and update.
 */
package app.data.source

interface SyncTimestampStore {
    var firstSyncDate: Long

    var lastSyncDate: Long

    var createdAt: Long

    var updatedAt: Long
}
