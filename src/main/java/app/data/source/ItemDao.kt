/*
 * Declares a flow of stored search history items and a suspend delete by id.
 */
package app.data.source

import app.searchhistory.model.SearchHistoryModel
import kotlinx.coroutines.flow.Flow

interface ItemDao {

    fun getItemsFlow(): Flow<List<SearchHistoryModel>>

    suspend fun deleteItem(id: Long)
}
