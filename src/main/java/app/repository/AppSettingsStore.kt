/*
 * Declares storage for an auth token and a remember-me flag, with a suspending clear.
 */
package app.repository

interface AppSettingsStore {
    fun getAuthTokenValue(): String?
    fun setAuthToken(token: String)
    fun isRememberMe(): Boolean
    fun setRememberMe(rememberMe: Boolean)
    suspend fun clear()
}
