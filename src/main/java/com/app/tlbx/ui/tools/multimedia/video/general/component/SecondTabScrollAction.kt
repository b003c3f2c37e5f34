package com.app.tlbx.ui.tools.multimedia.video.general.component

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Tab click action that scrolls the pager to [page].
 */
internal class SecondTabScrollAction(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val page: Int,
) : Function0<Unit> {
    override fun invoke() {
        scrollToPage()
    }

    /**
     * Invokes the captured original action.
     */
    private fun scrollToPage() {
        // Scrolling suspends, so it is launched in scope; a click during an animation starts a new
        // one toward this page.
        this.scope.launch {
            pagerState.animateScrollToPage(page)
        }
    }

}
