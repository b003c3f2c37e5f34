package app.repository

/**
 * Repository for generic preference management.
 * 
 * Gets and sets boolean preferences by key.
 */
interface PreferenceStore {
    /**
     * Check if a boolean preference is enabled.
     * 
     * @param key The preference key
     * @return true if enabled, false otherwise
     */
    fun isPreferenceEnabled(key: String): Boolean
    
    /**
     * Set a boolean preference.
     * 
     * @param key The preference key
     * @param value The boolean value to set
     */
    fun setBooleanPreference(key: String, value: Boolean)
}
