package app.cachekey

import coil.request.i

/**
 * Maps a piece of data to the string used as its cache key.
 */
interface CacheKeyer<T> {

    /**
     * Convert [data] to a string key.
     */
    fun key(data: T, options: i): String
}
