/*
 * Draws a fixed placeholder tile for a loading list. Each call builds the same dummy shortcut and
 * hands it to the shared Tool composable with the placeholder image. Only the constructor's size
 * changes how the tile looks.
 */
package com.app.tlbx.ui.tools.multimedia.video.search

import S.c_2
import Y0.g_2
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.CompositionLocalsKt
import com.app.tlbx.R
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.ui.main.menubuilder.compose.reusable.ToolKt
import u1.e_2

/**
 * Draws one placeholder tool item of the shimmer list.
 */
internal class VGSearchFragmentShimmer1(
    private val size: Float

) : Function4<c_2, Int, Composer, Int, Unit> {

    /**
     * Neither the index nor the first argument is read, so every list position draws an identical
     * tile.
     */
    override fun invoke(it: c_2, index: Int, composer: Composer, changed: Int) {

                    // All fields are constants, so every placeholder is built from the same data
                    // no matter which item is drawn.
                    val dummy = MenuBuilderShortcutLocalizedModel(
                        shortcutId = 1L,
                        shortcutType = "",
                        name = null,
                        title = "",
                        description = "",
                        tint = "#00ffffff",
                        showRibbon = true,
                        imageUrl = "url",
                    )
                    // The size goes through a value consumed from a composition local, so this
                    // must run inside a composition. The click action passed in does nothing.
                    ToolKt.Tool(
                        dummy,
                        SizeKt.t(Modifier, (composer.consume(CompositionLocalsKt.g()) as e_2).d1(size)),
                        Y0.c_2.a(R.color.text, composer, 6),
                        0.05f,
                        "2:3",
                        g_2.a(R.drawable.placeholder_shortcut, composer, 6),
                        true,
                        {},
                        composer,
                        14183424,
                        0
                    )
    }
}
