/*
 * Draws an editable five-star rating bar whose filled stars mirror the shared integer state.
 * Tapping a star writes that star's position back into the state, so the row recomposes with the
 * new rating.
 */
package com.app.tlbx.ui.tools.game.comment

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.app.tlbx.R

@Composable
internal fun AddCommentStarRow(state: MutableIntState) {
    Row(
        modifier = Modifier
            .padding(vertical = dimensionResource(R.dimen.margin_small))
            .fillMaxWidth()
            .background(colorResource(R.color.line_color), RoundedCornerShape(10.dp))
            .padding(dimensionResource(R.dimen.margin_small)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Positions run from 1 to 5, so a state of 0 shows every star empty and any value above 5
        // shows all five filled.
        for (index in 1..5) {
            val iconResId =
                if (state.intValue >= index) R.drawable.svg_ic_star_active
                else R.drawable.svg_ic_star_not_active
            // The clickable sits between the size and the inner padding, so the whole sized box
            // takes the tap; tapping star 3 with a rating of 5 sets the rating to 3.
            AsyncImage(
                model = iconResId,
                contentDescription = "",
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.margin_very_tiny))
                    .size(dimensionResource(R.dimen.icon_very_large))
                    .clickable { state.intValue = index }
                    .padding(dimensionResource(R.dimen.margin_tiny)),
            )
        }
    }
}
