package com.app.tlbx.mvvm.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even spacing of a grid of spanCount columns: spacingPixels between columns and under each row; in a right-to-left
 * layout the columns count from the right.
 */
class SimpleGridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacingPixels: Int,
    private val isRtl: Boolean,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        val start = column * spacingPixels / spanCount
        val end = spacingPixels - (column + 1) * spacingPixels / spanCount
        if (isRtl) outRect.set(end, 0, start, spacingPixels) else outRect.set(start, 0, end, spacingPixels)
    }
}
