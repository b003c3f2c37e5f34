package com.app.tlbx.ui.tools.multimedia.video.movie

import android.net.Uri
import app.repository.AnalyticsTracker
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.tlbx.R
import com.app.tlbx.core.compose.AppText
import com.app.tlbx.core.compose.VerticalGrid
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.domain.model.ralnonor.RalnonorCastModel
import com.app.tlbx.domain.model.ralnonor.RalnonorDefaultItemModel
import com.app.tlbx.domain.model.ralnonor.RalnonorModel
import com.app.tlbx.domain.model.ralnonor.RalnonorSubtitleModel
import com.app.tlbx.ui.tools.multimedia.video.general.component.DefaultMediaItemComponent
import com.app.tlbx.ui.tools.multimedia.video.general.component.VGCastsComponent
import com.app.tlbx.ui.tools.multimedia.video.general.component.VGMovieImageComponent
import com.app.tlbx.ui.tools.multimedia.video.general.component.VGTrailerImageComponent
import androidx.compose.material.ExperimentalMaterialApi
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import analytics.AnalyticsEvent
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.app.tlbx.core.extensions.navigateSafely as navigateDeepLink
import vgmovie.VGMovieBaseFragment
import vgmovie.VGMovieFragmentArgs

@OptIn(ExperimentalMaterialApi::class, ExperimentalPagerApi::class)
class VGMovieFragment : VGMovieBaseFragment() {

    /**
     * Created lazily and scoped to this fragment, so the same instance serves every recomposition
     * and the onResume refresh.
     */
    internal val viewModel: VGMovieViewModel by viewModels()
    /**
     * Parsed lazily from the fragment arguments; widgetId and coverUrl are read from it on every
     * navigation, so they always reflect the route that opened this screen.
     */
    internal val navArgs by navArgs<VGMovieFragmentArgs>()

    /**
     * Must be injected before goToDetailPlayer runs, or the launched coroutine throws
     * UninitializedPropertyAccessException when it reads this field.
     */
    @Inject
    lateinit var analyticsRepository: AnalyticsTracker

    /**
     * The content is set on each view creation, so a recreated view draws the screen again from
     * the existing view model.
     */
    override fun ComposeView.onViewCreated() {
        setContent {
            AppTheme {
                composeScreen(viewModel)
            }
        }
    }

    // The screen's content (VGMovieContent, the fragment's composeScreen).
    @Composable
    private fun composeScreen(viewModel: VGMovieViewModel) = VGMovieContent(this).composeScreen()

    /**
     * Runs on every resume, including a return from the player or another item's screen, so the
     * view model can pick up a newer position.
     */
    override fun onResume() {
        super.onResume()
        viewModel.updatePosition()
    }

    private fun navigateToCast(cast: RalnonorCastModel) {
        // As in the other routes, widgetId is added only when present; a missing title is sent
        // empty. Values are URI-encoded.
        findNavController().navigateDeepLink(
            "tlbx://vgCast?id=${cast.castId}${if (!navArgs.widgetId.isNullOrEmpty()) "&widgetId=${Uri.encode(navArgs.widgetId)}" else ""}&title=${Uri.encode(cast.cast?.fullName.orEmpty())}".toUri(),
        )
    }

    /**
     * url and title are encoded, while itemId and widgetId are appended as they are; this opens
     * another instance of this screen for the chosen item.
     */
    private fun navigateToMovie(item: RalnonorDefaultItemModel) {
        val url = item.apiUrl
        val itemId = item.id
        findNavController().navigate(
            "tlbx://vgMovie?url=${Uri.encode(url)}&itemId=$itemId${if (!navArgs.widgetId.isNullOrEmpty()) "&widgetId=${navArgs.widgetId}" else ""}&title=${Uri.encode(item.title)}".toUri()
        )
    }

    /**
     * Builds the player deep link in a fixed order: base parameters, an optional position, then
     * subtitle paths and a needSb flag.
     */
    internal fun goToDetailPlayer(
        id: String,
        image: String,
        title: String,
        playUrl: String,
        intervalSecond: Int,
        mainUrl: String,
        subtitles: List<RalnonorSubtitleModel>?,
        hasSubtitle: Boolean,
        position: Long,
    ) {
        // Runs without being awaited, so a slow or failing tracker call does not hold back the
        // navigation below.
        lifecycleScope.launch(Dispatchers.IO) {
            // The start of a film (the tracker's MediaStart).
            analyticsRepository.recordEvent(AnalyticsEvent.MediaStart(id, true.toString()))
        }
        // The title, URLs and subtitle paths are encoded as query values.
        var url =
            "tlbx://generalPlayer?url=${Uri.encode(playUrl)}&title=${Uri.encode(title)}&id=$id${if (!navArgs.widgetId.isNullOrEmpty()) "&widgetId=${navArgs.widgetId}" else ""}&image=${Uri.encode(image)}&interval=$intervalSecond&baseUrl=${Uri.encode(mainUrl)}"
        // A position of zero or less is left out; restart passes 0L and continue with a null
        // duration also gets 0, so neither adds the parameter. For 90000 the link gains
        // "&position=90000".
        if (position > 0) {
            url += "&position=$position"
        }
        var hasSubs = false

        // Subtitles are added only when the list is non-empty and the caller allows them; a null
        // list counts as size 0.
        if ((subtitles?.size ?: 0) > 0 && hasSubtitle) {
            // Each "fa" entry adds sb and each "en" entry adds sbe; other or null language codes
            // add nothing, and a repeated language appends its parameter again.
            subtitles?.forEach { subtitle ->
                when (subtitle.language?.code) {
                    "fa" -> {
                        url += "&sb=${Uri.encode(subtitle.file)}"
                        hasSubs = true
                    }

                    "en" -> {
                        url += "&sbe=${Uri.encode(subtitle.file)}"
                        hasSubs = true
                    }
                }
            }
        }

        // needSb is added only if the loop added at least one sb or sbe path.
        if (hasSubs && hasSubtitle) {
            url += "&needSb=true"
        }
        findNavController().navigateDeepLink(
            url.toUri()
        )
    }

