/*
 * Activities pass to and from the Room DAO through the toUserActivityEntity and
 * toUserActivityModel mappers. Reads map rows to models, while inserts and deletes map models to
 * entities first.
 */
package com.app.tlbx.database.datasourceimpl

import app.data.source.UserActivityDao
import com.app.tlbx.domain.model.useractivity.UserActivityModel
import mapper.toUserActivityEntity
import mapper.toUserActivityModel

/** The user activities kept on the device until they are sent (Room table user_activity). */
class CacheUserActivityDataSourceImpl(
    private val userActivityDao: app.database.dao.UserActivityDao
) : UserActivityDao {

    override suspend fun insertActivity(activity: UserActivityModel) =
        userActivityDao.insertActivity(activity.toUserActivityEntity())

    /**
     * Each activity gets its own insertActivity call, in list order, and an empty list makes no
     * DAO call.
     */
    override suspend fun insertActivities(activities: List<UserActivityModel>) =
        activities.forEach { userActivityDao.insertActivity(it.toUserActivityEntity()) }

    /**
     * limit goes to the DAO unchanged.
     */
    override suspend fun getRecentActivities(limit: Int): List<UserActivityModel> =
        userActivityDao.getRecentActivities(limit).map { it.toUserActivityModel() }

    override suspend fun deleteAllActivities() = userActivityDao.deleteOldActivities()

    override suspend fun deleteActivities(activities: List<UserActivityModel>) =
        userActivityDao.deleteActivities(activities.map { it.toUserActivityEntity() })
}
