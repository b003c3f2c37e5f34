/*
 * Draws the leaderboard header as one lazy-list item. On the right is a fixed-height card: for a
 * signed-in user it shows the username, rank and score from the fragment's arguments, and
 * otherwise a tappable login prompt. On the left is a column with the first three leaders. The
 * class takes its flag, callback and paged items once at construction, then reads the fragment's
 * args and calls its row renderer on every recomposition.
 */
package com.app.tlbx.ui.tools.game.leader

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

/**
 * The fragment supplies the user's username, rank and score through its args and supplies the row
 * composable used for the leaders.
 */
class LeaderItemContent(
    private val isUser: Boolean,
    private val fragment: ShaGameLeaderFragment,
    private val onLoginClick: () -> Unit,
    private val items: LazyPagingItems<GameLeaderDetailModel>
) {

    /**
     * This is an extension on LazyItemScope, so it can only be called from inside a lazy list's
     * item content.
     */
    @Composable
    fun LazyItemScope.renderLeaderItem() {
        // The configuration is read as a composition local, so the header recomposes with new
        // widths when the screen width changes.
        val screenWidth = LocalConfiguration.current.screenWidthDp
        // The two widths split the screen 3/5 to 2/5 using integer arithmetic, with margin_small
        // moved from the left column to the card. For 360 dp this gives 216 and 144, which sum to
        // the full width. For 361 dp it gives 216 and 144 again, so one dp is lost to truncation.
        val columnOfLeaderWidth = (screenWidth * 3 / 5).dp - dimensionResource(R.dimen.margin_small)
        val profileBoxWidth = (screenWidth * 2 / 5).dp + dimensionResource(R.dimen.margin_small)

        // Both columns are aligned to opposite corners of the same Box, and their widths together
        // add up to about the screen width.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {

            // Width and height are set before the background and inner padding, so the rounded
            // card fills the whole 175 dp box after the outer end and top padding.
            Column(
                modifier = Modifier
                    .width(profileBoxWidth)
                    .padding(
                        end = dimensionResource(R.dimen.margin_large),
                        top = dimensionResource(R.dimen.margin_very_small)
                    )
                    .height(175.dp)
                    .align(Alignment.TopEnd)
                    .background(colorResource(R.color.line_color), shape = RoundedCornerShape(10.dp))
                    .padding(dimensionResource(R.dimen.margin_small)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The isUser flag decides whether the card shows the profile summary or only the
                // login prompt.
                if (isUser) {
                    Row(
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(horizontal = dimensionResource(R.dimen.margin_small)),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // With weight(1f), the name takes the row's remaining width and is
                        // centered, wrapping to at most two lines.
                        AppText(
                            modifier = Modifier
                                .weight(1f)
                                .padding(horizontal = dimensionResource(R.dimen.margin_tiny)),
                            text = fragment.args.username.toString(),
                            textAlign = TextAlign.Center,
                            isBold = true,
                            maxLines = 2,
                        )

                    }
                    // This fixed gap separates the name from the rank and score rows that follow.
                    Spacer(modifier = Modifier.height(30.dp))
                    // The rank row appears only when the rank argument is neither null nor empty,
                    // and the score row below follows the same rule.
                    if (!fragment.args.rank.isNullOrEmpty()) {
                        Row(
                            modifier = Modifier
                                .wrapContentWidth()
                                .padding(vertical = dimensionResource(R.dimen.margin_tiny)),
                            verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            AppText(
                                modifier = Modifier.weight(1f),
                                text = stringResource(R.string.my_rank)
                            )

                            AppText(
                                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.margin_tiny)),
                                text = fragment.args.rank.toString(),
                                isBold = true
                            )
                        }
                    }
                    if (!fragment.args.score.isNullOrEmpty()) {
                        Row(
                            modifier = Modifier
                                .wrapContentWidth()
                                .padding(vertical = dimensionResource(R.dimen.margin_tiny)),
                            verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.Start
                        ) {

                            AppText(
                                modifier = Modifier.weight(1f),
                                text = stringResource(R.string.my_score)
                            )

                            AppText(
                                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.margin_tiny)),
                                text = fragment.args.score.toString(),
                                isBold = true
                            )
                        }
                    }

                } else {
                    // Tapping the text runs onLoginClick, which is passed in at construction.
                    AppText(
                        modifier = Modifier.clickable(onClick = {
                            onLoginClick.invoke()
                        }),
                        text = stringResource(R.string.login_or_sign_up),
                        color = colorResource(R.color.text_color_black_white)
                    )
                }
            }

            // The leaders list is pinned to the top-left and limited to the 3/5 width, so it sits
            // beside the card.
            Column(
                modifier = Modifier
                    .width(columnOfLeaderWidth)
                    .align(Alignment.TopStart),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Reading itemSnapshotList shows only items already loaded, without causing a page
                // load. When fewer than three are loaded, fewer rows appear. The index, which runs
                // from 0 to 2, is passed through with isItemHeader set to true.
                items.itemSnapshotList.take(3).mapIndexed { index, content ->
                    fragment.RowLeaderItem(
                        data = content as GameLeaderDetailModel,
                        index = index,
                        isItemHeader = true
                    )
                }
            }
        }
    }
}
