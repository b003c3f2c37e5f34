/*
 * Suspends to read the session token as a Resource or to clear the session.
 */
package app.repository

import app.resource.Resource

interface SessionRepository {
    suspend fun getSessionToken(): Resource<String>

    suspend fun clearSession()
}
