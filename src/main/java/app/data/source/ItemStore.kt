/*
 * Holds a read-only list of AnalyticsTracker instances along with a call to clear it.
 */
package app.data.source

interface ItemStore {

	val items: List<AnalyticsTracker>

	fun clear()
}
