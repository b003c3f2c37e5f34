/*
 * Click handler that flips whether one genre's ID is in the shared selection list.
 */
package com.app.tlbx.ui.tools.multimedia.video.search

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.app.tlbx.domain.model.ralnonor.RalnonorGenreDetailModel

private class GenreChipToggle(
    private val selected: SnapshotStateList<String>,
    private val model: RalnonorGenreDetailModel
) : () -> Unit {
    override fun invoke() {
        // Matching uses the string form, so a genre ID of 12 toggles the entry "12".
        if (selected.contains(model.id.toString())) {
            selected.remove(model.id.toString())
        } else {
            selected.add(model.id.toString())
        }
    }
}
