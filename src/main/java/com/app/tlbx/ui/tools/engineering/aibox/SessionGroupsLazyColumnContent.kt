/*
 * Turns the date-grouped sessions map into lazy list entries. Each group gets a
 * SessionGroupHeader, and its rows get SessionItemContent with the fragment and both callbacks.
 */
package com.app.tlbx.ui.tools.engineering.aibox

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.`LazyListScope$_CC`

import com.app.tlbx.domain.model.ai.AiBotSessionModel

/**
 * Lazy column body of the session drawer: for every date group a header item followed by
 * that group's session rows.
 */
internal class SessionGroupsLazyColumnContent(
    private val sessionGroups: Map<String, List<AiBotSessionModel>>?,
    private val fragment: AiBoxFragment,
    private val onDeleted: Function0<Unit>,
    private val onSelect: Function1<AiBotSessionModel, Unit>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        // A null map adds no entries at all.
        val groups = sessionGroups ?: return
        groups.map { entry ->
            `LazyListScope$_CC`.c(
                lazyColumn, null, null,
                t0.b_2.c(1304135027, true, SessionGroupHeader(entry)), 3, null
            )
            val list = entry.value
            val nullKeySelector = SessionItemsNullKeySelector
            // The count list.size bounds the indices that SessionItemContent reads from the same
            // list. The -632812321 key matches the one it passes to ComposerKt.S.
            lazyColumn.d(
                list.size,
                null,
                SessionItemsKeyAt(nullKeySelector, list),
                t0.b_2.c(-632812321, true,
                    SessionItemContent(list, fragment, onDeleted, onSelect)),
            )
        }
    }
}
