/*
 * Builds the counter screen as a two-argument composable lambda bound to a CounterFragment and its
 * ComposeView. Each pass reads six values from the fragment's view model, makes two bottom-sheet
 * states and one coroutine scope, then lays out a themed outer box holding an image, an inner
 * padded box and two ModalBottomSheetKt.b sheets. The inner box holds the counter card, the digits
 * and a row of round buttons. The same state objects and the one scope are handed to the lambdas
 * renderControls, renderDigits, advanceCounter, decrementCounter, renderSheetContent and
 * renderSheet, and that is how the card, buttons and sheets share data. Every node opened on the
 * composer is closed by a matching composer.t() in reverse order, so the open and close calls must
 * stay balanced.
 */
package com.app.tlbx.ui.tools.engineering.counter

import Hj.p_2
import Hj.q_2
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.ModalBottomSheetKt
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.C_2
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.d_2
import androidx.compose.runtime.h_2
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.c_2
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.unit.LayoutDirection
import coil3.compose.f_2
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda
import l0.b0_2
import l0.e_2
import l0.g_2
import l0.x_2
import u1.i_2
import vj.n_2

/**
 * Holds the fragment, whose view model and theme helpers feed the screen, and the view, which is
 * only passed on to the two click handlers advanceCounter and decrementCounter.
 */
