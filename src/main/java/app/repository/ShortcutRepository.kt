/*
 * Suspends to remove a shortcut from the widget by its id.
 */
package app.repository

interface ShortcutRepository {

    suspend fun removeShortcutFromWidget(shortcutId: Long)
}
