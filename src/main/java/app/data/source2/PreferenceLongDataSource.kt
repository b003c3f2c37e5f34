package app.data.source2

import app.data.source.SyncTimestampStore
import app.prefs.AppPreferences

/**
 * The health records' last sync dates, one per kind of record the sync workers fetch: health
 * profiles, heart beats, blood pressures and weights.
 */
class PreferenceLongDataSource(private val preferenceHelper: AppPreferences) : SyncTimestampStore {

    override var createdAt: Long
        get() = preferenceHelper.getBloodPressuresLastSyncDate()
        set(value) {
            preferenceHelper.setBloodPressuresLastSyncDate(value)
        }

    override var updatedAt: Long
        get() = preferenceHelper.getWeightsLastSyncDate()
        set(value) {
            preferenceHelper.setWeightsLastSyncDate(value)
        }

    override var firstSyncDate: Long
        get() = preferenceHelper.getHealthProfileLastSyncDate()
        set(value) {
            preferenceHelper.setHealthProfileLastSyncDate(value)
        }

    override var lastSyncDate: Long
        get() = preferenceHelper.getHeartBeatsLastSyncDate()
        set(value) {
            preferenceHelper.setHeartBeatsLastSyncDate(value)
        }
}
