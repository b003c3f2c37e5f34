package com.app.tlbx.mvvm.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps between the items of a one-row list: spacing after every item but the last, on its end side, which is the
 * left in a right-to-left layout.
 */
class LinearSpacingItemDecoration(
    private val spacing: Int,
    private val isRtl: Boolean,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || position == state.itemCount - 1) return
        if (isRtl) outRect.set(spacing, 0, 0, 0) else outRect.set(0, 0, spacing, 0)
    }
}