    /**
     * Both sheet actions open the player with the same poster, title, file, 120-second interval
     * and cover URL; only the subtitle flag and start position differ.
     */
    @Composable
    internal fun VGMovieFragment.MediaContinueContent(
        type: RalnonorPopupType,
        model: RalnonorModel,
        sheetState: ModalBottomSheetState,
    ) {
        // Tied to this composition, so the hide calls launched below are cancelled if the sheet
        // leaves the composition.
        val scope = rememberCoroutineScope()
        // A null duration becomes 0, which makes Continue start from the beginning just as Restart
        // does.
        val lastPosition = model.duration ?: 0L
        // Continue takes its subtitle flag as the compiled continue action does (MediaContinueMediaAction:
        // no default Persian voice; the popup type SUBTITLE the source compared is in neither popup type),
        // while Restart enables subtitles whenever the model has any. Both hide the sheet without waiting for the animation before
        // navigating.
        ResumePlayDialogContent(lastPosition, onContinue = {
            scope.launch { sheetState.hide() }
            goToDetailPlayer(
                model.id.toString(),
                model.gallery?.poster.orEmpty(),
                model.title.orEmpty(),
                model.storage?.originalFile.orEmpty(),
                120,
                navArgs.coverUrl.orEmpty(),
                model.subtitles,
                model.voices?.filter { it.language?.code == "fa" && it.isDefault == true }.isNullOrEmpty(),
                lastPosition,
            )
        }, onRestart = {
            scope.launch { sheetState.hide() }
            goToDetailPlayer(
                model.id.toString(),
                model.gallery?.poster.orEmpty(),
                model.title.orEmpty(),
                model.storage?.originalFile.orEmpty(),
                120,
                navArgs.coverUrl.orEmpty(),
                model.subtitles,
                !model.subtitles.isNullOrEmpty(),
                0L,
            )
        })
    }

    /**
     * Lays out a bold heading, a divider and two centred, clickable options; it holds no state and
     * only forwards the taps.
     */
    @Composable
    private fun ResumePlayDialogContent(
        duration: Long,
        onContinue: () -> Unit,
        onRestart: () -> Unit,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.padding_medium_18))
        ) {
            AppText(
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = dimensionResource(R.dimen.padding_medium)),
                text = stringResource(R.string.choose_method),
                isBold = true
            )

            Divider(
                modifier = Modifier.fillMaxWidth().padding(vertical = dimensionResource(R.dimen.padding_medium_18)),
                color = colorResource(R.color.divider),
                thickness = 2.dp
            )

            AppText(modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.padding_medium_18))
                .clickable(onClick = onContinue),
                text = stringResource(R.string.continueStr),
                textAlign = TextAlign.Center)

            // The number shown is the duration divided by 60000 and truncated, so 150000 gives 2
            // and anything under 60000 gives 0.
            AppText(text = stringResource(R.string.restartStr) + " " + (duration / 60000).toInt(), modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.padding_medium_18))
                .clickable(onClick = onRestart),
                textAlign = TextAlign.Center)

        }
    }


    @Composable
    fun TabsContent(
        pagerState: PagerState,
        itemModel: RalnonorModel,
        onClickGallery: (String) -> Unit,
        onClickTrailer: () -> Unit,
    ) {
        // The trailer page exists only when the gallery has a trailer, so index 3 is never reached
        // otherwise. The casts and images pages draw nothing without casts or slides.
        HorizontalPager(
            count = if (!itemModel.gallery?.trailer
                    .isNullOrEmpty()
            ) 4 else 3,
            state = pagerState,
        ) { index ->
            // The pages as the compiled screen draws them (TabsContentPageRenderer): casts, similar
            // titles, images and the trailer, in VGTabs' order.
            when (index) {
                // A null cast from the component is ignored instead of navigating.
                0 -> VGCastsComponent(itemModel) { cast -> cast?.let { navigateToCast(it) } }

                // A missing list becomes an empty one, so the page draws an empty grid.
                1 -> SimilarMediaComponent(itemModel.suggestedMovies ?: ArrayList())

                2 -> VGMovieImageComponent(itemModel, onClickGallery)

                3 -> VGTrailerImageComponent(itemModel, onClickTrailer)
            }
        }
    }

    /**
     * With a null list nothing is drawn; otherwise items are laid out three to a row.
     */
    @Composable
    private fun SimilarMediaComponent(models: List<RalnonorDefaultItemModel>?) {
        models?.let {
            VerticalGrid(
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.padding_medium_18)),
                items = it.toImmutableList(),
                count = 3,
                verticalSpaceBetweenItems = dimensionResource(R.dimen.padding_large),
                horizontalSpaceBetweenItems = dimensionResource(R.dimen.padding_medium),
            ) { item ->
                val itemSize = (LocalConfiguration.current.screenWidthDp / 3).dp -
                        dimensionResource(R.dimen.padding_medium_18)

                // Each tile is a third of the screen width in dp less padding_medium_18; on a
                // 360dp screen that is 120dp minus that padding.
                DefaultMediaItemComponent(
                    Modifier.width(itemSize),
                    item.title.toString(),
                    item.poster.orEmpty(),
                    {
                        // Tapping a tile pushes this same screen for the similar title, keeping
                        // the current widgetId.
                        navigateToMovie(item)
                    })
            }
        }
    }
}
