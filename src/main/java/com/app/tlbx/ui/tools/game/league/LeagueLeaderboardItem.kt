/*
 * Draws the top block of a league leaderboard list. On the end side is a fixed-height card with
 * the player's name, rank and score, or a login prompt when signed out. On the start side is a
 * column with the first three leaderboard entries that are already loaded. All inputs come through
 * the constructor, and the fragment supplies the RowLeaderItem extension that draws each entry.
 * Content is an extension on LazyItemScope, so it must be called from inside a lazy list item.
 */
package com.app.tlbx.ui.tools.game.league

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.app.tlbx.R
import com.app.tlbx.core.compose.AppText
import com.app.tlbx.domain.model.game.GameLeaderDetailModel
import com.app.tlbx.domain.model.game.GameLeagueMainModel

/**
 * Holds the state for one render and has no state of its own, so a new instance is needed whenever
 * login, model or items change.
 */
internal class LeagueLeaderboardItem(
    private val isLoggedIn: Boolean,
    private val model: GameLeagueMainModel?,
    private val onLoginClick: () -> Unit,
    private val items: LazyPagingItems<GameLeaderDetailModel>,
    private val fragment: ShaLeagueFragment
) {
    /**
     * Splits the screen width between the leaders column and the player card, then stacks both
     * inside one full-width Box.
     */
    @Composable
    fun LazyItemScope.Content() {
        val screenWidthDp = LocalConfiguration.current.screenWidthDp
        // Integer division on the raw dp width before converting to Dp
        val boxWidth = (screenWidthDp * 3 / 5).dp - dimensionResource(R.dimen.margin_small)
        // The small margin taken from boxWidth is added here, so the two widths together give the
        // truncated total. At 361 dp, 1083/5 gives 216 and 722/5 gives 144, so 360 dp is used and
        // 1 dp is lost.
        val myWidth = (screenWidthDp * 2 / 5).dp + dimensionResource(R.dimen.margin_small)
        // The Box overlays its children instead of placing them in a Row, so each column sets its
        // side with its own align call.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // Modifier order matters here: the first padding is outside the rounded background and
            // the second is inside it, and the 175 dp height does not change with content.
            Column(
                modifier = Modifier
                    .width(myWidth)
                    .padding(
                        top = dimensionResource(R.dimen.margin_very_small),
                        end = dimensionResource(R.dimen.margin_large)
                    )
                    .height(175.dp)
                    .align(Alignment.TopEnd)
                    .background(
                        colorResource(R.color.line_color),
                        RoundedCornerShape(10.dp)
                    )
                    .padding(dimensionResource(R.dimen.margin_small)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Being logged in does not mean the model exists, so every field below still needs
                // a null check.
                if (isLoggedIn) {
                    Row(
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(horizontal = dimensionResource(R.dimen.margin_small)),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // Shows the guest string when either the model or its username is null.
                        val name = model?.username ?: stringResource(R.string.guest_user)
                        AppText(
                            modifier = Modifier
                                .wrapContentWidth()
                                .padding(horizontal = dimensionResource(R.dimen.margin_tiny)),
                            text = name,
                            gravity = TextAlign.Center,
                            isBold = true
                        )
                    }
                    Spacer(modifier = Modifier.height(30.dp))
                    // The rank row is left out when the model or its rank is null, and the score
                    // row below follows the same rule.
                    model?.rank?.toInt()?.let { myRank ->
                        Row(
                            modifier = Modifier
                                .wrapContentWidth()
                                .padding(vertical = dimensionResource(R.dimen.margin_tiny)),
                            verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // The weighted label takes the remaining row width, so the bold value
                            // after it stays at the row's end.
                            AppText(
                                modifier = Modifier
                                    .weight(1f),
                                text = stringResource(R.string.my_rank))
                            AppText(
                                modifier = Modifier
                                    .padding(horizontal = dimensionResource(R.dimen.margin_tiny)),
                                text = myRank.toString(),
                                isBold = true)
                        }
                    }
                    // The score is converted with toInt before display, the same way as the rank
                    // above.
                    model?.score?.toInt()?.let { myScore ->
                        Row(
                            modifier = Modifier
                                .wrapContentWidth()
                                .padding(vertical = dimensionResource(R.dimen.margin_tiny)),
                            verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            AppText(
                                modifier = Modifier
                                    .weight(1f),
                                text = stringResource(R.string.my_score))
                            AppText(
                                modifier = Modifier
                                    .padding(horizontal = dimensionResource(R.dimen.margin_tiny)),
                                text = myScore.toString(),
                                isBold = true)
                        }
                    }
                } else {
                    // In the signed-out state this text is the only clickable element, and it
                    // hands control back through onLoginClick.
                    AppText(
                        modifier = Modifier
                            .clickable { onLoginClick() },
                        text = stringResource(R.string.login_or_sign_up),
                        textColor = colorResource(R.color.text_color_black_white))
                }
            }
            // Aligned TopStart with boxWidth, so it sits beside the card rather than under it.
            Column(
                modifier = Modifier
                    .width(boxWidth)
                    .align(Alignment.TopStart),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Reads the current snapshot of loaded entries, which gives fewer than three rows
                // while paging is still filling, and the index is passed as each entry's position.
                items.itemSnapshotList.take(3).mapIndexed { index, item ->
                    fragment.apply {
                        item.RowLeaderItem(index, isTop = true)
                    }
                }
            }
        }
    }
}
