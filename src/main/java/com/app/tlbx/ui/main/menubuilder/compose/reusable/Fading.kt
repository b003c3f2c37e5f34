package com.app.tlbx.ui.main.menubuilder.compose.reusable

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import kotlin.math.abs

/**
 * Side image behavior FADING (app.menubuilder.scroll.scrollBehavior): the image stays in place and
 * fades once the row has scrolled past triggerLine, reaching transparent after a further
 * deviceWidth (the screen width the caller passes). The new state goes to onScroll.
 */
class Fading(
    initialState: ScrollBehaviorState,
    private val deviceWidth: Int,
    private val triggerLine: Int,
    private val onScroll: (scrollState: ScrollBehaviorState) -> Unit,
) : NestedScrollConnection {
    private var state = initialState

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (consumed.x != 0f) {
            val position = state.scrollPosition + consumed.x
            val past = (abs(position) - triggerLine).coerceAtLeast(0f)
            val alpha = (1f - past / deviceWidth.coerceAtLeast(1)).coerceIn(0f, 1f)
            state = state.copy(scrollPosition = position, alpha = alpha)
            onScroll(state)
        }
        return Offset.Zero
    }
}
