package app.data.source

import com.app.tlbx.domain.model.useractivity.UserActivityModel

/**
 * Stores a batch of activities in one suspending call.
 */
interface UserActivityStore {

    suspend fun saveActivities(activities: List<UserActivityModel>)
}
