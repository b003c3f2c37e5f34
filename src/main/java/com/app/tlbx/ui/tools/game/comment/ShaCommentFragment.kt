/*
 * Shows a paged list of game comments, each with like, dislike and reply controls, and a modal
 * bottom sheet for posting a rated comment or replying to one. The fragment's view model supplies
 * the paging flow, plus state flows for like results, add success and refusal text. Navigation
 * arguments supply a game url and id, from which each request url and body is built. onViewCreated
 * keeps the shared sheet state: a sheet type and the comment being acted on, both set before the
 * sheet is toggled, so the right body is composed when it opens. A successful add, or a 200 like
 * response with no message, hides the sheet and refreshes the paging items, so the list is
 * reloaded from its source.
 */
package com.app.tlbx.ui.tools.game.comment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import calendar.CalendarConverter
import calendar.DateInput
import calendar.PersianDate2
import coil.compose.AsyncImage
import com.app.tlbx.R
import com.app.tlbx.core.compose.BodyText
import com.app.tlbx.core.compose.PrimaryButton
import com.app.tlbx.core.compose.TitleText
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.domain.model.game.GameCommentActionResponseModel
import com.app.tlbx.domain.model.game.GameCommentBodyModel
import com.app.tlbx.domain.model.game.GameCommentDetailModel
import com.app.tlbx.domain.model.game.GameReplyCommentBodyModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import util.ToastUtils

/**
 * Hilt generates Hilt_ShaCommentFragment for this annotation, and the class must extend it for
 * injection, including the view model below, to take place.
 */
@AndroidEntryPoint
class ShaCommentFragment : Hilt_ShaCommentFragment() {

    /**
     * Safe Args arguments: url is nullable and is treated as empty where it is used, and id is
     * nullable text that is put into request paths and parsed with toIntOrNull for replies.
     */
    private val args: ShaCommentFragmentArgs by navArgs()
    /**
     * Scoped to this fragment, so it outlives recomposition and configuration changes; every
     * composable below calls it directly, so they only work as members of this fragment.
     */
    private val commentViewModel: ShaCommentViewModel by viewModels()

