package app.cachekey

import coil.request.Options

/**
 * Maps a piece of data to the string used as its cache key.
 */
interface CacheKeyer<T> {

    /**
     * Convert [data] to a string key.
     */
    fun key(data: T, options: Options): String
}
