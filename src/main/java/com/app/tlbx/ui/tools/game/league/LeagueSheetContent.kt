/*
 * Holds the states, scopes and references that the league screen's first sheet needs, and draws
 * that sheet through a composable invoke operator. The held values split two ways: the leaderboard
 * list gets the paging items, league data, login and loading states, the scope, listSheetState and
 * rewardModel, while LeagueSheetBody inside a second modal sheet gets rewardText, sheetState,
 * description and rewardVisible. Each sheet is driven by its own ModalBottomSheetState, so opening
 * one does not move the other. The holders are created outside this class and handed in, so
 * changes made to them elsewhere recompose whatever reads them here.
 */
package com.app.tlbx.ui.tools.game.league

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.paging.compose.LazyPagingItems
import com.app.tlbx.R
import com.app.tlbx.domain.model.game.GameLeaderDetailModel
import com.app.tlbx.domain.model.game.GameLeagueMainModel
import com.app.tlbx.domain.model.game.GameRewardModel
import kotlinx.coroutines.CoroutineScope

//first sheet content
internal class LeagueSheetContent(val sheetState: ModalBottomSheetState,
                                  val fragment: ShaLeagueFragment,
                                  val leaderItems: LazyPagingItems<GameLeaderDetailModel>,
                                  val leagueMain:  State<GameLeagueMainModel?>,
                                  val composeView: ComposeView,
                                  val loginState: MutableState<Boolean?>,
                                  val isLoggedIn: State<Boolean>,
                                  val title: State<String>,
                                  val isLoading: State<Boolean>,
                                  val scope: CoroutineScope,
                                  val listSheetState: ModalBottomSheetState,
                                  val rewardModel: MutableState<GameRewardModel?>,
                                  val rewardText: MutableState<String>,
                                  val description: State<String>,
                                  val rewardVisible: MutableState<Boolean>
    ) {
    /**
     * As an operator invoke, an instance is called like a composable function, for example
     * content(animatedVisibilityScope). The Box and the ModalBottomSheetLayout are emitted one
     * after the other into the caller's layout, so how they stack depends on that parent.
     */
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // The box fills the available area and animates any change in its content size over 1000
        // ms with an easing-out curve, so the list growing or shrinking resizes smoothly instead
        // of jumping.
        Box(modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .animateContentSize(
                animationSpec = tween(
                    durationMillis = 1000,
                    easing = LinearOutSlowInEasing
                )
            ),
            contentAlignment = Alignment.TopStart) {
            // The list is pinned to the top center of a box whose default alignment is top start.
            LazyColumn(modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)) {
                // Only listSheetState is passed to the list, not sheetState, because sheetState
                // belongs to the nested reward sheet set up below.
                addLeaderboardItems(fragment,
                    leaderItems,
                    leagueMain,
                    composeView,
                    loginState,
                    isLoggedIn,
                    title,
                    isLoading,
                    scope,
                    listSheetState,
                    rewardModel
                )//add items for LazyList
            }
        }

        //bottom sheet 2
        ModalBottomSheetLayout(sheetContent = {
            LeagueSheetBody(rewardText, scope, sheetState, description, rewardVisible, fragment)
        },
            modifier = Modifier.fillMaxWidth(),
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(
                topStart = dimensionResource(id = R.dimen.radius_small),
                topEnd = dimensionResource(id = R.dimen.radius_small)
            ),
            sheetElevation = dimensionResource(id = R.dimen.card_elevation),
            sheetBackgroundColor = colorResource(id = R.color.background_white_dark_blue),
            content = {})
    }
}
