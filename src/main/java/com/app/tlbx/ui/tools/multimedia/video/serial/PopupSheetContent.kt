/*
 * Renders the body of the series screen's bottom sheet, picking content from the shared popup
 * type. Image and trailer popups show gallery or trailer content with a dismiss action. The season
 * popup lists the series' seasons and passes a pick to SeasonSelectedAction, which hides the sheet
 * and stores the season. Episode and media popups show the continue content for the current
 * episode. The trailer link comes from selected text that MediaSheetValueChangeHandler sets on
 * expand and clears on hide, and all popups share one sheet state and coroutine scope.
 */
package com.app.tlbx.ui.tools.multimedia.video.serial

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.app.tlbx.domain.model.ralnonor.RalnonorEpisodeModel
import com.app.tlbx.domain.model.ralnonor.RalnonorModel
import com.app.tlbx.domain.model.ralnonor.RalnonorSeasonModel
import com.app.tlbx.domain.model.ralnonor.RalnonorSeriesModel
import com.app.tlbx.ui.tools.multimedia.video.general.component.ImageGalleryContent
import com.app.tlbx.ui.tools.multimedia.video.general.component.TrailerContent
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the shared states themselves rather than their values, so each composition reads the
 * current popup type, selected text, series, season and episode.
 */
internal class PopupSheetContent(
    private val model : RalnonorModel,
    private val fragment: VGSeriesFragment,
    private val popupState: ModalBottomSheetState,
    private val popupType: MutableState<RalnonorPopupType>,
    private val scope: CoroutineScope,
    private val selectedText: MutableState<String>,
    private val seriesState: State<RalnonorSeriesModel?>,
    private val seasonState: MutableState<RalnonorSeasonModel?>,
    private val episodeState: MutableState<RalnonorEpisodeModel?>
) : (ColumnScope, Composer, Int) -> Unit {

    /**
     * Compose calls this as the sheet's content lambda, and the arguments are forwarded unchanged.
     */
    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        drawSheetContent(columnScope, composer, changed)
    }

    private fun drawSheetContent(columnScope: ColumnScope, composer: Composer, changed: Int) {
        // Skip the sheet body when its inputs are unchanged and the composer allows skipping
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trace start and end calls are each made only while a trace is running, so they
            // stay paired.
            if (isTraceInProgress()) {
                traceEventStart(
                    2146029290,
                    changed,
                    -1,
                    "com.app.tlbx.ui.tools.multimedia.video.serial.VGSeriesFragment.onViewCreated.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VGSeriesFragment.kt:237)"
                )
            }
            // Reading popupType.value during composition makes the sheet body recompose whenever
            // the popup type changes.
            when (popupType.value) {
                RalnonorPopupType.IMAGE -> {
                    composer.U(-669570329)
                    val changedFlags = 8
                    ImageGalleryContent(
                        modelData = model,
                        dismissAction = PopupDismissAction(scope,popupState),
                        composer,
                        changedFlags
                    )
                    composer.O()
                }

                RalnonorPopupType.TRAILER -> {
                    composer.U(-669569836)
                    val changedFlags = 0
                    TrailerContent(
                        trailerLink = selectedText.value,
                        dismissAction = TrailerDismissAction(
                            scope = scope,
                            state = popupState
                        ),
                        composer,
                        changedFlags
                    )
                    composer.O()
                }

                RalnonorPopupType.SEASON -> {
                    composer.U(-669569346)
                    val changedFlags = 520
                    fragment.SeasonsEpisodeComponent(
                        seasonModel = seriesState.value?.seasons,
                        actionTrigger = SeasonSelectedAction(
                            scope = scope,
                            state = popupState,
                            seasonState=seasonState
                        ),
                        composer,
                        changedFlags
                    )
                    composer.O()
                }

                // Episode and media share one branch, and the real type is passed on so the
                // content can tell them apart.
                RalnonorPopupType.EPISODE, RalnonorPopupType.MEDIA -> {
                    composer.U(-669568712)
                    val changedFlags = (ModalBottomSheetState.e shl 12) or 0x41208
                    fragment.MediaContinueContent(
                        fragment = fragment,
                        type = popupType.value,

                        modelData = model,
                        episodeModelData = episodeState.value,
                        state = popupState,
                        composer,
                        changedFlags
                    )
                    composer.O()
                }

                else -> {
                    composer.U(-669568356)
                    composer.O()
                }
            }
            // Closes the trace section opened before the popup content was drawn.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
