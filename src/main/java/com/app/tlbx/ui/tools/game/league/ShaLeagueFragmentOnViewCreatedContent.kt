/*
 * Builds the league screen in Compose. It reads the game view model's state flows and its paged
 * leaders, then shows either the league content or a looping loading animation, depending on
 * whether league detail has arrived. Two modal sheets are created: one is opened by
 * showLoginSheetIfNeeded and hidden by hideSheetWhenUsernameSuccess, and the other shows leader
 * rewards and is laid out last. Remembered local state (username text, edit flag, startup flag,
 * chosen reward) is passed by reference to helpers, so their writes trigger recomposition.
 */
package com.app.tlbx.ui.tools.game.league

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.setFragmentResultListener
import androidx.paging.compose.collectAsLazyPagingItems
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.app.tlbx.R
import com.app.tlbx.core.compose.Lifecycle
import com.app.tlbx.domain.model.game.GameRewardModel

/**
 * Keeps the fragment, which gives access to gameViewModel, and its ComposeView, which some helpers
 * need.
 */
internal class ShaLeagueFragmentOnViewCreatedContent(
    private val fragment: ShaLeagueFragment,
    private val view: ComposeView
) {

    /**
     * As an operator invoke, an instance is called like a function, for example
     * ShaLeagueFragmentOnViewCreatedContent(fragment, view)().
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke() {
        // collectAsState with no initial value works on StateFlows, and reading .value below
        // subscribes this composable to changes.
        val gameLeagueDetail = fragment.gameViewModel.gameLeagueDetail.collectAsState()
        val isUserLogin = fragment.gameViewModel.isUserLogin.collectAsState()
        val loading = fragment.gameViewModel.loading.collectAsState()
        val freeSubscribeEvent = fragment.gameViewModel.freeSubscribeEvent.collectAsState()
        val gameToken = fragment.gameViewModel.gameToken.collectAsState()

        // The same LazyPagingItems instance goes to the subscription, login-result and lifecycle
        // helpers, so all of them act on the list shown on screen.
        val items = fragment.gameViewModel.leaders.collectAsLazyPagingItems()
        // remember keeps these values across recompositions only, not across configuration
        // changes.
        val localUserName = remember { mutableStateOf("") }
        val isEditTextEnable = remember { mutableStateOf(false) }

        val gameUsernameErrorText = fragment.gameViewModel.gameUsernameErrorText.collectAsState()
        val gameUsernameSuccess = fragment.gameViewModel.gameUsernameSuccess.collectAsState()
        // Starts true; only the login listener and the content composable receive it.
        val isStartUp = remember { mutableStateOf(true) }

        // skipHalfExpanded = true lets the sheet move only between Hidden and Expanded.
        val bottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)

        // The effect restarts whenever the success value changes, and it also runs once on first
        // composition with the initial value.
        LaunchedEffect(gameUsernameSuccess.value) {
            hideSheetWhenUsernameSuccess(bottomSheetState, gameUsernameSuccess)
        }
        // A StateFlow does not re-emit an equal value, so the same event twice in a row fires this
        // only once.
        LaunchedEffect(freeSubscribeEvent.value) {
            notifySubscribed(view, fragment, items, freeSubscribeEvent)
        }
        val leaderDetailsSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
        val coroutineScope = rememberCoroutineScope()
        // Reward chosen for the leader sheet; it is null until a helper sets it, and
        // RewardSheetContent reads it.
        val leaderSheetLoading = remember { mutableStateOf<GameRewardModel?>(null) }
        // This runs on every recomposition. The fragment keeps one listener per request key, so
        // each new LoginResultListener replaces the previous one.
        fragment.setFragmentResultListener("loginTransactionType", LoginResultListener(fragment, view, items, isStartUp, gameLeagueDetail, gameToken))
        Lifecycle(LeagueLifecycleHandler(fragment, items))
        // The main content is composed only while detail is non-null.
        if (gameLeagueDetail.value != null) {
            // Re-keyed on the detail object, so each new detail checks login state again and may
            // reopen the sheet.
            LaunchedEffect(gameLeagueDetail.value) {
                showLoginSheetIfNeeded(bottomSheetState, gameLeagueDetail, isUserLogin, isEditTextEnable, localUserName)
            }
            AnimatedVisibility(true) {
                ShaLeagueFragmentContent(bottomSheetState, fragment, items, gameLeagueDetail, view, isStartUp, isUserLogin, gameToken, loading, coroutineScope, leaderDetailsSheetState, leaderSheetLoading, localUserName, gameUsernameErrorText, isEditTextEnable)
            }
        } else {
            // Loading animation until the league detail is available
            val loadingAnimation = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.game))
            // With iterations = Int.MAX_VALUE the animation loops for the life of this branch. The
            // composition stays null until the raw resource loads.
            val progress = animateLottieCompositionAsState(iterations = Int.MAX_VALUE, composition = loadingAnimation.value)
            LottieAnimation(
                composition = loadingAnimation.value,
                progress = progress.value,
                modifier = Modifier
                    .padding(dimensionResource(id = R.dimen.margin_large))
                    .fillMaxSize()
            )
        }
        // Sits outside the if/else, so the reward sheet exists in both branches. Its empty content
        // means it adds only the sheet and its scrim.
        ModalBottomSheetLayout(
            sheetBackgroundColor = colorResource(id = R.color.background_white_dark_blue),
            sheetElevation = dimensionResource(id = R.dimen.card_elevation),
            sheetShape = RoundedCornerShape(topStart = dimensionResource(id = R.dimen.radius_small), topEnd = dimensionResource(id = R.dimen.radius_small), bottomEnd = 0.dp, bottomStart = 0.dp),
            sheetState = leaderDetailsSheetState,
            modifier = Modifier.fillMaxWidth(),
            sheetContent = { RewardSheetContent(fragment, leaderSheetLoading)(this) }
        ) {}
    }
}
