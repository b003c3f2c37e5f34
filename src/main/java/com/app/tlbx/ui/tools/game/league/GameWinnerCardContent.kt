/*
 * Lays out one winner card as a centred column: a square reward image, the nickname on a single
 * line, and the reward name on two lines, with small spacers between them. Every nullable field
 * falls back to an empty string or a flat colour, so the card keeps the same shape even when data
 * is missing.
 */
package com.app.tlbx.ui.tools.game.league

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.AsyncImage
import com.app.tlbx.R
import com.app.tlbx.core.compose.AppText
import com.app.tlbx.domain.model.game.GameLeagueWinnerModel

/**
 * Composable that displays the content of a single winner card.
 *
 * This component renders the reward image, the winner's nickname and the reward name
 * within the card. It handles loading and error placeholders for the image.
 *
 * @param model The [GameLeagueWinnerModel] containing the winner's data to display.
 */
@Suppress("FunctionNaming")
@Composable
internal fun GameWinnerCardContent(model: GameLeagueWinnerModel) {
    // Only padding is set here, so the column's width comes from the parent card, and the image's
    // fillMaxWidth uses that width.
    Column(
        modifier = Modifier.padding(dimensionResource(id = R.dimen.margin_very_small)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // When there is no reward, the model is an empty string. The placeholder and error
        // painters use the same colour, so loading and failed images look the same. Crop fills the
        // whole square and trims any overflow.
        AsyncImage(
            model = model.reward?.image ?: "",
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(
                    RoundedCornerShape(dimensionResource(id = R.dimen.radius_small)),
                ),
            placeholder = ColorPainter(color = colorResource(id = R.color.line_color)),
            error = ColorPainter(color = colorResource(id = R.color.line_color)),
            contentScale = ContentScale.Crop,
        )
        // The spacer gives a fixed gap so the text sits at the same offset below the image on
        // every card.
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_very_small)))
        // singleLine with maxLines 1 keeps a long nickname on one ellipsised line, and a missing
        // nickname still takes up one empty line.
        AppText(
            modifier = Modifier,
            text = model.nickname ?: "",
            textAlign = TextAlign.Center,
            singleLine = true,
            color = colorResource(id = R.color.text_color_black_white),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // This gap is smaller than the one under the image, which groups the nickname and reward
        // name together.
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_tiny)))
        // minLines equal to maxLines fixes the height at two lines, so cards in a row line up
        // whatever their reward name length, even when the name is empty.
        AppText(
            modifier = Modifier,
            text = model.reward?.name ?: "",
            textAlign = TextAlign.Center,
            color = colorResource(id = R.color.text_color_grey_white),
            maxLines = 2,
            minLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
