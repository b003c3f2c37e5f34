/*
 * Declares a counter read through a StateFlow and changed by increment and reset.
 */
package app.repository

import kotlinx.coroutines.flow.StateFlow

interface CounterRepository {
    fun observeCount(): StateFlow<Int>
    fun increment()
    fun reset()
}
