/*
 * Fills a lazy list with one card per game winner, showing the reward image, the username and the
 * reward text. The winners list and a pixel width are captured when the object is built. Calling
 * invoke adds the items to whichever LazyListScope it is given. Every card gets the same width,
 * and the reward text has a fixed two-line height.
 */
package com.app.tlbx.ui.tools.game

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import coil.compose.AsyncImage
import com.app.tlbx.R
import com.app.tlbx.core.compose.AppText
import com.app.tlbx.domain.model.game.GameWinnerModel

/**
 * itemWidth is in pixels, not dp, and each item converts it with the current screen density.
 */
internal class ShaGameFragmentGameWinnerComponent1(
    private val winners: List<GameWinnerModel>,
    private val itemWidth: Float,
) : (LazyListScope) -> Unit {
    /**
     * An empty winners list gives a count of zero, so nothing is added to the scope.
     */
    override fun invoke(scope: LazyListScope) {
        val winners = winners
        val itemWidth = itemWidth

        // With a null key, each item is identified by its position, so state inside an item
        // follows the index rather than the winner. For the card width, an itemWidth of 300f at
        // density 2.0 becomes 150.dp.
        scope.items(
            count = winners.size,
            key = null,
            // reads the item and gives no content type, like itemsIndexed's default
            contentType = { index ->
                winners[index]
                null
            },
            itemContent = { index ->
                val item = winners[index]

                Card(
                    shape = RoundedCornerShape(dimensionResource(R.dimen.card_view_radius_small)),
                    backgroundColor = colorResource(R.color.card_view_white_dark_blue),
                    modifier = Modifier
                        .width(with(LocalDensity.current) { itemWidth.toDp() })
                        .shadow(
                            elevation = dimensionResource(R.dimen.card_elevation_large),
                            spotColor = colorResource(R.color.card_shadow),
                            shape = RoundedCornerShape(dimensionResource(R.dimen.radius_small))
                        )
                ) {
                    // Small inner padding, with the image and both texts centred horizontally.
                    Column(
                        modifier = Modifier.padding(dimensionResource(R.dimen.margin_very_small)),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The image is made square by aspectRatio(1f) at full card width and is
                        // cropped to fill it. A null rewardImage is passed as an empty string. The
                        // placeholder and error painters use the same line colour, so the square
                        // stays filled.
                        AsyncImage(
                            model = item.rewardImage ?: "",
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(1f)
                                .clip(RoundedCornerShape(dimensionResource(R.dimen.radius_small))),
                            placeholder = ColorPainter(colorResource(R.color.line_color)),
                            error = ColorPainter(colorResource(R.color.line_color)),
                            contentScale = ContentScale.Crop
                        )
                        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.margin_very_small)))
                        // The username is kept to one line and cut with an ellipsis, and a null
                        // name shows as empty text.
                        AppText(
                            modifier = Modifier,
                            text = item.username ?: "",
                            textAlign = TextAlign.Center,
                            isBold = true,
                            color = colorResource(R.color.text_color_black_white),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.margin_tiny)))
                        // minLines and maxLines are both 2, so the reward always takes two lines
                        // of height whether it is short or long. Longer text is ellipsised.
                        AppText(
                            modifier = Modifier,
                            text = item.reward ?: "",
                            textAlign = TextAlign.Center,
                            color = colorResource(R.color.text_color_grey_white),
                            maxLines = 2,
                            minLines = 2,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }
            }
        )
    }
}
