package app.data.source2

import android.content.SharedPreferences
import app.data.source.UserPreferences

/**
 * The TMK settings TmkRepositoryImpl keeps (the component names it, the repository's getters and savers are its
 * callers): each field under its own key, so a value saved is the one read back; missing values
 * are empty strings.
 */
class PrefTmkDataSource(private val preferences: SharedPreferences) : UserPreferences {
    override var token: String
        get() = read("token")
        set(value) = write("token", value)
    override val userId: String get() = read("user_id")
    override fun setUserId(id: String?) = write("user_id", id)
    override fun setPhone(phone: String?) = write("phone", phone)
    override var refreshToken: String
        get() = read("refresh_token")
        set(value) = write("refresh_token", value)
    override var name: String
        get() = read("name")
        set(value) = write("name", value)
    override var email: String
        get() = read("email")
        set(value) = write("email", value)

    private fun read(key: String) = preferences.getString(key, null).orEmpty()
    private fun write(key: String, value: String?) = preferences.edit().putString(key, value).apply()
}
