/*
 * Dashboard settings: read-only notification and widget flags, a mutable update time, user name
 * and widget count, and widget positions keyed by id.
 */
package app.data.source

interface DashboardPreferences {
    val isNotificationsEnabled: Boolean
    var lastUpdateTime: Long
    var userName: String
    val isWidgetVisible: Boolean
    var widgetCount: Int

    fun getWidgetRowId(widgetId: Int): Long
    fun setWidgetPosition(
        id: Long,
        position: Int,
    )

    fun clearWidgets()

    fun clearPreferences()
    fun getWidLayoutIdState(): Int
    fun setWidLayoutIdState(id: Int)
}
