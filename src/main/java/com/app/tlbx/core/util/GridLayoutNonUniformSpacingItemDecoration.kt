package com.app.tlbx.core.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a grid: horizontalSpacing between the columns
 * and verticalSpacing between the rows, with no space on the outer edges; columns run right to left
 * when isRtl.
 */
class GridLayoutNonUniformSpacingItemDecoration(
    private val spanCount: Int,
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int,
    private val isRtl: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        // each cell gives up the same share of the column gaps, so the cells stay equally wide
        val start = column * horizontalSpacing / spanCount
        val end = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount
        outRect.left = if (isRtl) end else start
        outRect.right = if (isRtl) start else end
        outRect.top = if (position >= spanCount) verticalSpacing else 0
    }
}
