/*
 * Emits four tabs for the order screen, all driven by one shared MutableState<Int>. Each call
 * receives a selected flag that is true when tabIndexOf(selectedTab) equals its position, 0 to 3.
 * It also receives a click lambda and a label object, both built around that same state, plus
 * fixed trailing arguments. The flags are recomputed from the state on every composition, while
 * the click lambdas are cached in the composer and reused.
 */
package com.app.tlbx.ui.tools.store.order

import androidx.compose.material.TabKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

/**
 * Holds the shared selection state; every tab flag, click lambda and label object is built from
 * this same instance.
 */
internal class StoreOrderTabsContent(
    private val selectedTab: MutableState<Int>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        renderTabs(p1, p2)
    }

    fun renderTabs(composer: Composer, changed: Int) {
        // Nothing changed since the last composition: skip this group
        if ((changed and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(774625397, changed, -1, "com.app.tlbx.ui.tools.store.order.StoreOrderFragment.TabItemComponent.<anonymous> (StoreOrderFragment.kt:344)")
            }
            // Position 0: the flag is true only when tabIndexOf returns 0. For example, a result
            // of 2 leaves this false and makes the third call's flag true.
            TabKt.a(
                StoreOrderFragment.tabIndexOf(selectedTab) == 0,
                run {
                    // Each tab's cache lookup sits in its own replace group with a distinct key,
                    // so the four cached lambdas occupy separate slots.
                    composer.startReplaceGroup(307679294)
                    var f = composer.rememberedValue()
                    // Composer.Empty means nothing is stored yet, which happens only on first
                    // composition. From then on the stored lambda is returned, so the same object
                    // is passed on every pass.
                    if (f == Composer.Empty) {
                        f = SelectFirstTab(selectedTab)
                        composer.updateRememberedValue(f)
                    }
                    composer.endReplaceGroup()
                    f
                } as Function0<Unit>,
                null,
                false,
                t0.b_2.e(97677007, true, FirstTabLabel(selectedTab), composer, 54) as Function2<Composer, Int, Unit>,
                null,
                null,
                0L,
                0L,
                composer,
                24624,
                492
            )
            // Position 1 follows the same pattern as the first tab, with its own group key and
            // SelectSecondTab.
            TabKt.a(
                StoreOrderFragment.tabIndexOf(selectedTab) == 1,
                run {
                    composer.startReplaceGroup(307679867)
                    var f = composer.rememberedValue()
                    if (f == Composer.Empty) {
                        f = SelectSecondTab(selectedTab)
                        composer.updateRememberedValue(f)
                    }
                    composer.endReplaceGroup()
                    f
                } as Function0<Unit>,
                null,
                false,
                t0.b_2.e(-1327691528, true, SecondTabLabel(selectedTab), composer, 54) as Function2<Composer, Int, Unit>,
                null,
                null,
                0L,
                0L,
                composer,
                24624,
                492
            )
            // Position 2; any tabIndexOf result outside 0 to 3 leaves all four flags false.
            TabKt.a(
                StoreOrderFragment.tabIndexOf(selectedTab) == 2,
                run {
                    composer.startReplaceGroup(307680442)
                    var f = composer.rememberedValue()
                    if (f == Composer.Empty) {
                        f = SelectThirdTab(selectedTab)
                        composer.updateRememberedValue(f)
                    }
                    composer.endReplaceGroup()
                    f
                } as Function0<Unit>,
                null,
                false,
                t0.b_2.e(-1672607273, true, ThirdTabLabel(selectedTab), composer, 54) as Function2<Composer, Int, Unit>,
                null,
                null,
                0L,
                0L,
                composer,
                24624,
                492
            )
            // Position 3, the last of the four tabs.
            TabKt.a(
                StoreOrderFragment.tabIndexOf(selectedTab) == 3,
                run {
                    composer.startReplaceGroup(307681017)
                    var f = composer.rememberedValue()
                    if (f == Composer.Empty) {
                        f = SelectFourthTab(selectedTab)
                        composer.updateRememberedValue(f)
                    }
                    composer.endReplaceGroup()
                    f
                } as Function0<Unit>,
                null,
                false,
                t0.b_2.e(-2017523018, true, FourthTabLabel(selectedTab), composer, 54) as Function2<Composer, Int, Unit>,
                null,
                null,
                0L,
                0L,
                composer,
                24624,
                492
            )
            // Ends the trace section only if tracing is on, mirroring the start.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
