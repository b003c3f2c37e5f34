package com.app.tlbx.ui.tools.multimedia.video.serial

import L.E_2
import analytics.BuildAnalyticsItem
import android.net.Uri
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.ProfileIntent
import base.VGSeriesFragmentArgs
import com.app.tlbx.R
import com.app.tlbx.core.compose.Text
import com.app.tlbx.core.compose.TextField
import com.app.tlbx.core.compose.VerticalGrid
import com.app.tlbx.core.ui.theme.ThemesTemp
import com.app.tlbx.domain.model.useractivity.UserActivityActions
import com.app.tlbx.domain.model.ralnonor.RalnonorCastModel
import com.app.tlbx.domain.model.ralnonor.RalnonorDefaultItemModel
import com.app.tlbx.domain.model.ralnonor.RalnonorEpisodeModel
import com.app.tlbx.domain.model.ralnonor.RalnonorModel
import com.app.tlbx.domain.model.ralnonor.RalnonorSeasonModel
import com.app.tlbx.domain.model.ralnonor.RalnonorSubtitleModel
import com.app.tlbx.ui.tools.multimedia.video.general.component.RalnonorComponent
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import extensions.navigateDeepLink
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import n1.g_2
import repository.AnalyticsRepository

class VGSeriesFragment : ProfileIntent() {

    private val viewModel: VGSeriesViewModel by viewModels()
    private val navArgs by navArgs<VGSeriesFragmentArgs>()

    @Inject
    lateinit var analyticsRepository: AnalyticsRepository

