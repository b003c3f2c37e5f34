/*
 * Draws the store product detail screen for StoreDetailFragment. It reads the view model's
 * product, three option lists, basket, request event and in-cart values through SnapshotStateKt.b,
 * and keeps local holders for three selected indices, price, old price, message and count. It then
 * shows either the loading shimmer or a scrolling column with the image pager, option pickers,
 * description and attribute entry, plus the bottom bar. Four effects drive the data: a one-time
 * load, a reset of the selections when the product changes, a basket and price update whenever a
 * selected index changes, and forwarding of request events. Two modal sheets, for attributes and
 * for the description, start hidden and share one coroutine scope with the click handlers and the
 * back-press callback. The private factories at the end build those effect bodies and handlers,
 * and each captures holders that renderContent has to create first.
 */
package com.app.tlbx.ui.tools.store.detail

import R.D_2
import R.F_2

import Y0.f_2

import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.AspectRatioKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.IconKt
import androidx.compose.material.ModalBottomSheetKt
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.core.text.HtmlCompat

import c1.z_2

import com.app.tlbx.R
import com.app.tlbx.core.compose.TextKt
import com.app.tlbx.domain.model.store.CreateBasketModel
import com.app.tlbx.domain.model.store.ProductModel
import com.google.accompanist.pager.PagerIndicatorKt
import com.google.accompanist.pager.PagerStateKt

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda

import l0.N_2
import l0.P_2
import l0.Q_2
import l0.e_2
import l0.p0_2
import l0.r0_2
import l0.x0_2
import l0.x_2

import n1.o_2

/**
 * A function object over (Composer, Int) that holds only the fragment. Every pass goes through
 * invoke into renderContent, so the fragment, its view model and its static entry points are the
 * only outside inputs.
 */
