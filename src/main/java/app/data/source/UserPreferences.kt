/*
 * Holds the auth token, refresh token and profile fields; userId is read-only and is set through a
 * nullable setter.
 */
package app.data.source

interface UserPreferences {
    var token: String
    val userId: String
    fun setUserId(id: String?)
    fun setPhone(phone: String?)
    var refreshToken: String
    var name: String
    var email: String
}
