/*
 * Composes the basket screen for BasketFragment from the view model's basket, which it reads as
 * state, and hands both the initial load and an event observer to x_2.e. It then picks one of
 * three views from that state. A null basket shows the loading shimmer, and a null or empty item
 * list shows the empty-basket view. Otherwise a Box node holds a lazy list of item rows with a
 * total-price footer, followed by the bottom frame. A remembered flag is flipped on every view
 * model event and passed to each item row.
 */
package com.app.tlbx.ui.tools.store.basket

import S.c_2
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.fragment.app.setFragmentResultListener
import com.app.tlbx.core.extensions.observeValue
import com.app.tlbx.domain.model.store.BasketItemModel
import com.app.tlbx.domain.model.store.BasketModel
import helpers.ResourceHelper
import kotlinx.coroutines.CoroutineScope
import l0.Q_2
import l0.e_2
import l0.g_2
import l0.x0_2
import l0.x_2

internal class BasketScreenContent(
    private val fragment: BasketFragment,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, frame: Int) {
        renderContent(composer, frame)
    }

    private fun renderContent(composer: Composer, frame: Int) {
        // 0xb masks the change bits; a value of 2 with a skipping composer means nothing changed,
        // so the whole screen is skipped.
        if ((frame and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -522558044,
                    frame,
                    -1,
                    "com.app.tlbx.ui.tools.store.basket.BasketFragment.onViewCreated.<anonymous>.<anonymous> (BasketFragment.kt:91)"
                )
            }
            // Starts as null until the view model's basket is read; the null check below treats
            // that as still loading.
            val basketState: x0_2<BasketModel?> =
                SnapshotStateKt.b(BasketFragment.getViewModelOf(fragment).basket, null, composer, 8, 1)
            val loadBasket: suspend CoroutineScope.() -> Unit = {
                BasketFragment.getViewModelOf(fragment).load()
            }
            // Keyed on Unit, so the key itself never changes between recompositions.
            x_2.e(Unit, loadBasket, composer, 70)
            composer.startReplaceGroup(-730216110)
            // The flag is created only while the slot is still Composer.Empty; later
            // recompositions get the same state object back, so its flips survive.
            var remembered = composer.rememberedValue()
            if (remembered === Composer.Empty) {
                remembered = mutableStateOf(false)
                composer.updateRememberedValue(remembered)
            }
            val flagState = remembered as Q_2<Boolean>
            composer.endReplaceGroup()
            val basketLiveData = BasketFragment.getViewModelOf(fragment).events
            val lifecycleOwner = fragment.getViewLifecycleOwner()
            val observeEvents: suspend CoroutineScope.() -> Unit = {
                basketLiveData.observeValue(lifecycleOwner) {
                    // Each event inverts the flag before the event is handled, so after any event
                    // every item row receives the opposite value, even for two identical events in
                    // a row.
                    flagState.value = !flagState.value
                    ResourceHelper.handle(
                        it,
                        fragment.requireContext(),
                        fragment.getChildFragmentManager()
                    )
                }
            }
            x_2.e(Unit, observeEvents, composer, 70)
            // Registered on every recomposition under the same request key; a result triggers
            // onLoginSuccess only when loginSuccess is true, and a missing key reads as false.
            fragment.setFragmentResultListener("loginTransactionType") { _, bundle ->
                if (bundle.getBoolean("loginSuccess")) {
                    BasketFragment.getViewModelOf(fragment).onLoginSuccess()
                }
            }
            // Basket present builds the Box below and basket null shows the shimmer; each branch
            // has its own replace group key so the composer never mixes their slots.
            if (basketState.value != null) {
                composer.startReplaceGroup(-730215343)
                // Inlined Box layout node holding the list and the bottom frame
                val boxModifier = Modifier.fillMaxSize()
                val measurePolicy = BoxKt.h(x0.c_2.a.o(), false)
                val compositeKeyHash = g_2.a(composer, 0)
                val localMap = composer.currentCompositionLocalMap
                val materializedModifier = composer.materializeModifier(boxModifier)
                val factory = ComposeUiNode.Constructor
                if (composer.applier !is e_2<*>) {
                    g_2.c()
                }
                composer.startReusableNode()
                // A new node is created on first composition; on recomposition the existing node
                // is reused and only its properties are set again.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val updater = Updater<ComposeUiNode>(composer)
                updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The composite key hash is cached in a remembered slot and applied to the node
                // only on insertion or when it differs; an unchanged hash skips the apply call.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                updater.set(materializedModifier, ComposeUiNode.SetModifier)

                val basketItems = basketState.value?.items
                // Covers both a null and an empty item list, so the empty-basket view shows for
                // either.
                if (!basketItems.isNullOrEmpty()) {
                    composer.startReplaceGroup(1548258299)
                    // The list fills the parent's width, and its height is the screen height minus
                    // 100 dp; a screen 780 dp tall gives the list 680 dp.
                    LazyDslKt.a(
                        Modifier
                            .fillMaxWidth()
                            .height(composer.consume(LocalConfiguration).screenHeightDp.dp - 100.dp),
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        false,
                        { scope: LazyListScope ->
                            val list: List<BasketItemModel> = basketState.value?.items ?: ArrayList()
                            // The item list is read again inside the lambda and falls back to an
                            // empty list, so a basket that turns null yields zero rows.
                            scope.items(
                                list.size,
                                null,
                                { _: Int -> null },
                                t0.b_2.c(-632812321, true) { itemScope: c_2, index: Int, itemComposer: Composer, changed: Int ->
                                    var dirty = changed
                                    // Builds dirty bits: 2 or 4 records whether the item scope
                                    // changed and 16 or 32 whether the index changed, computed
                                    // only when the caller left those bits undecided.
                                    if ((changed and 6) == 0) {
                                        dirty = (if (itemComposer.changed(itemScope)) 4 else 2) or changed
                                    }
                                    if ((changed and 0x30) == 0) {
                                        dirty = dirty or (if (itemComposer.changed(index)) 32 else 16)
                                    }
                                    // Skips only when the masked bits equal 146 (2, 16 and 128
                                    // set, 1 clear); for example changed = 0 with nothing new
                                    // gives dirty 18, which does not match, so the row is
                                    // composed.
                                    if ((dirty and 0x93) == 146 && itemComposer.skipping) {
                                        itemComposer.skipToGroupEnd()
                                    } else {
                                        if (isTraceInProgress()) {
                                            traceEventStart(
                                                -632812321,
                                                dirty,
                                                -1,
                                                "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)"
                                            )
                                        }
                                        val item = list[index]
                                        itemComposer.startReplaceGroup(-1320136912)
                                        // Every row gets the whole basket and the current flag
                                        // value besides its own item.
                                        BasketFragment.callBasketItemComponent(
                                            fragment,
                                            item,
                                            basketState.value,
                                            flagState.value,
                                            itemComposer,
                                            4168
                                        )
                                        itemComposer.endReplaceGroup()
                                        if (isTraceInProgress()) {
                                            traceEventEnd()
                                        }
                                    }
                                }
                            )
                            // One extra footer entry after all item rows shows the basket total.
                            scope.item(
                                null,
                                null,
                                t0.b_2.c(-1145202220, true) { itemScope: c_2, itemComposer: Composer, changed: Int ->
                                    if ((changed and 0x51) == 16 && itemComposer.skipping) {
                                        itemComposer.skipToGroupEnd()
                                    } else {
                                        if (isTraceInProgress()) {
                                            traceEventStart(
                                                -1145202220,
                                                changed,
                                                -1,
                                                "com.app.tlbx.ui.tools.store.basket.BasketFragment.onViewCreated.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BasketFragment.kt:123)"
                                            )
                                        }
                                        BasketFragment.callTotalBasketPriceComponent(
                                            fragment,
                                            basketState.value,
                                            itemComposer,
                                            72
                                        )
                                        if (isTraceInProgress()) {
                                            traceEventEnd()
                                        }
                                    }
                                }
                            )
                        },
                        composer,
                        0,
                        254
                    )
                    // Drawn inside the same Box after the list, with BoxScopeInstance as its
                    // scope, and only when there are items.
                    BasketFragment.callBasketBottomFrame(
                        fragment,
                        BoxScopeInstance,
                        basketState.value,
                        composer,
                        582
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1548259055)
                    // Shown when the basket has loaded but has no items.
                    BasketFragment.callEmptyBasketComponent(fragment, composer, 8)
                    composer.endReplaceGroup()
                }
                // Closes the node begun by startReusableNode; it must come before the outer
                // replace group ends.
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-730214334)
                // Shown while the basket state is still null.
                BasketFragment.callLoadingShimmer(fragment, composer, 8)
                composer.endReplaceGroup()
            }
            // Closes the trace begun at the top, only if tracing was active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
