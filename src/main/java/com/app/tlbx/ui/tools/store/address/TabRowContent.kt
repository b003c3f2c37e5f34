/*
 * Emits one clickable tab per delivery day of a shipping detail. Tab selection lives in a shared
 * MutableState<Int> that the click handlers write and the titles read. For each day, a click
 * lambda is cached in the composer and keyed on the day's index. It is passed together with the
 * selected flag and a nested composable that shows the day title, which is white when selected.
 * Both the outer body and the nested content skip their work when the composer reports nothing
 * changed.
 */
package com.app.tlbx.ui.tools.store.address

import androidx.compose.material.TabKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.ColorResources_androidKt
import com.app.tlbx.R
import com.app.tlbx.core.compose.TextKt
import com.app.tlbx.domain.model.store.ShippingDetailModel

/**
 * Renders the tab headers for the delivery day selection row.
 */
internal class TabRowContent(
    private val detail: ShippingDetailModel,
    private val selectedTab: MutableState<Int>
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Unless the masked change flags equal 2 while the composer is skipping, the body
        // recomposes; otherwise the else branch skips to the group end.
        if ((changed and 0x0000000b) != 2 || !composer.skipping) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1898101563, changed, -1, "com.app.tlbx.ui.tools.store.address.StoreAddressTimeFragment.onViewCreated.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (StoreAddressTimeFragment.kt:778)")
            }
            // A missing delivery time or day list becomes an empty list, so no tabs are emitted
            // instead of failing.
            val days = detail.getDeliveryTime()?.days.orEmpty()
            for (day in days.withIndex()) {
                val index = day.index
                // For example, with three days and a shared tab value of 1, only the second tab is
                // marked selected.
                val selected = OnViewCreatedHelpers.readTab(selectedTab) == index
                composer.U(-2076724163)
                // A new click lambda is built only when index differs from the last composition or
                // nothing was remembered yet; otherwise the cached instance is reused across
                // recompositions.
                val changedState = composer.changed(index)
                var onClick: Any? = composer.rememberedValue()
                if (changedState || onClick == Composer.Empty) {
                    // The lambda captures index and the shared state, so a tap writes that day's
                    // index and recomposes readers of the state.
                    onClick = {
                        // Update the current tab selection to the tapped index.
                        OnViewCreatedHelpers.writeTab(selectedTab, index)
                    }
                    composer.updateRememberedValue(onClick)
                }
                composer.O()
                TabKt.a(
                    selected,
                    onClick as () -> Unit,
                    null,
                    false,
                    ComposableLambdaKt.rememberComposableLambda(-351954343, true, { contentComposer: Composer, contentChanged: Int ->
                        if ((contentChanged and 0x0000000b) != 2 || !contentComposer.skipping) {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-351954343, contentChanged, -1, "com.app.tlbx.ui.tools.store.address.StoreAddressTimeFragment.onViewCreated.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (StoreAddressTimeFragment.kt:781)")
                            }
                            // The title is looked up again by index inside the content, and a null
                            // delivery time or day list gives a null title.
                            val title = detail.getDeliveryTime()?.days?.get(index)?.title
                            // Selection is re-read here, so the title color follows the shared
                            // state whenever this inner content recomposes.
                            val isSelected = OnViewCreatedHelpers.readTab(selectedTab) == index
                            contentComposer.U(-1041624272)
                            // Selected titles use the white resource color, and unselected ones
                            // use the value below.
                            val tint = if (isSelected) {
                                ColorResources_androidKt.colorResource(R.color.tlbx_white, contentComposer, 6)
                            } else {
                                Color.Companion.c()
                            }
                            contentComposer.O()
                            TextKt.AppText(
                                null,
                                title.toString(),
                                0,
                                isSelected,
                                tint,
                                0,
                                0,
                                0,
                                null,
                                contentComposer,
                                0,
                                485
                            )
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd()
                            }
                        } else {
                            contentComposer.skipToGroupEnd()
                        }
                    }, composer, 54) as (Composer, Int) -> Unit,
                    null,
                    null,
                    0L,
                    0L,
                    composer,
                    24576,
                    492
                )
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            // Skipping leaves the previously emitted tabs as they were.
            composer.skipToGroupEnd()
        }
    }
}
