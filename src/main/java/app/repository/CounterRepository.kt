package app.repository

import ss.h_2

/**
 * Observable integer counter.
 */
interface CounterRepository {
    fun observeCount(): h_2<Int>
    fun increment()
    /**
     * Returns the count to its starting value.
     */
    fun reset()
}
