/*
 * Draws the series screen in Compose for a VGSeriesFragment. It collects series and episode state
 * from the fragment's ViewModel and shows a shimmer until a series exists. After that it shows a
 * scrolling column of header, details, chosen season, tabs and pages. One modal bottom sheet
 * serves every popup, and its content follows remembered popup type, text, season and episode
 * values that callbacks set before opening it. A back-press callback closes an open sheet before
 * it lets back navigation through.
 */
package com.app.tlbx.ui.tools.multimedia.video.serial

import androidx.activity.OnBackPressedCallback
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.app.tlbx.R
import com.app.tlbx.domain.model.ralnonor.RalnonorEpisodeModel
import com.app.tlbx.domain.model.ralnonor.RalnonorModel
import com.app.tlbx.domain.model.ralnonor.RalnonorSeasonModel
import com.app.tlbx.ui.tools.multimedia.video.general.component.VGExtraContentComponent as RalnonorDetails
import com.app.tlbx.ui.tools.multimedia.video.general.component.VGTopImageFrame as RalnonorHeader
import com.app.tlbx.ui.tools.multimedia.video.general.component.VGMainShimmer as RalnonorLoading
import com.app.tlbx.ui.tools.multimedia.video.general.component.VGTabs as RalnonorPagerTabs
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.launch

