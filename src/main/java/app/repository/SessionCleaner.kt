/*
 * Declares a single non-suspending call that clears the session.
 */
package app.repository

interface SessionCleaner {
    fun clearSession()
}
