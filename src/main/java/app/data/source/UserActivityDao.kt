package app.data.source

import com.app.tlbx.domain.model.useractivity.UserActivityModel

/**
 * Local log of user activities.
 */
interface UserActivityDao {

    suspend fun insertActivity(activity: UserActivityModel)

    suspend fun insertActivities(activities: List<UserActivityModel>)

    /**
     * The limit caps how many activities are returned; the result may be null.
     */
    suspend fun getRecentActivities(limit: Int): List<UserActivityModel>?

    suspend fun deleteAllActivities()
}
