/*
 * Draws one winner as a card whose width is offsetX pixels converted to dp at the current density.
 * The card has a rounded, shadowed outline, and its inner layout is handed to
 * GameWinnerCardContent.
 */
package com.app.tlbx.ui.tools.game.league

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.app.tlbx.R
import com.app.tlbx.domain.model.game.GameLeagueWinnerModel

@Composable
fun LazyItemScope.GameWinnerItem(list: List<GameLeagueWinnerModel>, offsetX: Float, index: Int) {
    // Throws if index falls outside the list; GameWinnerListBuilder only passes indices 0 until
    // list.size.
    val item = list[index]
    // For example, offsetX 300f at density 2 gives a 150dp card, so every card built with the same
    // offsetX has the same width.
    Card(
        modifier = Modifier
            .width(with(LocalDensity.current) { offsetX.toDp() })
            .shadow(
                dimensionResource(R.dimen.card_elevation_large),
                RoundedCornerShape(dimensionResource(R.dimen.radius_small)),
                spotColor = colorResource(R.color.card_shadow)
            ),
        shape = RoundedCornerShape(dimensionResource(R.dimen.card_view_radius_small)),
        backgroundColor = colorResource(R.color.card_view_white_dark_blue)
    ) {
        GameWinnerCardContent(item)
    }
}
