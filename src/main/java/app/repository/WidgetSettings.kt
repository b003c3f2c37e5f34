package app.repository

/**
 * Repository for managing widget-related settings, such as widget state and metadata.
 */
interface WidgetSettings {
    /**
     * The state is an Int code whose values are not defined here.
     */
    fun setWidgetState(state: Int)
    fun getWidgetState(): Int
    fun getWidgetTitle(): String
    fun getWidgetTimestamp(): Long
}
