/*
 * Declares synchronous boolean storage keyed by a string, with one put and one get.
 */
package app.data.source

interface BooleanPreferences {
    fun putBoolean(key: String, value: Boolean)
    fun getBoolean(key: String): Boolean
}
