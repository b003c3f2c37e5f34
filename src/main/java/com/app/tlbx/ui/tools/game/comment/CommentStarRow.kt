/*
 * Shows a read-only row of five small stars, filled up to the comment's rating, with no click
 * handling.
 */
package com.app.tlbx.ui.tools.game.comment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import coil.compose.AsyncImage
import com.app.tlbx.R
import com.app.tlbx.domain.model.game.GameCommentDetailModel

@Composable
internal fun CommentStarRow(model: GameCommentDetailModel?) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A null model counts as a rating of 0, so all five stars show empty.
        for (index in 1..5) {
            // A star is empty only when its position exceeds the rating: with rate 3, positions 1
            // to 3 are filled and 4 to 5 are empty.
            AsyncImage(
                model = if (index > (model?.rate ?: 0)) R.drawable.svg_ic_star_not_active else R.drawable.svg_ic_star_active,
                contentDescription = "",
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.margin_very_tiny))
                    .size(dimensionResource(R.dimen.icon_very_small)),
            )
        }
    }
}
