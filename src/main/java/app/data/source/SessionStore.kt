/*
 * Declares access to the session tokens and device id. The access token is set and read
 * synchronously, the other reads are suspend calls, and clearSession is synchronous.
 */
package app.data.source

interface SessionStore {
    fun clearSession()
    suspend fun getSessionToken(): String?
    fun setAccessToken(token: String)
    fun getAccessToken(): String?
    suspend fun getRefreshToken(): String?
    suspend fun getDeviceId(): String?
}
