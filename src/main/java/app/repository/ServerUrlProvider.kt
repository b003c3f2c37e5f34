package app.repository

/**
 * Provides access to server URLs.
 */
interface ServerUrlProvider {
    /**
     * Returns the primary server base URL.
     */
    fun getPrimaryUrl(): String
    
    /**
     * Returns the secondary/fallback server base URL.
     */
    fun getSecondaryUrl(): String
    
    /**
     * Returns the CDN base URL for images and assets.
     */
    fun getCdnUrl(): String
    
    /**
     * Returns the authentication server base URL.
     */
    fun getAuthUrl(): String
    
    /**
     * Returns the support server base URL.
     */
    fun getSupportUrl(): String
}
