package app.data.source

import android.content.Context

/**
 * The store's preferences (its one caller is StoreRepositoryImpl): the
 * basket's details URL, its session and its basket id, kept in the app's "store" preferences.
 */
class PrefStoreDataSource(context: Context) {
    private val preferences = context.getSharedPreferences("store", Context.MODE_PRIVATE)

    fun setUrl(url: String) = preferences.edit().putString("url", url).apply()

    fun getUrl(): String? = preferences.getString("url", null)

    fun setSession(session: String) = preferences.edit().putString("session", session).apply()

    fun getSession(): String? = preferences.getString("session", null)

    fun setCurrentId(id: String) = preferences.edit().putString("current_id", id).apply()

    fun getCurrentId(): String? = preferences.getString("current_id", null)

    fun removeItem(id: String) = preferences.edit().remove(id).apply()
}
