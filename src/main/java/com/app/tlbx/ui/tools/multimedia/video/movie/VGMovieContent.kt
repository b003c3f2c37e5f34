/*
 * Builds the Compose UI of the movie screen for a VGMovieFragment. It observes the view model's
 * movie and shows a shimmer until one arrives, then a scrolling column with the top image, a play
 * button, extra info and tabs. A modal bottom sheet is drawn over that column, and popupType picks
 * its content: the image gallery, the trailer or the media-continue view. The click handlers, the
 * sheet's confirmValueChange and the sheet content all share popupType, trailerUrl, selectedModel
 * and sheetState, so each handler sets popupType before it shows or hides the sheet. A back press
 * closes an open sheet first and only navigates up when no sheet is showing.
 */
package com.app.tlbx.ui.tools.multimedia.video.movie

import androidx.activity.OnBackPressedCallback
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController

import com.app.tlbx.R
import com.app.tlbx.core.compose.AppButton
import com.app.tlbx.domain.model.ralnonor.RalnonorModel
import com.app.tlbx.ui.tools.multimedia.video.general.component.VGExtraContentComponent
import com.app.tlbx.ui.tools.multimedia.video.general.component.VGImageGalleryContent
import com.app.tlbx.ui.tools.multimedia.video.general.component.VGMainShimmer
import com.app.tlbx.ui.tools.multimedia.video.general.component.VGTabs
import com.app.tlbx.ui.tools.multimedia.video.general.component.VGTopImageFrame
import com.app.tlbx.ui.tools.multimedia.video.general.component.VGTrailerContent
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The class holds only the fragment, and reads its viewModel, viewLifecycleOwner, TabsContent and
 * MediaContinueContent.
 */
