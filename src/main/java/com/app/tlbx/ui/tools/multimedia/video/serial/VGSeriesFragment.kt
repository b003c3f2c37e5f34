package com.app.tlbx.ui.tools.multimedia.video.serial

import android.os.Bundle
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.tlbx.domain.model.ralnonor.RalnonorCastModel
import com.app.tlbx.domain.model.ralnonor.RalnonorDefaultItemModel
import com.app.tlbx.domain.model.ralnonor.RalnonorEpisodeModel
import com.app.tlbx.domain.model.ralnonor.RalnonorModel
import com.app.tlbx.domain.model.ralnonor.RalnonorSeasonModel
import com.app.tlbx.domain.model.ralnonor.RalnonorSubtitleModel
import com.app.tlbx.ui.tools.multimedia.video.general.component.MediaDescriptionComponent
import com.app.tlbx.ui.tools.multimedia.video.general.component.MediaDetailComponent
import com.app.tlbx.ui.tools.multimedia.video.general.component.MediaSubtitleComponent
import com.google.accompanist.pager.ExperimentalPagerApi
import kotlinx.coroutines.launch

class VGSeriesFragment : NavFragment<FragmentTlbxSerialBinding, VGSeriesViewModel>(
    FragmentTlbxSerialBinding::inflate,
    VGSeriesViewModel::class.java
) {
    private val args: VGSeriesFragmentArgs by navArgs()


    private fun initialize() {

        viewModel.getMediaId(args.id)
    }

    @Composable
    private fun SimilarMediaComponent(suggestedList: List<RalnonorDefaultItemModel>) {
        LazyRow {
            items(suggestedList) { item ->
                Text(
                    modifier = Modifier.clickable(
                        onClick = { invokeNavigateToSeriesDetail(item) }
                    ),
                    text = item.title ?: ""
                )
            }
        }
    }

    @Composable
    private fun ResumePlayDialogContent(currentPosition: Long, callback: () -> Unit) {
        Card(
            modifier = Modifier
                .fillMaxSize()
                .padding(PaddingMedium.getPaddingMedium()),
            shape = QuadroShapes.getShapeLarge(),
            elevation = CardElevation.getCardElevationSmall()
        ) {
            // Negative positions are clamped to zero before splitting, so the dialog never shows
            // negative hours, minutes or seconds.
            val durationMs = currentPosition.coerceAtLeast(0L)
            // Milliseconds are truncated to whole seconds, e.g. 3725999 ms becomes 3725 s.
            val totalSeconds = (durationMs / 1000).toInt()

            // Worked example: 3725 s gives 1 hour, (3725 % 3600) / 60 = 2 minutes and 3725 % 60 =
            // 5 seconds.
            val hours = totalSeconds / 3600
            val minutes = (totalSeconds % 3600) / 60
            val seconds = totalSeconds % 60

            // Parts are not zero-padded, so 3725 s renders as "1:2:5", not "01:02:05".
            val time = "$hours:$minutes:$seconds"

            val description =
                peekContext().getString(R.string.tv_series_fragment_resize_play_dialog_description_text)
                    .format(time)
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(PaddingLarge.getPaddingLarge()),
                verticalArrangement = Arrangement.Center
            ) {
                Text(
                    modifier = Modifier.padding(PaddingMedium.getPaddingMedium()),
                    text = description,
                    style = InterVodoTypography.Body1,
                    textAlign = TextAlign.Center,
                    color = PeekColor.getBlackColor()
                )
                Text(
                    modifier = Modifier.padding(PaddingMedium.getPaddingMedium())
                        .roundedBorder(ShapeTypes.SMALL)
                        .clickable(
                            indication = rememberRipple(color = PeekColor.getRedColor()),
                            interactionSource = remember { MutableInteractionSource() },
                            onClick = remember(callback) { { callback() } },
                        )
                        .padding(PaddingSmall.getPaddingSmall()),
                    text = peekSecureContext().getString(R.string.tlbx_fragment_series_resume_dialog_negative_button_text),
                    style = InterVodoTypography.Body1,
                    color = PeekColor.getWhiteColor(),
                )
            }
        }
    }

    @Composable
    private fun MediaContinueContent(
        model: RalnonorModel,
        episode: RalnonorEpisodeModel,
        type: RalnonorPopupType
    ) {
        val state = rememberSheetState()
        val showState by viewModel.showMediaUpdateContinueBottomSheet.collectAsStateWithLifecycle()

        val scope = rememberCoroutineScope()

        // The effect restarts whenever the emitted state changes; the sheet opens only when the
        // event data is true and the permission check passes, and any other value hides it.
        LaunchedEffect(showState) {
            if (showState.getEventData() == true) {
                if (peekSecureContext().checkGeneralPermission())
                    state.show()
            } else {
                state.hide()
            }
        }

        BaseComposeBottomSheet(
            sheetColor = PeekColor.getOrangeLightColor(),
            state = state,
            title = Resource.Text.StringText("title"),
            description = Resource.Text.StringText("episode"),
            emptyColor = PeekColor.getEmptySheetColor(),
            onDismissAction = viewModel::dismissBottomSheet,
            dismissAction = viewModel::dismissBottomSheet,
            positiveText = Resource.Text.StringText("positiveText"),
            onPositiveSelectedAction = {
                scope.launch {
                    // The sheet is shown again before acting on the positive choice, so it stays
                    // visible while the navigation or episode selection runs.
                    state.show()
                    // MEDIA opens the player for the whole model; every other popup type only
                    // selects the given episode in the view model.
                    if (type == RalnonorPopupType.MEDIA)
                        invokeGoToDetailPlayer(
                            model.id.toString(),
                            model.gallery?.poster.toString(),
                            model.title.toString(),
                            model.storage?.originalFile.toString(),
                            120,
                            args.seriesTitle ?: "",
                            model.subtitles,
                            model.voices?.filter {
                                // The flag passed on is true when no voice is a default with code
                                // "fa", including when the voice list is null, because
                                // isNullOrEmpty covers both cases.
                                it.file?.code == "fa" && it.isDefault == true
                            }.isNullOrEmpty(),
                            model.position ?: 0L
                        ) else viewModel.selectEpisode(episode)
                }
            },
            negativeText = Resource.Text.StringText("negativeText"),
            onNegativeSelectedAction = {}
        ) {
        }
    }

    @OptIn(ExperimentalPagerApi::class)
    @Composable
    private fun TabsContent(
        model: RalnonorModel,
        onTextSelected: (String) -> Unit,
        onDismiss: () -> Unit
    ) {

        // The page count is fixed at four and must stay in step with the four titles and the four
        // branches of the when below.
        val pagerState =
            rememberPagerState(
                pageCount = {
                    4
                }
            )

        Tabs(
            titles = listOf(
                Resource.Text.ResourceText(R.string.ralnonor_fragment_composable_tab_detail_key),
                Resource.Text.ResourceText(R.string.ralnonor_fragment_composable_tab_similar_key),
                Resource.Text.ResourceText(R.string.ralnonor_fragment_composable_tab_subtitle_key),
                Resource.Text.ResourceText(R.string.ralnonor_fragment_composable_tab_description_key),
            ),
            state = pagerState,
            modifier =
            Modifier
                .padding(top = 8.dp)
                .height(150.dp),
        ) {
            // Page indices 0 to 3 map to detail, similar, subtitle and description in the same
            // order as the titles list.
            when (it) {
                0 ->
                    MediaDetailComponent(
                        model,
                        { cast -> invokeNavigateToCastDetail(cast) }
                    )

                1 -> {
                    // A null suggestion list is replaced with an empty one, so the row simply
                    // renders no items.
                    SimilarMediaComponent(model.suggestedSeries ?: arrayListOf())
                }
                2 ->
                    MediaSubtitleComponent(
                        model, remember(onTextSelected) { { text: String -> onTextSelected(text) } }
                    )
                3 ->
                    MediaDescriptionComponent(
                        model, remember(onDismiss) { { onDismiss() } }
                    )
            }
        }
    }

    @Composable
    private fun SeasonsEpisodeComponent(model: RalnonorModel, onSelected: (RalnonorSeasonModel) -> Unit) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = padding[2])
                .roundedBorder(cornerRadius = ShapeTypes.LARGE)
        ) {

            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(padding[2])
                    .wrapContentHeight(),
                verticalAlignment = Alignment.CenterVertically,
                contentPadding = PaddingValues(padding[1])
            )
            {
                // With no seasons the LazyRow content returns early and the row stays empty.
                items(model.seasons ?: return@LazyRow) { season ->
                    Tabs(
                        selectedBackgroundColor = colors.GrayC7C7C7,
                        title = Resource.Text.StringText(season.title ?: ""),
                        onClick = {
                            onSelected(season)
                        }
                    )
                }
            }


        }
    }

    @Composable
    private fun MediaComponentRow(
        isLoading: Boolean,
        isError: Boolean,
        model: RalnonorModel?
    ) {
        Row (
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
        ) {
            MediaComponent(
                modifier = Modifier.weight(1F),
                onFailure = {
                    viewModel.handleImageLoadingError(bgFreeScreensAdEnable = false)
                },
                previewVideoUrl = model?.previewURL,
                isError = isError,
                posterVideo = model?.gallery?.avatar.toString(),
                posterImageContentDesc = R.string.tlbx_series_fragment_poster_image_content_description,
                onPosterClick = viewModel::mediaPlayClickAction,
                url = model?.gallery?.poster.toString(),
                qualities = model?.storage?.originalFile.toString() + model?.storage?.fullHdFile.toString(),
                ageRate = "+" + (model?.ageRating?.toString() ?: ""),
                rate = (model?.profileRating?.toString() ?: ""),
                isFree = (model?.donateMethod?.id ?: 0) == 1,
                isNewUpdate = (model?.isNewEpisode ?: 0) == 1,
                shouldShowNewPrizeSpecial = (model?.shouldShowNewPrizeSpecial ?: 0) == 1,
            )

            // The negative offset pulls the gradient over the right edge of the media component,
            // fading it from transparent into the background color.
            Spacer(
                modifier = Modifier
                    .offset(x = IntSize.getIntSize().scaled(-16).dp)
                    .width(IntSize.getIntSize().scaled(100).dp)
                    .height(200.dp)
                    .background(
                        brush = Brush.horizontalGradient(
                            colors = listOf(
                                Color.Transparent,
                                colors.Background,
                            )
                        )
                    )
            )

            Image(
                modifier = Modifier
                    .width(IntSize.getIntSize().scaled(105).dp)
                    .height(IntSize.getIntSize().scaled(150).dp),
                painter = painterResource(id = R.drawable.imdb_logo),
                contentDescription = peekSecureContext().getString(R.string.tlbx_video_player_fragment_to_title_view_image_main_tag)
            )

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is initialized before setContent, so the composables below already read
        // an initialized view model.
        viewModel.initialize(this.getPeekOutSideToken())

        setContent {
            ActivateBackNavigation {
                viewModel.executeOnBackClicked()
            }

            BackHandler {
                viewModel.executeOnBackClicked()
            }

            PrepareContentComposable(viewModel = viewModel) { model ->
                val mediaId = viewModel.mediaId.collectAsStateWithLifecycle(-1)

                val playerModelState by viewModel.playerModel.collectAsStateWithLifecycle()

                // Opens the player once for every new model event
                LaunchedEffect(playerModelState) {
                    // getContentIfNotHandled yields the model only once per event, so
                    // recomposition or re-running this effect with the same event does not open
                    // the player a second time.
                    playerModelState?.getContentIfNotHandled()?.let { playerModel ->
                        invokeGoToDetailPlayer(
                            playerModel.id.toString(),
                            playerModel.gallery?.poster.toString(),
                            playerModel.title.toString(),
                            playerModel.storage?.originalFile.toString(),
                            120,
                            args.seriesTitle ?: "",
                            playerModel.subtitles,
                            playerModel.voices?.filter {
                                it.file?.code == "fa" && it.isDefault == true
                            }.isNullOrEmpty(),
                            playerModel.position ?: 0L
                        )
                    }
                }

                val mediaDetailState by viewModel.mediaDetail.collectAsStateWithLifecycle()
                // Reading the content here consumes the event, so later reads in the same pass
                // must go through peekContent.
                val mediaDetailContent = mediaDetailState.getContentIfNotHandled()

                val getMediaIdState by viewModel.getMediaIdFlow.collectAsStateWithLifecycle()
                val mediaContinueState by viewModel.showMediaUpdateContinueBottomSheet.collectAsStateWithLifecycle()

                val seasonsEpisodeState by viewModel.currentEpisode.collectAsStateWithLifecycle()

                val getMediaIdFlowContent = getMediaIdState.getMediaDetail()

                if (peekDesigner().isDesignerEnable) {
                    MediaComponentRow(
                        isLoading = false,
                        isError = false,
                        model = model
                    )
                } else {
                    // The detail request by URL runs only while the media id lookup has not yet
                    // succeeded, so a successful result is not fetched again on recomposition.
                    mediaId.value.letResource(
                        success = {
                            if (!getMediaIdState.isDataSuccess()) {
                                viewModel.getMediaDetailOfUrl(args.media ?: "", it)
                            }
                        },
                        error = {},
                        loading = {})

                    // peekContent is used because the content was already consumed above; a
                    // success result navigates to the detail screen.
                    mediaDetailState.peekContent().letResource(
                        success = {
                            invokeNavigateToDetail(
                                it.detail ?: emptyString(),
                                it.title ?: emptyString(),
                                it.toJson()
                            )
                        },
                        error = {},
                        loading = {})

                    if (peekSecureContext().checkGeneralPermission()) {
                        when {
                            getMediaIdFlowContent.isGetMediaIdSuccess() -> {
                                // A missing position falls back to zero, which the dialog shows as
                                // "0:0:0".
                                ResumePlayDialogContent(getMediaIdFlowContent?.data?.ralnonorModel?.position ?: 0) {
                                    // The view model is told about the negative choice before
                                    // navigating to the player with the original file.
                                    viewModel.onNegativeSelectedAction()
                                    invokeNavigateToPlayer(getMediaIdFlowContent?.data?.ralnonorModel?.storage?.originalFile.toString())
                                }
                            }

                            else -> {
                                Column(
                                    modifier = Modifier
                                        .fillMaxSize()
                                ) {
                                    viewModel.handleError()
                                }

                            }
                        }
                    }

                    MediaComponentRow(
                        isLoading = mediaId.value.isLoading(),
                        isError = mediaId.value.isError(),
                        model = model
                    )

                    Spacer(modifier = Modifier.height(IntSize.getIntSize().scaled(32).dp))

                    TabsContent(
                        model = model,
                        onTextSelected = viewModel::onTextSelectedAction,
                        onDismiss = viewModel::onDismissAction
                    )

                    Spacer(
                        modifier = Modifier.height(IntSize.getIntSize().scaled(48).dp)
                    )
                    if (peekSecureContext().checkGeneralPermission()){
                        MediaContinueContent(
                            model,
                            episode = seasonsEpisodeState?.episodes?.first()!!,
                            type = RalnonorPopupType.MEDIA
                        )
                    }

                }
            }
        }

        // The collector is bound to the view lifecycle and runs only while it is at least STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.text.repeatOnLifecycleWithExceptionHandle(Lifecycle.State.STARTED) {}
        }
    }

    private fun invokeGoToDetailPlayer(
        id: String,
        posterAddress: String,
        title: String,
        videoAddress: String,
        duration: Int,
        fileName: String,
        subtitles: List<RalnonorSubtitleModel>?,
        @SuppressWarnings("unused")
        useEnglishSubtitleEnable: Boolean,
        resumePosition: Long
    ) {
        EVENT_NAVIGATION_CONTAIN = currentNavigationTitle

        (context as BaseActivity).setIsControlInUse(true)

        // When either check matches, the video address goes in the fourth argument with no resume
        // position; otherwise it goes in the eighth argument along with the saved resume position.
        if (peekSubscriptions1() == DateTimeFormatter.ISO_INSTANT.toString() || peekVipType() == DateTimeFormatter.ISO_INSTANT.toString()) {
            viewModel.musicUrl(
                id,
                posterAddress,
                title,
                videoAddress,
                duration,
                fileName,
                subtitles,
                "",
                "",
                null
            )
        } else {
            viewModel.musicUrl(
                id,
                posterAddress,
                title,
                "",
                duration,
                fileName,
                subtitles,
                videoAddress,
                "",
                resumePosition
            )
        }
        // initialize requests the media id again from the navigation argument after the player
        // call is made.
        initialize()
    }

    private fun invokeNavigateToSeriesDetail(it111: RalnonorDefaultItemModel) {
        val url = it111.url
        val title = it111.title
        val id = it111.id
        // The title is Base64 encoded before being passed as the third argument.
        invokeNavigateToDetail(id.toString(), url ?: emptyString(), encodeStringToBase64(title))
    }

    private fun invokeNavigateToCastDetail(it: RalnonorCastModel) {
        // A null cast id becomes -1 and a null name becomes an empty string, because the
        // navigation action needs non-null values.
        val castId = it.id ?: -1
        val title = it.getName() ?: emptyString()
        val clz = VGSeriesFragmentDirections
            .actionRalnonorSeriesFragmentToRalnonorCastFragment(castId, title)
        findNavController().safeNavigate(clz)
    }

    private fun invokeNavigateToDetail(id: String, url: String, title: String) {
        EVENT_NAVIGATION_CONTAIN = currentNavigationTitle

        val clz = VGSeriesFragmentDirections
            .actionRalnonorSeriesFragmentToRalnonorSeriesFragment(
                id,
                title,
                media = url
            )
        findNavController().safeNavigate(clz)
    }

    private fun invokeNavigateToPlayer(media: String) {
        val clz = VGSeriesFragmentDirections
            .actionRalnonorSeriesFragmentToRalnonorPlayerFragment(media)
        findNavController().safeNavigate(clz)
    }

}
