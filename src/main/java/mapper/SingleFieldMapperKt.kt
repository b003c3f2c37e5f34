/*
 * Builds a SearchHistoryModel from a history entry's shortcutId alone.
 */
package mapper

import app.search.history.SearchHistoryEntry
import app.searchhistory.model.SearchHistoryModel

fun SearchHistoryEntry.toSingleField() = SearchHistoryModel(
    shortcutId = shortcutId
)