@ExperimentalMaterialApi
@ExperimentalPagerApi
internal class VGMovieContent(
    private val fragment: VGMovieFragment
) {

    @Composable
    fun composeScreen() {
        // A null value means no movie is loaded yet, and the shimmer branch is shown.
        val model: State<RalnonorModel?> =
            fragment.viewModel.movie.collectAsStateWithLifecycle()
        val pagerState: PagerState = rememberPagerState()
        // Only a trailer click or the sheet expanding while the TRAILER popup is active fills
        // this, and VGTrailerContent reads it as its path.
        val trailerUrl: MutableState<String> = remember {
            mutableStateOf("")
        }
        // Starts as MEDIA, and only changes when a click handler sets IMAGE or TRAILER before it
        // moves the sheet.
        val popupType: MutableState<RalnonorPopupType> = remember {
            mutableStateOf(RalnonorPopupType.MEDIA)
        }
        // Stays null until the LaunchedEffect below copies the loaded model, so the first frame
        // with a model draws nothing inside the Box.
        val selectedModel: MutableState<RalnonorModel?> = remember {
            mutableStateOf(null)
        }
        // While the trailer popup is shown, the trailer url is cleared when the sheet hides
        // and loaded from the selected model when it expands.
        val sheetState: ModalBottomSheetState =
            rememberModalBottomSheetState(
                initialValue = ModalBottomSheetValue.Hidden,
                confirmValueChange = { modalSheetValue: ModalBottomSheetValue ->
                    if (popupType.value == RalnonorPopupType.TRAILER) {
                        // confirmValueChange returns true for every target, so this block only
                        // updates the url and never blocks a sheet move.
                        if (modalSheetValue == ModalBottomSheetValue.Hidden) {
                            trailerUrl.value = ""
                        } else if (modalSheetValue == ModalBottomSheetValue.Expanded) {
                            // With no gallery or no trailer this yields an empty string.
                            trailerUrl.value = selectedModel.value?.gallery?.trailer?.toString() ?: ""
                        }
                    }
                    true
                },
                skipHalfExpanded = true
            )
        val coroutineScope: CoroutineScope = rememberCoroutineScope()
        // One callback is added per composition and removed when the composition leaves.
        DisposableEffect(fragment.viewLifecycleOwner) {
            // The callback is created enabled. It takes every back press while the view lifecycle
            // is at least STARTED, so the system default back handling never runs on this screen.
            val backCallback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // isVisible is true for any state other than Hidden, so a back press while the
                    // sheet is animating open also hides it.
                    if (sheetState.isVisible) {
                        coroutineScope.launch { sheetState.hide() }
                    } else {
                        fragment.findNavController().navigateUp()
                    }
                }
            }
            // The callback is tied to viewLifecycleOwner as well, so it is dropped when the view
            // is destroyed even if onDispose has not run yet. The effect is keyed on that owner,
            // so a new view lifecycle registers a fresh callback.
            fragment.requireActivity().onBackPressedDispatcher.addCallback(
                fragment.viewLifecycleOwner,
                backCallback
            )
            onDispose { backCallback.remove() }
        }

        // The 1000 ms size animation smooths the jump between the shimmer and the full content.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .animateContentSize(
                    tween(
                        durationMillis = 1000,
                        easing = FastOutSlowInEasing
                    )
                )
        ) {
            if (model.value != null) {
                // The position is used as the key, so a new emission with the same position does
                // not replace selectedModel. Only a change of position copies the current model.
                val position: Long? = model.value?.position

                LaunchedEffect(position) {
                    selectedModel.value = model.value
                }

                val selected: RalnonorModel? = selectedModel.value
                if (selected != null) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .align(Alignment.Center)
                            .verticalScroll(rememberScrollState())
                    ) {
                        VGTopImageFrame(itemModel = selected)

                        AppButton(
                            Modifier
                                .padding(
                                    horizontal = dimensionResource(R.dimen.store_padding_loading),
                                    vertical = dimensionResource(R.dimen.store_padding)
                                )
                                .fillMaxWidth()
                                .requiredHeight(dimensionResource(R.dimen.vg_button_height)),
                            stringResource(R.string.media_play)
                        ) {
                            // popupType is set first so that, if PlayMovieAction opens the sheet,
                            // the MEDIA branch is the one rendered.
                            popupType.value = RalnonorPopupType.MEDIA
                            PlayMovieAction(selected, coroutineScope, fragment, sheetState).playMovie()
                        }

                        VGExtraContentComponent(itemModel = selected)

                        Divider(
                            modifier = Modifier
                                .fillMaxWidth()
                                .offset(y = 13.dp),
                            color = colorResource(R.color.store_placeholder),
                            thickness = 3.dp
                        )

                        VGTabs(
                            pagerState = pagerState,
                            itemModel = selected
                        )

                        // Switches the sheet to the gallery and opens it. trailerUrl is left as it
                        // is.
                        val imageClick: () -> Unit = {
                            popupType.value = RalnonorPopupType.IMAGE
                            coroutineScope.launch { sheetState.show() }
                        }
                        // Works as a toggle. A visible sheet is hidden, and confirmValueChange
                        // then clears the url because popupType is already TRAILER. Otherwise the
                        // url is set before show(), so the trailer has a path on its first frame.
                        // Expanding sets the url again from selectedModel.
                        val clickTrailer: () -> Unit = {
                            popupType.value = RalnonorPopupType.TRAILER

                            if (sheetState.isVisible) {
                                coroutineScope.launch { sheetState.hide() }
                            } else {
                                // A model with no gallery or no trailer gives an empty path, the
                                // same as a hidden sheet.
                                trailerUrl.value = selected.gallery?.trailer?.toString() ?: ""
                                coroutineScope.launch { sheetState.show() }
                            }
                        }
                        // TabsContent is called on the fragment and receives the shared pager
                        // state, so the tabs and their pages stay in sync.
                        fragment.TabsContent(
                            pagerState,
                            selected,
                            { imageClick() },
                            clickTrailer
                        )

                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .requiredHeight(dimensionResource(R.dimen.store_padding_large))
                        )
                    }

                    // The layout is placed after the Column in the Box and has empty content, so
                    // it only draws the sheet and its scrim over the column.
                    ModalBottomSheetLayout(
                        sheetContent = {
                            when (popupType.value) {
                                RalnonorPopupType.IMAGE -> {
                                    VGImageGalleryContent(
                                        itemModel = selected,
                                        onCloseClick = {
                                            coroutineScope.launch { sheetState.hide() }
                                        }
                                    )
                                }
                                RalnonorPopupType.TRAILER -> {
                                    VGTrailerContent(
                                        path = trailerUrl.value,
                                        onHideClick = {
                                            coroutineScope.launch { sheetState.hide() }
                                        }
                                    )
                                }
                                // popupType.value is always MEDIA in this branch, so
                                // MediaContinueContent receives that type.
                                RalnonorPopupType.MEDIA -> {
                                    with(fragment) {
                                        fragment.MediaContinueContent(
                                            type = popupType.value,
                                            model = selected,
                                            sheetState = sheetState
                                        )
                                    }
                                }
                                else -> Unit
                            }
                        },
                        modifier = Modifier.fillMaxWidth(),
                        sheetState = sheetState,
                        sheetShape = RoundedCornerShape(
                            topStart = dimensionResource(R.dimen.store_item_image_corner),
                            topEnd = dimensionResource(R.dimen.store_item_image_corner)
                        ),
                        sheetElevation = dimensionResource(R.dimen.vg_sheet_elevation),
                        sheetBackgroundColor = colorResource(R.color.aibox_bar_background),
                        scrimColor = colorResource(R.color.vg_scrim),
                        content = {}
                    )
                }
            } else {
                // Only the not-yet-loaded case reaches this; a loaded model with a null
                // selectedModel draws nothing.
                VGMainShimmer()
            }
        }
    }

}
