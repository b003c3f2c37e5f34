/*
 * Declares synchronous storage for one string value, and reading it may return null.
 */
package app.data.source

interface StringPreferences {
    fun putString(value: String)
    fun getString(): String?
}
