/*
 * Assembles the AdIdProvider answers from three stores, with no logic of its own. The ids come
 * from AccountInfo, the session from SessionStore, and the user agent and advertising id from
 * UserProfileStore.
 */
package app.data.source2

import app.data.source.AccountInfo
import app.data.source.AdIdProvider
import app.data.source.SessionStore
import app.data.source.UserProfileStore

class UserInfoRepository(
    private val profileDataSource: SessionStore,
    private val deviceIdentifierDataSource: AccountInfo,
    private val prefAuthenticationDataSource: UserProfileStore
) : AdIdProvider {
    /**
     * The ad id is the AccountInfo mobile value, and the device id below is its avatar URL.
     */
    override fun getAdId(): String {
        return deviceIdentifierDataSource.getMobile()
    }

    override fun getSessionId(): String {
        return profileDataSource.getSessionToken()
    }

    /**
     * Suspends through fetchFullName, so it must be called from a coroutine.
     */
    override suspend fun fetchAdvertisingId(): String {
        return prefAuthenticationDataSource.fetchFullName()
    }

    override fun getDeviceId(): String {
        return deviceIdentifierDataSource.getAvatarUrl()
    }

    override fun getUserAgent(): String {
        return prefAuthenticationDataSource.getEmail()
    }

}
