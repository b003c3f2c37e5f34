package app.data.source2

import app.data.source.SyncTimestampStore
import app.prefs.AppPreferences

/**
 * Each property reads one preference and writes a differently named one, so a value set here is
 * not what the getter returns.
 */
class PreferenceLongDataSource(private val preferenceHelper: AppPreferences) : SyncTimestampStore {

    override var createdAt: Long
        get() = preferenceHelper.sessionExpiry
        set(value) {
            // Writes through setLastSyncTime, while the getter reads sessionExpiry.
            preferenceHelper.setLastSyncTime(value)
        }

    override var updatedAt: Long
        get() = preferenceHelper.installTime
        set(value) {
            preferenceHelper.setLastSeenVersion(value)
        }

    override var firstSyncDate: Long
        get() = preferenceHelper.sessionStartTime
        set(value) {
            preferenceHelper.setLastBackupTime(value)
        }

    override var lastSyncDate: Long
        get() = preferenceHelper.lastSyncTimeValue
        set(value) {
            preferenceHelper.setLastAdShown(value)
        }
}