    override fun ComposeView.onViewCreated() {
        setContent {
            ThemesTemp {

                val state = viewModel.content.collectAsState()
                contentContainer(
                    state = state.value,
                    onLoading = {
                        ShimmerContent()
                    },
                    onShowSnackbar = {
                        mainActivityViewModel.onShowSnackbar(it)
                    },
                    contentSuccess = {
                        val pagerState = rememberPagerState()
                        TabsContent(
                            pagerState = pagerState,
                            itemModel = it.model,
                            onClickGallery = {},
                            onClickTrailer = {},
                        )
                    }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Content is reloaded on every resume, so returning from the player or another screen
        // picks up updated watched positions.
        this.viewModel.refresh()
    }

    private fun navigateToCastDetail(cast: RalnonorCastModel) {
        // Values are interpolated without URL encoding; a null cast name becomes the literal text
        // "null" in the title parameter.
        val deepLink =
            "tlbx://vgCast?id=${cast.id}&widgetId=${navArgs.widgetId}&title=${cast.detail?.name}"
        findNavController().navigateDeepLink(Uri.parse(deepLink))
    }

    private fun navigateToSeriesDetail(item: RalnonorDefaultItemModel) {
        val deepLink =
            "tlbx://vgSeries?url=${item.url}&itemId=${item.id}&widgetId=${navArgs.widgetId}&title=${item.title}"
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
        // The analytics event runs on the IO dispatcher inside lifecycleScope, so navigation below
        // does not wait for it, and the launch is cancelled if the fragment's lifecycle ends
        // first.
        lifecycleScope.launch(Dispatchers.IO) {
            analyticsRepository.logEvent(
                BuildAnalyticsItem.UserActivity(
                    itemId,
                    "ralnonor_media_started",
                    UserActivityActions.RALNONOR_SERIAL,
                    VGSeriesFragment::class.simpleName.orEmpty()
                )
            )
        }
        var navArg =
            "tlbx://generalPlayer?url=$playUrl&title=${title}&id=$itemId${if (!navArgs.widgetId
                    .isNullOrEmpty()
            ) "&widgetId=${navArgs.widgetId}" else ""}&image=${image}&interval=$intervalSecond&baseUrl=$mainUrl"
        // The base link always carries url, title, id, image, interval and baseUrl; widgetId is
        // added only when the nav argument is non-empty, and position only when it is above zero,
        // so a zero position starts playback from the beginning.
        if (position > 0)
            navArg += "&position=$position"
        // Persian subtitles go into "sb", English ones into "sbe"
        var hasSubtitleFa = false
        var hasSubtitleEn = false
        // Subtitle params are added only when hasSubtitle is set and the list is non-empty;
        // languages other than "fa" and "en" are skipped, and a second file in the same language
        // appends a second "sb" or "sbe" parameter rather than replacing the first.
        if (subtitles?.isNotEmpty() == true && hasSubtitle)
            subtitles.forEach {
                if (it.language?.code == "fa") {
                    hasSubtitleFa = true
                    navArg += "&sb=${it.file}"
                } else if (it.language?.code == "en") {
                    hasSubtitleEn = true
                    navArg += "&sbe=${it.file}"
                }
            }
        // needSb is sent only when at least one "fa" or "en" file was actually appended, so a list
        // holding only other languages leaves the player without the flag.
        if ((hasSubtitleEn || hasSubtitleFa) && hasSubtitle)
            navArg += "&needSb=true"
        findNavController().navigateDeepLink(Uri.parse(navArg))
    }

    @Composable
    private fun CollapsableLazyColumn(
        season: RalnonorSeasonModel,
        state: ModalBottomSheetState,
        onPopupType: (RalnonorPopupType) -> Unit,
        onEpisode: (RalnonorEpisodeModel?) -> Unit
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = dimensionResource(2131165867))
                .animateContentSize(
                    animationSpec = tween(
                        durationMillis = 500,
                        easing = E_2.e()
                    )
                ),
        ) {
            val scope = rememberCoroutineScope()
            TextField(
                value = season.number.toString(),
                onValueChange = {},
                modifier = Modifier.padding(
                    horizontal = dimensionResource(2131165866),
                    vertical = dimensionResource(2131165870),
                ).fillMaxWidth(),
                enabled = true,
                readOnly = true,
                label = {
                    Text(Modifier, stringResource(R.string.season))
                },
                onInteraction = {
                    scope.launch {
                        // The popup type is switched to SEASON before show() so the sheet opens
                        // with the season list rather than the previous content.
                        onPopupType(RalnonorPopupType.SEASON)
                        state.show()
                    }
                }
            )
            Divider(
                modifier = Modifier
                    .padding(vertical = dimensionResource(2131165872))
                    .fillMaxWidth(),
                color = colorResource(2131100089),
            )
            // Episode labels are rebuilt from list position, so the first episode is always
            // labelled with "1" regardless of any number the model carries; a null episodes list
            // gives an empty column.
            val episodes = season.episodes?.mapIndexed { index, episode ->
                episode.copy(episodeNumber = getString(2132019619, "${index + 1}"))
            }

            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(
                    horizontal = dimensionResource(2131165867),
                ),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                items(
                    count = episodes?.size ?: 0,
                ) { index ->
                    val item = episodes?.getOrNull(index)
                    // Each row gets its own coroutine scope so showing the sheet from a row's icon
                    // is tied to that row's composition.
                    val itemScope = rememberCoroutineScope()
                    item?.let {
                        EpisodesLayout(
                            item,
                            onClickIconListener = { id, name, imageId, isSeries, type ->
                                onPopupType(RalnonorPopupType.STREAM)
                                viewModel.initIsWatchedOption(
                                    id.toString(),
                                    imageId,
                                    isSeries,
                                    name,
                                    type,
                                    createdAt = null
                                )
                                itemScope.launch {
                                    state.show()
                                }
                            },
                            isExpandable = false,
                            onClickListener = {
                                onEpisode(it)
                            },
                        )
                    }
                }
            }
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
        // MEDIA resumes from the series-level position; every other type uses the episode's, and a
        // missing value falls back to 0.
        val position = if (type == RalnonorPopupType.MEDIA) {
            model.watchedPosition ?: 0L
        } else {
            episode?.watchedPosition ?: 0L
        }
        fragment.ResumePlayDialogContent(
            position = position,
            onStartOver = {
                scope.launch { state.hide() }
                fragment.viewModel.playMedia(type, model, episode, fromPosition = false)
            },
            onContinue = {
                scope.launch { state.hide() }
                fragment.viewModel.playMedia(type, model, episode, fromPosition = true)
            },
        )
    }

    @Composable
    private fun ResumePlayDialogContent(
        position: Long,
        onStartOver: () -> Unit,
        onContinue: () -> Unit,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(2131165867)),
        ) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(2131165870)),
                text = stringResource(2132020478),
                bold = true,
            )
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(2131165867)),
                color = colorResource(2131100089),
                thickness = 2.dp,
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(2131165867))
                    .clickable { onStartOver() },
                text = stringResource(2132020461),
                textAlign = g_2.a(),
            )
            // Continue option shows the saved position in whole minutes
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(2131165867))
                    .clickable { onContinue() },
                text = "${stringResource(2132020462)} ${(position / 60000).toInt()}",
                textAlign = g_2.a(),
            )
        }
    }

    @Composable
    private fun SeasonsEpisodeComponent(
        seasons: List<RalnonorSeasonModel>?,
        onSeasonSelected: (RalnonorSeasonModel) -> Unit,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(2131165870)),
        ) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(2131165870)),
                text = stringResource(2132020479),
                textAlign = g_2.c(),
            )
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(2131165872)),
                color = colorResource(2131100089),
                thickness = 2.dp,
            )
            // map is used only for its side effect of emitting one row per season; a null list
            // draws just the header and divider.
            seasons?.map { season ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                ) {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(dimensionResource(2131165870))
                            .clickable {
                                onSeasonSelected(season)
                            },
                        text = season.number.toString(),
                        textAlign = g_2.a(),
                    )
                }
            }
        }
    }

    @Composable
    private fun SimilarMediaComponent(listItems: List<RalnonorDefaultItemModel>?) {
        listItems?.let { items ->
            VerticalGrid(
                listItems = items.toImmutableList(),
                spanCount = 3,
                itemSpacing = dimensionResource(2131165878),
                lineSpacing = dimensionResource(2131165870),
                modifier = Modifier.padding(horizontal = dimensionResource(2131165867)),
                itemContent = { item ->
                    val width = (LocalConfiguration.current.screenWidthDp / 3).dp.minus(
                        dimensionResource(2131165867)
                    )
                    RalnonorComponent(
                        modifier = Modifier.width(width),
                        key = item.title.toString(),
                        imageUrl = item.poster.orEmpty(),
                        onClick = {
                            navigateToSeriesDetail(item)
                        },
                    )
                },
            )
        }
    }

    @Composable
    fun TabsContent(
        pagerState: PagerState,
        itemModel: RalnonorModel,
        onClickGallery: (String) -> Unit,
        onClickTrailer: () -> Unit,
    ) {
        // The trailer tab is only shown when the gallery has one
        HorizontalPager(
            count = if (itemModel.gallery?.trailerUrl.isNullOrEmpty()) 3 else 4,
            state = pagerState,
        ) { page ->
            when (page) {
                0 -> SimilarMediaComponent(itemModel.similarItems)
                1 -> castComponent(
                    castList = itemModel.castList,
                    onClickCast = { navigateToCastDetail(it) },
                )
                2 -> galleryComponent(
                    items = itemModel.gallery?.images.orEmpty(),
                    onClickGalleryImage = onClickGallery,
                )
                else -> RalnonorMediaImageSlider(
                    mediaUrl = itemModel.gallery?.trailerUrl,
                    onCoverImageFullScreenListener = onClickTrailer,
                )
            }
        }
    }
}
