/*
 * Declares a single Boolean toggle, read and written synchronously.
 */
package app.repository

interface FeatureToggleStore {
    fun setEnabled(enabled: Boolean)

    fun isEnabled(): Boolean
}
