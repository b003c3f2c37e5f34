/*
 * Click handler for one country chip that toggles its code, the pair's first value, in the shared
 * selection list.
 */
package com.app.tlbx.ui.tools.multimedia.video.search

import androidx.compose.runtime.snapshots.SnapshotStateList

internal class CountryChipToggle(
    private val selected: SnapshotStateList<String>,
    private val country: Pair<String, String>,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        // A selected chip at any index, including 0, is simply removed.
        if (selected.contains(country.first)) {
            selected.remove(country.first)
        } else {
            // The first entry clears the selection instead of being added to it
            if (index == 0) {
                selected.clear()
            } else {
                selected.add(country.first)
            }
        }
    }
}
