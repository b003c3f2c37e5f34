/*
 * Sets horizontal insets for tiles in the favorite-tools grid so every gap between columns equals
 * spacing and the outer edges get none, mirrored for right-to-left. It skips the divider row and
 * reads the adapter's divider slot to find each tile's column.
 */
package com.app.tlbx.ui.main.favorites.adapterfavoritetools

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FavoriteToolsItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val isRtl: Boolean,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        if (parent.getChildViewHolder(view) is FavoriteToolsRecyclerViewAdapter.DividerViewHolder) return
        val position = parent.getChildAdapterPosition(view)
        // Items after the full-width divider are shifted by one slot
        val column = if (position > FavoriteToolsRecyclerViewAdapter.DIVIDER_POSITION) {
            (position - 1) % spanCount
        } else {
            position % spanCount
        }

        // With spanCount 4 and spacing 8, columns 0 to 3 get left/right insets of 0/6, 2/4, 4/2
        // and 6/0, so each pair of neighbours adds up to 8.
        if (isRtl) {
            outRect.right = column * spacing / spanCount
            outRect.left = spacing - (column + 1) * spacing / spanCount
        } else {
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
        }
    }
}
