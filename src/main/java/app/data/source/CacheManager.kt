/*
 * Declares suspend calls to check whether a cache exists and to clear it.
 */
package app.data.source

interface CacheManager {
    suspend fun hasCache(): Boolean
    suspend fun clearCache()
}
