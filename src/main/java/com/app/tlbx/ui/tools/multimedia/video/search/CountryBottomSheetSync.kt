/*
 * Refills the selected list in place with the given countries, dropping any earlier picks.
 */
package com.app.tlbx.ui.tools.multimedia.video.search

import androidx.compose.runtime.snapshots.SnapshotStateList

private suspend fun countryBottomSheetSync(selected: SnapshotStateList<String>, countries: List<String>) {
    selected.clear()
    selected.addAll(countries)
}
