package com.app.tlbx.mvvm.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of a grid of spanCount columns: spacingPixels between columns, rowSpacingPixels under each row; in a
 * right-to-left layout the columns count from the right.
 */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacingPixels: Int,
    private val rowSpacingPixels: Int,
    private val isRtl: Boolean,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        val start = column * spacingPixels / spanCount
        val end = spacingPixels - (column + 1) * spacingPixels / spanCount
        if (isRtl) outRect.set(end, 0, start, rowSpacingPixels) else outRect.set(start, 0, end, rowSpacingPixels)
    }
}
