package com.app.tlbx.ui.tools.multimedia.video.serial

import android.net.Uri
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import analytics.AnalyticsEvent
import app.repository.AnalyticsTracker
import base.ProfileIntent
import base.VGSeriesFragmentArgs
import com.app.tlbx.R
import com.app.tlbx.core.compose.AppText
import com.app.tlbx.core.compose.VerticalGrid
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.domain.model.ralnonor.RalnonorCastModel
import com.app.tlbx.domain.model.ralnonor.RalnonorDefaultItemModel
import com.app.tlbx.domain.model.ralnonor.RalnonorEpisodeModel
import com.app.tlbx.domain.model.ralnonor.RalnonorModel
import com.app.tlbx.domain.model.ralnonor.RalnonorSeasonModel
import com.app.tlbx.domain.model.ralnonor.RalnonorSubtitleModel
import com.app.tlbx.ui.tools.multimedia.video.general.component.DefaultMediaItemComponent
import com.app.tlbx.ui.tools.multimedia.video.general.component.VGCastsComponent
import com.app.tlbx.ui.tools.multimedia.video.general.component.VGMovieImageComponent
import com.app.tlbx.ui.tools.multimedia.video.general.component.VGTrailerImageComponent
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.app.tlbx.core.extensions.navigateSafely as navigateDeepLink
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A catalogue series (tlbx://vgSeries): its cover and facts, a season's episodes (the first season at first, another
 * chosen in the sheet), its cast, similar series, images and trailer. An episode plays through the app's player.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalPagerApi::class)
class VGSeriesFragment : ProfileIntent() {

    /**
     * Scoped to this fragment by viewModels(), so peekViewModel, the episode row and playMedia all
     * reach the same instance.
     */
    internal val viewModel: VGSeriesViewModel by viewModels()
    /**
     * Supplies widgetId, which is copied onto outgoing links, and coverUrl, which every player
     * link carries as its baseUrl.
     */
    internal val navArgs by navArgs<VGSeriesFragmentArgs>()

    /**
     * Read only inside goToDetailPlayer. Being lateinit, it must be injected before any playback
     * starts, or the access throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analyticsRepository: AnalyticsTracker

    /**
     * VGSeriesContent(this) is called and its result invoked at once, inside AppTheme, so the
     * whole screen draws under the app theme.
     */
    override fun ComposeView.onViewCreated() {
        setContent {
            AppTheme {
                VGSeriesContent(this@VGSeriesFragment)()
            }
        }
    }

    // The content reads the view model through this (the compiled helpers' name).
    internal fun peekViewModel(): VGSeriesViewModel = viewModel

    /**
     * Runs on every resume, the first one included, so updatePosition is called both when the
     * screen first shows and each time it returns to the front, for example after the player
     * closes.
     */
    override fun onResume() {
        super.onResume()
        this.viewModel.updatePosition()
    }

    // An episode's playable title, once the view model has read it (the content's model event).
    internal fun handleModelEvent(playerModelState: Event<RalnonorModel>?) {
        // Nothing happens if the event is null or getContentIfNotHandled returns null. Otherwise
        // the model's fields become player arguments, with a fixed interval of 120 and the
        // screen's coverUrl as the base URL.
        playerModelState?.getContentIfNotHandled()?.let { playerModel ->
            goToDetailPlayer(
                playerModel.id.toString(),
                playerModel.gallery?.poster.toString(),
                playerModel.title.toString(),
                playerModel.storage?.originalFile.toString(),
                120,
                navArgs.coverUrl.orEmpty(),
                playerModel.subtitles,
                playerModel.voices?.filter {
                    // The subtitle flag is the inverse of "has a default fa voice". A null or
                    // empty voice list gives true, and so does a list with no voice that is both
                    // fa and default. A list holding a default fa voice gives false, and then no
                    // subtitle parameters are added.
                    it.language?.code == "fa" && it.isDefault == true
                }.isNullOrEmpty(),
                playerModel.position ?: 0L
            )
        }
    }

    /**
     * The cast's full name becomes the destination title. navigateDeepLink is the local alias for
     * the navigateSafely extension.
     */
    private fun navigateToCastDetail(cast: RalnonorCastModel) {
        // widgetId is added only when present; a missing title is sent empty. Values are URI-encoded.
        val deepLink =
            "tlbx://vgCast?id=${cast.castId}${if (!navArgs.widgetId.isNullOrEmpty()) "&widgetId=${Uri.encode(navArgs.widgetId)}" else ""}&title=${Uri.encode(cast.cast?.fullName.orEmpty())}"
        findNavController().navigateDeepLink(Uri.parse(deepLink))
    }

