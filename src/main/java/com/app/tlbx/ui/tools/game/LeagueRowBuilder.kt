/*
 * Adds one clickable card per league to a lazy list scope, such as a lazy row. Each card shows the
 * league background image, cropped to fill a 16:9 box. Expired leagues also get a dim layer and
 * centred text. A tap first reports the league id to the fragment's game view model. It then
 * builds a deep link from the fragment's args, the league id and the game name, and navigates to
 * it. The fragment's args are read when the tap happens, not when the card is built.
 */
package com.app.tlbx.ui.tools.game

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.fragment.findNavController
import coil.compose.AsyncImage
import com.app.tlbx.R
import com.app.tlbx.core.compose.AppText
import com.app.tlbx.core.extensions.navigateSafely as navigateTo
import com.app.tlbx.domain.model.game.GameInfoModel
import com.app.tlbx.domain.model.game.GameLeagueDetail

/**
 * A null leagues list is treated as empty. The model only supplies the game name for the link
 * title.
 */
internal class LeagueRowBuilder(
    private val leagues: List<GameLeagueDetail>?,
    private val fragment: ShaGameFragment,
    private val model: GameInfoModel?
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyRow: LazyListScope) {
        // With null or empty leagues, no items are added and the row stays empty.
        val list: List<GameLeagueDetail> = leagues ?: ArrayList()
        with(lazyRow) {
            items(list) { league ->
                val context: Context = LocalContext.current
                // Each card takes four fifths of the screen width
                val displayWidth: Float = context.resources.displayMetrics
                    .widthPixels * 4 / 5f
                val columnModifier: Modifier = Modifier
                    .padding(horizontal = dimensionResource(id = R.dimen.margin_small))
                    .width(with(LocalDensity.current) {
                        // Converts the pixel width to dp at the current density. For example, 1080
                        // px gives 864 px, which is about 314 dp at density 2.75.
                        displayWidth.toDp()
                    })
                    .aspectRatio(16.toFloat() / 9)
                // The elevation and shadow colour feed only the rounded shadow below; the Card
                // keeps its own default shape.
                val elevation = dimensionResource(id = R.dimen.card_elevation_large)
                val shadowColor = colorResource(id = R.color.card_shadow)
                Card(modifier = columnModifier
                    .shadow(
                        elevation = elevation,
                        shape = RoundedCornerShape(
                            size = dimensionResource(
                                id = R.dimen.card_view_radius_small
                            )
                        ),
                        spotColor = shadowColor
                    )
                    .clickable {
                        // The click is reported before navigating, with the league id as a string
                        // and a fixed event name.
                        fragment.gameViewModel.onItemClick(
                            league.id.toString(),
                            "game_page_league_click"
                        )
                        // The url and title are URL encoded so that & or = inside them stay part
                        // of their own query parameter. A null model
                        // puts the literal text "null" in the title.
                        var link = "tlbx://shaLeague?url=" + Uri.encode(fragment.args.url) +
                                "&id=" + league.id +
                                "&gameId=" + fragment.args.id +
                                "&title=" + Uri.encode(model?.gameName)
                        // The widgetId is added only when it is non-null and non-empty. Unlike url
                        // and title, it is not encoded.
                        if (!fragment.args.widgetId.isNullOrEmpty()) {
                            link = link + "&widgetId=" + fragment.args.widgetId
                        }
                        // The link string is parsed into a Uri and passed to the fragment's
                        // NavController through the navigateTo alias.
                        fragment.findNavController().navigateTo(Uri.parse(link))
                    }, content = {
                    AsyncImage(
                        model = league.background,
                        contentDescription = "",
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                    when (league.expired) {
                        // Card content stacks in order: the image first, then a translucent black
                        // layer that dims it, then the label on top. Any other value of expired
                        // shows the image alone.
                        true -> {
                            Spacer(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(colorResource(id = R.color.black_transparent_30))
                            )
                            val textColor = colorResource(id = R.color.white_transparent_80)
                            val expiredText = stringResource(id = R.string.game_expired)
                            // Full size plus a vertically centred wrapContentHeight puts the text
                            // in the middle of the card, and TextAlign.Center centres each line
                            // across it.
                            AppText(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .wrapContentHeight(align = Alignment.CenterVertically),
                                text = expiredText,
                                textAlign = TextAlign.Center,
                                color = textColor
                            )
                        }

                        else -> {}
                    }
                })
            }
        }
    }

}