internal class StoreDetailContent(
    private val fragment: StoreDetailFragment
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Forwards both arguments unchanged, so the flag value p2 reaches the skip test at the top of
     * renderContent as it arrived.
     */
    override fun invoke(p1: Composer, p2: Int)  {
        renderContent(p1,p2)
    }
    /**
     * Runs one pass of the screen, and the order of its steps matters. All holders, sheet states
     * and the scope are created before the effects, handlers and callback that capture them. The
     * root box is opened before any child and closed only after the bottom bar or the shimmer. The
     * two sheets are emitted after that close, so neither is a child of the root box.
     */
    fun renderContent(p1: Composer, p2: Int)  {
        val changed = p2
        // When the masked flag bits equal 2 and p1.i() returns true, only p1.K() runs, and the
        // whole body, including state creation and effects, is bypassed for this pass. For example
        // p2 = 2 or 6 gives 2 and reaches the p1.i() test, while p2 = 3 gives 3 and always takes
        // the full path.
        if ((changed and 0xb) == 2 && p1.i()) {
            p1.K()
        } else {
            // The trace start here and ComposerKt.R() at the end of the method sit behind the same
            // ComposerKt.J() test, so they are either both called or both skipped.
            if (ComposerKt.J()) {
                ComposerKt.traceEventStart(
                    386050307,
                    changed,
                    -1,
                    "com.app.tlbx.ui.tools.store.detail.StoreDetailFragment.onViewCreated.<anonymous>.<anonymous> (StoreDetailFragment.kt:123)"
                )
            }

            // Collected states
            val product = SnapshotStateKt.b(StoreDetailFragment.viewModelOf(fragment).product, null, p1, 8, 1)
            // The three option lists feed both the picker sections below and basketSyncEffect,
            // where each is indexed with getOrNull using its matching selected index.
            val firstOptions = SnapshotStateKt.b(StoreDetailFragment.viewModelOf(fragment).firstOptions, null, p1, 8, 1)
            val secondOptions = SnapshotStateKt.b(StoreDetailFragment.viewModelOf(fragment).secondOptions, null, p1, 8, 1)
            // The view model's thirdOptions value is held as secondEntitiesParent. It backs the
            // third picker, titled with R.string.screen_size, and the third lookup in
            // basketSyncEffect.
            val secondEntitiesParent = SnapshotStateKt.b(StoreDetailFragment.viewModelOf(fragment).thirdOptions, null, p1, 8, 1)

            // Local state held in remember
            val firstSelectedState = p1.U(-1797933676).let {
                // Each of the seven holder blocks reads the slot through p1.A(). Only when that
                // value is the Composer.a() marker is a new holder built and passed to p1.r.
                // Otherwise the earlier holder is cast and used, so the values carry over between
                // passes. Every block sits inside its own p1.U(key)/p1.O() pair with a distinct
                // key.
                p1.A().let {
                    if (it === Composer.a()) {
                        // Selection indices start at -1, meaning nothing is picked yet.
                        // getOrNull(-1) in basketSyncEffect then yields null for that option, and
                        // the pickers receive -1 as their current index.
                        p0_2.a(-1).also { p1.r(it) }
                    } else it
                } as N_2
            }.also { p1.O() }
            val secondSelectedState = p1.U(-1797933572).let {
                p1.A().let {
                    if (it === Composer.a()) {
                        p0_2.a(-1).also { p1.r(it) }
                    } else it
                } as N_2
            }.also { p1.O() }
            // The third index follows the same -1 start, and syncProductEffect sets it back to -1
            // together with the other two.
            val thirdSelectedState = p1.U(-1797933467).let {
                p1.A().let {
                    if (it === Composer.a()) {
                        p0_2.a(-1).also { p1.r(it) }
                    } else it
                } as N_2
            }.also { p1.O() }
            val priceState = p1.U(-1797933367).let {
                p1.A().let {
                    if (it === Composer.a()) {
                        // Price and old price start at 0L and are set back to 0L whenever a
                        // non-null product arrives. updateSelection receives both holders along
                        // with count and message.
                        r0_2.a(0L).also { p1.r(it) }
                    } else it
                } as P_2
            }.also { p1.O() }
            val oldPriceState = p1.U(-1797933264).let {
                p1.A().let {
                    if (it === Composer.a()) {
                        r0_2.a(0L).also { p1.r(it) }
                    } else it
                } as P_2
            }.also { p1.O() }
            val messageState = p1.U(-1797933158).let {
                p1.A().let {
                    if (it === Composer.a()) {
                        // The message starts as an empty string, and each of the three option
                        // handlers writes "" into it again before changing its index.
                        SnapshotStateKt.j("", null, 2, null).also { p1.r(it) }
                    } else it
                } as Q_2<String>
            }.also { p1.O() }
            val countState = p1.U(-1797933057).let {
                p1.A().let {
                    if (it === Composer.a()) {
                        // The count holder starts at 0L. It is passed to updateSelection and to
                        // the bottom bar, which reads it through readLongStateC.
                        r0_2.a(0L).also { p1.r(it) }
                    } else it
                } as P_2
            }.also { p1.O() }

            // Other collected states
            val basketModel = SnapshotStateKt.b(StoreDetailFragment.viewModelOf(fragment).basket, null, p1, 8, 1)
            // The request event value is both the key of the request effect and what requestEffect
            // forwards, so a null value leads to no call.
            val requestError = SnapshotStateKt.b(StoreDetailFragment.viewModelOf(fragment).requestEvent, null, p1, 8, 1)
            // The in-cart value may be null. It is passed to the bottom bar through
            // readBooleanState with no default.
            val isInCart = SnapshotStateKt.b(StoreDetailFragment.viewModelOf(fragment).isInCart, null, p1, 8, 1)

            // Modal bottom sheet states
            val attributesSheet = ModalBottomSheetKt.j(
                ModalBottomSheetValue.Hidden,
                null,
                null,
                true,
                p1,
                3078,
                6
            )
            // Both sheet states start in ModalBottomSheetValue.Hidden with identical arguments.
            // attributesSheet is opened from the attribute entry and descriptionSheet from the
            // see-more row, and both are handed to the back-press callback.
            val descriptionSheet = ModalBottomSheetKt.j(
                ModalBottomSheetValue.Hidden,
                null,
                null,
                true,
                p1,
                3078,
                6
            )

            // Coroutine scope held in remember
            val coroutineScope = (p1.A().let {
                // The scope is built once, on the marker branch, from EmptyCoroutineContext. It is
                // wrapped in a CompositionScopedCoroutineScopeCanceller and stored with p1.r. The
                // scope taken from that wrapper is shared by both sheet handlers and the
                // back-press callback, so none of them creates its own.
                if (it === Composer.a()) {
                    val result = x_2.k(EmptyCoroutineContext, p1)
                    val effectsComposition = CompositionScopedCoroutineScopeCanceller(result)
                    p1.r(effectsComposition)
                    effectsComposition
                } else {
                    it
                }
            } as CompositionScopedCoroutineScopeCanceller).a()

            // LaunchedEffect for loading product
            x_2.e(
                Unit,
                loadProductEffect(fragment),
                p1,
                70
            )

            // Explicit LaunchedEffect for reacting to product changes
            val productKey = readProductModelState(product)
            // The product effect body is rebuilt only when p1.T(product) reports a change or the
            // slot still holds the Composer.a() marker. Otherwise the stored lambda is reused.
            // Building it inside this group keeps its slot apart from the other remembered values.
            p1.U(-1797932014)
            val productChanged = p1.T(product)
            val productEffect = p1.A().let {
                if (productChanged || it === Composer.a()) {
                    syncProductEffect(
                        product,
                        firstSelectedState,
                        secondSelectedState,
                        thirdSelectedState,
                        priceState,
                        oldPriceState
                    ).also { p1.r(it) }
                } else it
            } as (suspend Yk.F_2.() -> Unit)
            p1.O()
            // Keyed on productKey, the product value read before the group opened, so the reset
            // reruns each time a different product arrives. When it runs with a non-null product,
            // any index that was not -1 becomes -1, which changes the keys of the selection effect
            // and reruns basketSyncEffect with no options chosen.
            x_2.e(
                productKey,
                productEffect,
                p1,
                72
            )

            // LaunchedEffect reacting to option selection changes
            x_2.g(
                readIntStateB(firstSelectedState),
                readIntStateC(secondSelectedState),
                readIntState(thirdSelectedState),
                basketSyncEffect(
                    product,
                    messageState,
                    secondOptions,
                    secondSelectedState,
                    firstOptions,
                    firstSelectedState,
                    secondEntitiesParent,
                    thirdSelectedState,
                    fragment,
                    priceState,
                    oldPriceState,
                    countState
                ),
                p1,
                4096
            )

            // LaunchedEffect for request error handling
            x_2.e(
                readRequestState(requestError),
                requestEffect(fragment, requestError),
                p1,
                72
            )

            // BackHandler
            val onBackPressedDispatcher = fragment.requireActivity().onBackPressedDispatcher
            // Both the dispatcher and the lifecycle owner are taken from the fragment during this
            // pass. The owner is the fragment's view lifecycle owner, not the fragment itself.
            val lifecycleOwner = fragment.viewLifecycleOwner
            // The callback is remembered, so it is added once per composition. It is tied to the
            // view lifecycle, so it is removed when the view is destroyed.
            p1.A().let {
                if (it === Composer.a()) {
                    // The callback captures both sheet states and the shared scope, so every back
                    // press reaches StoreDetailFragment.onBackPressed with the same objects the
                    // sheets below use.
                    backPressedCallback(attributesSheet, descriptionSheet, fragment, coroutineScope).also { callback ->
                        p1.r(callback)
                        onBackPressedDispatcher.addCallback(lifecycleOwner, callback)
                    }
                }
            }

            // Root Box
            val rootBoxModifier = SizeKt.f(Modifier, 0f, 1, null)
            // The root box holds either the scrolling content column plus the bottom bar frame, or
            // the loading shimmer alone. Its policy comes from x0.c_2.o() with false, and the
            // bottom bar receives boxScope from this box.
            val rootBoxPolicy = BoxKt.h(x0.c_2.o(), false)
            val rootApplier_1 = l0.g_2.a(p1, 0)
            val rootCompositionLocalMap_1 = p1.o()
            val rootModifierEvaluated = ComposedModifierKt.e(p1, rootBoxModifier)

            // The same emit sequence repeats for every layout node in this method. p1.j() is
            // checked against e_2, and l0.g_2.c() is called when the check fails. Then p1.F()
            // runs, and the node comes from the factory through p1.y when p1.f() is true, or
            // p1.p() is called otherwise. Finally Updater.c writes the policy, the local map and
            // the modifier. Each of the six openings is closed later by a p1.t(), and every child
            // emitted in between belongs to that node.
            val rootFactory = ComposeUiNode.a()
            if (p1.j() !is e_2<*>) l0.g_2.c()
            p1.F()
            if (p1.f()) {
                p1.y(rootFactory)
            } else {
                p1.p()
            }
            val rootComposer = Updater.a(p1)
            Updater.c(rootComposer, rootBoxPolicy, ComposeUiNode.e())
            Updater.c(rootComposer, rootCompositionLocalMap_1, ComposeUiNode.g())
            val rootSetKeyHash = ComposeUiNode.b()
            // The hash step runs when rootComposer.f() is true or the stored value differs from
            // rootApplier_1. The value is then stored with r and passed to V together with the
            // setter, so an unchanged value skips both calls.
            if (rootComposer.f() || rootComposer.A() != rootApplier_1) {
                rootComposer.r(rootApplier_1)
                rootComposer.V(rootApplier_1, rootSetKeyHash)
            }
            // The evaluated modifier is written last, after the policy and the local map. Every
            // other layout block in this method keeps that same order.
            Updater.c(rootComposer, rootModifierEvaluated, ComposeUiNode.f())

            // BoxScopeInstance
            val boxScope = BoxScopeInstance

            // Conditional rendering
            if (readProductModelState(product) != null) {
                // The outer test picks between the content group and the shimmer group, each
                // opened with its own key (-1987278532 or -1987267753). The content branch opens
                // its key twice and closes it twice, at the two p1.O() calls around the bottom
                // bar.
                p1.U(-1987278532)
                val product1 = readProductModelState(product)
                p1.U(-1987278532)
                // product1 is the non-null value used for everything inside the column. The bottom
                // bar and both sheets read the holder again instead of using it.
                if (product1 != null) {
                    // The scroll state starts at position 0 and goes into the column modifier. The
                    // bottom bar is emitted after this column closes, so it is not part of the
                    // scrolled content.
                    val scrollState = ScrollKt.c(0, p1, 0, 1)

                    // Main Column with scroll
                    val columnModifier = ScrollKt.f(
                        PaddingKt.m(
                            SizeKt.f(Modifier, 0f, 1, null),
                            0f, 0f, 0f, u1.i_2.f(60f), 7, null
                        ),
                        scrollState,
                        false,
                        null,
                        false,
                        14,
                        null
                    )
                    // Of the four padding values in the column modifier, only the fourth is
                    // non-zero: 60. The column policy is built from Arrangement.h() and
                    // x0.c_2.k().
                    val columnArrangement = Arrangement.h()
                    val columnAlignment = x0.c_2.k()
                    val columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, p1, 0)
                    val colApplier_2 = l0.g_2.a(p1, 0)
                    val colCompositionLocalMap_2 = p1.o()
                    val colModifierEvaluated = ComposedModifierKt.e(p1, columnModifier)

                    val colFactory = ComposeUiNode.a()
                    if (p1.j() !is e_2<*>) l0.g_2.c()
                    p1.F()
                    if (p1.f()) {
                        p1.y(colFactory)
                    } else {
                        p1.p()
                    }
                    val colComposer = Updater.a(p1)
                    Updater.c(colComposer, columnPolicy, ComposeUiNode.e())
                    Updater.c(colComposer, colCompositionLocalMap_2, ComposeUiNode.g())
                    val colSetKeyHash = ComposeUiNode.b()
                    if (colComposer.f() || colComposer.A() != colApplier_2) {
                        colComposer.r(colApplier_2)
                        colComposer.V(colApplier_2, colSetKeyHash)
                    }
                    Updater.c(colComposer, colModifierEvaluated, ComposeUiNode.f())

                    // Box for image carousel
                    val carouselModifier = AspectRatioKt.b(
                        SizeKt.h(Modifier, 0f, 1, null),
                        16f / 9f,
                        false,
                        2,
                        null
                    )
                    // The carousel box takes a 16f / 9f ratio argument, about 1.78. Its policy
                    // comes from x0.c_2.o() with false, the same alignment call the root box uses.
                    val carouselAlignment = x0.c_2.o()
                    val carouselPolicy = BoxKt.h(carouselAlignment, false)
                    val carApplierTrampoline_3 = l0.g_2.a(p1, 0)
                    val carCompositionLocalMap_3 = p1.o()
                    val carModifierEvaluated = ComposedModifierKt.e(p1, carouselModifier)

                    val carFactory = ComposeUiNode.a()
                    if (p1.j() !is e_2<*>) l0.g_2.c()
                    p1.F()
                    if (p1.f()) {
                        p1.y(carFactory)
                    } else {
                        p1.p()
                    }
                    val carComposer = Updater.a(p1)
                    Updater.c(carComposer, carouselPolicy, ComposeUiNode.e())
                    Updater.c(carComposer, carCompositionLocalMap_3, ComposeUiNode.g())
                    val carSetKeyHash = ComposeUiNode.b()
                    if (carComposer.f() || carComposer.A() != carApplierTrampoline_3) {
                        carComposer.r(carApplierTrampoline_3)
                        carComposer.V(carApplierTrampoline_3, carSetKeyHash)
                    }
                    Updater.c(carComposer, carModifierEvaluated, ComposeUiNode.f())

                    // Pager state
                    val pagerState = PagerStateKt.a(0, p1, 0, 1)

                    // Pager content
                    val pagerContentModifier = SizeKt.f(Modifier, 0f, 1, null)
                    // A null images list becomes an empty list, so the entry always receives a
                    // non-null list. imageUrl is passed separately as text, and pagerState is the
                    // object also given to the indicator.
                    StoreDetailFragment.pagerContentEntry(
                        fragment,
                        pagerContentModifier,
                        product1.images ?: arrayListOf(),
                        product1.imageUrl.toString(),
                        pagerState,
                        p1,
                        32838,
                        0
                    )

                    // Indicator if more than one image
                    p1.U(1466371156)
                    // The indicator is drawn only for two or more images. A null list counts as 0,
                    // so 0 or 1 image draws nothing, while the surrounding p1.U/p1.O group still
                    // opens and closes.
                    if ((product1.images?.size ?: 0) > 1) {
                        // imageCount is at least 2 inside this branch, so the width division below
                        // never divides by zero.
                        val imageCount = (product1.images ?: arrayListOf()).size
                        val indicatorModifier = boxScope.e(
                            SizeKt.h(Modifier, 0f, 1, null),
                            x0.c_2.b()
                        )
                        val indicatorPadding = PaddingKt.m(
                            indicatorModifier, 0f, 0f, 0f,
                            Y0.g_2.a(R.dimen.standard_tiny, p1, 6), 7, null
                        )
                        // The active and inactive colors are read from the emerald_green_65 and
                        // light_gray_100 resources on every pass through this branch.
                        val indicatorColor = Y0.c_2.a(R.color.emerald_green_65, p1, 6)
                        val indicatorInactiveColor = Y0.c_2.a(R.color.light_gray_100, p1, 6)
                        // Each indicator spans an equal share of the screen width
                        val dotSize = u1.i_2.f(
                            (p1.m(AndroidCompositionLocals_androidKt.f()).screenWidthDp / imageCount).toFloat()
                        )
                        // The width share is worked out with integer division before the
                        // conversion to float. A 360-wide screen with 7 images gives 360 / 7 = 51,
                        // not 51.43, and with 3 images it gives 120.
                        val dotSpacing = u1.i_2.f(3f)
                        val indicatorHeight = u1.i_2.f(1f)
                        val indicatorPagerState = u1.i_2.f(2f)

                        // The indicator receives the same pagerState object as pagerContentEntry,
                        // along with the width share, spacing 3, height 1 and the shape built from
                        // 2.
                        PagerIndicatorKt.b(
                            pagerState,
                            indicatorPadding,
                            0,
                            null,
                            indicatorColor,
                            indicatorInactiveColor,
                            dotSize,
                            dotSpacing,
                            indicatorHeight,
                            W.k_2.e(indicatorPagerState),
                            p1,
                            113246208,
                            12
                        )
                    }
                    // Closes the group opened before the image-count test, whether or not the
                    // indicator was drawn.
                    p1.O()

                    // Close image carousel Box
                    p1.t()

                    // Product info Column
                    val infoModifier = PaddingKt.j(
                        SizeKt.f(Modifier, 0f, 1, null),
                        Y0.g_2.a(R.dimen.standard_twelve, p1, 6),
                        Y0.g_2.a(R.dimen.standard_twelve, p1, 6)
                    )
                    // The info column is built from x0.c_2.g() and Arrangement.h(), with
                    // standard_twelve passed twice for its padding. Its children come in this
                    // order: title, optional subtitle, up to three pickers, the optional
                    // description block, and the attribute entry.
                    val infoCenterHorizontally = x0.c_2.g()
                    val infoArrangement = Arrangement.h()
                    val infoPolicy = ColumnKt.columnMeasurePolicy(infoArrangement, infoCenterHorizontally, p1, 48)
                    val infoApplier_4 = l0.g_2.a(p1, 0)
                    val infoCompositionLocalMap_4 = p1.o()
                    val infoModifierEvaluated = ComposedModifierKt.e(p1, infoModifier)

                    val infoFactory = ComposeUiNode.a()
                    if (p1.j() !is e_2<*>) l0.g_2.c()
                    p1.F()
                    if (p1.f()) {
                        p1.y(infoFactory)
                    } else {
                        p1.p()
                    }
                    val infoComposer = Updater.a(p1)
                    Updater.c(infoComposer, infoPolicy, ComposeUiNode.e())
                    Updater.c(infoComposer, infoCompositionLocalMap_4, ComposeUiNode.g())
                    val infoSetKeyHash = ComposeUiNode.b()
                    if (infoComposer.f() || infoComposer.A() != infoApplier_4) {
                        infoComposer.r(infoApplier_4)
                        infoComposer.V(infoApplier_4, infoSetKeyHash)
                    }
                    Updater.c(infoComposer, infoModifierEvaluated, ComposeUiNode.f())

                    // Product title
                    val titleText = product1.title.toString()
                    val titleModifier = SizeKt.h(Modifier, 0f, 1, null)
                    // The title is always drawn. Its padding call receives standard_twelve as the
                    // second value.
                    val titlePaddingModifier = PaddingKt.k(
                        titleModifier,
                        0f, Y0.g_2.a(R.dimen.standard_twelve, p1, 6), 1, null
                    )
                    TextKt.PrimaryText(
                        titlePaddingModifier,
                        titleText,
                        0,
                        false,
                        0L,
                        0,
                        0,
                        0,
                        null,
                        p1,
                        0,
                        508
                    )

                    // Product subtitle if available
                    p1.U(-321956217)
                    // The subtitle is skipped for null and for empty text alike. The p1.U/p1.O
                    // pair around the test runs in both cases.
                    if (!product1.subtitle.isNullOrEmpty()) {
                        val subtitleText = product1.subtitle.toString()
                        val subtitleColor = Y0.c_2.a(R.color.grey_46, p1, 6)
                        val subtitleModifier = SizeKt.h(Modifier, 0f, 1, null)
                        // Only the fourth padding value, standard_eight, is set for the subtitle.
                        // Its color comes from grey_46.
                        val subtitlePaddingModifier = PaddingKt.m(
                            subtitleModifier,
                            0f, 0f, 0f,
                            Y0.g_2.a(R.dimen.standard_eight, p1, 6), 7, null
                        )
                        TextKt.SubtitleText(
                            subtitlePaddingModifier,
                            subtitleText,
                            0,
                            false,
                            subtitleColor,
                            0,
                            0,
                            0,
                            null,
                            p1,
                            0,
                            492
                        )
                    }
                    p1.O()

                    // Variant items list
                    p1.U(-321955489)
                    // The three picker sections share one pattern. Each draws only when its option
                    // list is non-empty and passes the list, the current index, a title and a
                    // handler to variantItemsEntry. Each handler is built on the marker branch in
                    // its own group, stored, and reused on later passes.
                    if (readStringListStateC(firstOptions).isNotEmpty()) {
                        val firstOptions_copy1 = readStringListStateC(firstOptions)
                        val firstSelected = readIntStateB(firstSelectedState)
                        // The first picker is titled with R.string.color. The index it receives is
                        // the holder's current value, which is -1 before any choice or after a
                        // product reset.
                        val firstTitle = Y0.j_2.a(R.string.color, p1, 6)
                        val firstOptionSelectedHandler = p1.U(-321955333).let {
                            p1.A().let {
                                if (it === Composer.a()) {
                                    // The handler captures only messageState and
                                    // firstSelectedState. Clicking index 2 clears the message and
                                    // sets the index to 2, which changes one key of the selection
                                    // effect and reruns basketSyncEffect.
                                    optionSelectedHandler(messageState, firstSelectedState)
                                        .also { p1.r(it) }
                                } else {
                                    it
                                }
                            }
                        }.also { p1.O() } as (Int) -> Unit

                        StoreDetailFragment.variantItemsEntry(
                            fragment,
                            firstOptions_copy1,
                            firstSelected,
                            firstTitle,
                            firstOptionSelectedHandler,
                            p1,
                            35848
                        )
                    }
                    p1.O()

                    // Second variant items list
                    p1.U(-321955083)
                    // The second picker, titled with R.string.size, reads secondOptions with
                    // readStringListStateA and its index with readIntStateC. basketSyncEffect uses
                    // the same pairings, so the option shown as picked is the one looked up there.
                    if (readStringListStateA(secondOptions).isNotEmpty()) {
                        val secondOptions_copy2 = readStringListStateA(secondOptions)
                        val secondSelected = readIntStateC(secondSelectedState)
                        val secondTitle = Y0.j_2.a(R.string.size, p1, 6)
                        val secondOptionSelectedHandler = p1.U(-321954931).let {
                            p1.A().let {
                                if (it === Composer.a()) {
                                    onSecondOptionSelectedHandler(messageState, secondSelectedState)
                                        .also { p1.r(it) }
                                } else {
                                    it
                                }
                            }
                        }.also { p1.O() } as (Int) -> Unit

                        StoreDetailFragment.variantItemsEntry(
                            fragment,
                            secondOptions_copy2,
                            secondSelected,
                            secondTitle,
                            secondOptionSelectedHandler,
                            p1,
                            35848
                        )
                    }
                    p1.O()

                    // Third variant items list
                    p1.U(-321954682)
                    // The third picker, titled with R.string.screen_size, pairs the thirdOptions
                    // value held as secondEntitiesParent with thirdSelectedState, again matching
                    // basketSyncEffect.
                    if (readStringListStateB(secondEntitiesParent).isNotEmpty()) {
                        val secondEntitiesParent_copy3 = readStringListStateB(secondEntitiesParent)
                        val thirdSelected = readIntState(thirdSelectedState)
                        val thirdTitle = Y0.j_2.a(R.string.screen_size, p1, 6)
                        val thirdOptionSelectedHandler = p1.U(-321954526).let {
                            p1.A().let {
                                if (it === Composer.a()) {
                                    onThirdOptionSelectedHandler(messageState, thirdSelectedState)
                                        .also { p1.r(it) }
                                } else {
                                    it
                                }
                            }
                        }.also { p1.O() } as (Int) -> Unit

                        StoreDetailFragment.variantItemsEntry(
                            fragment,
                            secondEntitiesParent_copy3,
                            thirdSelected,
                            thirdTitle,
                            thirdOptionSelectedHandler,
                            p1,
                            35848
                        )
                    }
                    p1.O()

                    // Product description section
                    p1.U(-321954276)
                    // The description block is drawn only for non-null, non-empty text. It holds a
                    // header row with a nested see-more row, followed by the text converted from
                    // HTML.
                    if (!product1.text.isNullOrEmpty()) {
                        val descriptionRowModifier = SizeKt.h(Modifier, 0f, 1, null)
                        val descriptionRowVerticalPadding = Y0.g_2.a(R.dimen.standard_eight, p1, 6)
                        val descriptionRowPaddingHorizontal = PaddingKt.j(
                            descriptionRowModifier,
                            Y0.g_2.a(R.dimen.standard_tiny, p1, 6),
                            descriptionRowVerticalPadding
                        )
                        // The header row policy is built from x0.c_2.i() and Arrangement.g(), and
                        // its padding uses standard_tiny and standard_eight.
                        val descriptionRowAlignment = x0.c_2.i()
                        val descriptionRowArrangement = Arrangement.g()
                        val descriptionRowPolicy = RowKt.rowMeasurePolicy(
                            descriptionRowArrangement,
                            descriptionRowAlignment,
                            p1,
                            48
                        )
                        val descRowApplier_5 = l0.g_2.a(p1, 0)
                        val descRowCompositionLocalMap_5 = p1.o()
                        val descRowModifierEvaluated = ComposedModifierKt.e(p1, descriptionRowPaddingHorizontal)

                        val descRowFactory = ComposeUiNode.a()
                        if (p1.j() !is e_2<*>) l0.g_2.c()
                        p1.F()
                        if (p1.f()) {
                            p1.y(descRowFactory)
                        } else {
                            p1.p()
                        }
                        val descRowComposer = Updater.a(p1)
                        Updater.c(descRowComposer, descriptionRowPolicy, ComposeUiNode.e())
                        Updater.c(descRowComposer, descRowCompositionLocalMap_5, ComposeUiNode.g())
                        val descRowSetKeyHash = ComposeUiNode.b()
                        if (descRowComposer.f() || descRowComposer.A() != descRowApplier_5) {
                            descRowComposer.r(descRowApplier_5)
                            descRowComposer.V(descRowApplier_5, descRowSetKeyHash)
                        }
                        Updater.c(descRowComposer, descRowModifierEvaluated, ComposeUiNode.f())

                        // Description Row content
                        val descriptionTitleText = Y0.j_2.a(R.string.description, p1, 6)
                        val descriptionTitleModifier = D_2.a(
                            F_2,
                            Modifier,
                            1f,
                            false,
                            2,
                            null
                        )
                        TextKt.HeaderText(
                            descriptionTitleModifier,
                            descriptionTitleText,
                            0,
                            false,
                            0L,
                            0,
                            0,
                            0,
                            null,
                            p1,
                            0,
                            508
                        )

                        // See more button
                        val seeMoreModifier = ClickableKt.d(
                            SizeKt.B(Modifier, null, false, 3, null),
                            false,
                            null,
                            null,
                            showSheetOnClickHandler(coroutineScope, descriptionSheet),
                            7,
                            null
                        )
                        // The click modifier is on this nested row, not on the text, so a click on
                        // the text or on the arrow icon opens descriptionSheet through the shared
                        // scope.
                        val seeMoreRowAlignment = x0.c_2.i()
                        val seeMoreRowArrangement = Arrangement.g()
                        val seeMoreRowPolicy = RowKt.rowMeasurePolicy(
                            seeMoreRowArrangement,
                            seeMoreRowAlignment,
                            p1,
                            48
                        )
                        val seeMoreApplier_6 = l0.g_2.a(p1, 0)
                        val seeMoreCompositionLocalMap_6 = p1.o()
                        val seeMoreModifierEvaluated = ComposedModifierKt.e(p1, seeMoreModifier)

                        val seeMoreFactory = ComposeUiNode.a()
                        if (p1.j() !is e_2<*>) l0.g_2.c()
                        p1.F()
                        if (p1.f()) {
                            p1.y(seeMoreFactory)
                        } else {
                            p1.p()
                        }
                        val seeMoreComposer = Updater.a(p1)
                        Updater.c(seeMoreComposer, seeMoreRowPolicy, ComposeUiNode.e())
                        Updater.c(seeMoreComposer, seeMoreCompositionLocalMap_6, ComposeUiNode.g())
                        val seeMoreSetKeyHash = ComposeUiNode.b()
                        if (seeMoreComposer.f() || seeMoreComposer.A() != seeMoreApplier_6) {
                            seeMoreComposer.r(seeMoreApplier_6)
                            seeMoreComposer.V(seeMoreApplier_6, seeMoreSetKeyHash)
                        }
                        Updater.c(seeMoreComposer, seeMoreModifierEvaluated, ComposeUiNode.f())

                        // See more text and icon
                        val seeMoreText = Y0.j_2.a(R.string.see_more, p1, 6)
                        val seeMoreTextModifier = SizeKt.B(Modifier, null, false, 3, null)
                        val seeMoreTextColorValue = Y0.c_2.a(R.color.clear_blue, p1, 6)
                        // The see-more text takes its color from clear_blue, the same resource
                        // used for the arrow tint below.
                        TextKt.PrimaryText(
                            seeMoreTextModifier,
                            seeMoreText,
                            0,
                            false,
                            seeMoreTextColorValue,
                            0,
                            0,
                            0,
                            null,
                            p1,
                            6,
                            492
                        )

                        // The arrow icon uses ic_arrow_left, a clear_blue tint, a size value of 35
                        // and standard_ten padding, and is passed null as its second argument.
                        val arrowIcon = f_2.c(R.drawable.ic_arrow_left, p1, 6)
                        val arrowIconTint = Y0.c_2.a(R.color.clear_blue, p1, 6)
                        val arrowIconModifier = PaddingKt.i(
                            SizeKt.p(Modifier, u1.i_2.f(35f)),
                            Y0.g_2.a(R.dimen.standard_ten, p1, 6)
                        )
                        IconKt.b(
                            arrowIcon,
                            null,
                            arrowIconModifier,
                            arrowIconTint,
                            p1,
                            56,
                            0
                        )

                        // Close inner Row
                        p1.t()

                        // Close description title Row
                        p1.t()

                        // Description text
                        val fromHtmlFlags = 63
                        // The HTML in product1.text is parsed with flags 63, and the result's
                        // plain text is kept without its markup. A text such as "<b>Hi</b>" is
                        // shown as "Hi".
                        val descriptionText = HtmlCompat
                            .fromHtml(product1.text.toString(), fromHtmlFlags)
                            .toString()
                        // The base style is read from d0.y_2 and copied into titleLarge with two
                        // overrides. The values 14 and 17 both go through TextKt.dpToSp before
                        // use, and the remaining arguments are left at their defaults.
                        val baseTextStyle = d0.y_2.c(p1, d0.y_2.b).c()

                        val titleLarge = z_2.e(
                            baseTextStyle,
                            0L,
                            TextKt.dpToSp(u1.i_2.f(14f), p1, 6),
                            null,
                            null,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            null,
                            0,
                            0,
                            TextKt.dpToSp(u1.i_2.f(17f), p1, 6),
                            null,
                            null,
                            null,
                            0,
                            0,
                            null,
                            16646141,
                            null
                        )

                        // o_2.b() and n1.g_2.c() are passed to StyledText along with titleLarge
                        // and 5. The text padding uses standard_tiny and standard_ten.
                        val justificationMode = o_2.b()
                        val textDirection = n1.g_2.c()
                        val descriptionTextModifier = SizeKt.h(Modifier, 0f, 1, null)
                        val descriptionTextVerticalPadding = Y0.g_2.a(R.dimen.standard_ten, p1, 6)
                        val descriptionTextPadding = PaddingKt.j(
                            descriptionTextModifier,
                            Y0.g_2.a(R.dimen.standard_tiny, p1, 6),
                            descriptionTextVerticalPadding
                        )

                        TextKt.StyledText(
                            descriptionTextPadding,
                            descriptionText,
                            textDirection,
                            0L,
                            titleLarge,
                            false,
                            0L,
                            5,
                            0,
                            justificationMode,
                            null,
                            p1,
                            817889280,
                            0,
                            1384
                        )
                    }
                    // Closes the description group whether or not any text was present.
                    p1.O()

                    // Attributes entry opening the attributes sheet
                    StoreDetailFragment.showAttrItem(
                        fragment,
                        fragment,
                        product1,
                        showAttributesSheetHandler(coroutineScope, attributesSheet),
                        p1,
                        4168
                    )

                    // Close product info Column
                    p1.t()

                    // Close main Column
                    p1.t()
                }
                // Ends the content group. The bottom bar that follows is a direct child of the
                // root box, emitted after the main column closes. It reads product again and gets
                // the three Long values in this argument order: count through readLongStateC, old
                // price through readLongStateB, price through readLongState.
                p1.O()

                // Bottom bar frame
                StoreDetailFragment.bottomBarFrameEntry(
                    fragment,
                    boxScope,
                    readProductModelState(product),
                    readBasketModelState(basketModel),
                    readBooleanState(isInCart),
                    readLongStateC(countState),
                    readLongStateB(oldPriceState),
                    readLongState(priceState),
                    p1,
                    16777798
                )
                p1.O()
            } else {
                // While product is null, the shimmer is the only child of the root box. The two
                // sheets below are still composed and read a null product.
                p1.U(-1987267753)
                StoreDetailFragment.loadingShimmerEntry(
                    fragment,
                    p1,
                    8
                )
                p1.O()
            }
            // Close Root Box
            p1.t()

            // Attributes bottom sheet instance
            val attributesSheetModifier = SizeKt.h(Modifier, 0f, 1, null)
            // The sheet shape call gets dp_16 for its first two values and 0 for the last two. The
            // description sheet uses the same values.
            val attributesSheetShape = W.k_2.g(
                Y0.g_2.a(R.dimen.dp_16, p1, 6),
                Y0.g_2.a(R.dimen.dp_16, p1, 6),
                0f,
                0f,
                12,
                null
            )
            // The colors and the elevation come from the white, black and elevation_lowest
            // resources and are read again on every pass.
            val attributesSheetScrimColor = Y0.c_2.a(R.color.white, p1, 6)
            val attributesSheetBackgroundColor = Y0.c_2.a(R.color.black, p1, 6)
            val attributesSheetElevation = Y0.g_2.a(R.dimen.elevation_lowest, p1, 6)
            // The content is wrapped by t0.b_2.e with a fixed key and composeAttributes. It reads
            // the product holder when it runs, so it can receive null while the product is
            // loading.
            val attributesSheetContent = t0.b_2.e(
                1176592149,
                true,
                composeAttributes(product, fragment),
                p1,
                54
            )

            // Emitted after the root box has closed, so this sheet is not a child of it. The ninth
            // argument is a lambda that emits nothing.
            ModalBottomSheetKt.b(
                attributesSheetContent,
                attributesSheetModifier,
                attributesSheet,
                false,
                attributesSheetShape,
                attributesSheetElevation,
                attributesSheetBackgroundColor,
                0L,
                attributesSheetScrimColor,
                { _: Composer, _: Int -> },
                p1,
                ModalBottomSheetState.e shl 6 or 0x30000036,
                136
            )

            // Description bottom sheet instance
            val descriptionSheetModifier = SizeKt.h(Modifier, 0f, 1, null)
            val descriptionSheetShape = W.k_2.g(
                Y0.g_2.a(R.dimen.dp_16, p1, 6),
                Y0.g_2.a(R.dimen.dp_16, p1, 6),
                0f,
                0f,
                12,
                null
            )
            val descriptionSheetScrimColor = Y0.c_2.a(R.color.white, p1, 6)
            val descriptionSheetBackgroundColor = Y0.c_2.a(R.color.black, p1, 6)
            val descriptionSheetElevation = Y0.g_2.a(R.dimen.elevation_lowest, p1, 6)
            // The description sheet content mirrors the attributes sheet, built with
            // composeDescription under a different fixed key.
            val descriptionSheetContent = t0.b_2.e(
                -1425139522,
                true,
                composeDescription(fragment, product),
                p1,
                54
            )

            // Both sheets get the same flag values. They differ only in their content, their state
            // object and the content key.
            ModalBottomSheetKt.b(
                descriptionSheetContent,
                descriptionSheetModifier,
                descriptionSheet,
                false,
                descriptionSheetShape,
                descriptionSheetElevation,
                descriptionSheetBackgroundColor,
                0L,
                descriptionSheetScrimColor,
                { _: Composer, _: Int -> },
                p1,
                ModalBottomSheetState.e shl 6 or 0x30000036,
                136
            )

            if (ComposerKt.J()) {
                ComposerKt.R()
            }
        }
    }

    /**
     * Body of the load effect. Its call site keys it on Unit, so the key never changes between
     * passes. Product data then comes back through the product value read at the top of
     * renderContent.
     */
    private fun loadProductEffect(fragment: StoreDetailFragment): suspend Yk.F_2.() -> Unit = {
        StoreDetailFragment.viewModelOf(fragment).loadProduct()
    }

    /**
     * Body of the reset effect. With a non-null product it sets all three indices to -1 and both
     * prices to 0L, and leaves count and message as they are. With a null product it changes
     * nothing, so the old selections stay in place.
     */
    private fun syncProductEffect(
        product: x0_2<out ProductModel?>,
        firstSelectedState: N_2,
        secondSelectedState: N_2,
        thirdSelectedState: N_2,
        priceState: P_2,
        oldPriceState: P_2
    ): suspend Yk.F_2.() -> Unit = {
        if (readProductModelState(product) != null) {
            firstSelectedState.h(-1)
            secondSelectedState.h(-1)
            thirdSelectedState.h(-1)
            priceState.J(0L)
            oldPriceState.J(0L)
        }
    }

    /**
     * Body of the selection effect, keyed on the three indices. It maps each index to its option
     * text with getOrNull and passes the result, with the message, price, old price and count
     * holders, to updateSelection. For example, firstOptions ["Red", "Blue"] with index 1 gives
     * "Blue", while index -1 or 5 gives null.
     */
    private fun basketSyncEffect(
        product: x0_2<out ProductModel?>,
        messageState: Q_2<String>,
        secondOptions: x0_2<out List<String>>,
        secondSelectedState: N_2,
        firstOptions: x0_2<out List<String>>,
        firstSelectedState: N_2,
        secondEntitiesParent: x0_2<out List<String>>,
        thirdSelectedState: N_2,
        fragment: StoreDetailFragment,
        priceState: P_2,
        oldPriceState: P_2,
        countState: P_2
    ): suspend Yk.F_2.() -> Unit = effect@{
        // return@effect ends only this body. Nothing is passed to updateSelection while the
        // product is missing.
        val productModel = readProductModelState(product) ?: return@effect
        StoreDetailFragment.updateSelection(
            fragment,
            productModel,
            readStringListStateC(firstOptions).getOrNull(readIntStateB(firstSelectedState)),
            readStringListStateA(secondOptions).getOrNull(readIntStateC(secondSelectedState)),
            readStringListStateB(secondEntitiesParent).getOrNull(readIntState(thirdSelectedState)),
            messageState,
            priceState,
            oldPriceState,
            countState
        )
    }

    /**
     * Body of the request effect. It reads the value when it runs, not when it is created, and
     * calls handleRequestEvent only for a non-null value.
     */
    private fun <T> requestEffect(
        fragment: StoreDetailFragment,
        requestError: x0_2<T>
    ): suspend Yk.F_2.() -> Unit = {
        readRequestState(requestError)?.let { StoreDetailFragment.handleRequestEvent(fragment, it) }
    }

    /**
     * The callback is created enabled (true) and forwards every back press to
     * StoreDetailFragment.onBackPressed with both sheets and the scope, so what a back press does
     * is decided there.
     */
    private fun backPressedCallback(
        attributesSheet: ModalBottomSheetState,
        descriptionSheet: ModalBottomSheetState,
        fragment: StoreDetailFragment,
        coroutineScope: Yk.F_2
    ): OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            StoreDetailFragment.onBackPressed(fragment, attributesSheet, descriptionSheet, coroutineScope)
        }
    }

    /**
     * Option handler for the first picker. It clears the message before setting the index.
     * onSecondOptionSelectedHandler and onThirdOptionSelectedHandler below have the same body,
     * each built for a different index holder.
     */
    private fun optionSelectedHandler(messageState: Q_2<String>, selectedState: N_2): (Int) -> Unit = { index ->
        messageState.value = ""
        selectedState.h(index)
    }

    private fun onSecondOptionSelectedHandler(messageState: Q_2<String>, selectedState: N_2): (Int) -> Unit = { index ->
        messageState.value = ""
        selectedState.h(index)
    }

    private fun onThirdOptionSelectedHandler(messageState: Q_2<String>, selectedState: N_2): (Int) -> Unit = { index ->
        messageState.value = ""
        selectedState.h(index)
    }

    /**
     * Click handler for the see-more row. It only calls showSheet with the shared scope and
     * descriptionSheet.
     */
    private fun showSheetOnClickHandler(
        coroutineScope: Yk.F_2,
        sheet: ModalBottomSheetState
    ): () -> Unit = {
        StoreDetailFragment.showSheet(coroutineScope, sheet)
    }

    /**
     * Handler given to showAttrItem. It has the same body as showSheetOnClickHandler but is built
     * with attributesSheet.
     */
    private fun showAttributesSheetHandler(
        coroutineScope: Yk.F_2,
        sheet: ModalBottomSheetState
    ): () -> Unit = {
        StoreDetailFragment.showSheet(coroutineScope, sheet)
    }

    /**
     * Both sheet content lambdas ignore their first argument and their flags, read the product
     * holder each time they run, and pass 8 as flags.
     */
    private fun composeAttributes(
        product: x0_2<out ProductModel?>,
        fragment: StoreDetailFragment
    ): (Any?, Composer, Int) -> Unit = { _, composer, _ ->
        StoreDetailFragment.attributesSheetEntry(fragment, readProductModelState(product), composer, 8)
    }

    private fun composeDescription(
        fragment: StoreDetailFragment,
        product: x0_2<out ProductModel?>
    ): (Any?, Composer, Int) -> Unit = { _, composer, _ ->
        StoreDetailFragment.descriptionSheetEntry(fragment, readProductModelState(product), composer, 8)
    }

    /**
     * The read helpers below each return the current value of one holder. N_2 holders are read
     * through e(), P_2 holders through b(), and the rest through value. renderContent and the
     * effect bodies read state only through them.
     */
    private fun readIntState(state: N_2): Int = state.e()

    private fun readLongState(state: P_2): Long = state.b()

    private fun readLongStateB(state: P_2): Long = state.b()

    private fun readStringListStateA(state: x0_2<out List<String>>): List<String> = state.value

    private fun readLongStateC(state: P_2): Long = state.b()

    private fun readBasketModelState(state: x0_2<out CreateBasketModel?>): CreateBasketModel? = state.value

    private fun <T> readRequestState(state: x0_2<T>): T = state.value

    private fun readBooleanState(state: x0_2<out Boolean?>): Boolean? = state.value

    private fun readStringListStateB(state: x0_2<out List<String>>): List<String> = state.value

    private fun readIntStateB(state: N_2): Int = state.e()

    private fun readIntStateC(state: N_2): Int = state.e()

    private fun readProductModelState(state: x0_2<out ProductModel?>): ProductModel? = state.value

    private fun readStringListStateC(state: x0_2<out List<String>>): List<String> = state.value
}
