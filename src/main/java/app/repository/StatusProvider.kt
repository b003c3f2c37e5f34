package app.repository

/**
 * Single boolean switch; each implementation decides which feature it reflects.
 */
interface StatusProvider {
    /**
     * Check if a feature/resource is enabled.
     *
     * @return `true` if the feature is enabled, `false` otherwise.
     */
    fun isEnabled(): Boolean
}
