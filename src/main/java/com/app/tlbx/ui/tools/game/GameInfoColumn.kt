/*
 * Lays out a full-width column with the game's name as a bold title above its description. Both
 * come from the same nullable game detail state passed in by the caller. When the detail, its
 * inner detail or a field is absent, the safe calls yield null and orEmpty turns that into an
 * empty string, so the column still renders, with blank text.
 */
package com.app.tlbx.ui.tools.game

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.app.tlbx.R
import com.app.tlbx.core.compose.BodyText
import com.app.tlbx.core.compose.TitleText
import com.app.tlbx.domain.model.game.GameDetailModel

@Composable
fun GameInfoColumn(
    gameDetail: State<GameDetailModel?>
) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(id = R.dimen.margin_very_small)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TitleText(
            Modifier.fillMaxWidth(),
            text =
            ShaGameFragmentStates.readGameDetail(gameDetail)?.detail?.gameName?.toString().orEmpty(),
            bold = true
        )
        // Setting minLines and maxLines both to 3 keeps the description exactly three lines tall,
        // so a short text still reserves the space and a longer one is cut off with an ellipsis.
        BodyText(
            Modifier
                .fillMaxWidth()
                .padding(
                    vertical = dimensionResource(id = R.dimen.margin_tiny)
                )
                .graphicsLayer {
                    compositingStrategy = CompositingStrategy.Auto
                },
            text =
            ShaGameFragmentStates.readGameDetail(gameDetail)?.detail?.description?.toString().orEmpty(),
            textAlign = TextAlign.Start,
            maxLines = 3,
            minLines = 3,
            overflow = TextOverflow.Ellipsis
        )
    }
}
