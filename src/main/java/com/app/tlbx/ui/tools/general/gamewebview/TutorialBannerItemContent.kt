/*
 * Draws one tutorial banner: it loads the tutorial at the given index from its tutorialUrl with
 * Coil's AsyncImage, at a fixed 220 dp height and content width, cropped to fill and clipped to
 * rounded corners whose radius comes from a dimension resource.
 */
package com.app.tlbx.ui.tools.general.gamewebview

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.app.tlbx.domain.model.game.GameTutorialDetailModel

internal class TutorialBannerItemContent(
    private val items: List<GameTutorialDetailModel>
) {
    @Composable
    operator fun invoke(index: Int) {
        // An index outside items throws, so callers must pass indices below items.size.
        val detail = items[index]
        AsyncImage(
            model = detail.tutorialUrl,
            contentDescription = "",
            modifier = Modifier
                .height(220.dp)
                .wrapContentWidth()
                .clip(RoundedCornerShape(dimensionResource(2131166166))),
            contentScale = ContentScale.Crop
        )
    }
}
