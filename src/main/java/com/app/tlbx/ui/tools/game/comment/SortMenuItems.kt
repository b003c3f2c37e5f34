/*
 * Adds the newest and best sort options to a dropdown menu's column. Each click tells the view
 * model the new sort, records it in sortType for the UI and collapses the menu by clearing
 * sortMenuExpand.
 */
package com.app.tlbx.ui.tools.game.comment

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.app.tlbx.R

@Composable
internal fun ColumnScope.SortMenuItems(
    fragment: ShaCommentFragment,
    sortType: MutableState<ShaCommentFragment.SortType>,
    sortMenuExpand: MutableState<Boolean>,
) {
    // Choosing the sort already in use still calls the view model again.
    DropdownMenuItem(
        onClick = {
            fragment.commentViewModel.onCommentSortChange(ShaCommentFragment.SortType.NEWEST)
            sortType.value = ShaCommentFragment.SortType.NEWEST
            sortMenuExpand.value = false
        },
        content = { Text(text = stringResource(id = R.string.newest)) },
    )

    // Same three steps as the newest item, with BEST.
    DropdownMenuItem(
        onClick = {
            fragment.commentViewModel.onCommentSortChange(ShaCommentFragment.SortType.BEST)
            sortType.value = ShaCommentFragment.SortType.BEST
            sortMenuExpand.value = false
        },
        content = { Text(text = stringResource(id = R.string.best)) },
    )
}
