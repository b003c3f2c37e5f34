/*
 * Lays out one clickable chip per country inside a flow row, labeled with the pair's second value
 * while the first value is what goes into the selection. Each chip's background depends on whether
 * its code is in the shared SnapshotStateList, so a change made through CountryChipToggle
 * recomposes the chip with the other color.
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import com.app.tlbx.core.compose.AppText

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun FlowRowScope.CountryChipsContent(
    countries: List<Pair<String, String>>,
    selected: SnapshotStateList<String>
) {
    countries.mapIndexed { index, country ->
        key(index) {
            val text = country.second
            AppText(
                Modifier
                    .padding(dimensionResource(2131165872))
                    .border(2.dp, colorResource(2131100089), e(8.dp))
                    .B()
                    .clickable(onClick = remember(country, index) { CountryChipToggle(selected, country, index) })
                    .background(if (selected.contains(country.first)) colorResource(2131100937) else y0_2.b.e(), e(8.dp))
                    .padding(vertical = dimensionResource(2131165872), horizontal = dimensionResource(2131165878)),
                text
            )
        }
    }
}
