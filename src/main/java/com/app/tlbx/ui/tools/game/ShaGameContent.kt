/*
 * Collects the game view model's state flows as Compose state and remembers local dialog,
 * username, error and first-login flags. These states feed a fragment result listener for login
 * results, a guarded bottom sheet state, and effects keyed on username success and the loaded
 * detail. A null detail shows a looping Lottie animation; otherwise everything goes to
 * ShaGameAnimatedContent with the sheet state and coroutine scope.
 */
package com.app.tlbx.ui.tools.game

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.fragment.app.setFragmentResultListener
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.app.tlbx.R
import com.app.tlbx.core.compose.lifecycleEffect
import com.app.tlbx.domain.model.game.GameDetailModel
import com.app.tlbx.domain.model.game.GameLeaderDetailModel

// Game screen content: the game once its details are loaded, a looping animation until then.
internal class ShaGameContent(
    private val fragment: ShaGameFragment,
    private val view: ComposeView
) {
    @Composable
    operator fun invoke() {
        // collectAsState without an initial value requires each flow to be a StateFlow, and each
        // emitted change recomposes this function.
        val gameDetailState = fragment.gameViewModel.gameDetail.collectAsState()
        val gameLeagueState = fragment.gameViewModel.gameLeague.collectAsState()
        val gameWinnersState = fragment.gameViewModel.gameWinners.collectAsState()
        val gameLeaderState = fragment.gameViewModel.gameLeader.collectAsState()
        val userLoginState = fragment.gameViewModel.isUserLogin.collectAsState()
        val gameTokenState = fragment.gameViewModel.gameToken.collectAsState()
        val scope = rememberCoroutineScope()
        val usernameErrorState = fragment.gameViewModel.gameUsernameErrorText.collectAsState()
        val usernameSuccessState = fragment.gameViewModel.gameUsernameSuccess.collectAsState()
        // remember keeps these across recompositions only; they reset when this composable leaves
        // composition or the activity is recreated.
        val isDialogShown = remember { mutableStateOf(false) }
        val userName = remember { mutableStateOf("") }
        val errorText = remember { mutableStateOf("") }
        val loginFirstTimeBySend = remember { mutableStateOf(true) }

        // This runs on every recomposition, registering a listener again for the same key; the
        // fragment result API keeps one listener per key, so the newest replaces the previous one.
        fragment.setFragmentResultListener("loginTransactionType", ShaGameLoginResultListener(fragment, view, loginFirstTimeBySend, gameDetailState, gameTokenState))

        // Reading the value here subscribes this composable to it, and the Boolean then keys the
        // effect below.
        val isGameUsernameSuccess = readUsernameSuccess(usernameSuccessState)
        // skipHalfExpanded limits the sheet to hidden and expanded, and every requested change
        // passes through confirmStateChange first.
        val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmStateChange = ShaGameUsernameBottomSheetState(fragment, isDialogShown),
            skipHalfExpanded = true
        )

        // The effect's coroutine is cancelled and relaunched whenever the success flag flips,
        // including back to false.
        LaunchedEffect(key1 = isGameUsernameSuccess) {
            UsernameSuccessEffect(fragment, sheetState, usernameSuccessState, userName, errorText, isDialogShown)
        }

        lifecycleEffect(ShaGameLifecycleCallback(fragment))

        // Null means the game detail has not loaded yet, which selects the animation branch.
        val gameDetail = getGameDetailValue(gameDetailState)

        if (gameDetail != null) {
            // Relaunches whenever a detail model unequal to the previous one arrives, and first
            // runs when this branch enters composition.
            LaunchedEffect(key1 = gameDetail) {
                GameDetailEffect(sheetState, gameDetailState, userLoginState, isDialogShown, userName, errorText)
            }

            LaunchedEffect(key1 = getLeadersValue(gameLeaderState)) {
            }

            AnimatedVisibility(visible = true) {
                ShaGameAnimatedContent(
                    sheetState = sheetState,
                    state = gameDetailState,
                    fragment = fragment,
                    view = view,
                    loginFirstTimeBySend = loginFirstTimeBySend,
                    userLoginState = userLoginState,
                    gameTokenState = gameTokenState,
                    gameLeagueState = gameLeagueState,
                    gameWinnersState = gameWinnersState,
                    gameLeadersState = gameLeaderState,
                    errorText = errorText,
                    scope = scope,
                    userName = userName,
                    gameUserNameErrorTextState = usernameErrorState,
                    isDialogShown = isDialogShown
                )
            }
        } else {
            // The raw resource loads asynchronously, so the result holds null until loading
            // finishes.
            val lottieComposition = rememberLottieComposition(
                LottieCompositionSpec.RawRes(R.raw.game)
            )
            // Int.MAX_VALUE iterations repeat the animation practically forever, with progress
            // running from 0 to 1.
            val lottieProgress = animateLottieCompositionAsState(
                composition = getLottieComposition(lottieComposition),
                isPlaying = true,
                iterations = Int.MAX_VALUE
            )

            // While the composition is null nothing is drawn, so the area stays blank until
            // loading completes.
            LottieAnimation(
                composition = getLottieComposition(lottieComposition),
                progress = getLottieProgress(lottieProgress),
                modifier = Modifier
                    .padding(dimensionResource(R.dimen.margin_large))
                    .fillMaxSize()
            )
        }
    }

    /**
     * Each helper returns State.value; reading it during composition subscribes the calling
     * composable.
     */
    companion object {
        private fun getGameDetailValue(state: State<GameDetailModel?>): GameDetailModel? = state.value

        private fun getLeadersValue(state: State<List<GameLeaderDetailModel>>): List<GameLeaderDetailModel> = state.value

        private fun readUsernameSuccess(state: State<Boolean>): Boolean = state.value

        private fun getLottieComposition(state: LottieCompositionResult): LottieComposition? = state.value

        private fun getLottieProgress(state: LottieAnimationState): Float = state.value
    }
}
