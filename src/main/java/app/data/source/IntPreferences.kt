/*
 * Declares synchronous storage for one integer value, written and read without a key.
 */
package app.data.source

interface IntPreferences {
    fun putInt(value: Int)
    fun getInt(): Int
}
