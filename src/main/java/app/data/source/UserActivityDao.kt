/*
 * Declares local storage for user activities: single or batch inserts, reading the most recent
 * ones up to a limit, and deletion.
 */
package app.data.source

import com.app.tlbx.domain.model.useractivity.UserActivityModel

interface UserActivityDao {

    suspend fun insertActivity(activity: UserActivityModel)

    suspend fun insertActivities(activities: List<UserActivityModel>)

    /**
     * limit caps how many entries come back, and the list may be null.
     */
    suspend fun getRecentActivities(limit: Int): List<UserActivityModel>?

    /** Deletes the activities kept longer than two months. */
    suspend fun deleteAllActivities()

    /**
     * Deletes only the activities passed in, not those selected by age.
     */
    suspend fun deleteActivities(activities: List<UserActivityModel>)
}
