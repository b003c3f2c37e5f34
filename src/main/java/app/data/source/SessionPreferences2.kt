/*
 * Session getters and setters for the notify token, the notification and sync flags and a retry
 * count; login can only be read here, and clearSession resets the session.
 */
package app.data.source

interface SessionPreferences2 {
    fun isLoggedIn(): Boolean

    fun getNotifyToken(): String

    fun isNotificationEnabled(): Boolean

    fun isSynchronized(): Boolean

    fun getRetryCount(): Int


    fun clearSession()

    fun setNotified(token: String)

    fun setNotificationEnabled(enabled: Boolean)

    fun setSynchronized(value: Boolean)

    fun setRetryCount(count: Int)

}
