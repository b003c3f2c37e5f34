/*
 * Builds an AI bot chat screen in Jetpack Compose. The root content collects state flows from a
 * fragment-scoped AiBoxViewModel and the diamond balance from an activity-scoped WalletViewModel,
 * then stacks a reversed message list under a top bar and an input bar, with a session drawer and
 * bottom sheets for a session menu, rename and delete. Clicks go one way, into view model calls,
 * and results come back only through the collected flows. Message rows split by type into bot rows
 * and user rows. Older pages are requested when the list is scrolled to its far end.
 */
package com.app.tlbx.ui.tools.engineering.aibox

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Divider
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import base.BaseComposeFragment
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.app.tlbx.NavGraphDirections
import com.app.tlbx.R
import com.app.tlbx.core.compose.AppTextField
import com.app.tlbx.core.compose.BodyText
import com.app.tlbx.core.compose.ConfirmButton
import com.app.tlbx.core.compose.HeaderText
import com.app.tlbx.core.compose.PrimaryButton
import com.app.tlbx.core.compose.SecondaryButton
import com.app.tlbx.core.compose.TitleText
import com.app.tlbx.core.compose.dpToSp
import com.app.tlbx.core.extensions.bottomBorder
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.core.util.ImageUtils
import com.app.tlbx.domain.model.ai.AiBotMessageAttachments
import com.app.tlbx.domain.model.ai.AiBotModel
import com.app.tlbx.domain.model.ai.AiBotSessionMessageDetailModel
import com.app.tlbx.domain.model.ai.AiBotSessionModel
import com.app.tlbx.domain.model.ai.AiBoxContentType
import com.app.tlbx.domain.model.ai.AiBoxType
import com.app.tlbx.ui.tools.payment.wallet.WalletViewModel
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.core.extensions.navigateSafely as safeNavigate
import androidx.compose.runtime.livedata.observeAsState
import com.app.tlbx.domain.model.resource.ResourceModel
import app.bindingadapters.CommonUtils
import helper.ResourceHelper
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The opt-ins allow the experimental APIs used below, such as combinedClickable from foundation
 * and ModalBottomSheet from material3.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
class AiBoxFragment : BaseComposeFragment() {
    /**
     * Scoped to this fragment by viewModels(), so its state outlives configuration changes but not
     * the fragment. The composables below call it directly instead of taking callbacks, which
     * works only because they are member functions of the fragment.
     */
    private val aiBoxViewModel: AiBoxViewModel by viewModels()
    /**
     * Scoped to the host activity by activityViewModels(), so the same instance is shared with
     * other fragments of that activity. Here it only supplies the diamond balance shown in the
     * header.
     */
    private val walletViewModel: WalletViewModel by activityViewModels()

    /**
     * Replaces the ComposeView content with the whole screen. Each collectAsState below recomposes
     * this tree when its flow emits, so chat data lives in the view model and the composables here
     * hold only UI flags and typed text.
     */
    override fun ComposeView.onViewCreated() {
        setContent {
            AppTheme {
                val sessions by aiBoxViewModel.sessions.collectAsState()
                val bot by aiBoxViewModel.aiBotModel.collectAsState()
                val messages by aiBoxViewModel.messages.collectAsState()
                // The view model keeps one list, newest first: sent and received messages and the
                // fetched pages all stand in it.
                val newMessages = emptyList<AiBotSessionMessageDetailModel>()
                // One sending flag drives several things at once: it blocks the send button, shows
                // loading on the rename and delete buttons, pauses paging in the list, and picks
                // the bubble style of the bot row at index 0 of newMessages.
                val isLoading by aiBoxViewModel.isSending.collectAsState()
                val imageTaskState by aiBoxViewModel.imageTaskStateFlow.collectAsState()
                // peekContent reads the event without marking it handled, so the error text stays
                // on every recomposition for as long as the flow holds that event. ResourceHelper
                // turns the payload into either a raw string or a string id resolved with
                // getString. With no event the value is null and later becomes an empty string,
                // which hides the error row.
                val errorMessage = imageTaskState?.peekContent()?.let {
                    when (val model = ResourceHelper.getResourceModel(it)) {
                        is ResourceModel.RawValue -> model.value
                        is ResourceModel.Id -> getString(model.value)
                    }
                }
                // Any non-empty value shows the floating banner above the input row, with a link
                // to the club screen; null and empty both hide it.
                val warningMessage by aiBoxViewModel.draftMessage.collectAsState()
                // A one-shot Event consumed by the footer, which clears the typed text the first
                // time it sees a true payload.
                val clearInputEvent by aiBoxViewModel.messageSendStateFlow.collectAsState()
                // Null means there is no current session: the footer then creates a session
                // instead of sending, and the rename and delete sheets make no call.
                val selectedSession by aiBoxViewModel.currentSession.collectAsState()
                // A null balance hides the diamond badge in the header. The value is a Float and
                // is shown truncated to a whole number.
                val diamondCount by walletViewModel.UserWalletModel().observeAsState()
                // The menu sheet lowers its own flag before raising the rename or delete flag, so
                // in normal use only one of the three sheets is up at a time.
                var showSessionMenu by remember { mutableStateOf(false) }
                var showSessionRename by remember { mutableStateOf(false) }
                var showSessionDelete by remember { mutableStateOf(false) }
                // The drawer starts closed and is closed again after each drawer action. close()
                // suspends while it animates, so the click callbacks launch it in this
                // composition's coroutine scope.
                val drawerState = rememberDrawerState(initialValue = DrawerValue.Closed)
                val scope = rememberCoroutineScope()

                // Drawer callbacks call the view model first and then close the drawer. The list
                // and header change only when the collected flows emit new state, not from
                // anything done here.
                ModalNavigationDrawer(
                    drawerState = drawerState,
                    drawerContent = {
                        DrawerComponent(
                            sessions = sessions.orEmpty(),
                            onNewSession = {
                                aiBoxViewModel.startNewChat()
                                scope.launch { drawerState.close() }
                            },
                            onSessionClick = {
                                aiBoxViewModel.selectSession(it)
                                scope.launch { drawerState.close() }
                            }
                        )
                    }
                ) {
                    // Children are drawn in order, so the list comes first and the header and
                    // footer sit on top of it. The list's 45 dp top padding clears the 44 dp
                    // header, and its 90 dp bottom content padding keeps the last rows above the
                    // input bar.
                    Box(modifier = Modifier.fillMaxSize()) {
                        // errorMessage is passed as an empty string when absent, because the list
                        // treats only a non-empty text as an error row.
                        ChatDetailComponents(
                            bot = bot,
                            messages = messages,
                            newMessages = newMessages,
                            isLoading = isLoading,
                            errorMessage = errorMessage.orEmpty(),
                            onImageClick = { }
                        )
                        // Aligned to the top through its BoxScope receiver. Its menu icon raises
                        // the flag that opens the session menu sheet.
                        ChatBarHeader(
                            diamondCount = diamondCount,
                            bot = bot,
                            onMenuClick = { showSessionMenu = true }
                        )
                        // Aligned to the bottom through its BoxScope receiver. It gets the
                        // selected session so it can choose between creating a session and sending
                        // into the current one.
                        ChatBarFooter(
                            isSending = isLoading,
                            session = selectedSession,
                            clearInputEvent = clearInputEvent,
                            warningText = warningMessage.orEmpty()
                        )
                    }
                }

                // Rename and delete are reached only through this menu. Each option lowers this
                // flag and raises the flag of its own sheet.
                if (showSessionMenu) {
                    ModalBottomSheet(onDismissRequest = { showSessionMenu = false }) {
                        SessionMenuComponent(
                            onRenameClick = {
                                showSessionMenu = false
                                showSessionRename = true
                            },
                            onDeleteClick = {
                                showSessionMenu = false
                                showSessionDelete = true
                            }
                        )
                    }
                }

                // The sheet closes after a confirm even when no session is selected. In that case
                // the new title is dropped without any view model call.
                if (showSessionRename) {
                    ModalBottomSheet(onDismissRequest = { showSessionRename = false }) {
                        // The sheet leaves composition whenever its flag is false, so its text
                        // field is seeded again from the current session title each time it opens.
                        SessionRenameComponent(
                            session = selectedSession,
                            isRenaming = isLoading,
                            onRename = {
                                selectedSession?.id?.let { id -> aiBoxViewModel.updateSession(id, it) }
                                showSessionRename = false
                            }
                        )
                    }
                }

                // Same pattern as rename: confirm deletes the selected session if there is one,
                // and both confirm and cancel close the sheet. The sending flag doubles as the
                // delete progress flag.
                if (showSessionDelete) {
                    ModalBottomSheet(onDismissRequest = { showSessionDelete = false }) {
                        SessionDeleteComponent(
                            isDeleting = isLoading,
                            bot = bot,
                            onConfirm = {
                                selectedSession?.id?.let { aiBoxViewModel.deleteSession(it) }
                                showSessionDelete = false
                            },
                            onCancel = { showSessionDelete = false }
                        )
                    }
                }
            }
        }
    }

