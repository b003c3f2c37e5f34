/*
 * Refreshes notifications and checks whether they're enabled, both as suspended Resource results.
 */
package app.repository

import app.resource.Resource

interface NotificationRepository {
    suspend fun refreshNotifications(): Resource<Unit>
    suspend fun isNotificationsEnabled(): Resource<Boolean>
}
