/*
 * Declares synchronous storage for one boolean flag, set and read without a key.
 */
package app.data.source

interface FlagPreferences {
    fun setFlag(value: Boolean)
    fun isFlagSet(): Boolean
}
