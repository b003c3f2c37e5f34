/*
 * Renders the leaderboard header row: a title that takes the spare width, and after it, under a
 * size condition, an arrow icon that calls onClick when tapped. The arrow's click goes through a
 * LeaderboardMoreClick wrapper and an interaction source. Both are remembered, so recomposition
 * keeps the same instances.
 */
package com.app.tlbx.ui.tools.game.league

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.LazyPagingItems
import com.app.tlbx.R
import com.app.tlbx.core.compose.Text
import com.app.tlbx.domain.model.game.GameLeaderDetailModel

@Composable
internal fun LazyItemScope.renderHeaderItem(
    items: LazyPagingItems<GameLeaderDetailModel>,
    onClick: () -> Unit
) {
    // Top padding is applied before fillMaxWidth and horizontal padding after it, so the side
    // margins sit inside the full width.
    Row(
        modifier = Modifier
            .padding(top = dimensionResource(R.dimen.margin_small))
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.margin_very_large)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all the width the arrow leaves, which pushes the arrow to the
        // row's end.
        Text(
            Modifier
                .weight(1f)
                .padding(vertical = dimensionResource(R.dimen.margin_small), horizontal = dimensionResource(R.dimen.margin_tiny)),
            stringResource(R.string.leaders_table)
        )
        // The arrow is shown only when more than ten items are loaded.
        if (items.itemSnapshotList.size > 10) {
            // With this source and a null indication, the icon is clickable but shows no press
            // effect.
            val more = remember { MutableInteractionSource() }
            // Keyed on onClick, so a new callback gets a new wrapper and an unchanged one reuses
            // the old wrapper.
            val moreClick = remember(onClick) { LeaderboardMoreClick(onClick) }
            Icon(
                painter = painterResource(R.drawable.ic_svg_arrow_primary_color),
                modifier = Modifier
                    .padding(
                        start = dimensionResource(R.dimen.margin_very_large),
                        bottom = dimensionResource(R.dimen.margin_small)
                    )
                    .clickable(more, null, onClick = moreClick),
                tint = colorResource(R.color.text_color_black_white),
                contentDescription = null
            )
        }
    }
}
