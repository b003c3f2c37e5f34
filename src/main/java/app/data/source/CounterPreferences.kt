/*
 * Declares synchronous storage for one integer counter, with a setter and a getter.
 */
package app.data.source

interface CounterPreferences {
    fun setCounter(value: Int)
    fun getCounter(): Int
}
