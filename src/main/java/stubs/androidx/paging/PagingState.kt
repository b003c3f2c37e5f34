// Stand-in for androidx.paging:paging-common (PagingState), which the registry does not serve.
package androidx.paging

class PagingState<Key : Any, Value : Any>(
    val pages: List<PagingSource.LoadResult.Page<Key, Value>>,
    val anchorPosition: Int?
) {
    fun closestPageToPosition(anchorPosition: Int): PagingSource.LoadResult.Page<Key, Value>? {
        var seen = 0
        for (page in pages) {
            seen += page.data.size
            if (anchorPosition < seen) return page
        }
        return pages.lastOrNull()
    }
}
