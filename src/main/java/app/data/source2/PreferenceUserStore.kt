package app.data.source2

import app.data.source.SessionStore
import app.prefs.AppPreferences

/**
 * Each token getter reads a preference under a different name, and setAccessToken writes a third.
 */
class PreferenceUserStore(private val preferenceHelper: AppPreferences) : SessionStore {
    override suspend fun getAccessToken(): String {
        return preferenceHelper.readRefreshToken()
    }

    override suspend fun getRefreshToken(): String {
        return preferenceHelper.readUserId()
    }

    override suspend fun getDeviceId(): String {
        return preferenceHelper.fetchPhoneNumber()
    }

    override val sessionToken: String
        get() = preferenceHelper.subscriptionId

    override fun setAccessToken(phoneNumber: String) {
        // The argument is named phoneNumber and stored through setUserAvatarUrl.
        preferenceHelper.setUserAvatarUrl(phoneNumber)
    }

    override fun clearSession() {
        preferenceHelper.logout()
    }
}
