/*
 * Refills the selected list in place with the given genre IDs, dropping any earlier picks.
 */
package com.app.tlbx.ui.tools.multimedia.video.search

import androidx.compose.runtime.snapshots.SnapshotStateList

private suspend fun genreBottomSheetSync(selected: SnapshotStateList<String>, genres: List<String>) {
    selected.clear()
    selected.addAll(genres)
}
