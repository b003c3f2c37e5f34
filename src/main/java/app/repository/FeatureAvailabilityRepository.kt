package app.repository

import app.resource.Resource

/**
 * Repository for feature availability checks.
 */
interface FeatureAvailabilityRepository {

    /**
     * Check if widgets are enabled for the user.
     * @return Resource containing the widget availability status
     */
    suspend fun isWidgetEnabled(): Resource<Boolean>

    /**
     * Check if notifications are enabled for the user.
     * @return Resource containing the notification availability status
     */
    suspend fun isNotificationEnabled(): Resource<Boolean>
}