/**
 * Holds only the fragment; all UI state lives in remember slots of renderContent, so it is lost if
 * this content leaves composition.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalPagerApi::class)
internal class VGSeriesContent(
    val fragment: VGSeriesFragment
)
{
    @Composable
    fun renderContent() {
        // Collection pauses while the lifecycle is below STARTED, which is
        // collectAsStateWithLifecycle's default.
        val series by fragment.peekViewModel().seriesState.collectAsStateWithLifecycle()
        val modelEvent by fragment.peekViewModel().episodeState.collectAsStateWithLifecycle()
        // The tabs and MediaPages receive the same pager state, so they share one page position.
        val listState = rememberPagerState()
        // Only the trailer callback sets this, and hiding the sheet clears it, so it holds the
        // trailer link while that popup is open.
        var selectedText by remember { mutableStateOf("") }
        var selectedPopupType by remember { mutableStateOf(RalnonorPopupType.MEDIA) }
        // This is filled in a LaunchedEffect, which runs after composition, so the first frame
        // with a series draws no column or sheet.
        var selectedMedia by remember { mutableStateOf<RalnonorModel?>(null) }
        // Set to the first season only while still null; a later series update keeps the season
        // picked in the sheet, and an empty season list leaves it null.
        var selectedSeason by remember { mutableStateOf<RalnonorSeasonModel?>(null) }
        var selectedEpisode by remember { mutableStateOf<RalnonorEpisodeModel?>(null) }

        // confirmValueChange always returns true, so it never blocks a change and only resets
        // fields; skipHalfExpanded makes show() open fully.
        val mediaBottomSheetState = rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden,
            confirmValueChange = { value ->
                // Closing the sheet resets the popup selection
                if (value == ModalBottomSheetValue.Hidden) {
                    selectedPopupType = RalnonorPopupType.MEDIA
                    selectedText = ""
                }
                true
            },
            skipHalfExpanded = true
        )

        // Keyed on the episode value: handleModelEvent runs on first composition and again
        // whenever a different value arrives.
        LaunchedEffect(modelEvent) {
            fragment.handleModelEvent(modelEvent)
        }
        val scope = rememberCoroutineScope()
        // Read here only for registering; the handler fetches the dispatcher again when it
        // forwards the press.
        val onBackPressedDispatcher = fragment.requireActivity().onBackPressedDispatcher

        // Registered once for this composition rather than on every recomposition; the callback
        // is removed with the view lifecycle.
        remember { onBackPressedDispatcher.addCallback(
            fragment.viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // With the sheet open, a press only hides it and the callback stays enabled for
                // later presses.
                override fun handleOnBackPressed() {
                    if (mediaBottomSheetState.isVisible) {
                        scope.launch { mediaBottomSheetState.hide() }
                    } else {
                        // Disabling first keeps this callback from catching the forwarded press,
                        // so it reaches the next callback or the activity's default handling.
                        isEnabled = false
                        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
        ) }

        // Size changes of the Box, such as shimmer giving way to content, animate over 1000 ms at
        // a constant rate.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .animateContentSize(tween(durationMillis = 1000, easing = LinearEasing))
        ) {
            if (series != null) {
                // Used only as the effect's key: a new, unequal series object restarts it, and an
                // equal one does not.
                val media = series?.series
                // When a new media object arrives, the selected media is replaced and, when no season
                // is picked yet, the first season is (as the compiled screen does it: LoadFirstSeason).
                LaunchedEffect(media) {
                    selectedMedia = series?.series
                    if (selectedSeason == null) selectedSeason = series?.seasons?.firstOrNull()
                }
                // A local val keeps the non-null smart cast inside the lambdas below, which a
                // delegated var cannot give.
                val model = selectedMedia
                if (model != null) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .align(Alignment.TopCenter)
                            .verticalScroll(rememberScrollState())
                    ) {
                        RalnonorHeader(model)
                        RalnonorDetails(model)
                        // The season block shows the chosen season (the first until another is chosen in
                        // the sheet).
                        selectedSeason?.let { season ->
                            fragment.SeasonContent(
                                season,
                                mediaBottomSheetState,
                                { type -> selectedPopupType = type },
                                { episode -> selectedEpisode = episode }
                            )
                        }
                        // The offset moves the divider 13dp down without taking layout space, so
                        // it overlaps what follows.
                        Divider(
                            modifier = Modifier
                                .fillMaxWidth()
                                .offset(y = 13.dp),
                            color = colorResource(R.color.store_placeholder),
                            thickness = 3.dp
                        )
                        RalnonorPagerTabs(listState, model)
                        // The first callback ignores its argument and opens the sheet as an image
                        // popup; the second opens it as the trailer popup.
                        fragment.MediaPages(
                            listState,
                            model,
                            { _ ->
                                selectedPopupType = RalnonorPopupType.IMAGE
                                // show() is a suspend call, so it is launched in the composition
                                // scope from this plain callback.
                                scope.launch { mediaBottomSheetState.show() }
                            },
                            {
                                // orEmpty gives an empty text instead of null when the gallery or
                                // trailer is missing.
                                selectedText = model.gallery?.trailer.orEmpty()
                                // The trailer's link is set before the sheet opens with it.
                                selectedPopupType = RalnonorPopupType.TRAILER
                                scope.launch { mediaBottomSheetState.show() }
                            }
                        )
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(dimensionResource(R.dimen.store_padding_large))
                        )
                    }
                    // Placed after the column in the Box, so it draws on top; its content slot is
                    // empty, leaving only scrim and sheet. The season callback updates the season
                    // block above, and the last lambda lets the sheet hide itself.
                    ModalBottomSheetLayout(
                        sheetContent = {
                            fragment.MediaSheetContent(
                                model,
                                series?.seasons,
                                selectedPopupType,
                                selectedText,
                                mediaBottomSheetState,
                                { season -> selectedSeason = season },
                                selectedEpisode,
                                { scope.launch { mediaBottomSheetState.hide() } }
                            )
                        },
                        modifier = Modifier.fillMaxWidth(),
                        sheetState = mediaBottomSheetState,
                        sheetShape = RoundedCornerShape(
                            topStart = dimensionResource(R.dimen.store_item_image_corner),
                            topEnd = dimensionResource(R.dimen.store_item_image_corner)
                        ),
                        scrimColor = colorResource(R.color.vg_scrim),
                        sheetBackgroundColor = colorResource(R.color.aibox_bar_background),
                        sheetElevation = dimensionResource(R.dimen.vg_sheet_elevation),
                        content = {}
                    )
                }
            } else {
                RalnonorLoading()
            }
        }
    }

    /**
     * Lets callers draw the screen by invoking the object as content().
     */
    @Composable
    operator fun invoke() {

       renderContent()
    }
}