    /**
     * Opens this same series screen for a similar item, passing its apiUrl as url and its id as
     * itemId. Unlike the other two links, this one is built with the plain navigate call.
     */
    private fun navigateToSeriesDetail(item: RalnonorDefaultItemModel) {
        val deepLink =
            "tlbx://vgSeries?url=${Uri.encode(item.apiUrl)}&itemId=${item.id}&widgetId=${navArgs.widgetId}&title=${Uri.encode(item.title)}"
        findNavController().navigate(Uri.parse(deepLink))
    }

    private fun goToDetailPlayer(
        itemId: String,
        image: String?,
        title: String?,
        playUrl: String?,
        intervalSecond: Int,
        mainUrl: String?,
        subtitles: List<RalnonorSubtitleModel>?,
        hasSubtitle: Boolean,
        position: Long,
    ) {
        // The event is launched on the IO dispatcher within the fragment's lifecycle scope.
        // Navigation below does not wait for it to finish.
        lifecycleScope.launch(Dispatchers.IO) {
            // The start of an episode (the tracker's MediaStart, as the movie screen records it).
            analyticsRepository.recordEvent(AnalyticsEvent.MediaStart(itemId, false.toString()))
        }
        // url, title, image and baseUrl are URI-encoded. id and interval are inserted as they are.
        // widgetId is appended unencoded, and only when it is non-empty.
        var navArg =
            "tlbx://generalPlayer?url=${Uri.encode(playUrl)}&title=${Uri.encode(title)}&id=$itemId${if (!navArgs.widgetId
                    .isNullOrEmpty()
            ) "&widgetId=${navArgs.widgetId}" else ""}&image=${Uri.encode(image)}&interval=$intervalSecond&baseUrl=${Uri.encode(mainUrl)}"
        // A position of 0 or less adds no position parameter. For example, playMedia with
        // fromPosition false passes 0, so the link carries none.
        if (position > 0)
            navArg += "&position=$position"
        // Persian subtitles go into "sb", English ones into "sbe"
        var hasSubtitleFa = false
        var hasSubtitleEn = false
        // Subtitles are read only when the list is non-empty and hasSubtitle is true. Each fa or
        // en entry appends its own parameter, so two fa files give two sb entries. Any other
        // language, or a null language, is skipped.
        if (subtitles?.isNotEmpty() == true && hasSubtitle)
            subtitles.forEach {
                if (it.language?.code == "fa") {
                    hasSubtitleFa = true
                    navArg += "&sb=${Uri.encode(it.file)}"
                } else if (it.language?.code == "en") {
                    hasSubtitleEn = true
                    navArg += "&sbe=${Uri.encode(it.file)}"
                }
            }
        // needSb is added only when at least one fa or en subtitle was appended above. A subtitle
        // list in other languages alone adds nothing.
        if ((hasSubtitleEn || hasSubtitleFa) && hasSubtitle)
            navArg += "&needSb=true"
        findNavController().navigateDeepLink(Uri.parse(navArg))
    }

    // A season's episodes (the content's SeasonContent): the season, which opens the seasons' sheet, then its
    // episodes in a row as the compiled screen draws them (EpisodesRow).
    @Composable
    internal fun SeasonContent(
        season: RalnonorSeasonModel,
        state: ModalBottomSheetState,
        onPopupType: (RalnonorPopupType) -> Unit,
        onEpisode: (RalnonorEpisodeModel?) -> Unit
    ) {
        // Size changes animate over 500 ms, for example when a newly chosen season brings a
        // different number of episodes.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = dimensionResource(R.dimen.store_padding_row))
                .animateContentSize(
                    animationSpec = tween(
                        durationMillis = 500,
                        easing = FastOutSlowInEasing
                    )
                ),
        ) {
            // state.show() is a suspending call, so the click handler needs a scope tied to this
            // composition to launch it.
            val scope = rememberCoroutineScope()
            AppText(
                modifier = Modifier.padding(
                    horizontal = dimensionResource(R.dimen.store_padding_loading),
                    vertical = dimensionResource(R.dimen.store_padding),
                ).fillMaxWidth()
                    .clickable {
                        scope.launch {
                            // The popup type is set before the sheet opens, so the sheet's first
                            // frame draws the seasons list and not the previous content.
                            onPopupType(RalnonorPopupType.SEASON)
                            state.show()
                        }
                    },
                text = stringResource(R.string.season) + ": " + season.title.orEmpty(),
            )
            Divider(
                modifier = Modifier
                    .padding(vertical = dimensionResource(R.dimen.store_padding_half))
                    .fillMaxWidth(),
                color = colorResource(R.color.store_placeholder),
            )
            // Episode labels are rebuilt from list position, so the first episode is always
            // labelled with "1" regardless of any number the model carries; a null episodes list
            // gives an empty row.
            val episodes = season.episodes?.mapIndexed { index, episode ->
                episode.copy(mainTitle = getString(R.string.vg_episode_number, "${index + 1}"))
            }

            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // A null episodes list produces no items, so the row is empty but the season
                // header stays clickable.
                items(episodes.orEmpty()) { item ->
                    val itemScope = rememberCoroutineScope()
                    // Integer division happens before conversion to dp. On a 360 dp wide screen
                    // this is 120 dp minus store_padding_row, which fits about three cards across.
                    val width = (LocalConfiguration.current.screenWidthDp / 3).dp - dimensionResource(R.dimen.store_padding_row)
                    Box(modifier = Modifier.width(width).clip(RoundedCornerShape(5.dp)), contentAlignment = Alignment.Center) {
                        DefaultMediaItemComponent(Modifier.width(width), item.mainTitle.toString(), item.poster.orEmpty()) {
                            // onEpisode runs first on both paths, so the chosen episode is
                            // recorded before the popup opens or the view model fetches it.
                            onEpisode(item)
                            // An episode with a saved position opens the episode popup instead of
                            // playing, so the user can choose how to continue; without one it plays
                            // from the start (the compiled row's rule).
                            if (item.position != null) {
                                itemScope.launch {
                                    onPopupType(RalnonorPopupType.EPISODE)
                                    state.show()
                                }
                            } else {
                                // The second argument is shouldReset, as playMedia names it. true
                                // asks for the episode to be played from the start, and the result
                                // returns through handleModelEvent.
                                viewModel.getEpisodeContent(item, true)
                            }
                        }
                        // Watch progress is only drawn for episodes with a saved position
                        item.position?.let {
                            // The bar takes percent as its fraction and shows empty when percent
                            // is null, even though a saved position exists.
                            LinearProgressIndicator(
                                modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter),
                                color = colorResource(R.color.vg_progress),
                                progress = item.percent ?: 0f
                            )
                        }
                    }
                }
            }
        }
    }

    // The sheet's content by its popup type (the compiled PopupSheetContent): the images, the trailer, the seasons,
    // or how to play the series or an episode.
    @Composable
    internal fun MediaSheetContent(
        model: RalnonorModel,
        seasons: List<RalnonorSeasonModel>?,
        type: RalnonorPopupType,
        selectedText: String,
        state: ModalBottomSheetState,
        onSeason: (RalnonorSeasonModel) -> Unit,
        episode: RalnonorEpisodeModel?,
        hide: () -> Unit,
    ) {
        // The branches cover IMAGE, TRAILER, SEASON, EPISODE and MEDIA. selectedText is used only
        // by the trailer branch, and seasons only by the season branch.
        when (type) {
            RalnonorPopupType.IMAGE -> com.app.tlbx.ui.tools.multimedia.video.general.component.VGImageGalleryContent(model, hide)
            RalnonorPopupType.TRAILER -> com.app.tlbx.ui.tools.multimedia.video.general.component.VGTrailerContent(selectedText, hide)
            // The sheet is hidden before onSeason is called, so the chosen season's episodes
            // appear after the sheet starts closing.
            RalnonorPopupType.SEASON -> SeasonsEpisodeComponent(seasons) { season ->
                hide()
                onSeason(season)
            }
            // EPISODE and MEDIA share one resume dialog. The type passed along later decides
            // whether the series or the episode is played.
            RalnonorPopupType.EPISODE, RalnonorPopupType.MEDIA -> MediaContinueContent(this, type, model, episode, state)
        }
    }

    @Composable
    private fun MediaContinueContent(
        fragment: VGSeriesFragment,
        type: RalnonorPopupType,
        model: RalnonorModel,
        episode: RalnonorEpisodeModel?,
        state: ModalBottomSheetState,
    ) {
        val scope = rememberCoroutineScope()
        // MEDIA takes the series' saved position and EPISODE takes the episode's. A missing value
        // counts as 0, which makes the continue label read 0.
        val position = if (type == RalnonorPopupType.MEDIA) {
            model.position ?: 0L
        } else {
            episode?.position ?: 0L
        }
        // In both choices, hide is launched without waiting, and playMedia runs at once in the
        // same click.
        fragment.ResumePlayDialogContent(
            position = position,
            onStartOver = {
                scope.launch { state.hide() }
                fragment.playMedia(type, model, episode, fromPosition = false)
            },
            onContinue = {
                scope.launch { state.hide() }
                fragment.playMedia(type, model, episode, fromPosition = true)
            },
        )
    }

    // How to play (the call the sheet makes): the series'
    // own title from its start, or the episode read again, from its point or (reset) from the start.
    private fun playMedia(type: RalnonorPopupType, model: RalnonorModel, episode: RalnonorEpisodeModel?, fromPosition: Boolean) {
        // The series path calls the player directly, without the view model. Starting over sends
        // 0, so no position parameter reaches the link.
        if (type == RalnonorPopupType.MEDIA) {
            goToDetailPlayer(
                model.id.toString(), model.gallery?.poster.toString(), model.title.toString(), model.storage?.originalFile.toString(),
                120, navArgs.coverUrl.orEmpty(), model.subtitles,
                model.voices?.filter { it.language?.code == "fa" && it.isDefault == true }.isNullOrEmpty(),
                if (fromPosition) model.position ?: 0L else 0L
            )
        } else {
            // Continue maps to shouldReset false and start over maps to true. A null episode is
            // passed through to the view model unchanged.
            viewModel.getEpisodeContent(episode, shouldReset = !fromPosition)
        }
    }

    @Composable
    private fun ResumePlayDialogContent(
        position: Long,
        onStartOver: () -> Unit,
        onContinue: () -> Unit,
    ) {
        // The resume sheet shows a bold heading, a 2 dp divider, a start-over option and a
        // continue option, stacked top to bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen.store_padding_row)),
        ) {
            AppText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(R.dimen.store_padding)),
                text = stringResource(R.string.vg_series_choose),
                isBold = true,
            )
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(R.dimen.store_padding_row)),
                color = colorResource(R.color.store_placeholder),
                thickness = 2.dp,
            )
            // Only the text row itself is clickable, and the click calls onStartOver with no
            // arguments.
            AppText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(R.dimen.store_padding_row))
                    .clickable { onStartOver() },
                text = stringResource(R.string.vg_series_start_over),
                textAlign = TextAlign.Center,
            )
            // Continue option shows the saved position in whole minutes
            AppText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(R.dimen.store_padding_row))
                    .clickable { onContinue() },
                text = "${stringResource(R.string.vg_series_continue)} ${(position / 60000).toInt()}",
                textAlign = TextAlign.Center,
            )
        }
    }

    @Composable
    private fun SeasonsEpisodeComponent(
        seasons: List<RalnonorSeasonModel>?,
        onSeasonSelected: (RalnonorSeasonModel) -> Unit,
    ) {
        // A null seasons list draws only the heading and divider.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen.store_padding)),
        ) {
            AppText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(R.dimen.store_padding)),
                text = stringResource(R.string.vg_seasons),
                textAlign = TextAlign.Start,
            )
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(R.dimen.store_padding_half)),
                color = colorResource(R.color.store_placeholder),
                thickness = 2.dp,
            )
            // map is used only for its side effect of emitting one clickable title per season, and
            // its result list is discarded.
            seasons?.map { season ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                ) {
                    AppText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(dimensionResource(R.dimen.store_padding))
                            .clickable {
                                // Hands back the whole season object. MediaSheetContent hides the
                                // sheet before passing it on.
                                onSeasonSelected(season)
                            },
                        text = season.title.toString(),
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }

    /**
     * A null list draws nothing, while an empty list draws an empty grid. Each card's width
     * follows the same screen-third rule as the episode row.
     */
    @Composable
    private fun SimilarMediaComponent(listItems: List<RalnonorDefaultItemModel>?) {
        listItems?.let { items ->
            VerticalGrid(
                items = items.toImmutableList(),
                count = 3,
                horizontalSpaceBetweenItems = dimensionResource(R.dimen.store_padding_quarter),
                verticalSpaceBetweenItems = dimensionResource(R.dimen.store_padding),
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.store_padding_row)),
            ) { item ->
                val width = (LocalConfiguration.current.screenWidthDp / 3).dp.minus(
                    dimensionResource(R.dimen.store_padding_row)
                )
                DefaultMediaItemComponent(
                    Modifier.width(width),
                    item.title.toString(),
                    item.poster.orEmpty(),
                    {
                        // A tap opens another instance of this screen for the similar series.
                        navigateToSeriesDetail(item)
                    },
                )
            }
        }
    }

    // The pages under the tabs (the content's MediaPages), in VGTabs' order as the movie screen's: casts, similar
    // series, images and the trailer.
    @Composable
    internal fun MediaPages(
        pagerState: PagerState,
        itemModel: RalnonorModel,
        onClickGallery: (String) -> Unit,
        onClickTrailer: () -> Unit,
    ) {
        // The trailer tab is only shown when the gallery has one
        HorizontalPager(
            count = if (itemModel.gallery?.trailer.isNullOrEmpty()) 3 else 4,
            state = pagerState,
        ) { page ->
            when (page) {
                // A null cast from the component is ignored, so only a real cast navigates.
                0 -> VGCastsComponent(itemModel) { cast -> cast?.let { navigateToCastDetail(it) } }
                1 -> SimilarMediaComponent(itemModel.suggestedSeries)
                // Page 2 is the images page, with clicks going to onClickGallery. Page 3 exists
                // only when the pager count is 4, so the else branch is reached only when a
                // trailer is present.
                2 -> VGMovieImageComponent(itemModel, onClickGallery)
                else -> VGTrailerImageComponent(itemModel, onClickTrailer)
            }
        }
    }
}