    /**
     * Shows an add button and then one row per session, in the order the view model gives them. A
     * null title shows as an empty row that can still be tapped. The whole sheet is forced
     * right-to-left, so its rows lay out from the right edge whatever the device locale is.
     */
    @Composable
    private fun DrawerComponent(
        sessions: List<AiBotSessionModel>,
        onNewSession: () -> Unit,
        onSessionClick: (AiBotSessionModel) -> Unit
    ) {
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            ModalDrawerSheet {
                IconButton(onClick = { onNewSession() }) {
                    Icon(imageVector = Icons.Filled.Add, contentDescription = null)
                }
                LazyColumn {
                    items(sessions) { session ->
                        BodyText(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onSessionClick(session) }
                                .padding(dimensionResource(R.dimen.store_padding_side)),
                            text = session.title.orEmpty()
                        )
                    }
                }
            }
        }
    }

    /**
     * Top bar with a fixed 44 dp height. When a bot is loaded and a balance is known, the badge
     * comes first and a weighted spacer pushes the menu icon to the far end. With a bot but a null
     * balance, nothing takes the weight and the icon sits by the start edge. Before the bot loads,
     * the hint text takes the weighted slot instead.
     */
    @Composable
    private fun BoxScope.ChatBarHeader(
        diamondCount: Float?,
        bot: AiBotModel?,
        onMenuClick: () -> Unit
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .background(colorResource(R.color.aibox_bar_background))
                .align(Alignment.TopCenter)
                .bottomBorder(1.dp, colorResource(R.color.store_placeholder))
                .padding(
                    horizontal = dimensionResource(R.dimen.store_padding_side),
                    vertical = dimensionResource(R.dimen.store_padding_half)
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (bot != null) {
                if (diamondCount != null) {
                    DiamondCountComponent(diamondCount)
                    Spacer(modifier = Modifier.weight(1f))
                }
            } else {
                HeaderText(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.aibox_message_hint),
                    color = colorResource(R.color.store_unavailable)
                )
            }

            // The menu icon is an AsyncImage of a local drawable. Tapping it calls onMenuClick,
            // which raises the menu flag.
            AsyncImage(
                model = R.drawable.svg_ic_radar,
                contentDescription = "",
                modifier = Modifier
                    .size(dimensionResource(R.dimen.vg_imdb_height))
                    .padding(dimensionResource(R.dimen.store_padding_half))
                    .clickable { onMenuClick() },
                colorFilter = ColorFilter.tint(colorResource(R.color.store_unavailable))
            )
        }
    }

    /**
     * Draws either the empty state or the reversed message list. It also owns the scroll-to-newest
     * effect and the load-older-pages effect, which both work on one shared LazyListState.
     */
    @Composable
    private fun ChatDetailComponents(
        bot: AiBotModel?,
        messages: List<AiBotSessionMessageDetailModel>,
        newMessages: List<AiBotSessionMessageDetailModel>,
        isLoading: Boolean,
        errorMessage: String,
        onImageClick: (AiBotMessageAttachments) -> Unit
    ) {
        // Remembered here so that the list and both effects read and move the same scroll
        // position.
        val listState = rememberLazyListState()

        // In the reversed list, item 0 sits at the bottom. Each change of the newest stored
        // message scrolls back to the newest row. Older pages appended at the end do not scroll.
        LaunchedEffect(messages.firstOrNull()) {
            listState.animateScrollToItem(0)
        }

        // With nothing to show, the empty state replaces the list. The paging effect below is then
        // not composed at all, so no page is fetched from here until at least one message exists.
        if (newMessages.size == 0 && messages.size == 0) {
            CheckEmptyMessageComponent()
        } else {
            // With reverseLayout, index 0 is drawn at the bottom and higher indexes stack upward.
            // Items are emitted as the error row, then newMessages, then messages. The error row
            // therefore sits lowest, just above the input bar, and the last stored message in the
            // list appears at the top end.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = dimensionResource(R.dimen.store_padding_side),
                        top = 45.dp,
                        end = dimensionResource(R.dimen.store_padding_side)
                    ),
                state = listState,
                contentPadding = PaddingValues(bottom = 90.dp),
                reverseLayout = true
            ) {
                // When present, the error row is item 0. It shifts every message index by one in
                // the list state, but not in the lists passed to the rows.
                if (errorMessage.isNotEmpty()) {
                    item {
                        BodyText(text = errorMessage)
                    }
                }

                // Each row gets its position within newMessages. The bot row combines index 0 with
                // the sending flag to choose its bubble style.
                itemsIndexed(newMessages) { index, message ->
                    AiMessageNewItemComponent(
                        bot = bot,
                        message = message,
                        index = index,
                        onImageClick = onImageClick,
                        isLoading = isLoading
                    )
                }

                // Rows get the whole list plus an index instead of a single message. Every index
                // handed out here is below messages.size, so the rows can read messages[index]
                // directly.
                items(messages.size) { index ->
                    AiMessageItemComponent(
                        bot = bot,
                        messages = messages,
                        index = index,
                        onImageClick = onImageClick
                    )
                }
            }

            // Remembers the total item count at the last page request, so one end-of-list position
            // asks for a page only once. Example: with 20 items, showing index 19 fetches and
            // stores 20. Further scrolling at the end while the total is still 20 does nothing.
            // Once the next page makes it 40, reaching index 39 fetches again. If a fetch adds
            // nothing, no further request is made until the total changes for another reason.
            var lastLoadedCount by remember { mutableIntStateOf(0) }
            // The effect below is keyed only on listState and keeps running across recompositions.
            // Reading the flag through rememberUpdatedState gives it the current value rather than
            // the one captured at launch.
            val currentIsLoading by rememberUpdatedState(isLoading)
            // بارگذاری پیام‌های قدیمی‌تر با رسیدن به انتهای لیست.
            LaunchedEffect(listState) {
                // snapshotFlow re-reads the layout info on every change but emits only when the
                // last visible index differs from the previous emission. Resting at the end of the
                // list therefore produces one emission, not a stream of them.
                snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
                    .collect { lastVisibleIndex ->
                        val total = listState.layoutInfo.totalItemsCount
                        // All four conditions must hold: nothing is being sent, newMessages is
                        // empty, the far end of the list (the top on screen) is visible, and this
                        // total has not been requested yet. The total includes the error row when
                        // one is shown.
                        if (!currentIsLoading && newMessages.isEmpty() && lastVisibleIndex == total - 1 &&
                            total != lastLoadedCount
                        ) {
                            // Stored before the call, so another emission during the request
                            // cannot pass the total check and fetch the same page twice.
                            lastLoadedCount = total
                            aiBoxViewModel.fetchSessionMessage()
                        }
                    }
            }
        }
    }

    /**
     * Chooses between a loading animation and an offline notice by checking the network through
     * CommonUtils each time this part composes. It does not observe connectivity, so the choice
     * changes only when this part is recomposed for some other reason.
     */
    @Composable
    private fun CheckEmptyMessageComponent() {
        if (CommonUtils.isNetworkAvailable(requireActivity())) {
            // When online, an empty list is shown as a 120 dp loading animation rather than as an
            // empty chat.
            LoadingDots(120.dp)
        } else {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AsyncImage(
                    model = R.drawable.aibox_offline_image,
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(R.dimen.aibox_offline_image_size)),
                    colorFilter = ColorFilter.tint(colorResource(R.color.aibox_offline))
                )
                TitleText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimensionResource(R.dimen.aibox_offline_padding_horizontal),
                            vertical = dimensionResource(R.dimen.aibox_offline_padding_vertical)
                        ),
                    text = stringResource(R.string.aibox_no_connection),
                    textAlign = TextAlign.Center,
                    color = colorResource(R.color.aibox_offline)
                )
                // Tapping this text asks the view model to refresh. It is the only retry control
                // in the offline state.
                BodyText(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(dimensionResource(R.dimen.store_padding))
                        .clickable { aiBoxViewModel.refresh() },
                    text = stringResource(R.string.aibox_retry),
                    color = colorResource(R.color.aibox_retry_text)
                )
            }
        }
    }

    /**
     * Routes a message from newMessages by comparing its type with AiBoxType.AI.type. Any other
     * value, null included, is drawn as a user row. It collects the user avatar and the current
     * session itself, so user rows can show the avatar and resend into the right session.
     */
    @Composable
    private fun AiMessageNewItemComponent(
        bot: AiBotModel?,
        message: AiBotSessionMessageDetailModel,
        index: Int,
        onImageClick: (AiBotMessageAttachments) -> Unit,
        isLoading: Boolean
    ) {
        val context = LocalContext.current
        val userAvatar by aiBoxViewModel.userAvatarFlow.collectAsState()
        val selectedSession by aiBoxViewModel.currentSession.collectAsState()
        if (message.type == AiBoxType.AI.type) {
            AINewContentComponent(
                message = message,
                bot = bot,
                index = index,
                isLoading = isLoading,
                context = context,
                onImageClick = onImageClick
            )
        } else {
            UserNewContentComponent(userAvatar, message, selectedSession)
        }
    }

    /**
     * Bottom input bar, with an optional warning banner above it. The typed text is local state
     * that survives recomposition but lasts only while this footer stays in composition. It is
     * cleared both right after a send and when the view model posts a clear event.
     */
    @Composable
    private fun BoxScope.ChatBarFooter(
        isSending: Boolean,
        session: AiBotSessionModel?,
        clearInputEvent: Event<Boolean>?,
        warningText: String
    ) {
        val keyboardController = LocalSoftwareKeyboardController.current
        var messageText by remember { mutableStateOf("") }

        // Keyed on the Event instance, so it runs once per new event. getContentIfNotHandled hands
        // out the payload a single time, so the same event cannot clear text again after it has
        // been consumed.
        LaunchedEffect(clearInputEvent) {
            if (clearInputEvent?.getContentIfNotHandled() == true) {
                messageText = ""
            }
        }

        // The banner is placed 100 dp above the bottom edge, so it floats over the list and stays
        // clear of the input row, which is aligned to the same edge.
        if (warningText.isNotEmpty()) {
            Row(
                modifier = Modifier
                    .padding(
                        start = dimensionResource(R.dimen.store_padding_side),
                        end = dimensionResource(R.dimen.store_padding_side),
                        bottom = 100.dp
                    )
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .shadow(
                        elevation = dimensionResource(R.dimen.store_elevation),
                        shape = RoundedCornerShape(dimensionResource(R.dimen.store_corner)),
                        spotColor = colorResource(R.color.store_shadow)
                    )
                    .background(colorResource(R.color.aibox_bar_background))
                    .padding(vertical = dimensionResource(R.dimen.store_padding_row)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A 5 dp coloured strip, rounded on its end side, marks the leading edge of the
                // banner.
                Spacer(
                    modifier = Modifier
                        .height(45.dp)
                        .width(5.dp)
                        .clip(RoundedCornerShape(topEnd = 15.dp, bottomEnd = 15.dp))
                        .background(colorResource(R.color.store_order_pending))
                )
                Spacer(modifier = Modifier.width(dimensionResource(R.dimen.store_padding_row)))
                Column(modifier = Modifier.weight(1f)) {
                    BodyText(text = warningText)
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.store_padding_quarter)))
                    // The whole link row navigates to the club screen with tab 4 set, the same
                    // target the header's diamond badge uses. navigateSafely is imported under the
                    // name safeNavigate.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                val action = NavGraphDirections.actionGlobalClub()
                                action.setTab(4)
                                findNavController().safeNavigate(action)
                            },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        BodyText(
                            text = stringResource(R.string.aibox_get_diamonds),
                            color = colorResource(R.color.store_accent)
                        )
                        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.store_padding)))
                        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                            Icon(
                                imageVector = Icons.Filled.KeyboardArrowRight,
                                contentDescription = null,
                                tint = colorResource(R.color.store_accent)
                            )
                        }
                    }
                }
            }
        }

        Row(
            modifier = Modifier
                .padding(dimensionResource(R.dimen.store_padding_side))
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A material (version 2) TextField. maxLines 3 lets it grow to three lines. All three
            // indicator colours are gray, so focus does not change the underline colour.
            TextField(
                value = messageText,
                onValueChange = { messageText = it },
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight()
                    .background(colorResource(R.color.aibox_input_background), RoundedCornerShape(30.dp)),
                textStyle = MaterialTheme.typography.button.copy(
                    fontSize = dpToSp(15.dp),
                    lineHeight = dpToSp(17.dp)
                ),
                placeholder = { BodyText(text = stringResource(R.string.aibox_message_hint)) },
                maxLines = 3,
                shape = RoundedCornerShape(30.dp),
                colors = TextFieldDefaults.textFieldColors(
                    textColor = colorResource(R.color.store_text),
                    backgroundColor = colorResource(R.color.aibox_input_background),
                    cursorColor = colorResource(R.color.vg_tab_indicator),
                    focusedIndicatorColor = Color.Gray,
                    unfocusedIndicatorColor = Color.Gray,
                    disabledIndicatorColor = Color.Gray
                )
            )
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.store_padding_half)))
            // The send control is a 56 dp box with its own click handler. The icon inside only
            // draws.
            Box(
                modifier = Modifier
                    .size(56.dp)
                    .clickable {
                        // Blank text is ignored, and so are taps while a send is running. For an
                        // existing session whose id is null, the send goes out with an empty id
                        // string.
                        if (!isSending && messageText.isNotBlank()) {
                            keyboardController?.hide()
                            // A chat not yet saved is made a session first; the view model sends the text once it has one.
                            if (session == null) aiBoxViewModel.createSession(messageText)
                            else aiBoxViewModel.sendMessageToAI(session.id.orEmpty(), messageText, false)
                            // The text is cleared at once, before the view model reports any
                            // result. A message that comes back marked isFailed can then be resent
                            // from its own row.
                            messageText = ""
                        }
                    }
            ) {
                // The icon dims to 60% opacity while the box is empty. Its check is isNotEmpty,
                // while the click uses isNotBlank, so a box holding only spaces looks active but a
                // tap does nothing.
                AsyncImage(
                    model = R.drawable.svg_leitner_rect,
                    contentDescription = "",
                    modifier = Modifier
                        .size(56.dp)
                        .background(colorResource(R.color.aibox_input_background), CircleShape)
                        .padding(18.dp)
                        .alpha(if (messageText.isNotEmpty()) 1.0f else 0.6f),
                    colorFilter = ColorFilter.tint(colorResource(R.color.store_unavailable))
                )
            }
        }
    }

    /**
     * Copy and share actions under a text bubble. Copy goes through copyTextToClipboard. Share
     * builds a plain-text ACTION_SEND intent, wraps it in a chooser with no title, and starts it
     * from the passed context.
     */
    @Composable
    private fun CopyShareContentComponent(
        latestText: String,
        context: Context
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AsyncImage(
                model = R.drawable.aibox_ic_copy,
                contentDescription = null,
                modifier = Modifier
                    .size(dimensionResource(R.dimen.aibox_icon_small))
                    .padding(dimensionResource(R.dimen.store_padding_half))
                    .clickable { copyTextToClipboard(latestText) },
                colorFilter = ColorFilter.tint(colorResource(R.color.aibox_action_icon))
            )

            AsyncImage(
                model = R.drawable.svg_ic_white_balance_40,
                contentDescription = null,
                modifier = Modifier
                    .size(dimensionResource(R.dimen.aibox_icon_small))
                    .padding(dimensionResource(R.dimen.aibox_padding_tiny))
                    .clickable {
                        // Wrapping the intent in a chooser makes the system ask for a target app
                        // on every share instead of using a default one.
                        val shareIntent = Intent(Intent.ACTION_SEND).apply {
                            type = "text/plain"
                            putExtra(Intent.EXTRA_TEXT, latestText)
                        }
                        context.startActivity(Intent.createChooser(shareIntent, null))
                    }
            )
        }
    }

    /**
     * Draws one stored user message by index: the avatar, then the bubble, then either the resend
     * control or a fixed spacer. The avatar falls back to a bundled drawable when the URL is null.
     * Long-pressing the bubble copies its text; a plain tap does nothing.
     */
    @Composable
    private fun UserItemContentComponent(
        userAvatar: String?,
        messages: List<AiBotSessionMessageDetailModel>,
        index: Int,
        session: AiBotSessionModel?
    ) {
        Row(
            modifier = Modifier
                .wrapContentSize()
                .padding(
                    top = dimensionResource(R.dimen.store_padding_quarter),
                    bottom = dimensionResource(R.dimen.store_padding)
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            AsyncImage(
                model = userAvatar ?: R.drawable.svg_ic_video_disabled,
                contentDescription = "",
                modifier = Modifier
                    .size(dimensionResource(R.dimen.aibox_avatar))
                    .clip(CircleShape)
            )
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.store_padding_quarter)))

            val messageText = messages[index].content.orEmpty()
            // Alignment follows the first character. "Hello" starts with an ASCII letter and is
            // left-aligned, while Persian text, "42 items" and an empty string are all
            // right-aligned.
            BodyText(
                modifier = Modifier
                    .weight(1f)
                    .background(colorResource(R.color.aibox_user_bubble), RoundedCornerShape(dimensionResource(R.dimen.aibox_bubble_corner)))
                    .padding(dimensionResource(R.dimen.store_padding))
                    .combinedClickable(
                        onLongClick = { copyTextToClipboard(messages[index].content.orEmpty()) },
                        onClick = {}
                    ),
                text = messageText,
                textAlign = if (startsWithLatinLetter(messages[index].content.orEmpty())) {
                    TextAlign.Left
                } else {
                    TextAlign.Right
                },
                color = colorResource(R.color.aibox_user_text)
            )

            // Only an explicit true shows the resend control. Null and false both leave a spacer
            // of store_padding_side width.
            if (messages[index].isFailed == true) {
                FailedMessageComponent(session = session, messageStr = messages[index].content.orEmpty())
            } else {
                Spacer(modifier = Modifier.width(dimensionResource(R.dimen.store_padding_side)))
            }
        }
    }

    /**
     * Same layout as the stored user row, but it takes the message itself. The spacer for a
     * message that did not fail uses store_padding_loading instead of store_padding_side.
     */
    @Composable
    private fun UserNewContentComponent(
        userAvatar: String?,
        message: AiBotSessionMessageDetailModel,
        session: AiBotSessionModel?
    ) {
        Row(
            modifier = Modifier
                .wrapContentSize()
                .padding(
                    top = dimensionResource(R.dimen.store_padding_quarter),
                    bottom = dimensionResource(R.dimen.store_padding)
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            AsyncImage(
                model = userAvatar ?: R.drawable.svg_ic_video_disabled,
                contentDescription = "",
                modifier = Modifier
                    .size(dimensionResource(R.dimen.aibox_avatar))
                    .clip(CircleShape)
            )
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.store_padding_quarter)))

            val messageText = message.content.orEmpty()
            BodyText(
                modifier = Modifier
                    .weight(1f)
                    .background(colorResource(R.color.aibox_user_bubble), RoundedCornerShape(dimensionResource(R.dimen.aibox_bubble_corner)))
                    .padding(dimensionResource(R.dimen.store_padding))
                    .combinedClickable(
                        onLongClick = { copyTextToClipboard(message.content.orEmpty()) },
                        onClick = {}
                    ),
                text = messageText,
                textAlign = if (startsWithLatinLetter(message.content.orEmpty())) {
                    TextAlign.Left
                } else {
                    TextAlign.Right
                },
                color = colorResource(R.color.aibox_user_text)
            )

            if (message.isFailed == true) {
                FailedMessageComponent(session = session, messageStr = message.content.orEmpty())
            } else {
                Spacer(modifier = Modifier.width(dimensionResource(R.dimen.store_padding_loading)))
            }
        }
    }

    /**
     * Resend control shown beside a failed user message. It repeats the footer's send path: with
     * no session it creates one from the text, otherwise it sends into that session. Unlike the
     * footer, it has no sending-flag check and no blank check, so each tap calls the view model.
     */
    @Composable
    private fun FailedMessageComponent(
        session: AiBotSessionModel?,
        messageStr: String
    ) {
        // The spacer and the row are emitted straight into the caller's Row, so they follow the
        // bubble as siblings instead of forming a group of their own.
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.store_padding)))
        // لمس این بخش پیام ناموفق کاربر را دوباره ارسال می‌کند.
        Row(
            modifier = Modifier
                .width(60.dp)
                .padding(top = dimensionResource(R.dimen.store_padding))
                .clickable { 
                    if (session == null) aiBoxViewModel.createSession(messageStr)
                    else aiBoxViewModel.sendMessageToAI(session.id.orEmpty(), messageStr, false)
                 },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            BodyText(
                text = stringResource(R.string.aibox_resend),
                color = colorResource(R.color.store_discount)
            )

            AsyncImage(
                model = R.drawable.svg_ic_wc,
                contentDescription = "",
                modifier = Modifier
                    .size(dimensionResource(R.dimen.aibox_icon_small))
                    .align(Alignment.CenterVertically)
                    .padding(dimensionResource(R.dimen.store_padding_half))
                    .clip(CircleShape),
                colorFilter = ColorFilter.tint(colorResource(R.color.store_discount))
            )
        }
    }

    /**
     * Routes a stored message by type, like the router for newMessages, but reads it from the list
     * by index. The size check covers an empty list, which shows a 60 dp loading animation instead
     * of a row.
     */
    @Composable
    private fun AiMessageItemComponent(
        bot: AiBotModel?,
        messages: List<AiBotSessionMessageDetailModel>,
        index: Int,
        onImageClick: (AiBotMessageAttachments) -> Unit
    ) {
        val selectedSession by aiBoxViewModel.currentSession.collectAsState()
        val userAvatar by aiBoxViewModel.userAvatarFlow.collectAsState()
        val context = LocalContext.current
        if (messages.size > 0) {
            if (messages[index].type == AiBoxType.AI.type) {
                AIContentComponent(
                    messages = messages,
                    index = index,
                    bot = bot,
                    context = context,
                    onImageClick = onImageClick
                )
            } else {
                UserItemContentComponent(
                    userAvatar = userAvatar,
                    messages = messages,
                    index = index,
                    session = selectedSession
                )
            }
        } else {
            LoadingDots(60.dp)
        }
    }

    /**
     * Draws one stored bot message: a text bubble when content is present, otherwise its
     * attachments, never both. The row ends with the bot or assistant avatar.
     */
    @Composable
    private fun AIContentComponent(
        messages: List<AiBotSessionMessageDetailModel>,
        index: Int,
        bot: AiBotModel?,
        context: Context,
        onImageClick: (AiBotMessageAttachments) -> Unit
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(R.dimen.store_padding_quarter)),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            if (!messages[index].content.isNullOrEmpty()) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End
                ) {
                    // The check on type repeats the router's own check. If parsing fails, or the
                    // JSON has no "message" key, runCatching swallows the error and the raw
                    // content is shown unchanged.
                    var messageText = messages[index].content.orEmpty()
                    // اگر پاسخ JSON شامل prompt باشد، فقط فیلد message نمایش داده می‌شود.
                    if (!bot?.assistants.isNullOrEmpty() && messageText.contains("prompt") &&
                        messages[index].type == AiBoxType.AI.type
                    ) {
                        runCatching {
                            messageText = JSONObject(messageText).getString("message")
                        }
                    }

                    // An empty extracted message hides both the bubble and its copy/share row.
                    // Alignment is still computed from the raw content, so a reply starting with
                    // "{" is right-aligned even when its message field is English.
                    if (messageText.isNotEmpty()) {
                        BodyText(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(
                                    colorResource(R.color.aibox_ai_bubble),
                                    RoundedCornerShape(dimensionResource(R.dimen.aibox_bubble_corner))
                                )
                                .padding(dimensionResource(R.dimen.store_padding)),
                            text = messageText,
                            textAlign = if (startsWithLatinLetter(messages[index].content.orEmpty())) {
                                TextAlign.Left
                            } else {
                                TextAlign.Right
                            }
                        )

                        // Copy and share receive the displayed text, so a JSON reply is copied as
                        // its message field only.
                        CopyShareContentComponent(
                            latestText = messageText,
                            context = context
                        )
                    }
                }
            } else if (!messages[index].attachments.isNullOrEmpty()) {
                Column(modifier = Modifier.weight(1f)) {
                    // map is used only to emit one block per attachment, in list order. Image
                    // attachments get an image with save and share icons; every other type is
                    // shown as a text bubble.
                    messages[index].attachments?.map { attachment ->
                        if (attachment.contentType == AiBoxContentType.IMAGE.type) {
                            // The loading flag is remembered per call position inside the loop, so
                            // each flag belongs to the attachment at that position.
                            var isImageLoading by remember { mutableStateOf(false) }
                            Column(
                                modifier = Modifier.fillMaxWidth(),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.End
                            ) {
                                // The minimum height of a third of the screen width (120 dp on a
                                // 360 dp wide screen) gives the shimmer placeholder room before
                                // the image's own size is known. The shimmer shows from onLoading
                                // until onSuccess or onError.
                                AsyncImage(
                                    model = ImageRequest.Builder(LocalContext.current)
                                        .data(attachment.content.orEmpty())
                                        .crossfade(true)
                                        .build(),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .heightIn(min = LocalConfiguration.current.screenWidthDp.dp / 3)
                                        .placeholder(
                                            visible = isImageLoading,
                                            color = colorResource(R.color.store_placeholder),
                                            shape = RoundedCornerShape(dimensionResource(R.dimen.aibox_bubble_corner)),
                                            highlight = PlaceholderHighlight.shimmer()
                                        )
                                        .background(
                                            colorResource(R.color.aibox_image_background),
                                            RoundedCornerShape(dimensionResource(R.dimen.aibox_bubble_corner))
                                        )
                                        .clip(RoundedCornerShape(dimensionResource(R.dimen.aibox_bubble_corner)))
                                        .clickable { onImageClick(attachment) },
                                    placeholder = painterResource(R.drawable.vg_poster_placeholder),
                                    onLoading = { isImageLoading = true },
                                    onSuccess = { isImageLoading = false },
                                    onError = { isImageLoading = false },
                                    contentScale = ContentScale.FillWidth
                                )
                                // The share and save icons act on the attachment's content string,
                                // used here as the image URL.
                                DownloadShareImageComponent(context, attachment)
                            }
                        } else {
                            // Non-image attachments are shown as text. This branch runs only when
                            // the message content is null or empty, so the alignment test below
                            // always gets an empty string and always picks right alignment.
                            Column(
                                modifier = Modifier.fillMaxWidth(),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.End
                            ) {
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .background(
                                            colorResource(R.color.aibox_ai_bubble),
                                            RoundedCornerShape(dimensionResource(R.dimen.aibox_bubble_corner))
                                        )
                                        .padding(dimensionResource(R.dimen.store_padding))
                                ) {
                                    BodyText(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .combinedClickable(
                                                onLongClick = {
                                                    copyTextToClipboard(attachment.content.orEmpty())
                                                },
                                                onClick = {}
                                            ),
                                        text = attachment.content.orEmpty(),
                                        textAlign = if (startsWithLatinLetter(messages[index].content.orEmpty())) {
                                            TextAlign.Left
                                        } else {
                                            TextAlign.Right
                                        }
                                    )
                                }
                                CopyShareContentComponent(attachment.content.orEmpty(), context)
                            }
                        }
                    }
                }
            }

            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.store_padding_quarter)))

            // The avatar starts as the bot's own. It switches to the first assistant's avatar when
            // the message is flagged as from an assistant (the message model has no assistant
            // id). Only the first assistant is ever checked. A null result falls
            // back to the bundled drawable.
            var avatar: String? = bot?.avatar
            if (messages[index].isAssistants == true) {
                avatar = bot?.assistants?.firstOrNull()?.avatar
            }
            AsyncImage(
                model = avatar ?: R.drawable.aibox_bot_avatar,
                contentDescription = "",
                modifier = Modifier
                    .size(dimensionResource(R.dimen.aibox_avatar))
                    .clip(CircleShape)
            )
        }
    }

    /**
     * Draws one bot message from newMessages with the same content rules as the stored row, plus a
     * style switch. The row at index 0 gets the aligned bubble once sending has finished. Every
     * other row, and index 0 while sending is still on, gets a bubble with extra vertical padding
     * and no explicit alignment.
     */
    @Composable
    private fun AINewContentComponent(
        message: AiBotSessionMessageDetailModel,
        bot: AiBotModel?,
        index: Int,
        isLoading: Boolean,
        context: Context,
        onImageClick: (AiBotMessageAttachments) -> Unit
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(R.dimen.store_padding_quarter)),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.store_padding_quarter)))

            if (!message.content.isNullOrEmpty()) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End
                ) {
                    var messageText = message.content.orEmpty()
                    // اگر پاسخ JSON شامل prompt باشد، فقط فیلد message نمایش داده می‌شود.
                    if (!bot?.assistants.isNullOrEmpty() && messageText.contains("prompt") &&
                        message.type == AiBoxType.AI.type
                    ) {
                        runCatching {
                            messageText = JSONObject(messageText).getString("message")
                        }
                    }

                    // Example: while isSending is true, even index 0 takes the else branch. When
                    // the flag turns false, index 0 redraws with its alignment chosen by the first
                    // character.
                    if (index == 0 && !isLoading) {
                        BodyText(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(
                                    colorResource(R.color.aibox_ai_bubble),
                                    RoundedCornerShape(dimensionResource(R.dimen.aibox_bubble_corner))
                                )
                                .padding(dimensionResource(R.dimen.store_padding)),
                            text = messageText,
                            textAlign = if (startsWithLatinLetter(message.content.orEmpty())) {
                                TextAlign.Left
                            } else {
                                TextAlign.Right
                            }
                        )
                    } else {
                        BodyText(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = dimensionResource(R.dimen.store_padding_quarter))
                                .background(
                                    colorResource(R.color.aibox_ai_bubble),
                                    RoundedCornerShape(dimensionResource(R.dimen.aibox_bubble_corner))
                                )
                                .padding(dimensionResource(R.dimen.store_padding)),
                            text = messageText
                        )
                    }

                    // Unlike the stored row, copy and share get the raw content here, so a JSON
                    // reply is copied whole rather than as its message field.
                    CopyShareContentComponent(message.content.orEmpty(), context)
                }
            } else {
                // Each attachment block has weight 1 directly inside the outer Row. Several
                // attachments are therefore laid out side by side and share the width, instead of
                // stacking as they do in the stored row.
                message.attachments?.map { attachment ->
                    if (attachment.contentType == AiBoxContentType.IMAGE.type) {
                        var isImageLoading by remember { mutableStateOf(false) }
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.End
                        ) {
                            // Same loading and placeholder handling as the stored image, except
                            // the background behind the image uses the placeholder colour instead
                            // of aibox_image_background.
                            AsyncImage(
                                model = ImageRequest.Builder(LocalContext.current)
                                    .data(attachment.content.orEmpty())
                                    .crossfade(true)
                                    .build(),
                                contentDescription = "",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .heightIn(min = LocalConfiguration.current.screenWidthDp.dp / 3)
                                    .placeholder(
                                        visible = isImageLoading,
                                        color = colorResource(R.color.store_placeholder),
                                        shape = RoundedCornerShape(dimensionResource(R.dimen.aibox_bubble_corner)),
                                        highlight = PlaceholderHighlight.shimmer()
                                    )
                                    .background(
                                        colorResource(R.color.store_placeholder),
                                        RoundedCornerShape(dimensionResource(R.dimen.aibox_bubble_corner))
                                    )
                                    .clip(RoundedCornerShape(dimensionResource(R.dimen.aibox_bubble_corner)))
                                    .clickable { onImageClick(attachment) },
                                placeholder = painterResource(R.drawable.vg_poster_placeholder),
                                onLoading = { isImageLoading = true },
                                onSuccess = { isImageLoading = false },
                                onError = { isImageLoading = false },
                                contentScale = ContentScale.FillWidth
                            )
                            DownloadShareImageComponent(context, attachment)
                        }
                    } else {
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.End
                        ) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(
                                        colorResource(R.color.aibox_ai_bubble),
                                        RoundedCornerShape(dimensionResource(R.dimen.aibox_bubble_corner))
                                    )
                                    .padding(dimensionResource(R.dimen.store_padding))
                            ) {
                                BodyText(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .combinedClickable(
                                            onLongClick = {
                                                copyTextToClipboard(attachment.content.orEmpty())
                                            },
                                            onClick = {}
                                        ),
                                    text = attachment.content.orEmpty(),
                                    textAlign = if (startsWithLatinLetter(message.content.orEmpty())) {
                                        TextAlign.Left
                                    } else {
                                        TextAlign.Right
                                    }
                                )
                            }
                            CopyShareContentComponent(attachment.content.orEmpty(), context)
                        }
                    }
                }
            }

            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.store_padding_quarter)))

            var avatar: String? = bot?.avatar
            if (message.isAssistants == true) {
                avatar = bot?.assistants?.firstOrNull()?.avatar
            }
            AsyncImage(
                model = avatar ?: R.drawable.aibox_bot_avatar,
                contentDescription = "",
                modifier = Modifier
                    .size(dimensionResource(R.dimen.aibox_avatar))
                    .clip(CircleShape)
            )
        }
    }

    /**
     * A looping Lottie animation from a raw resource, used as the loading indicator for the empty
     * list and for the empty-list row. The height argument is the only thing that differs between
     * uses.
     */
    @Composable
    private fun LoadingDots(height: Dp) {
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.aibox_loading))
        // With isPlaying true and IterateForever, the progress keeps cycling for as long as this
        // composable stays on screen.
        val progress by animateLottieCompositionAsState(
            composition,
            isPlaying = true,
            iterations = LottieConstants.IterateForever
        )

        LottieAnimation(
            composition,
            progress,
            Modifier
                .padding(dimensionResource(R.dimen.store_padding))
                .fillMaxWidth()
                .height(height)
        )
    }

    /**
     * Two icons under an image attachment: share and download. Both launch in the fragment's
     * lifecycleScope rather than a composition scope, so the work continues if the row scrolls
     * away and is cancelled only with the fragment's lifecycle.
     */
    @Composable
    private fun DownloadShareImageComponent(
        context: Context,
        attachment: AiBotMessageAttachments
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AsyncImage(
                model = R.drawable.svg_ic_white_balance_40,
                contentDescription = null,
                modifier = Modifier
                    .size(dimensionResource(R.dimen.aibox_icon_small))
                    .padding(dimensionResource(R.dimen.aibox_padding_tiny))
                    .clickable {
                        lifecycleScope.launch {
                            shareImage(context, attachment.content.orEmpty())
                        }
                    },
                colorFilter = ColorFilter.tint(colorResource(R.color.aibox_action_icon))
            )

            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.store_padding_quarter)))

            AsyncImage(
                model = R.drawable.aibox_ic_download,
                contentDescription = null,
                modifier = Modifier
                    .size(dimensionResource(R.dimen.aibox_icon_small))
                    .padding(dimensionResource(R.dimen.aibox_padding_tiny))
                    .clickable {
                        lifecycleScope.launch {
                            saveImage(context, attachment.content.orEmpty())
                        }
                    },
                colorFilter = ColorFilter.tint(colorResource(R.color.aibox_action_icon))
            )
        }
    }

    // ذخیره تصویر پیام (اقدام: دانلود تصویر). [ImageUtils]
    private suspend fun saveImage(
        context: Context,
        path: String
    ) {
        // When loadBitmapFromUrl returns null, the call ends without any feedback. Otherwise the
        // bitmap is handed to the view model to store.
        ImageUtils.loadBitmapFromUrl(context, path)?.also { bitmap ->
            aiBoxViewModel.saveImage(bitmap)
        }
    }

    // اشتراک‌گذاری تصویر پیام. [ImageUtils.getShareableUri]
    private suspend fun shareImage(
        context: Context,
        path: String
    ) {
        // loadBitmapFromUrl is called again on every tap. The bitmap is written to a cache file
        // and turned into a URI by ImageUtils before sharing.
        ImageUtils.loadBitmapFromUrl(context, path)?.also { bitmap ->
            val tempFile = ImageUtils.saveBitmapToCache(context, bitmap)
            val uri = ImageUtils.getFileUri(context, tempFile)

            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "image/*"
                putExtra(Intent.EXTRA_STREAM, uri)
                // The read-permission flag lets the app chosen in the chooser open the URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            // getString needs the fragment to be attached. Because this runs in the fragment's
            // lifecycleScope, it is cancelled once that lifecycle is destroyed.
            context.startActivity(Intent.createChooser(shareIntent, getString(R.string.aibox_share_image)))
        }
    }

    /**
     * Balance badge in the header: a tilted diamond badge overlapping a pill that holds the count
     * and a small diamond icon. Tapping anywhere on it opens the club screen on tab 4. The row's
     * -10 dp offset and the badge's +15 dp offset pull the two pieces into each other, so they
     * overlap.
     */
    @Composable
    private fun DiamondCountComponent(diamondCount: Float) {
        Row(
            modifier = Modifier
                .wrapContentSize()
                .offset(x = (-10).dp)
                .padding(dimensionResource(R.dimen.store_padding_half))
                .clickable {
                    val action = NavGraphDirections.actionGlobalClub()
                    action.setTab(4)
                    findNavController().safeNavigate(action)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AsyncImage(
                model = R.drawable.aibox_diamond_badge,
                contentDescription = null,
                modifier = Modifier
                    .size(dimensionResource(R.dimen.vg_imdb_height))
                    .offset(x = 15.dp)
                    .background(
                        colorResource(R.color.store_accent),
                        RoundedCornerShape(dimensionResource(R.dimen.store_badge_corner))
                    )
                    .padding(dimensionResource(R.dimen.store_padding_half))
                    .rotate(10.0f)
            )

            Row(
                modifier = Modifier
                    .wrapContentSize()
                    .height(dimensionResource(R.dimen.aibox_icon_small))
                    .background(
                        colorResource(R.color.aibox_diamond_background),
                        RoundedCornerShape(dimensionResource(R.dimen.aibox_corner_small))
                    )
                    .padding(
                        start = dimensionResource(R.dimen.store_padding_loading),
                        top = dimensionResource(R.dimen.store_padding_half),
                        end = dimensionResource(R.dimen.store_padding_row),
                        bottom = dimensionResource(R.dimen.store_padding_half)
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    // toInt truncates toward zero, so a balance of 12.9 shows as "12". The
                    // left-to-right scope keeps the digits in left-to-right order whatever the
                    // surrounding direction.
                    BodyText(text = diamondCount.toInt().toString())
                }
                Spacer(modifier = Modifier.width(dimensionResource(R.dimen.store_padding_half)))
                AsyncImage(
                    model = R.drawable.aibox_diamond,
                    contentDescription = "",
                    modifier = Modifier.size(dimensionResource(R.dimen.aibox_icon_tiny))
                )
            }
        }
    }

    /**
     * Two tappable rows, rename and delete, separated by a divider. Each row only calls its
     * callback; the caller decides which sheet opens next.
     */
    @Composable
    private fun SessionMenuComponent(
        onRenameClick: () -> Unit,
        onDeleteClick: () -> Unit
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(R.dimen.store_padding_side),
                    vertical = dimensionResource(R.dimen.aibox_padding_medium)
                )
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onRenameClick() },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                AsyncImage(
                    model = R.drawable.aibox_ic_edit,
                    contentDescription = "",
                    modifier = Modifier.size(dimensionResource(R.dimen.vg_imdb_height)),
                    colorFilter = ColorFilter.tint(colorResource(R.color.store_text))
                )
                TitleText(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = dimensionResource(R.dimen.store_padding)),
                    text = stringResource(R.string.aibox_rename_session)
                )
            }

            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(R.dimen.store_padding_row)),
                thickness = 1.dp,
                color = colorResource(R.color.store_placeholder)
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onDeleteClick() },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                AsyncImage(
                    model = R.drawable.aibox_ic_delete,
                    contentDescription = "",
                    modifier = Modifier.size(dimensionResource(R.dimen.vg_imdb_height)),
                    colorFilter = ColorFilter.tint(colorResource(R.color.store_text))
                )
                TitleText(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = dimensionResource(R.dimen.store_padding)),
                    text = stringResource(R.string.aibox_delete_session)
                )
            }
        }
    }

    /**
     * The title field starts from the session's current title, or empty when there is none.
     * Confirm passes the text exactly as typed, including blank or unchanged text, and is ignored
     * while the sending flag is on.
     */
    @Composable
    private fun SessionRenameComponent(
        session: AiBotSessionModel?,
        isRenaming: Boolean,
        onRename: (String) -> Unit
    ) {
        // Seeded once each time the sheet enters composition, so later changes to the session
        // title do not overwrite text being edited.
        var renameText by remember { mutableStateOf(session?.title ?: "") }
        val keyboardController = LocalSoftwareKeyboardController.current
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(R.dimen.store_padding_side),
                    top = dimensionResource(R.dimen.aibox_padding_large),
                    end = dimensionResource(R.dimen.store_padding_side),
                    bottom = dimensionResource(R.dimen.store_padding_side)
                )
        ) {
            // نام روند گفتگو حداکثر 30 کاراکتر.
            AppTextField(
                value = renameText,
                onValueChange = { renameText = it },
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.aibox_session_title),
                placeholder = stringResource(R.string.aibox_session_title),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
                maxLength = 30
            )

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.store_padding_side)))

            // The button shows its own loading state from isRenaming, and the check in onClick
            // also drops taps while that flag is on.
            ConfirmButton(
                modifier = Modifier
                    .padding(vertical = dimensionResource(R.dimen.store_padding))
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.vg_button_height)),
                text = stringResource(R.string.store_address_edit),
                isLoading = isRenaming,
                onClick = {
                    if (!isRenaming) {
                        onRename(renameText)
                    }
                }
            )
        }
    }

    /**
     * Confirmation sheet for deleting the selected session. The body text takes the bot name as a
     * format argument, or an empty string when no bot is loaded. Confirm is ignored while
     * deleting; cancel always works.
     */
    @Composable
    private fun SessionDeleteComponent(
        isDeleting: Boolean,
        bot: AiBotModel?,
        onConfirm: () -> Unit,
        onCancel: () -> Unit
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(R.dimen.aibox_padding_large),
                    top = dimensionResource(R.dimen.aibox_padding_large),
                    end = dimensionResource(R.dimen.aibox_padding_large),
                    bottom = dimensionResource(R.dimen.store_padding_side)
                )
        ) {
            TitleText(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.aibox_delete_title),
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.store_padding_quarter)))
            BodyText(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.aibox_delete_text, bot?.name ?: ""),
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.aibox_padding_medium)))

            Row(modifier = Modifier.fillMaxWidth()) {
                PrimaryButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.aibox_delete_confirm),
                    isLoading = isDeleting,
                    onClick = {
                        if (!isDeleting) {
                            onConfirm()
                        }
                    }
                )

                Spacer(modifier = Modifier.width(dimensionResource(R.dimen.store_padding)))

                SecondaryButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.aibox_cancel),
                    onClick = { onCancel() }
                )
            }
        }
    }

    /**
     * Copies plain text under the clip label "copy_version", then shows the copied message through
     * ResourceHelper with a duration of 5000 ms. requireContext and requireActivity throw if the
     * fragment is not attached, so it must only run from UI events while the screen is shown.
     */
    private fun copyTextToClipboard(latestText: String) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("copy_version", latestText)
        clipboard.setPrimaryClip(clip)
        val str = getString(R.string.aibox_copied)
        ResourceHelper.showMessage(str, requireActivity().supportFragmentManager, 5000L)
    }

    /**
     * Returns true only when the first character is an ASCII letter. Examples: "Hello" and "abc"
     * give true; "Élan", "9am", "{", Persian or Arabic text and the empty string give false, and
     * the rows turn false into right alignment.
     */
    fun startsWithLatinLetter(input: String): Boolean {
        if (input.isNotEmpty()) {
            val firstCh: Char = input.first()
            return firstCh in 'A'..'Z' || firstCh in 'a'..'z'
        }
        return false
    }
}
