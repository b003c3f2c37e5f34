/*
 * Moves an image pager forward by one page after a three-second pause, wrapping from the last page
 * to the first, and skips the step while a scroll is in progress.
 */
package com.app.tlbx.ui.tools.store.detail

import com.app.tlbx.domain.model.store.ProductImageDetail
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@ExperimentalPagerApi
suspend fun autoScrollPager(
    pages: List<ProductImageDetail>,
    state: PagerState,
    scope: CoroutineScope
) {
    if (pages.isEmpty())
        return
    val page = state.currentPage
    delay(3000)
    if (!state.isScrollInProgress)
        scope.launch {
            scrollToPage(state, (page + 1) % pages.size)
        }
}
