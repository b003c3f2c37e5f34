/*
 * Composable row content for a lazy list that shows one group heading, taken from a map entry's
 * key. The entry maps a heading string to its sessions, but only the key is read here; the
 * sessions are not used. Invocation receives the item scope, a composer and change flags. It
 * either skips, or draws the heading as title text with a fixed style and colour, wrapped in
 * optional trace events.
 */
@file:OptIn(ComposeCompilerApi::class)

package com.app.tlbx.ui.tools.engineering.aibox

import Y0.c_2
import Y0.g_2
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.app.tlbx.core.compose.TitleText
import com.app.tlbx.domain.model.ai.AiBotSessionModel

private class AiBoxSessionGroupHeader(
    private val entry: Map.Entry<String, List<AiBotSessionModel>>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        heading: LazyItemScope,
        composer: Composer,
        universalArg: Int
    ) {
        val p1 = composer
        val i2 = universalArg
        // The heading is skipped only when flags masked with 81 equal 16 while the composer is
        // skipping. For example, flags of 16 skip, but 17 or 0 recompose. Because the entry is
        // fixed per instance, skipping leaves the previous heading in place.
        if ((i2 and 81) == 16 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1304135027,
                    i2,
                    -1,
                    "com.app.tlbx.ui.tools.engineering.aibox.AiBoxFragment.DrawerComponent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AiBoxFragment.kt:1722)"
                )
            }
            val key = entry.key
            val text = key ?: ""
            // The colour is read through c_2.a with the composer before drawing, and it is passed
            // to TitleText as its colour argument.
            val color = c_2.a(2131101053, p1, 6)
            // The modifier is built by SizeKt.h and then PaddingKt.k, with the padding value read
            // through g_2.a. The style comes from n1.g_2.b.c(), and the remaining arguments are
            // fixed.
            TitleText(
                PaddingKt.k(SizeKt.h(Modifier, 0.0f, 1, null), 0.0f, g_2.a(2131165872, p1, 6), 1, null),
                text,
                n1.g_2.b.c(),
                false,
                color,
                0,
                0,
                0,
                null,
                p1,
                0,
                488
            )
            if (
                isTraceInProgress()
            ) {
                traceEventEnd()
            }
        }
    }
}
