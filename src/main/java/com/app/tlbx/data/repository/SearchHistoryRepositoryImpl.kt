/*
 * Removes a stored shortcut item by its id and routes any deletion exception through the error
 * handler.
 */
package com.app.tlbx.data.repository

import app.data.source.ItemDao
import app.mapping.ThrowableHandler
import app.repository.ShortcutRepository

class SearchHistoryRepositoryImpl(
    private val cacheSearchHistoryDataSource: ItemDao,
    private val throwableHandler: ThrowableHandler
) : ShortcutRepository {
    override suspend fun removeShortcutFromWidget(shortcutId: Long) {
        try {
            cacheSearchHistoryDataSource.deleteItem(shortcutId)
        } catch (throwable: Exception) {
            // The mapped error state is not returned, so the caller sees normal completion.
            throwableHandler.toErrorState(throwable)
        }
    }
}
