package app.repository

import resource.Resource
import ss.a_2

/**
 * Phone normalisation and auth session refresh.
 */
interface AuthRepository2 {
    /**
     * Returns the normalised number synchronously.
     */
    fun normalizePhoneNumber(mobile: String): String
    /**
     * Result may be null; the payload is untyped.
     */
    fun refreshAuthSession(): a_2<Resource<*>?>
}
