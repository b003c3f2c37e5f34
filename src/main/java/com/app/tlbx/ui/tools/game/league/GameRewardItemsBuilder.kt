/*
 * Turns a list of rewards into lazy-list items, one fixed-width card per reward, each showing a
 * square image above a two-line name. The class is itself a function of LazyListScope, so an
 * instance can be passed wherever lazy-list content is expected, and invoking it hands the scope
 * to buildRewardItems. The rewards, width and click callback are captured once at construction and
 * only read afterwards. Tapping a card passes that card's reward to onRewardClick.
 */
package com.app.tlbx.ui.tools.game.league

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.AsyncImage
import com.app.tlbx.R
import com.app.tlbx.core.compose.AppText
import com.app.tlbx.domain.model.game.GameRewardModel

/**
 * Builds a row of rewards items for a [LazyListScope].
 *
 * The card width is given in pixels and converted to dp with the current density.
 */
internal class GameRewardItemsBuilder(
    private val rewards: List<GameRewardModel>,
    private val padding: Int,
    private val onRewardClick: (GameRewardModel) -> Unit,
) : (LazyListScope) -> Unit {

    /**
     * The lazy list calls this while composing its content. It adds no items itself and leaves all
     * the work to buildRewardItems.
     */
    override fun invoke(listScope: LazyListScope) {
        buildRewardItems(listScope)
    }

    /**
     * Iterates over the list of rewards and adds each one as a clickable item
     * in the [LazyListScope].
     */
    private fun buildRewardItems(listScope: LazyListScope) {
        // Each element becomes one item with no explicit key, so items are identified by position,
        // and an empty list adds nothing. The card width converts the pixel value at the current
        // density; for example, 300 px at density 2.0 gives 150 dp.
        listScope.items(rewards) { rewardModel ->
            Card(
                modifier = Modifier
                    .width(with(LocalDensity.current) { padding.toDp() })
                    .shadow(
                        elevation = dimensionResource(id = R.dimen.card_elevation_large),
                        shape = RoundedCornerShape(dimensionResource(id = R.dimen.radius_small)),
                        spotColor = colorResource(id = R.color.card_shadow),
                    )
                    .clickable { onRewardClick(rewardModel) },
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.card_view_radius_small)),
                backgroundColor = colorResource(id = R.color.card_view_white_dark_blue),
            ) {
                // The column fills the card's fixed width, so the image and text are centred
                // within that width and not within their own content.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(dimensionResource(id = R.dimen.margin_very_small)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // fillMaxWidth together with aspectRatio(1f) makes the image a square whose
                    // side equals the column's inner width. It is clipped with the same corner
                    // radius as the card.
                    AsyncImage(
                        model = rewardModel.image,
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(1f)
                            .clip(
                                RoundedCornerShape(
                                    dimensionResource(id = R.dimen.card_view_radius_small),
                                ),
                            ),
                    )
                    // Setting minLines and maxLines to 2 makes every name take exactly two lines,
                    // so short and long names give cards of equal height. Longer names are cut off
                    // with an ellipsis.
                    AppText(
                        modifier = Modifier.padding(dimensionResource(id = R.dimen.margin_tiny)),
                        text = rewardModel.name.toString(),
                        textAlign = TextAlign.Center,
                        maxLines = 2,
                        minLines = 2,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        }
    }
}
