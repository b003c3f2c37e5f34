/*
 * Draws the game detail screen as a callable composable object: a scrolling column with a cover
 * image, a rounded card holding the icon, header, start button, details, leagues and winners, then
 * an optional leaderboard, followed by a modal bottom sheet. Every piece of data comes in as a
 * Compose State and is read with `.value` during composition, so a change to any of them
 * recomposes the parts that read it. Click and sheet handlers are lambda objects built here from
 * the fragment, the view and several of the same mutable states. Those handlers can therefore
 * write into states that this slot reads on its next composition.
 */
package com.app.tlbx.ui.tools.game

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.runtime.CompositionLocalProvider
import coil.compose.AsyncImage
import com.app.tlbx.R
import com.app.tlbx.core.compose.ActionButton
import com.app.tlbx.domain.model.game.GameDetailModel
import com.app.tlbx.domain.model.game.GameLeaderDetailModel
import com.app.tlbx.domain.model.game.GameLeagueDetail
import com.app.tlbx.domain.model.game.GameWinnerModel
import kotlinx.coroutines.CoroutineScope

/**
 * Takes every state and dependency through the constructor, so the same MutableState instances can
 * be handed both to the composables that read them and to the handler objects built in invoke.
 */
internal class GameFragmentContentSlot(
    private val modalSheetState: ModalBottomSheetState,
    private val gameDetailState: State<GameDetailModel?>,
    private val fragment: ShaGameFragment,
    private val view: ComposeView,
    private val isUsernameSheetVisible: MutableState<Boolean>,
    private val booleanState: State<Boolean?>,
    private val stateTextState: State<String?>,
    private val leaguesState: State<List<GameLeagueDetail>>,
    private val winnersState: State<List<GameWinnerModel>>,
    private val leadersState: State<List<GameLeaderDetailModel>?>,
    private val stateText: MutableState<String?>,
    private val scope: CoroutineScope,
    private val usernameText: MutableState<String?>,
    private val readonlyStateText: State<String?>,
    private val booleanFlag: MutableState<Boolean?>
) {

    /**
     * As an operator invoke, an instance can be called like a composable function, for example
     * slot(scope), from inside an animated visibility block.
     */
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // Fills both axes and animates any later size change over 1000 ms with
        // LinearOutSlowInEasing, so a resize starts fast and settles slowly instead of snapping.
        val fillMaxHeight =
            Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .animateContentSize(tween(1000, easing = LinearOutSlowInEasing))
        Box(
            modifier = fillMaxHeight,
            contentAlignment = Alignment.TopStart,
            ) {
            // rememberScrollState keeps the scroll offset across recompositions. Without it the
            // list would jump back to the top whenever a state such as the leaderboard changed.
            Column(
                Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .align(Alignment.TopCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The 1.7777778 ratio is 16:9: on a 360dp-wide screen the image is 202.5dp tall,
                // and Crop fills that box, trimming whatever overflows.
                AsyncImage(
                    model = gameDetailState.value?.gameInfo?.coverImage.toString(),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.7777778f),
                    contentScale = ContentScale.Crop
                )
                // The rounded card sits directly under the cover image in the same column. Its
                // layer transform comes from ShaGameFragmentOnViewCreatedLambda1, and the padding
                // applies inside the painted background.
                Column(
                    modifier = Modifier
                        .graphicsLayer(ShaGameFragmentOnViewCreatedLambda1)
                        .fillMaxWidth()
                        .background(
                            colorResource(id = R.color.background_white_dark_blue),
                            shape = RoundedCornerShape(30.dp)
                        )
                        .padding(vertical = dimensionResource(id = R.dimen.margin_normal)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = dimensionResource(id = R.dimen.margin_large)),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The width is fixed at 90dp and aspectRatio(1f) makes the height the
                        // same, so the icon is a 90dp square with its corners clipped to 10dp.
                        AsyncImage(
                            model = gameDetailState.value?.gameInfo?.iconImage,
                            contentDescription = "",
                            modifier = Modifier
                                .width(90.dp)
                                .aspectRatio(1f)
                                .clip(RoundedCornerShape(10.dp))
                        )
                        // The header beside the icon is always laid out right-to-left
                        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                            GameInfoHeader(gameDetailState)
                        }
                    }

                    // The button fills the width left after the large horizontal margin. Its click
                    // handler gets the username-sheet flag together with the detail, boolean and
                    // text states, so one tap can read or change all of them.
                    ActionButton(
                        modifier = Modifier
                            .padding(
                                horizontal = dimensionResource(id = R.dimen.margin_large),
                                vertical = dimensionResource(id = R.dimen.margin_small)
                            )
                            .fillMaxWidth()
                            .height(dimensionResource(id = R.dimen.button_height_normal)),
                        text = stringResource(id = R.string.start_game),
                        onClick = ShaGameFragmentOnViewCreatedLambda2(
                            fragment,
                            view,
                            isUsernameSheetVisible,
                            gameDetailState,
                            booleanState,
                            stateTextState
                        )
                    )

                    // These components get plain snapshot values rather than State objects. They
                    // update because this slot reads `.value` here and recomposes when those
                    // states change.
                    fragment.DetailRowComponent(
                        view,
                        gameDetailState.value,
                        leaguesState.value
                    )
                    fragment.GameLeagueComponent(leaguesState.value, gameDetailState.value?.gameInfo)
                    // The winner handler captures only the fragment and view, unlike the
                    // leaderboard handlers below.
                    fragment.GameWinnerComponent(
                        winnersState.value,
                        ShaGameFragmentOnViewCreatedLambda3(
                            fragment,
                            view
                        )
                    )
                }
                // The leaderboard is skipped only while leadersState holds null. An empty list
                // still composes the component, and three separate handler objects are passed in
                // for its interactions.
                leadersState.value?.let { leaders ->
                    fragment.GameLeaderboardComponent(
                        leaders,
                        gameDetailState.value,
                        stateText.value,
                        booleanState.value,
                        ShaGameFragmentOnViewCreatedLambda4(
                            view,
                            isUsernameSheetVisible
                        ),
                        ShaGameFragmentOnViewCreatedLambda5(
                            fragment,
                            view,
                            stateText,
                            gameDetailState
                        ),
                        ShaGameFragmentOnViewCreatedLambda6(
                            fragment,
                            scope,
                            gameDetailState,
                            modalSheetState,
                            stateText,
                            usernameText
                        )
                    )
                }
            }
        }
        // Emitted as a sibling of the Box with empty content, so this layout adds only the sheet.
        // Whether the sheet shows is driven entirely by modalSheetState. Only the top corners are
        // rounded, because the sheet rises from the bottom edge.
        ModalBottomSheetLayout(
            sheetContent = {
                GameFragmentSheetBody(
                    usernameText,
                    scope,
                    modalSheetState,
                    readonlyStateText,
                    booleanFlag,
                    gameDetailState,
                    fragment
                )
            },
            modifier = Modifier.fillMaxWidth(),
            sheetState = modalSheetState,
            sheetShape = RoundedCornerShape(
                topStart = dimensionResource(id = R.dimen.radius_small),
                topEnd = dimensionResource(id = R.dimen.radius_small),
                bottomStart = 0.dp,
                bottomEnd = 0.dp
            ),
            sheetElevation = dimensionResource(id = R.dimen.card_elevation),
            sheetBackgroundColor = colorResource(id = R.color.background_white_dark_blue),
            content = {}
        )
    }
}
