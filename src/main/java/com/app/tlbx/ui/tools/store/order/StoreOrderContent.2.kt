/*
 * Draws the store order screen. It observes the orders flow from the fragment's view model as
 * Compose state and emits two nested column nodes: the outer one holds the fragment's tab row, and
 * the inner one, padded and vertically scrollable, holds whatever the state calls for. Every child
 * comes from one of the fragment's invoke… functions, called with the fragment as receiver. Nodes
 * and replace groups open and close in strict nesting, which the composer needs in order to line
 * up slots between compositions.
 */
package com.app.tlbx.ui.tools.store.order

import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import com.app.tlbx.domain.model.store.BasketModel
import kotlin.jvm.internal.Lambda

/**
 * Handed to Compose as a Function2<Composer, Int, Unit> body; invoke only forwards to
 * renderContent.
 */
internal class StoreOrderContent(
    private val fragment: StoreOrderFragment
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        renderContent(p1, p2)
    }

    fun renderContent(composer: Composer, changed: Int) {
        // The body is skipped only when the masked change flags equal 2 and the composer allows
        // skipping. For example, changed = 8 gives 8 and 0xB = 8, so the body runs.
        if ((changed and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(353387608, changed, -1, "com.app.tlbx.ui.tools.store.order.StoreOrderFragment.onViewCreated.<anonymous>.<anonymous> (StoreOrderFragment.kt:86)")
            }
            // Reading orders through the delegate subscribes this body, so every new value of the
            // flow recomposes it.
            val orders: List<BasketModel>? by SnapshotStateKt.collectAsState(fragment.viewModelOf().orders, null, composer, 8, 1)
            val uiNode = ComposeUiNode.Companion

            // Outer column: tabs on top of the scrollable order list
            val modifier = SizeKt.h(Modifier, 0.0F, 1, null)
            val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val compositionLocalMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materialize(modifier)
            val nodeFactory = uiNode.Constructor
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // The outer node is created on first composition and reused afterwards. Either way,
            // the updater then writes its measure policy, composition locals, key hash and
            // modifier.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(measurePolicy, uiNode.SetMeasurePolicy)
            updater.set(compositionLocalMap, uiNode.SetResolvedCompositionLocals)
            updater.set(compositeKeyHash, uiNode.SetCompositeKeyHash)
            updater.set(materializedModifier, uiNode.SetModifier)

            // The tab row is emitted before the inner column opens, so the outer column lays it
            // out as its first child.
            with(fragment) {
                invokeTabItemComponent(
                    composer = composer,
                    changed = 8
                )
            }

            // Inner column: padded, vertically scrollable order list
            val listModifier = ScrollKt.f(
                PaddingKt.k(SizeKt.h(Modifier, 0.0F, 1, null), Y0.g_2.a(2131165866, composer, 6), 0.0F, 2, null),
                ScrollKt.c(0, composer, 0, 1),
                false,
                null,
                false,
                14,
                null
            )
            // The inner column is opened while the outer node is still open, which makes it the
            // outer column's second child.
            val listMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val listKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val listLocalMap = composer.currentCompositionLocalMap
            val materializedListModifier = composer.materialize(listModifier)
            val listNodeFactory = uiNode.Constructor
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(listNodeFactory)
            } else {
                composer.useNode()
            }
            val listUpdater = Updater<ComposeUiNode>(composer)
            listUpdater.set(listMeasurePolicy, uiNode.SetMeasurePolicy)
            listUpdater.set(listLocalMap, uiNode.SetResolvedCompositionLocals)
            listUpdater.set(listKeyHash, uiNode.SetCompositeKeyHash)
            listUpdater.set(materializedListModifier, uiNode.SetModifier)

            // null: still loading, empty: no orders, otherwise one item per order
            if (orders != null) {
                // Each branch opens a replace group with its own fixed key, so the composer can
                // tell which branch ran last time and replace its contents when the case changes.
                composer.startReplaceGroup(-1848097238)

                if (orders?.isNotEmpty() == true) {
                    composer.startReplaceGroup(-1848097161)

                    // Emits one item per order, in list order. The list that map builds is
                    // discarded; only the emitted items matter.
                    orders?.map { order ->
                        with(fragment) {
                            invokeOrderItemComponent(
                                order = order,
                                composer = composer,
                                changed = 72
                            )
                        }
                    }

                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1848096981)

                    with(fragment) {
                        invokeNoOrderComponent(
                            composer = composer,
                            changed = 8
                        )
                    }

                    composer.endReplaceGroup()
                }

                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1848096871)

                with(fragment) {
                    invokeLoadingShimmer(
                        composer = composer,
                        changed = 8
                    )
                }

                composer.endReplaceGroup()
            }

            // The first endNode closes the inner column and the second closes the outer one;
            // dropping either would leave the node tree unbalanced.
            composer.endNode()
            composer.endNode()

            // Closes the trace section started at the top, under the same condition.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
