package com.app.tlbx.ui.main.menubuilder.compose.reusable

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * Side image behavior SCROLLING (app.menubuilder.scroll.scrollBehavior): the image moves with the
 * row: each horizontal scroll the row takes is added to scrollPosition and
 * the image is shifted by it; its alpha is kept. The new state goes to onScroll.
 */
class Scrolling(
    initialState: ScrollBehaviorState,
    private val onScroll: (scrollState: ScrollBehaviorState) -> Unit,
) : NestedScrollConnection {
    private var state = initialState

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (consumed.x != 0f) {
            val position = state.scrollPosition + consumed.x
            state = state.copy(scrollPosition = position, translationX = position)
            onScroll(state)
        }
        return Offset.Zero
    }
}
