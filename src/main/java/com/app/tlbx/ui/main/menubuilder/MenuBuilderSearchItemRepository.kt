package com.app.tlbx.ui.main.menubuilder

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The keywords typed into the menu's search, for the menu pages that filter by them (one instance
 * for the app); MenuBuilderSearchItemViewModel and MenuBuilderViewModel call its members. The last
 * keyword is kept for a page that starts listening later.
 */
class MenuBuilderSearchItemRepository {
    private val keywords = MutableSharedFlow<String>(replay = 1)

    suspend fun saveSearchKeyword(keyword: String) = keywords.emit(keyword)

    fun searchedKeywords(): Flow<String> = keywords
}
