/*
 * Declares phone-number normalization, which may return null, and a session-refresh flow.
 */
package app.repository

import app.resource.Resource
import kotlinx.coroutines.flow.Flow

interface AuthRepository2 {
    fun normalizePhoneNumber(mobile: String): String?
    fun refreshAuthSession(): Flow<Resource<*>?>
}
