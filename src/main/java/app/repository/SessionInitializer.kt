/*
 * Declares a single suspending initialization call with no result.
 */
package app.repository

interface SessionInitializer {
    suspend fun initialize()
}
