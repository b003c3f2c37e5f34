/*
 * Keeps one cached composable lambda for a lazy list item that draws a placeholder Tool cell in
 * its loading state. The lambda is built once by composableLambdaInstance and exposed both as a
 * field and through getLambda, so every caller gets the same instance. On each call it either
 * skips when Compose reports no change, or draws the cell between optional trace events.
 */
package com.app.tlbx.ui.tools.multimedia.infiniteRalnonor

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import com.app.tlbx.R
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.ui.main.menubuilder.compose.reusable.Tool

object `ComposableSingletons$RalnonorInfiniteFragmentKt` {
    /**
     * Cellule d'outil factice, large d'un tiers de l'ecran, sans action au clic.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val lambda: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        910454773,
        false,
        { item: LazyItemScope, composer: Composer, changed: Int ->
            if ((changed and 0x51) == 16 && composer.skipping) {
                // When the changed flags match this pattern and the composer is skipping, the
                // whole group is skipped and the earlier output stays in place.
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    // The key passed here is the same one given to composableLambdaInstance, which
                    // links the trace event to this lambda.
                    traceEventStart(
                        910454773, changed, -1,
                        "com.app.tlbx.ui.tools.multimedia.infiniteRalnonor.ComposableSingletons" +
                                "\$RalnonorInfiniteFragmentKt.lambda-1.<anonymous> " +
                                "(RalnonorInfiniteFragment.kt:152)",
                    )
                }
                // The model holds filler values and isLoading is true, so the cell is shown as
                // loading. Width is a third of the screen width in dp using integer division,
                // minus item_spacing: both 360 and 361 dp screens give 120 dp before that
                // subtraction.
                Tool(
                    menuBuilderShortcutLocalizedModel = MenuBuilderShortcutLocalizedModel(
                        menubuilduid = 1L,
                        title = "",
                        shortcuts = null,
                        position = "",
                        "",
                        "#00ffffff",
                        true,
                        clipPath = "url",
                    ),
                    modifier = Modifier
                        .width((LocalConfiguration.current.screenWidthDp / 3).dp - dimensionResource(R.dimen.item_spacing))
                        .padding(
                            horizontal = dimensionResource(R.dimen.padding_margin),
                            vertical = dimensionResource(R.dimen.padding_margin),
                        ),
                    colorSelect = colorResource(id = R.color.theme_art_primary),
                    opacitySelect = 0.15f,
                    ratioOfScreen = "2:3",
                    paddingTextContent = dimensionResource(R.dimen.padding_radius_button_link),
                    isLoading = true,
                    onClick = { /* pas d'action au clic */ },
                )
                // Ends the trace event started above, only while tracing is active.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        },
    ) as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * Returns the stored lambda field rather than building a new one.
     */
    fun getLambda(): Function3<LazyItemScope, Composer, Int, Unit> = lambda
}
