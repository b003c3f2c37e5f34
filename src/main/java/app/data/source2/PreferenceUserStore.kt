package app.data.source2

import app.data.source.SessionStore
import app.prefs.AppPreferences

/**
 * The session's tokens as PreferenceHelperImpl keeps them; the session token is the access token,
 * the device id the installation id.
 */
class PreferenceUserStore(private val preferenceHelper: AppPreferences) : SessionStore {
    override fun getAccessToken(): String? {
        return preferenceHelper.getAccessToken()
    }

    override suspend fun getRefreshToken(): String? {
        return preferenceHelper.getRefreshToken()
    }

    override suspend fun getDeviceId(): String {
        return preferenceHelper.getUniqueInstallationId()
    }

    override suspend fun getSessionToken(): String? =
        preferenceHelper.getAccessToken()

    override fun setAccessToken(phoneNumber: String) {
        preferenceHelper.saveAccessToken(phoneNumber)
    }

    override fun clearSession() {
        preferenceHelper.logout()
    }
}
