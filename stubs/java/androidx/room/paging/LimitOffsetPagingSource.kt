// Stand-in for androidx.room:room-paging (LimitOffsetPagingSource), which the registry does not
// serve. Same constructor and convertRows hook as the library; pages are read with LIMIT/OFFSET
// (both bound as parameters) and a write to one of the tables invalidates the source.
package androidx.room.paging

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class LimitOffsetPagingSource<Value : Any>(
    private val sourceQuery: RoomSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String
) : PagingSource<Int, Value>() {

    private val observer = object : InvalidationTracker.Observer(arrayOf(*tables)) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }
    private var observing = false

    protected abstract fun convertRows(cursor: Cursor): List<Value>

    /**
     * The refresh here starts one row before the anchor, whereas room-paging's source starts it
     * half the initial load size before the anchor.
     */
    override fun getRefreshKey(state: PagingState<Int, Value>): Int? =
        state.anchorPosition?.let { maxOf(0, it - 1) }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> = withContext(Dispatchers.IO) {
        if (!observing) {
            observing = true
            db.invalidationTracker.addWeakObserver(observer)
        }
        val offset = params.key ?: 0
        val argCount = sourceQuery.argCount
        val query = RoomSQLiteQuery.acquire("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT ? OFFSET ?", argCount + 2)
        query.copyArgumentsFrom(sourceQuery)
        query.bindLong(argCount + 1, params.loadSize.toLong())
        query.bindLong(argCount + 2, offset.toLong())
        try {
            val rows = db.query(query, null).use { convertRows(it) }
            // The pages here carry no itemsBefore or itemsAfter, whereas room-paging sets them
            // from a row count, which gives the list placeholders.
            LoadResult.Page(
                data = rows,
                prevKey = if (offset <= 0) null else maxOf(0, offset - params.loadSize),
                nextKey = if (rows.size < params.loadSize) null else offset + rows.size
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        } finally {
            query.release()
        }
    }
}
