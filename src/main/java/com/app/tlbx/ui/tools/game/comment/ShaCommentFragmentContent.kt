/*
 * Builds the comment screen in Compose: a sort selector row, a body chosen by the paging refresh
 * state, and a modal bottom sheet. The menu flag, sort type, sheet type, selected comment and
 * sheet state are remembered here. They are passed as State holders into helper objects: the sort
 * menu content, the reply and like callbacks, the login result listener and the sheet content.
 * Those helpers can then read and write the same values that this composition observes. View model
 * flows are collected as state, and an effect keyed on the comment success value reacts to each
 * change.
 */
package com.app.tlbx.ui.tools.game.comment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.fragment.app.setFragmentResultListener
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import coil.compose.AsyncImage
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.app.tlbx.R
import com.app.tlbx.core.compose.LabelText
import com.app.tlbx.core.compose.MessageText
import com.app.tlbx.domain.model.game.GameCommentDetailModel

/**
 * Implements the composable function type, so an instance can be invoked wherever a composable
 * lambda is expected; the fragment supplies the view model and the list composable, and the view
 * is handed on to the list and the like callback.
 */
class ShaCommentFragmentContent(
    private val fragment: ShaCommentFragment,
    private val view: ComposeView
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The State holder is kept next to the delegated variable so the holder itself can be
        // given to ShaCommentSortMenuContent, which can then close the menu by writing to it.
        val expandedState = remember { mutableStateOf(false) }
        var expanded by expandedState
        // Starts at NEWEST; the sort menu content receives the holder, and the label below reads
        // its current value.
        val selectedSortTypeState = remember { mutableStateOf(ShaCommentFragment.SortType.NEWEST) }
        val selectedSortType by selectedSortTypeState
        // The refresh load state of these paging items selects which body is shown further down.
        val items = fragment.commentViewModel.commentFlow.collectAsLazyPagingItems()
        // Kept as a State rather than its value so CommentActionCallback can read the login status
        // at click time instead of a value captured at composition.
        val isUserLoginState = fragment.commentViewModel.isUserLogin.collectAsState()
        val gameCommentErrorTextState = fragment.commentViewModel.gameCommentErrorText.collectAsState()
        val gameCommentSuccessState = fragment.commentViewModel.gameCommentSuccess.collectAsState()
        val gameCommentSuccess by gameCommentSuccessState
        val userCommentState = fragment.commentViewModel.userComment.collectAsState()
        // Only this flow is read by value here; any change recomposes the list with the new like
        // or dislike model.
        val likeCommentDislikeComment by fragment.commentViewModel.likeComment.collectAsState()
        // Shared by the reply callback, the like callback, the login listener and the sheet
        // content, so they all see the same sheet type; starts as ADD.
        val bottomSheetTypeState = remember { mutableStateOf(ShaCommentFragment.BottomSheetType.ADD) }
        // Starts as null and is shared between the reply callback and the sheet content.
        val commentDetailState = remember { mutableStateOf<GameCommentDetailModel?>(null) }
        // With skipHalfExpanded set, the sheet moves only between hidden and fully expanded.
        val modalBottomSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true
        )
        // Restarts whenever gameCommentSuccess changes, cancelling any run still in progress; the
        // effect gets the paging items, the sheet state and the success holder.
        LaunchedEffect(
            gameCommentSuccess,
            block = ShaCommentFragmentEffectLambda(items, modalBottomSheetState, gameCommentSuccessState)
        )
        // Sheet show and hide calls from the callbacks can run in this scope, which is cancelled
        // when this content leaves composition.
        val coroutineScope = rememberCoroutineScope()
        // Runs on every recomposition; the fragment manager keeps one listener per request key, so
        // each call replaces the earlier listener for "loginTransactionType".
        fragment.setFragmentResultListener(
            requestKey = "loginTransactionType",
            listener = ShaCommentLoginResultListener(
                fragment,
                coroutineScope,
                bottomSheetTypeState,
                modalBottomSheetState
            )
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.End
        ) {
            // The whole padded row is the click target, so tapping the label or the arrow sets
            // expanded and opens the menu.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End,
                modifier = Modifier
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.margin_large),
                        vertical = dimensionResource(id = R.dimen.margin_tiny)
                    )
                    .wrapContentWidth()
                    .clickable(
                        onClick = object : kotlin.jvm.functions.Function0<Unit> {
                            override fun invoke() {
                                expanded = true
                            }
                        }
                    )
            )  {
                // Shows general_newest when the sort is NEWEST; any other sort type shows
                // most_useful.
                LabelText(
                    modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.margin_tiny)),
                    text = if (selectedSortType == ShaCommentFragment.SortType.NEWEST) stringResource(
                        id = R.string.general_newest
                    ) else stringResource(id = R.string.most_useful)
                )
                AsyncImage(
                    model = R.drawable.svg_ic_keyboard_arrow_down,
                    contentDescription = "",
                    modifier = Modifier
                        .width(dimensionResource(id = R.dimen.icon_small))
                        .padding(all = dimensionResource(id = R.dimen.margin_tiny))
                        .aspectRatio(1F)
                )
                // Placed inside the row so the menu is anchored to it; dismissing the menu only
                // clears expanded and leaves the sort type unchanged.
                DropdownMenu(
                    expanded = expanded,
                    onDismissRequest = object : kotlin.jvm.functions.Function0<Unit> {
                        override fun invoke() {
                            expanded = false
                        }
                    },
                    content = ShaCommentSortMenuContent(fragment, selectedSortTypeState, expandedState)
                )
            }
            // Only the refresh state is checked: Loading shows the animation and Error shows a
            // message. Any other state, including NotLoading, shows the list, so append or prepend
            // errors do not replace the list.
            when (items.loadState.refresh) {
                is LoadState.Loading -> {
                    val composition by rememberLottieComposition(
                        spec = LottieCompositionSpec.RawRes(R.raw.game)
                    )
                    // With iterations set to Int.MAX_VALUE, the animation keeps looping for as
                    // long as the refresh stays in Loading.
                    val progress by animateLottieCompositionAsState(
                        composition = composition,
                        isPlaying = true,
                        iterations = Int.MAX_VALUE
                    )
                    LottieAnimation(
                        composition = composition,
                        progress = progress,
                        modifier = Modifier
                            .padding(all = dimensionResource(id = R.dimen.margin_large))
                            .fillMaxSize()
                    )
                }

                is LoadState.Error -> {
                    // Shows one general error message, whatever the error held in LoadState.Error.
                    val text = stringResource(id = R.string.general_error_message)
                    MessageText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(all = dimensionResource(id = R.dimen.margin_huge)),
                        text = text,
                        textAlign = TextAlign.Center
                    )
                }

                else -> {
                    // The list gets two callbacks. The reply callback receives the comment-detail
                    // holder, and the like callback receives the view and the login state. Both
                    // also receive the scope, the sheet-type holder and the sheet state, so either
                    // can open the sheet.
                    fragment.ComponentCommentList(
                        view = view,
                        items = items,
                        likeDislikeModel = likeCommentDislikeComment,
                        callbackReplies = CommentReplyCallback(
                            coroutineScope,
                            commentDetailState,
                            bottomSheetTypeState,
                            modalBottomSheetState
                        ),
                        callbackLikeButton = CommentActionCallback(
                            fragment,
                            coroutineScope,
                            view,
                            isUserLoginState,
                            bottomSheetTypeState,
                            modalBottomSheetState
                        )
                    )
                }
            }
        }
        // The sheet is laid out after the list rather than wrapping it, so its own content stays empty.
        ModalBottomSheetLayout(
            sheetContent = CommentBottomSheetContent(
                fragment,
                coroutineScope,
                modalBottomSheetState,
                bottomSheetTypeState,
                userCommentState,
                gameCommentErrorTextState,
                commentDetailState
            ),
            modifier = Modifier.fillMaxWidth(),
            sheetState = modalBottomSheetState,
            sheetShape = RoundedCornerShape(
                topStart = dimensionResource(id = R.dimen.radius_small),
                topEnd = dimensionResource(id = R.dimen.radius_small)
            ),
            sheetElevation = dimensionResource(id = R.dimen.card_elevation),
            sheetBackgroundColor = colorResource(id = R.color.background_white_dark_blue),
            content = {}
        )
    }
}
