/*
 * Lays out one clickable chip per genre inside a flow row, labeled with the genre's custom name,
 * or with empty text when that name is null. A chip's background depends on whether the genre's ID
 * string is in the shared selection, so a change made through GenreChipToggle recolors the chip on
 * recomposition.
 */
package com.app.tlbx.ui.tools.multimedia.video.search

import E0.y0_2

import W.e

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.B
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import com.app.tlbx.core.compose.AppText
import com.app.tlbx.domain.model.ralnonor.RalnonorGenreDetailModel

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun FlowRowScope.GenreChipsContent(
    genres: List<RalnonorGenreDetailModel>,
    selected: SnapshotStateList<String>
) {
    genres.mapIndexed { index, genre ->
        key(index) {
            val text = genre.customName ?: ""
            AppText(
                Modifier
                    .padding(dimensionResource(2131165872))
                    .border(2.dp, colorResource(2131100089), e(8.dp))
                    .B()
                    .clickable(onClick = GenreChipToggle(selected, genre))
                    .background(if (selected.contains(genre.id.toString())) colorResource(2131100937) else y0_2.b.e(), e(8.dp))
                    .padding(vertical = dimensionResource(2131165872), horizontal = dimensionResource(2131165878)),
                text
            )
        }
    }
}
