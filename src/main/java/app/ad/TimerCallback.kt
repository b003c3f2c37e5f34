/*
 * Declares a callback, usable as a lambda, that receives a count of remaining seconds.
 */
package app.ad

fun interface TimerCallback {
    fun onDelayElapsed(remainingSeconds: Long)
}