internal class CounterSheetContent(
    private val fragment: CounterFragment,
    private val view: ComposeView
) : Lambda<n_2>(2), p_2<Composer, Int, n_2> {

    /**
     * Fits the class to the p_2 shape: it draws through content and then returns n_2.a.
     */
    override fun invoke(
        composer: Composer,
        changed: Int
    ): n_2 {
        content(composer, changed)
        return n_2.a
    }

    fun content(
        composer: Composer,
        changed: Int
    ) {
        // When the flags masked with 0xb equal 2 and composer.i() is true, the whole body is
        // bypassed and only composer.K() runs. For example, changed = 2 gives 2 and 0xb = 2 and
        // may bypass the body, while changed = 3 gives 3 and always enters it.
        if ((changed and 0xb) == 2 && composer.i()) {
            composer.K()
        } else {
            // d_2.S here and d_2.R at the end both sit behind a d_2.J() test, so they run as a
            // pair or not at all.
            if (d_2.J()) {
                d_2.S(
                    -1984038710,
                    changed,
                    -1,
                    "com.app.tlbx.ui.tools.engineering.counter.CounterFragment.onViewCreated.<anonymous>.<anonymous> (CounterFragment.kt:98)"
                )
            }
            // All six values come from the same fragment view model through C_2.b with identical
            // arguments. The objects themselves, not their current values, are passed into the
            // lambdas below, so those lambdas read .value on their own.
            val count = C_2.b(
                CounterFragment.viewModelOf(fragment).g(),
                null,
                composer,
                8,
                1
            )
            val decrementVisible = C_2.b(
                CounterFragment.viewModelOf(fragment).i(),
                null,
                composer,
                8,
                1
            )
            val sheetVisible = C_2.b(
                CounterFragment.viewModelOf(fragment).j(),
                null,
                composer,
                8,
                1
            )
            val confirmVisible = C_2.b(
                CounterFragment.viewModelOf(fragment).l(),
                null,
                composer,
                8,
                1
            )
            val themeIndex = C_2.b(
                CounterFragment.viewModelOf(fragment).k(),
                null,
                composer,
                8,
                1
            )
            val animationsEnabled = C_2.b(
                CounterFragment.viewModelOf(fragment).h(),
                null,
                composer,
                8,
                1
            )
            // Both sheet states are made from Hidden with the same arguments but in two separate
            // calls, one for the scanner sheet and one for the adjust sheet.
            val hidden = ModalBottomSheetValue.Hidden
            val scannerSheetState = ModalBottomSheetKt.j(
                hidden,
                null,
                null,
                true,
                composer,
                3078,
                6
            )
            val adjustSheetState = ModalBottomSheetKt.j(
                hidden,
                null,
                null,
                true,
                composer,
                3078,
                6
            )
            // Coroutine scope kept in the composition's remembered slot
            var scopeHolder = composer.A()
            // A new scope is built from EmptyCoroutineContext, wrapped in h_2 and handed to
            // composer.r only when the read value equals Composer.a.a(). Any other value is taken
            // as the h_2 stored on an earlier pass.
            if (scopeHolder === Composer.a.a()) {
                val scope = x_2.k(
                    EmptyCoroutineContext.a,
                    composer
                )
                val canceller = h_2(scope)
                composer.r(canceller)
                scopeHolder = canceller
            }
            // The cast holds because this slot is only ever filled with an h_2 here. The one scope
            // from a() is shared by renderControls and both sheet lambdas.
            val coroutineScope = (scopeHolder as h_2).a()
            // modifier is the starting value of every modifier chain below.
            val modifier = c_2.c
            // The background color follows themeIndex.value through CounterFragment.themeColorOf,
            // the same index that picks the image through themeImageOf, so a theme change swaps
            // both together.
            val backgroundModifier = BackgroundKt.d(
                SizeKt.f(
                    modifier,
                    0.0f,
                    1,
                    null
                ),
                Y0.c_2.a(
                    CounterFragment.themeColorOf(fragment, themeIndex.value, composer, 64),
                    composer,
                    0
                ),
                null,
                2,
                null
            )
            val alignment = x0.c_2.a

            // Outer box: themed background holding the whole screen
            val outerPolicy = BoxKt.h(alignment.o(), false)
            val outerKeyHash = g_2.a(composer, 0)
            val outerLocals = composer.o()
            val outerModifier = ComposedModifierKt.e(composer, backgroundModifier)
            val uiNode = ComposeUiNode.g0
            val outerFactory = uiNode.a()
            // When composer.j() is not an e_2, g_2.c() is called before the node is opened; the
            // inner box and the row use the same check.
            if (composer.j() !is e_2) {
                g_2.c()
            }
            composer.F()
            if (composer.f()) {
                composer.y(outerFactory)
            } else {
                composer.p()
            }
            val outerUpdater = Updater.a(composer)
            Updater.c(outerUpdater, outerPolicy, uiNode.e())
            Updater.c(outerUpdater, outerLocals, uiNode.g())
            val outerSetKeyHash = uiNode.b()
            if (outerUpdater.f() || outerUpdater.A() != outerKeyHash) {
                outerUpdater.r(outerKeyHash)
                outerUpdater.V(outerKeyHash, outerSetKeyHash)
            }
            Updater.c(outerUpdater, outerModifier, uiNode.f())
            val boxScope = BoxScopeInstance.a
            // The image is placed in the outer box with alignment.b() through boxScope.e. It is
            // emitted before the inner box, so the card, digits and buttons come after it among
            // the outer box's children.
            f_2.a(
                CounterFragment.themeImageOf(fragment, themeIndex.value, composer, 64),
                "",
                boxScope.e(
                    SizeKt.h(
                        modifier,
                        0.0f,
                        1,
                        null
                    ),
                    alignment.b()
                ),
                null,
                null,
                null,
                U0.e_2.a.e(),
                0.0f,
                null,
                0,
                false,
                composer,
                1572912,
                0,
                1976
            )

            // Inner padded box with the counter card and buttons
            val fillModifier = SizeKt.f(
                modifier,
                0.0f,
                1,
                null
            )
            val verticalPadding = Y0.g_2.a(2131165875, composer, 6)
            val paddedModifier = PaddingKt.j(
                fillModifier,
                Y0.g_2.a(2131165876, composer, 6),
                verticalPadding
            )
            // The inner box repeats the outer block's node steps on the padded modifier, and it
            // reuses the uiNode taken in the outer block.
            val innerPolicy = BoxKt.h(alignment.o(), false)
            val innerKeyHash = g_2.a(composer, 0)
            val innerLocals = composer.o()
            val innerModifier = ComposedModifierKt.e(composer, paddedModifier)
            val innerFactory = uiNode.a()
            if (composer.j() !is e_2) {
                g_2.c()
            }
            composer.F()
            if (composer.f()) {
                composer.y(innerFactory)
            } else {
                composer.p()
            }
            val innerUpdater = Updater.a(composer)
            Updater.c(innerUpdater, innerPolicy, uiNode.e())
            Updater.c(innerUpdater, innerLocals, uiNode.g())
            val innerSetKeyHash = uiNode.b()
            if (innerUpdater.f() || innerUpdater.A() != innerKeyHash) {
                innerUpdater.r(innerKeyHash)
                innerUpdater.V(innerKeyHash, innerSetKeyHash)
            }
            Updater.c(innerUpdater, innerModifier, uiNode.f())
            // The card, the side button and the reset button read the same four numeric ids for
            // shape, color, elevation and border color, so a change to one id changes all three.
            val counterPanelShape = W.k_2.e(Y0.g_2.a(2131165289, composer, 6))
            val counterPanelColor = Y0.c_2.a(
                2131099852,
                composer,
                6
            )
            val counterCardModifier = boxScope.e(
                SizeKt.h(
                    modifier,
                    0.0f,
                    1,
                    null
                ),
                alignment.m()
            )
            val counterCardElevation = Y0.g_2.a(2131165286, composer, 6)
            val counterCardBorderColor = Y0.c_2.a(
                2131099850,
                composer,
                6
            )
            // The card is placed with alignment.m(), then wrapped by B0.k_2.b and PaddingKt.k. Its
            // content comes from renderControls, called once per pass, which receives both sheet
            // states, the scope, count and three visibility values.
            d0.e_2.a(
                PaddingKt.k(
                    B0.k_2.b(
                        counterCardModifier,
                        counterCardElevation,
                        W.k_2.e(Y0.g_2.a(2131166166, composer, 6)),
                        false,
                        0L,
                        counterCardBorderColor,
                        12,
                        null
                    ),
                    Y0.g_2.a(2131165878, composer, 6),
                    0.0f,
                    2,
                    null
                ),
                counterPanelShape,
                counterPanelColor,
                0L,
                null,
                0.0f,
                t0.b_2.e(
                    70759737,
                    true,
                    renderControls(
                        fragment,
                        themeIndex,
                        coroutineScope,
                        count,
                        scannerSheetState,
                        adjustSheetState,
                        confirmVisible,
                        sheetVisible,
                        decrementVisible
                    ),
                    composer,
                    54
                ) as p_2<Composer, Int, n_2>,
                composer,
                1572864,
                56
            )
            // renderDigits gets boxScope, count, the fragment and animationsEnabled, and it is
            // composed inside CompositionLocalKt.a with a value made from LayoutDirection.Ltr.
            CompositionLocalKt.a(
                CompositionLocalsKt.n().d(LayoutDirection.Ltr),
                t0.b_2.e(
                    1264037142,
                    true,
                    renderDigits(
                        boxScope,
                        count,
                        fragment,
                        animationsEnabled
                    ),
                    composer,
                    54
                ) as p_2<Composer, Int, n_2>,
                composer,
                b0_2.i or 0x30
            )

            // Row of round buttons at the bottom of the inner box
            val rowModifier = boxScope.e(
                SizeKt.h(
                    modifier,
                    0.0f,
                    1,
                    null
                ),
                alignment.b()
            )
            // The row lays out its children with Arrangement.a.b() and alignment.i(). It sits at
            // alignment.b() of the inner box, the same alignment the image uses in the outer box.
            val rowAlignment = alignment.i()
            val rowPolicy = androidx.compose.foundation.layout.m_2.b(
                Arrangement.a.b(),
                rowAlignment,
                composer,
                54
            )
            val rowKeyHash = g_2.a(composer, 0)
            val rowLocals = composer.o()
            val rowMaterialized = ComposedModifierKt.e(composer, rowModifier)
            val rowFactory = uiNode.a()
            if (composer.j() !is e_2) {
                g_2.c()
            }
            composer.F()
            if (composer.f()) {
                composer.y(rowFactory)
            } else {
                composer.p()
            }
            val rowUpdater = Updater.a(composer)
            Updater.c(rowUpdater, rowPolicy, uiNode.e())
            Updater.c(rowUpdater, rowLocals, uiNode.g())
            val rowSetKeyHash = uiNode.b()
            if (rowUpdater.f() || rowUpdater.A() != rowKeyHash) {
                rowUpdater.r(rowKeyHash)
                rowUpdater.V(rowKeyHash, rowSetKeyHash)
            }
            Updater.c(rowUpdater, rowMaterialized, uiNode.f())
            // The same call with the same dimension id is emitted before the side button and again
            // before the reset button.
            androidx.compose.foundation.layout.n_2.a(
                SizeKt.t(
                    modifier,
                    Y0.g_2.a(2131165866, composer, 6)
                ),
                composer,
                0
            )
            val buttonShape = W.k_2.e(Y0.g_2.a(2131165289, composer, 6))
            val buttonColor = Y0.c_2.a(
                2131099852,
                composer,
                6
            )
            // The side button is built from i_2.f(120). Its click handler is advanceCounter, which
            // receives view, animationsEnabled, count, sheetVisible and confirmVisible, but not
            // themeIndex or either sheet state.
            val sideButtonSize = SizeKt.p(
                modifier,
                i_2.f(120)
            )
            val sideButtonElevation = Y0.g_2.a(2131165286, composer, 6)
            val sideButtonBorderColor = Y0.c_2.a(
                2131099850,
                composer,
                6
            )
            val sideButtonModifier = ClickableKt.d(
                B0.d_2.a(
                    B0.k_2.b(
                        sideButtonSize,
                        sideButtonElevation,
                        W.k_2.h(),
                        false,
                        0L,
                        sideButtonBorderColor,
                        12,
                        null
                    ),
                    W.k_2.h()
                ),
                false,
                null,
                null,
                advanceCounter(
                    fragment,
                    view,
                    animationsEnabled,
                    count,
                    sheetVisible,
                    confirmVisible
                ),
                7,
                null
            )
            // singletons.b() gives the side button's content, and c(), e() and f() below give the
            // reset button's content and the two sheets' screen content. All four are called
            // without arguments, so none of them receives the values read above.
            val singletons = `ComposableSingletons$CounterFragmentKt`.a
            d0.e_2.a(
                sideButtonModifier,
                buttonShape,
                buttonColor,
                0L,
                null,
                0.0f,
                singletons.b(),
                composer,
                1572864,
                56
            )
            androidx.compose.foundation.layout.n_2.a(
                SizeKt.t(
                    modifier,
                    Y0.g_2.a(2131165866, composer, 6)
                ),
                composer,
                0
            )
            // The reset button is emitted only while decrementVisible.value is true. composer.U
            // and composer.O run on every pass around that test, so they must stay paired.
            composer.U(-572820926)
            if (decrementVisible.value) {
                val resetButtonShape = W.k_2.e(Y0.g_2.a(2131165289, composer, 6))
                val resetButtonColor = Y0.c_2.a(
                    2131099852,
                    composer,
                    6
                )
                // The reset button uses i_2.f(80) instead of 120. Its handler decrementCounter
                // receives view, sheetVisible, confirmVisible and count, but not
                // animationsEnabled.
                val resetButtonSize = SizeKt.p(
                    modifier,
                    i_2.f(80)
                )
                val resetButtonElevation = Y0.g_2.a(2131165286, composer, 6)
                val resetButtonBorderColor = Y0.c_2.a(
                    2131099850,
                    composer,
                    6
                )
                d0.e_2.a(
                    ClickableKt.d(
                        B0.d_2.a(
                            B0.k_2.b(
                                resetButtonSize,
                                resetButtonElevation,
                                W.k_2.h(),
                                false,
                                0L,
                                resetButtonBorderColor,
                                12,
                                null
                            ),
                            W.k_2.h()
                        ),
                        false,
                        null,
                        null,
                        decrementCounter(
                            fragment,
                            view,
                            sheetVisible,
                            confirmVisible,
                            count
                        ),
                        7,
                        null
                    ),
                    resetButtonShape,
                    resetButtonColor,
                    0L,
                    null,
                    0.0f,
                    singletons.c(),
                    composer,
                    1572864,
                    56
                )
            }
            composer.O()
            // Closes the row, then the inner box
            composer.t()
            composer.t()

            // The scanner sheet is emitted inside the outer box after the inner box closes. Its
            // shape is built from dimension id 2131166166 twice and 0.0f twice, the same id used
            // in the card's B0.k_2.b call.
            val scannerSheetModifier = SizeKt.h(
                modifier,
                0.0f,
                1,
                null
            )
            val scannerSheetShape = W.k_2.g(
                Y0.g_2.a(2131166166, composer, 6),
                Y0.g_2.a(2131166166, composer, 6),
                0.0f,
                0.0f,
                12,
                null
            )
            val scannerScrimColor = Y0.c_2.a(
                2131100973,
                composer,
                6
            )
            val scannerSheetBackground = Y0.c_2.a(
                2131099731,
                composer,
                6
            )
            val scannerSheetElevation = Y0.g_2.a(2131165285, composer, 6)
            // renderSheetContent gets the shared scope, scannerSheetState and the fragment, but
            // not count, unlike the adjust sheet's renderSheet.
            val scannerSheetContent = t0.b_2.e(
                -528542466,
                true,
                renderSheetContent(
                    coroutineScope,
                    scannerSheetState,
                    fragment
                ),
                composer,
                54
            )
            val scannerScreenContent = singletons.e()
            // The two sheet calls differ only in content lambda, state and singleton screen
            // content; flags, shape, colors and elevation are read identically, so keep both
            // argument lists in step.
            val sheetStateFlags = ModalBottomSheetState.e
            ModalBottomSheetKt.b(
                scannerSheetContent as q_2<Any?, Composer, Int, n_2>,
                scannerSheetModifier,
                scannerSheetState,
                false,
                scannerSheetShape,
                scannerSheetElevation,
                scannerSheetBackground,
                0L,
                scannerScrimColor,
                scannerScreenContent,
                composer,
                sheetStateFlags shl 6 or 0x30000036,
                136
            )
            // The adjust sheet mirrors the scanner sheet with its own state and renderSheet
            // content, which also receives count. It is emitted after the scanner sheet, still
            // inside the outer box.
            val adjustSheetModifier = SizeKt.h(
                modifier,
                0.0f,
                1,
                null
            )
            val adjustSheetShape = W.k_2.g(
                Y0.g_2.a(2131166166, composer, 6),
                Y0.g_2.a(2131166166, composer, 6),
                0.0f,
                0.0f,
                12,
                null
            )
            val adjustScrimColor = Y0.c_2.a(
                2131100973,
                composer,
                6
            )
            val adjustSheetBackground = Y0.c_2.a(
                2131099731,
                composer,
                6
            )
            val adjustSheetElevation = Y0.g_2.a(2131165285, composer, 6)
            ModalBottomSheetKt.b(
                t0.b_2.e(
                    1616345589,
                    true,
                    renderSheet(
                        coroutineScope,
                        adjustSheetState,
                        fragment,
                        count
                    ),
                    composer,
                    54
                ) as q_2<Any?, Composer, Int, n_2>,
                adjustSheetModifier,
                adjustSheetState,
                false,
                adjustSheetShape,
                adjustSheetElevation,
                adjustSheetBackground,
                0L,
                adjustScrimColor,
                singletons.f(),
                composer,
                sheetStateFlags shl 6 or 0x30000036,
                136
            )
            // Closes the outer box
            composer.t()
            if (d_2.J()) {
                d_2.R()
            }
        }
    }
}
