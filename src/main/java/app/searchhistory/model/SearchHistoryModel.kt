package app.searchhistory.model

/**
 * Wraps the shortcut id of one search-history entry.
 */
data class SearchHistoryModel(
    val shortcutId : Long
)
