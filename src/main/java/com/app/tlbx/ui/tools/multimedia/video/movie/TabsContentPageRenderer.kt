/*
 * Draws one pager page of the movie tab content in Compose, where the page index picks casts,
 * similar media, images or trailer, each inside its own replaceable group with a fixed key. It
 * first folds whether the page index changed into the flags and may skip the whole body. Callbacks
 * for the image and trailer pages are cached in the composer and rebuilt only when the passed
 * callback changes. Trace events wrap the body only while tracing is active.
 */
package com.app.tlbx.ui.tools.multimedia.video.movie

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.app.tlbx.domain.model.ralnonor.RalnonorModel
import com.app.tlbx.ui.tools.multimedia.video.general.component.CastsComponent
import com.app.tlbx.ui.tools.multimedia.video.general.component.ExtraContentComponent
import com.app.tlbx.ui.tools.multimedia.video.general.component.MovieImageComponent
import com.app.tlbx.ui.tools.multimedia.video.general.component.TrailerImageComponent
import pager.PagerScope

internal class TabsContentPageRenderer(
    private val model: RalnonorModel,
    private val fragment: VGMovieFragment,
    private val onTextSelected: (String) -> Unit,
    private val onActionClick: () -> Unit
) : Function4<PagerScope, Int, Composer, Int, Unit> {

    /**
     * pagerScope is never read; only page, composer and changed decide what is drawn.
     */
    private fun renderPage(pagerScope: PagerScope, page: Int, composer: Composer, changed: Int) {
        // Mark in the Compose change flags whether the page index changed
        val dirty = changed.let { flags ->
            if (flags and 0x70 == 0) flags or (if (composer.changed(page)) 0x20 else 0x10) else flags
        }
        // With changed 0 and an unchanged page, dirty is 0x10, and 0x10 and 0x2d1 is 0x10, not
        // 0x90, so the body runs; equality needs bit 0x80, which only the incoming changed can
        // supply.
        if (dirty and 0x2d1 == 0x90 && composer.skipping) return composer.skipToGroupEnd()
        if (isTraceInProgress()) {
            traceEventStart(-1029513125, dirty, -1, "com.app.tlbx.ui.tools.multimedia.video.movie.VGMovieFragment.TabsContent.<anonymous> (VGMovieFragment.kt:432)")
        }
        when (page) {
            0 -> {
                composer.startReplaceableGroup(-1820484774)
                CastsComponent(model, { cast -> VGMovieFragment.openCastDetail(fragment, cast) }, composer, 8)
                composer.endReplaceableGroup()
            }
            1 -> {
                composer.startReplaceableGroup(-1820484618)
                // A null suggestion list becomes an empty ArrayList, so the component always
                // receives a list.
                VGMovieFragment.similarMediaComponentOf(fragment, model.getSuggestedMovies() ?: ArrayList(), composer, 72)
                composer.endReplaceableGroup()
            }
            2 -> {
                composer.startReplaceableGroup(-1820484490)
                composer.startReplaceableGroup(-1820484457)
                val textSelectedChanged = composer.changed(onTextSelected)
                // Reuses the lambda stored across recompositions; Composer.Empty means nothing was
                // stored yet, so a new one is made and saved.
                var textSelectedAction = composer.rememberedValue()
                if (textSelectedChanged || textSelectedAction === Composer.Empty) {
                    textSelectedAction = { text: String -> onTextSelected(text) }
                    composer.updateRememberedValue(textSelectedAction)
                }
                composer.endReplaceableGroup()
                @Suppress("UNCHECKED_CAST")
                MovieImageComponent(model, textSelectedAction as (String) -> Unit, composer, 8, 0)
                composer.endReplaceableGroup()
            }
            3 -> {
                composer.startReplaceableGroup(-1820484321)
                composer.startReplaceableGroup(-1820484286)
                val actionClickChanged = composer.changed(onActionClick)
                var actionClickAction = composer.rememberedValue()
                if (actionClickChanged || actionClickAction === Composer.Empty) {
                    actionClickAction = { onActionClick() }
                    composer.updateRememberedValue(actionClickAction)
                }
                composer.endReplaceableGroup()
                @Suppress("UNCHECKED_CAST")
                TrailerImageComponent(model, actionClickAction as () -> Unit, composer, 8, 0)
                composer.endReplaceableGroup()
            }
            else -> {
                // An index outside 0..3 still opens and closes a group, keeping groups balanced
                // while drawing nothing.
                composer.startReplaceableGroup(-1820484183)
                composer.endReplaceableGroup()
            }
        }
        // Ends the trace only when one is active, pairing with the start above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    override fun invoke(pagerScope: PagerScope, page: Int, composer: Composer, changed: Int) {
        renderPage(pagerScope, page, composer, changed)
    }
}