    /**
     * Builds the whole screen as the ComposeView's content: the sheet state, the effects that
     * react to view model results, and the open actions passed down to the list.
     */
    @OptIn(ExperimentalMaterialApi::class)
    override fun ComposeView.onViewCreated() {
        setContent {
            AppTheme {
                // The sheet starts hidden; show and hide are suspend calls, which is why the
                // remembered coroutine scope is needed to drive them from click handlers.
                val sheetStateModalBottom = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
                val scopeModalBottom = rememberCoroutineScope()
                // Chooses which body the sheet composes; it starts as ADD, and each open action
                // sets it before toggling so the content is already right when the sheet slides
                // in.
                val sheetStateAction = remember { mutableStateOf(BottomSheetType.ADD) }
                // The comment the sheet acts on: the tapped comment for REPLY, and null for ADD,
                // because showAddBottomSheet clears it.
                val rateComment = remember { mutableStateOf<GameCommentDetailModel?>(null) }
                // Error text shown in red under the input field when non-empty; both open actions
                // reset it to "".
                val validation = remember { mutableStateOf("") }
                val sortBy = remember { mutableStateOf(SortType.NEWEST) }
                // Reading value during composition gives the latest like or dislike response, and
                // each new response object restarts the effect keyed on it below.
                val commentActionResponseStateFlow = commentViewModel.likeComment.collectAsState().value
                // Exposes load state and items to the list; calling refresh() on it reloads from
                // the first page, which is how new comments and like changes become visible.
                val gamesPagingItems = commentViewModel.commentFlow.collectAsLazyPagingItems()

                val url = args.url ?: ""
                val id = args.id

                // an added comment or reply: the sheet closes and the list reloads; a refusal shows the server's message
                val commentAdded = commentViewModel.getGameCommentSuccess().collectAsState().value
                val commentRefused = commentViewModel.getGameCommentErrorText().collectAsState().value
                LaunchedEffect(commentAdded) {
                    if (commentAdded) {
                        sheetStateModalBottom.hide()
                        gamesPagingItems.refresh()
                    }
                }
                LaunchedEffect(commentRefused) {
                    if (commentRefused.isNotEmpty()) ToastUtils.showToast(requireContext(), commentRefused)
                }
                // Keyed on the response object, so each new response runs once, and a null
                // response does nothing. Status 200 with a null or empty message hides the sheet
                // and refreshes the list; status 200 with a message, for example "limit reached",
                // only toasts that text and leaves the list as it is; any other status toasts the
                // generic system_error string and ignores the message.
                LaunchedEffect(key1 = commentActionResponseStateFlow) {
                    commentActionResponseStateFlow?.let {
                        val message = it.message
                        if (it.status == 200) {
                            if (message.isNullOrEmpty()) {
                                sheetStateModalBottom.hide()
                                gamesPagingItems.refresh()
                            } else {
                                ToastUtils.showToast(
                                    requireContext(),
                                    message
                                )
                            }
                        } else {
                            ToastUtils.showToast(
                                requireContext(),
                                requireContext().getString(R.string.system_error)
                            )
                        }
                    }
                }
                // Only the top corners are rounded, because the sheet rises from the bottom edge.
                val myBottomSheetShape =
                    RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp)

                // Hides the sheet if it is visible and shows it otherwise. Because it toggles,
                // calling an open action while the sheet is already up closes it instead, although
                // the body type has already been switched.
                val toggleBottomSheet: () -> Unit = {
                    if (sheetStateModalBottom.isVisible) {
                        scopeModalBottom.launch {
                            sheetStateModalBottom.hide()
                        }

                    } else {
                        scopeModalBottom.launch {
                            sheetStateModalBottom.show()
                        }
                    }
                }

                // Opens the reply sheet for the tapped comment. The order matters: set the target
                // comment, clear the error, switch the type, and only then toggle, so the body
                // recomposes with the new comment before it is shown.
                val showBottomSheet: (GameCommentDetailModel?) -> Unit = { commentDetailModel ->
                    rateComment.value = commentDetailModel
                    validation.value = ""
                    sheetStateAction.value = BottomSheetType.REPLY
                    toggleBottomSheet()
                }

                // Opens the add sheet in the same order, with no target comment, so
                // AddCommentComponent receives null and keeps its own draft.
                val showAddBottomSheet: () -> Unit = {
                    rateComment.value = null
                    validation.value = ""
                    sheetStateAction.value = BottomSheetType.ADD
                    toggleBottomSheet()
                }

                // The sheet content overlays the trailing lambda, which is the full-screen list;
                // the layout also dims and blocks the list while the sheet is open.
                ModalBottomSheetLayout(
                    sheetBackgroundColor = colorResource(id = R.color.grey_white),
                    sheetContentColor = colorResource(id = R.color.grey_black),
                    sheetContent = {
                        when (sheetStateAction.value) {
                            // Reply body, which needs the target comment for its title and request
                            // path.
                            BottomSheetType.REPLY ->
                                ReplyCommentComponent(
                                    commentDetail = rateComment.value,
                                    coroutineScope = scopeModalBottom,
                                    sheetState = sheetStateModalBottom,
                                    valid = validation.value
                                )

                            // Add body; here rateComment.value is null because showAddBottomSheet
                            // sets it so.
                            BottomSheetType.ADD ->
                                AddCommentComponent(
                                    rateComment.value,
                                    coroutineScope = scopeModalBottom,
                                    sheetState = sheetStateModalBottom,
                                    valid = validation.value
                                )
                        }
                    },
                    sheetShape = myBottomSheetShape,
                    sheetState = sheetStateModalBottom,
                    sheetElevation = 16.dp
                ) {
                    // Passes the ComposeView receiver, the paging items, the latest like response,
                    // and the two open actions down to the list.
                    ComponentCommentList(
                        this@onViewCreated,
                        gamesPagingItems,
                        commentActionResponseStateFlow,
                        showBottomSheet,
                        showAddBottomSheet
                    )
                }
            }
        }
    }

    /**
     * Lays out the comment list for the current paging refresh state, with a fixed add-comment
     * button over the bottom edge. The button's click goes to onAddCommentClick, and each row's
     * reply tap goes to onReplyClick.
     */
    @Composable
    fun ComponentCommentList(
        composeView: ComposeView,
        commentPagingItems: LazyPagingItems<GameCommentDetailModel>,
        commentActionResponse: GameCommentActionResponseModel?,
        onReplyClick: (GameCommentDetailModel?) -> Unit,
        onAddCommentClick: () -> Unit
    ) {
        // screenHeightDp is the whole screen height in dp, so the box and the list are sized from
        // it rather than from the space their parent actually gives them.
        val configuration = LocalConfiguration.current
        val screenHeight = configuration.screenHeightDp.dp
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(screenHeight),
            contentAlignment = Alignment.TopStart
        ) {
            // The list is the screen height minus margin_huge, and its bottom padding equals
            // button_height_large, so the last rows can scroll clear of the button drawn over
            // them.
            LazyColumn(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(id = R.dimen.margin_small),
                        end = dimensionResource(id = R.dimen.margin_small),
                        bottom = dimensionResource(id = R.dimen.button_height_large)
                    )
                    .height(screenHeight - dimensionResource(id = R.dimen.margin_huge))
            ) {
                commentPagingItems.apply {
                    // Only the refresh state is checked, so later page loads (append) show no
                    // footer spinner or error row; items keep rendering while they arrive.
                    when {
                        // While a refresh is running, a single spinner replaces every row, so the
                        // list is blank during each refresh() call made after a successful action.
                        loadState.refresh is LoadState.Loading -> {
                            item {
                                CircularProgressIndicator(
                                    color = colorResource(id = R.color.main_blue_dark),
                                    modifier = Modifier
                                        .padding(100.dp)
                                        .size(50.dp)
                                )
                            }
                        }

                        loadState.refresh is LoadState.NotLoading -> {
                            // A finished refresh with no items shows the empty message rather than
                            // an empty list.
                            if (commentPagingItems.itemCount <= 0) {
                                item {
                                    ComponentGetTextResult(
                                        msg = stringResource(R.string.game_comment_empty),
                                        icon = R.drawable.svg_ic_comment_circle
                                    )
                                }
                            } else {
                                // Indexed access into the paging items is what tells Paging to
                                // load further pages as the user scrolls near the end; a null slot
                                // (a placeholder) renders nothing, not even a divider.
                                items(commentPagingItems.itemCount) { index ->
                                    commentPagingItems[index]?.let {
                                        // The list always passes isMyComment = false, so every row
                                        // here is full-size and shows the like, dislike and reply
                                        // controls.
                                        CommentItemComponent(
                                            commentDetail = it,
                                            index = index,
                                            isMyComment = false,
                                            onReplyClick = onReplyClick
                                        )
                                        Divider()
                                    }
                                }
                            }
                        }

                        // A failed refresh shows the service error text with the same icon as the
                        // empty state.
                        loadState.refresh is LoadState.Error -> {
                            item {
                                ComponentGetTextResult(
                                    msg = stringResource(R.string.data_get_service_error),
                                    icon = R.drawable.svg_ic_comment_circle
                                )
                            }
                        }
                    }
                }

            }
            // Aligned to the bottom of the box and drawn after the list, so it stays on top of the
            // rows while they scroll.
            PrimaryButton(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.margin_large),
                        vertical = dimensionResource(id = R.dimen.margin_small)
                    )
                    .height(
                        dimensionResource(id = R.dimen.button_height_normal)
                    ),
                text = stringResource(id = R.string.add_comment),
                onClick = {
                    onAddCommentClick()
                }
            )
        }

    }

    /**
     * Draws one comment: author, star rating, body text, a Persian-calendar date and, only when
     * isMyComment is false, the like, dislike and reply row. commentDetail may be null, and each
     * field then falls back to a default; index is passed unchanged to likeComment.
     */
    @Composable
    fun CommentItemComponent(
        commentDetail: GameCommentDetailModel?,
        index: Int,
        isMyComment: Boolean,
        onReplyClick: (GameCommentDetailModel?) -> Unit
    ) {
        // Own comments are drawn at 90% scale; this scale only changes how the row is drawn, not
        // the space it takes in the layout.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(id = R.dimen.margin_small),
                    vertical = dimensionResource(id = R.dimen.margin_tiny)
                )
                .scale(if (isMyComment) 0.9f else 1.0f),
            horizontalAlignment = Alignment.End
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The same generic drawable is shown for every author; no per-user image is
                    // loaded.
                    AsyncImage(
                        model = R.drawable.svg_ic_doc_image,
                        contentDescription = "", modifier = Modifier.size(
                            dimensionResource(
                                id = R.dimen.icon_normal
                            )
                        )
                    )
                    // A null username falls back to the guest_user string.
                    TitleText(
                        modifier = Modifier.padding(
                            dimensionResource(
                                id = R.dimen.margin_small
                            )
                        ),
                        text = commentDetail?.username ?: stringResource(id = R.string.guest_user),
                        bold = true,
                    )
                }
                // Rating stars keep left-to-right order in every locale
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Star k is filled when k is at most the rating, with a null rating
                        // counted as 0. For example, rate 3 fills stars 1 to 3 in main_blue_dark
                        // and greys out 4 and 5; any rating of 5 or more fills all five, and 0 or
                        // less fills none.
                        for (star in 1..5) {
                            Icon(
                                imageVector = Icons.Filled.Star,
                                contentDescription = null,
                                tint = colorResource(
                                    id = if (star <= (commentDetail?.rate ?: 0)) {
                                        R.color.main_blue_dark
                                    } else {
                                        R.color.text_color_grey_white
                                    }
                                ),
                                modifier = Modifier.size(dimensionResource(id = R.dimen.icon_small))
                            )
                        }
                    }
                }
            }
            // A null comment text renders as an empty line, not as the word null.
            BodyText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        dimensionResource(
                            id = R.dimen.margin_small
                        )
                    ),
                text = commentDetail?.text ?: "",
            )
            // The server's date (its day part, year-month-day) in the Persian calendar; a null date falls back
            // to the epoch's day, so a date is still shown.
            val dateObject: PersianDate2 =
                CalendarConverter.toPersian(DateInput((commentDetail?.date ?: "1970-01-01").take(10).replace('-', '/')))

            // Shown day first (day/month/year), the reverse of the year-first text that was passed
            // to the converter.
            BodyText(
                modifier = Modifier.padding(
                    dimensionResource(id = R.dimen.margin_tiny)
                ),
                text = "${dateObject.day}/${dateObject.month}/${dateObject.year}"
            )
            // Own comments get no like, dislike or reply controls.
            if (!isMyComment) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(dimensionResource(id = R.dimen.margin_tiny)),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Only an explicit true counts as liked; a null is_like shows the inactive
                    // drawable.
                    val likePhoto = if (commentDetail?.is_like == true) {
                        R.drawable.png_ic_thumb_up_active
                    } else {
                        R.drawable.png_ic_thumb_up
                    }
                    // A tap sends the "like" action with the comment id (which may be null) and
                    // the row index. The same string is sent whether or not is_like is already
                    // true, and the result comes back through the likeComment state flow handled
                    // in onViewCreated.
                    AsyncImage(
                        modifier = Modifier
                            .width(dimensionResource(id = R.dimen.icon_normal))
                            .padding(bottom = dimensionResource(id = R.dimen.margin_very_small))
                            .aspectRatio(1f)
                            .clickable {
                                commentViewModel.likeComment(
                                    commentId = commentDetail?.id,
                                    action = "like",
                                    index = index
                                )
                            },
                        model = likePhoto,
                        contentDescription = "",
                        colorFilter = ColorFilter.tint(
                            colorResource(
                                id = when {
                                    // The tint follows the same is_like test as the drawable, so
                                    // the icon turns green only when it is in its active state.
                                    commentDetail?.is_like == true -> {
                                        R.color.green_A700
                                    }

                                    else -> {
                                        R.color.text_color_grey_white
                                    }
                                }
                            )
                        ),
                    )
                    // Shows the like count from the loaded item; it changes only when the paging
                    // data does, for example after the refresh triggered by a successful action.
                    BodyText(
                        modifier = Modifier.padding(
                            horizontal = dimensionResource(
                                id = R.dimen.margin_small
                            )
                        ), text = "${commentDetail?.likes}",
                    )
                    // Only an explicit true counts as disliked, which mirrors the like logic
                    // above.
                    val disLikePhoto = if (commentDetail?.is_dislike == true) {
                        R.drawable.png_ic_thumb_down_active
                    } else {
                        R.drawable.png_ic_thumb_down
                    }
                    // Same call as the like tap, but with the "dislike" action string; the top
                    // padding mirrors the like icon's bottom padding, which offsets the two thumbs
                    // vertically.
                    AsyncImage(
                        modifier = Modifier
                            .width(dimensionResource(id = R.dimen.icon_normal))
                            .padding(top = dimensionResource(id = R.dimen.margin_very_small))
                            .aspectRatio(1f)
                            .clickable {
                                commentViewModel.likeComment(
                                    commentId = commentDetail?.id,
                                    action = "dislike",
                                    index = index
                                )
                            },
                        model = disLikePhoto,
                        contentDescription = "",
                        colorFilter = ColorFilter.tint(
                            colorResource(
                                id = when {
                                    // Disliked comments get the red tint; otherwise both thumbs
                                    // share the same grey.
                                    commentDetail?.is_dislike == true -> {
                                        R.color.red_A200
                                    }

                                    else -> {
                                        R.color.text_color_grey_white
                                    }
                                }
                            )
                        ),
                    )
                    BodyText(
                        modifier = Modifier.padding(
                            horizontal = dimensionResource(
                                id = R.dimen.margin_small
                            )
                        ),
                        text = "${commentDetail?.dislikes}",
                    )

                    // Takes all the leftover width, which pushes the reply label and icon to the
                    // row's end.
                    Spacer(modifier = Modifier.weight(1f))
                    // Only this label handles taps; the reply icon after it has no click handler.
                    BodyText(
                        modifier = Modifier.padding(
                            horizontal = dimensionResource(
                                id = R.dimen.margin_small
                            )
                        )
                            .clickable {
                                // Goes to showBottomSheet, which stores this comment and opens the
                                // reply sheet for it.
                                onReplyClick(commentDetail)
                            },
                        text = stringResource(R.string.reply),
                        color = colorResource(R.color.text_color_grey_white)
                    )
                    AsyncImage(
                        model = R.drawable.svg_ic_reply,
                        contentDescription = "",
                        colorFilter = ColorFilter.tint(colorResource(R.color.text_color_grey_white)),
                        modifier = Modifier
                            .width(dimensionResource(id = R.dimen.icon_normal))
                            .aspectRatio(1f)
                    )
                }
            }


        }
    }

    /**
     * Sheet body for a new rating with optional text: local rate and text state, a five-star
     * picker, a three-line field, and a submit button that checks the rating and posts to the
     * game-rating endpoint.
     */
    @OptIn(ExperimentalComposeUiApi::class, ExperimentalMaterialApi::class)
    @Composable
    fun AddCommentComponent(
        model: GameCommentDetailModel?,
        coroutineScope: CoroutineScope,
        sheetState: ModalBottomSheetState,
        valid: String
    ) {
        // 0 means no star chosen yet, and submission is refused until it is above 0.
        val rate = remember { mutableIntStateOf(0) }
        // The draft survives hiding the sheet, because the sheet content stays composed; it is
        // reset when the body switches to REPLY and back, or after a submit.
        val text = remember { mutableStateOf("") }
        // Prefills the draft only when a non-null model arrives and each time the model changes;
        // with null, which is what showAddBottomSheet supplies, the current draft is left as it
        // is.
        LaunchedEffect(model) {
            model?.let {
                text.value = it.text ?: ""
                rate.intValue = it.rate ?: 0
            }
        }
        // May be null when there is no software keyboard controller, hence the safe calls below.
        val controller = LocalSoftwareKeyboardController.current
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = R.dimen.margin_large)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                TitleText(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.your_comment)
                )
                // Closes the sheet without clearing the rating or text, so reopening shows the
                // same draft.
                AsyncImage(
                    modifier = Modifier
                        .size(dimensionResource(id = R.dimen.icon_small))
                        .clickable {
                            coroutineScope.launch {
                                sheetState.hide()
                            }
                        },
                    model = R.drawable.svg_close_blue,
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(colorResource(R.color.text_color_grey_white))
                )
            }
            // Rating stars keep left-to-right order in every locale
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Tapping star k sets the rating to exactly k: tapping 4 and then 2 leaves 2.
                    // No tap can bring it back to 0.
                    for (star in 1..5) {
                        Icon(
                            imageVector = Icons.Filled.Star,
                            contentDescription = null,
                            tint = colorResource(
                                id = if (star <= rate.intValue) {
                                    R.color.main_blue_dark
                                } else {
                                    R.color.text_color_grey_white
                                }
                            ),
                            modifier = Modifier
                                .size(dimensionResource(id = R.dimen.icon_normal))
                                .clickable { rate.intValue = star }
                        )
                    }
                }
            }
            // Equal min and max lines keep the field at a fixed three-line height, and longer text
            // scrolls inside it; Done only hides the keyboard and does not submit.
            OutlinedTextField(
                value = text.value,
                onValueChange = { text.value = it },
                singleLine = false,
                maxLines = 3,
                minLines = 3,
                textStyle = MaterialTheme.typography.body1,
                placeholder = {
                    BodyText(text = stringResource(id = R.string.add_comment_place_holder))
                },
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        controller?.hide()
                    }
                ),
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.radius_normal)),
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    textColor = colorResource(id = R.color.text_color_black_white),
                    focusedBorderColor = colorResource(id = R.color.box_stroke_color_enable),
                    unfocusedBorderColor = colorResource(id = R.color.box_stroke_color_disable),
                    cursorColor = colorResource(id = R.color.main_blue_dark),
                ),
                modifier = Modifier.fillMaxWidth()
            )
            // Set by onViewCreated, which only ever resets it to "", so this row appears only when
            // a non-empty value is passed in.
            if (valid.isNotEmpty()) {
                TitleText(
                    modifier = Modifier
                        .padding(dimensionResource(id = R.dimen.margin_small))
                        .fillMaxWidth(),
                    text = valid,
                    color = colorResource(id = R.color.red_A200)
                )
            }
            // Submits when a rating is chosen. Empty text is allowed, giving a rating without a
            // comment; with no rating, only the rate-required toast is shown and nothing is sent.
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(id = R.dimen.margin_small))
                    .height(
                        dimensionResource(id = R.dimen.button_height_normal)
                    ),
                text = stringResource(id = R.string.add_comment),
                onClick = {
                    if (rate.intValue > 0) {
                        // The approval notice is shown before the request is sent, so it does not
                        // depend on the server's answer.
                        if (text.value.isNotEmpty()) {
                            ToastUtils.showToast(
                                requireContext(),
                                getString(R.string.game_comment_approval_message)
                            )
                        }
                        // Built before the resets below, so it captures what the user actually
                        // entered.
                        val data = GameCommentBodyModel(
                            rating = rate.intValue,
                            comment = text.value
                        )
                        // Both fields are cleared right after the body is captured, before the
                        // server answers.
                        rate.intValue = 0
                        // Url example for the call below: a game url "base/v1/game/list" splits
                        // into "base/" and "/list", so with id "7" the request goes to
                        // "base/v1/game-rating/7"; a url without "v1/game" is kept whole, and a
                        // null url gives the relative "v1/game-rating/7".
                        text.value = ""
                        // The API base is the part of the game url before "v1/game"
                        commentViewModel.addGameComment(
                            url = "${args.url?.split("v1/game")?.get(0) ?: ""}v1/game-rating/${args.id}",
                            gameBody = data
                        )
                    } else {
                        ToastUtils.showToast(
                            requireContext(),
                            getString(R.string.game_rate_required_message)
                        )
                    }
                }
            )

        }
    }

    /**
     * Sheet body for replying to one comment: a title naming its author, a three-line field, and a
     * send button that posts the text to that comment's endpoint.
     */
    @OptIn(ExperimentalComposeUiApi::class, ExperimentalMaterialApi::class)
    @Composable
    fun ReplyCommentComponent(
        commentDetail: GameCommentDetailModel?,
        coroutineScope: CoroutineScope,
        sheetState: ModalBottomSheetState,
        valid: String
    ) {
        // The reply draft survives hiding the sheet and opening a reply to another comment,
        // because the body stays composed while the type remains REPLY.
        val text = remember { mutableStateOf("") }
        val controller = LocalSoftwareKeyboardController.current
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = R.dimen.margin_large)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(id = R.dimen.margin_small)),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The author's name is formatted into the reply_comment_to string; with no comment
                // or no username, an empty name is used.
                TitleText(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.reply_comment_to, commentDetail?.username ?: "")
                )
                // Closes the sheet and keeps the draft, as in the add sheet.
                AsyncImage(
                    modifier = Modifier
                        .size(dimensionResource(id = R.dimen.icon_small))
                        .clickable {
                            coroutineScope.launch {
                                sheetState.hide()
                            }
                        },
                    model = R.drawable.svg_close_blue,
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(colorResource(R.color.text_color_grey_white))
                )
            }
            OutlinedTextField(
                value = text.value,
                onValueChange = {
                    text.value = it
                },
                singleLine = false,
                maxLines = 3,
                minLines = 3,
                textStyle = MaterialTheme.typography.body1,
                placeholder = {
                    BodyText(text = stringResource(id = R.string.add_reply_place_holder))
                },
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        controller?.hide()
                    }
                ),
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.radius_normal)),
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    textColor = colorResource(id = R.color.text_color_black_white),
                    focusedBorderColor = colorResource(id = R.color.box_stroke_color_enable),
                    unfocusedBorderColor = colorResource(id = R.color.box_stroke_color_disable),
                    cursorColor = colorResource(id = R.color.main_blue_dark),
                ),
                modifier = Modifier.fillMaxWidth()
            )
            if (valid.isNotEmpty()) {
                TitleText(
                    modifier = Modifier
                        .padding(dimensionResource(id = R.dimen.margin_small))
                        .fillMaxWidth(),
                    text = valid,
                    color = colorResource(id = R.color.red_A200)
                )
            }
            // Empty text sends nothing and shows no message; there is no rating check here.
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(id = R.dimen.margin_small))
                    .height(
                        dimensionResource(id = R.dimen.button_height_normal)
                    ),
                text = stringResource(id = R.string.send_reply),
                onClick = {
                    if (text.value.isNotEmpty()) {
                        // gameId comes from the navigation id: "42" gives 42, while a null or
                        // non-numeric id such as "abc" gives 0.
                        val data = GameReplyCommentBodyModel(
                            gameId = args.id?.toIntOrNull() ?: 0,
                            text = text.value
                        )
                        // Url example for the call below: with game url "base/v1/game/list" and a
                        // target comment id 15, the split keeps "base/" and the request goes to
                        // "base/v1/comment/15"; a null comment or id puts 0 in the path.
                        text.value = ""
                        // The API base is the part of the game url before "v1/game"
                        commentViewModel.addGameReplyComment(
                            url = "${args.url?.split("v1/game")?.get(0) ?: ""}v1/comment/${commentDetail?.id ?: 0}",
                            gameBody = data
                        )
                    }
                }
            )

        }
    }

    /**
     * Chooses the body composed in the sheet: AddCommentComponent for ADD and
     * ReplyCommentComponent for REPLY.
     */
    enum class BottomSheetType {
        ADD, REPLY
    }

    /**
     * Two comment orderings; the screen's sortBy state starts at NEWEST.
     */
    enum class SortType {
        NEWEST, BEST
    }
}
