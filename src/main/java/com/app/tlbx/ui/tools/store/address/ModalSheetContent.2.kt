/*
 * Draws the delivery-time bottom sheet as a three-argument Compose lambda: p casts its arguments
 * and hands them to renderSheet, which builds a scrolling column holding a header row, one radio
 * entry per shipping item, a sized element and a confirm button. The selection lives in the state
 * holders given to the constructor, selectedDay, selectedTab and selectedHour. They are read on
 * every pass and handed to SelectDayAction, SelectTimeSlotAction, DrawTabsAction,
 * DrawTabIndicatorAction and SubmitSelectionAction. One Boolean state, created once and then
 * reused, is shared by ShowSheetEffect, the button's fifth argument and SubmitSelectionAction, and
 * the companion's setFlagValue lets other code write it. Each composer.F() layout block in
 * renderSheet is matched by one later composer.t(), and each composer.U() group by one
 * composer.O(), in strict nesting order, so a new block needs both halves in the right place.
 */
package com.app.tlbx.ui.tools.store.address

import E0.y0_2

import Hj.a_2
import Hj.q_2

import R.D_2
import R.g_2

import Y0.f_2
import Y0.j_2

import Yk.F_2

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.IconKt
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.RadioButtonKt
import androidx.compose.material.TabRowKt
import androidx.compose.runtime.C_2
import androidx.compose.runtime.Updater
import androidx.compose.runtime.b_2
import androidx.compose.runtime.d_2
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.c_2
import androidx.compose.ui.node.ComposeUiNode

import com.app.tlbx.core.compose.ButtonKt
import com.app.tlbx.core.compose.TextKt
import com.app.tlbx.domain.model.store.ShippingDeliveryDetailModel
import com.app.tlbx.domain.model.store.ShippingDeliveryModel
import com.app.tlbx.domain.model.store.ShippingDetailModel
import com.app.tlbx.domain.model.store.ShippingModel

import d0.E_2

import java.util.ArrayList

import kotlin.collections.i_2
import kotlin.jvm.internal.Lambda

import l0.N_2
import l0.Q_2
import l0.e_2
import l0.x0_2
import l0.x_2

import vj.n_2

/**
 * Content of the delivery-time bottom sheet.
 *
 * Draws a header with a close icon, one radio option per shipping entry and, for the selected entry,
 * a tab row followed by radio options for its time slots, and finally a confirm button.
 *
 * @property state State of the modal bottom sheet.
 * @property scope Scope handed to the close action.
 * @property shippingState Holder of the current shipping data.
 * @property selectedDay Index of the selected shipping entry.
 * @property selectedTab Index of the selected tab in the tab row.
 * @property selectedHour Index of the selected time slot.
 * @property fragment Hosting fragment, handed to the confirm action.
 */
internal class ModalSheetContent(
    private val state: ModalBottomSheetState,
    private val scope: F_2,
    private val shippingState: x0_2<ShippingModel>,
    private val selectedDay: N_2,
    private val selectedTab: Q_2<Int>,
    private val selectedHour: N_2,
    private val fragment: StoreAddressTimeFragment,
) : Lambda<n_2>(3), q_2<Any?, Any?, Any?, Any?> {

    /**
     * Draws the sheet content.
     *
     * @param columnScope Scope of the bottom sheet's column.
     * @param composer Composer of the current composition.
     * @param changed Change flags passed by Compose.
     */
    fun renderSheet(
        columnScope: g_2,
        composer: b_2,
        changed: Int
    ) {
        // When this test on changed and composer.i() both pass, the whole body is skipped and only
        // composer.K() runs; in every other case the sheet is drawn in full.
        if ((changed and 81) == 16 && composer.i()) {
            composer.K()
        } else {
            // This d_2.J()/d_2.S() call is paired with the d_2.J()/d_2.R() call at the end of the
            // else branch, and both run only when d_2.J() is true.
            if (d_2.J()) d_2.S(
                1434889108,
                changed,
                -1,
                "com.app.tlbx.ui.tools.store.address.StoreAddressTimeFragment.onViewCreated.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (StoreAddressTimeFragment.kt:679)"
            )
            // Opens the group around the flag state; composer.O() below closes it before the
            // effect and the layout start.
            composer.U(-379061046)
            // When composer.A() returns b_2.a.a(), a new Boolean state is built with C_2.j(false,
            // ...) and passed to composer.r. Any other return is cast and reused, so on later
            // passes the same flag object reaches ShowSheetEffect, the button and
            // SubmitSelectionAction.
            val ref = composer.A()
            val flag: Q_2<Boolean> =
                if (ref == b_2.a.a()) {
                    C_2.j(false, null, 2, null)
                        .also { composer.r(it) }
                } else {
                    ref as Q_2<Boolean>
                }
            composer.O()
            // ShowSheetEffect gets the sheet state and this same flag, keyed on state.k(); any
            // value it writes to the flag is what getFlag later hands to the confirm button.
            x_2.e(state.k(), ShowSheetEffect(state, flag, null), composer, 64)
            // The outer column's modifier chains SizeKt.h on c_2.c, ScrollKt.f with a state from
            // ScrollKt.c, and PaddingKt.i with a dimension id. The same id reappears as the
            // title's first padding argument.
            val modifier = PaddingKt.i(
                ScrollKt.f(
                    SizeKt.h(
                        c_2.c,
                        0.0f,
                        1,
                        null
                    ),
                    ScrollKt.c(0, composer, 0, 1),
                    false,
                    null,
                    false,
                    14,
                    null
                ),
                Y0.g_2.a(
                    2131165866,
                    composer,
                    6
                )
            )
            // arrangement and alignment are read once here and reused by every nested column and
            // row below, including the per-entry blocks inside the loop.
            val arrangement = Arrangement.a
            val alignment = x0.c_2.a
            // The outer column is built in the sequence every block in this method repeats: a
            // policy from layout.d_2.a, a hash from l0.g_2.a, locals from composer.o(), a modifier
            // from ComposedModifierKt.e, then node start and the updater writes.
            val columnPolicy = androidx.compose.foundation.layout.d_2.a(arrangement.h(), alignment.k(), composer, 0)
            val columnHash = l0.g_2.a(composer, 0)
            val columnLocals = composer.o()
            val columnModifier = ComposedModifierKt.e(composer, modifier)
            val companion = ComposeUiNode.g0
            val columnFactory = companion.a()
            // When composer.j() is not an e_2, l0.g_2.c() is called before the node starts; the
            // same guard precedes each block in this method.
            if (composer.j() !is e_2) {
                l0.g_2.c()
            }
            composer.F()
            // composer.y(columnFactory) runs when composer.f() is true, and composer.p() runs
            // otherwise, so each block takes exactly one of the two paths.
            if (composer.f()) {
                composer.y(columnFactory)
            } else {
                composer.p()
            }
            // Three Updater.c writes follow: the policy, the locals and, last, the modifier. Each
            // is paired with a different companion setter.
            val columnUpdater = Updater.a(composer)
            Updater.c(
                columnUpdater,
                columnPolicy,
                companion.e()
            )
            Updater.c(columnUpdater, columnLocals, companion.g())
            val columnSetHash = companion.b()
            // The hash step runs when f() is true or A() differs from columnHash; otherwise r and
            // V are skipped.
            if (columnUpdater.f() || columnUpdater.A() != columnHash) {
                columnUpdater.r(columnHash)
                columnUpdater.V(columnHash, columnSetHash)
            }
            Updater.c(columnUpdater, columnModifier, companion.f())
            // The header row holds the title, whose modifier comes from D_2.a with factor 1.0, and
            // after it the close icon.
            val headerModifier = SizeKt.h(
                c_2.c,
                0.0f,
                1,
                null
            )
            val headerAlignment = alignment.i()
            val headerPolicy = androidx.compose.foundation.layout.m_2.b(arrangement.g(), headerAlignment, composer, 48)
            val headerHash = l0.g_2.a(composer, 0)
            val headerLocals = composer.o()
            val headerMaterialized = ComposedModifierKt.e(composer, headerModifier)
            val headerFactory = companion.a()
            if (composer.j() !is e_2) {
                l0.g_2.c()
            }
            composer.F()
            if (composer.f()) {
                composer.y(headerFactory)
            } else {
                composer.p()
            }
            val headerUpdater = Updater.a(composer)
            Updater.c(
                headerUpdater,
                headerPolicy,
                companion.e()
            )
            Updater.c(headerUpdater, headerLocals, companion.g())
            val headerSetHash = companion.b()
            if (headerUpdater.f() || headerUpdater.A() != headerHash) {
                headerUpdater.r(headerHash)
                headerUpdater.V(headerHash, headerSetHash)
            }
            Updater.c(headerUpdater, headerMaterialized, companion.f())
            // R.F_2.a is the receiver scope passed to D_2.a for the title modifier.
            val rowScope = R.F_2.a
            // The title text comes from a string resource id. TextKt.l here also gets n1.g_2.b.f()
            // and true, which the item labels below do not pass.
            val title = j_2.a(
                2132020298,
                composer,
                6
            )
            val titleModifier = D_2.a(
                rowScope,
                c_2.c,
                1.0f,
                false,
                2,
                null
            )
            val titlePadding = Y0.g_2.a(2131165870, composer, 6)
            TextKt.l(
                PaddingKt.j(
                    titleModifier,
                    Y0.g_2.a(2131165866, composer, 6),
                    titlePadding
                ),
                title,
                n1.g_2.b.f(),
                true,
                0L,
                0,
                0,
                0,
                null,
                composer,
                3072,
                496
            )
            // The close icon is padded with the same dimension id as titlePadding.
            val iconModifier = PaddingKt.i(
                c_2.c,
                Y0.g_2.a(
                    2131165870,
                    composer,
                    6
                )
            )
            // The interaction source for the icon's clickable has its own U()/O() group. It is
            // created and passed to composer.r when composer.A() returns b_2.a.a(), and is cast
            // back and reused otherwise.
            composer.U(-2086142578)
            val ref2 = composer.A()
            val interactionSource = if (ref2 != b_2.a.a()) ref2 as Q.k_2 else {
                val mutableInteractionSource = Q.j_2.a()
                composer.r(mutableInteractionSource)
                mutableInteractionSource
            }
            composer.O()
            // Tapping the icon runs LaunchHideSheetAction with the constructor's scope and sheet
            // state.
            val clickModifier = ClickableKt.b(
                iconModifier,
                interactionSource,
                null,
                false,
                null,
                null,
                LaunchHideSheetAction(scope, state),
                28,
                null
            )
            // Both the icon's image and its color come from resource ids, through f_2.c and
            // Y0.c_2.a; null goes in the second slot.
            IconKt.b(
                f_2.c(
                    2131231963,
                    composer,
                    6
                ),
                null,
                clickModifier,
                Y0.c_2.a(
                    2131101047,
                    composer,
                    6
                ),
                composer,
                56,
                0
            )
            // Pairs with the composer.F() of the header row.
            composer.t()
            // A null shipping model gives a null list2. No entries are then drawn, but the sized
            // element and the confirm button below still are.
            val shipping = StoreAddressTimeSheetState.getShipping(shippingState)
            val list2: List<ShippingDetailModel>? = shipping?.items
            // Opens the group around the whole item loop; its O() follows right after the loop, so
            // it is closed even when list2 is null.
            composer.U(-1394050576)
            if (list2 != null) {
                val results = ArrayList<n_2>(i_2.y(list2, 10))
                // i is the zero-based index of the current entry, and i2 holds the next value so
                // the index advances at the end of the body. The i < 0 branch can only be reached
                // if the counter wraps past Int.MAX_VALUE.
                var i = 0
                for (shippingDetailModel in list2) {
                    val i2 = i + 1
                    if (i < 0) i_2.x()
                    // Each entry is a full-width column. It holds a row with the radio and label
                    // and, for the selected entry only, the tab row and time slots.
                    val itemModifier = SizeKt.h(
                        c_2.c,
                        0.0f,
                        1,
                        null
                    )
                    val itemPolicy = androidx.compose.foundation.layout.d_2.a(
                        arrangement.h(),
                        alignment.k(),
                        composer,
                        0
                    )
                    val itemHash = l0.g_2.a(composer, 0)
                    val itemLocals = composer.o()
                    val itemMaterialized = ComposedModifierKt.e(composer, itemModifier)
                    val itemFactory = companion.a()
                    if (composer.j() !is e_2) {
                        l0.g_2.c()
                    }
                    composer.F()
                    if (composer.f()) {
                        composer.y(itemFactory)
                    } else {
                        composer.p()
                    }
                    val itemUpdater = Updater.a(composer)
                    Updater.c(
                        itemUpdater,
                        itemPolicy,
                        companion.e()
                    )
                    Updater.c(itemUpdater, itemLocals, companion.g())
                    val itemSetHash = companion.b()
                    if (itemUpdater.f() || itemUpdater.A() != itemHash) {
                        itemUpdater.r(itemHash)
                        itemUpdater.V(itemHash, itemSetHash)
                    }
                    Updater.c(itemUpdater, itemMaterialized, companion.f())
                    // The inner row of the entry puts the radio button first, then a label column
                    // whose modifier comes from D_2.a with factor 1.0.
                    val itemRowModifier = SizeKt.h(
                        c_2.c,
                        0.0f,
                        1,
                        null
                    )
                    val itemRowPolicy = androidx.compose.foundation.layout.m_2.b(arrangement.g(), alignment.l(), composer, 0)
                    val itemRowHash = l0.g_2.a(composer, 0)
                    val itemRowLocals = composer.o()
                    val itemRowMaterialized = ComposedModifierKt.e(composer, itemRowModifier)
                    val itemRowFactory = companion.a()
                    if (composer.j() !is e_2) {
                        l0.g_2.c()
                    }
                    composer.F()
                    if (composer.f()) {
                        composer.y(itemRowFactory)
                    } else {
                        composer.p()
                    }
                    val itemRowUpdater = Updater.a(composer)
                    Updater.c(
                        itemRowUpdater,
                        itemRowPolicy,
                        companion.e()
                    )
                    Updater.c(itemRowUpdater, itemRowLocals, companion.g())
                    val itemRowSetHash = companion.b()
                    if (itemRowUpdater.f() || itemRowUpdater.A() != itemRowHash) {
                        itemRowUpdater.r(itemRowHash)
                        itemRowUpdater.V(itemRowHash, itemRowSetHash)
                    }
                    Updater.c(itemRowUpdater, itemRowMaterialized, companion.f())
                    val itemRowScope = R.F_2.a
                    // Example: with three entries and getSelectedDay returning 1, only the second
                    // entry's radio is marked, and only that entry expands into tabs and slots
                    // below.
                    val daySelected = StoreAddressTimeSheetState.getSelectedDay(selectedDay) == i
                    // The day handler is rebuilt only when composer.d(i) is true or composer.A()
                    // returned b_2.a.a(). Each entry thus keeps a SelectDayAction bound to its own
                    // index i and to selectedDay.
                    composer.U(-674409337)
                    val dayChanged = composer.d(i)
                    var dayClick = composer.A()
                    if (dayChanged || dayClick == b_2.a.a()) {
                        dayClick = SelectDayAction(i, selectedDay)
                        composer.r(dayClick)
                    }
                    val onDayClick = dayClick as a_2<n_2>
                    composer.O()
                    // The radio colors come from two color resource ids through E_2.a.a. The
                    // time-slot radios below use the same pair.
                    RadioButtonKt.a(
                        daySelected,
                        onDayClick,
                        null,
                        false,
                        null,
                        E_2.a.a(
                            Y0.c_2.a(
                                2131101048,
                                composer,
                                6
                            ),
                            Y0.c_2.a(
                                2131101053,
                                composer,
                                6
                            ),
                            0L,
                            composer,
                            E_2.b shl 9,
                            4
                        ),
                        composer,
                        0,
                        28
                    )
                    // The label column's modifier is built from D_2.a on itemRowScope with factor
                    // 1.0, then given padding twice with one dimension id.
                    val labelColumnModifier = PaddingKt.j(
                        D_2.a(
                            itemRowScope,
                            c_2.c,
                            1.0f,
                            false,
                            2,
                            null
                        ),
                        Y0.g_2.a(
                            2131165872,
                            composer,
                            6
                        ),
                        Y0.g_2.a(
                            2131165872,
                            composer,
                            6
                        )
                    )
                    val labelPolicy = androidx.compose.foundation.layout.d_2.a(arrangement.h(), alignment.k(), composer, 0)
                    val labelHash = l0.g_2.a(composer, 0)
                    val labelLocals = composer.o()
                    val labelMaterialized = ComposedModifierKt.e(composer, labelColumnModifier)
                    val labelFactory = companion.a()
                    if (composer.j() !is e_2) {
                        l0.g_2.c()
                    }
                    composer.F()
                    if (composer.f()) {
                        composer.y(labelFactory)
                    } else {
                        composer.p()
                    }
                    val labelUpdater = Updater.a(composer)
                    Updater.c(
                        labelUpdater,
                        labelPolicy,
                        companion.e()
                    )
                    Updater.c(labelUpdater, labelLocals, companion.g())
                    val labelSetHash = companion.b()
                    if (labelUpdater.f() || labelUpdater.A() != labelHash) {
                        labelUpdater.r(labelHash)
                        labelUpdater.V(labelHash, labelSetHash)
                    }
                    Updater.c(labelUpdater, labelMaterialized, companion.f())
                    // The label comes from toString(); if label is null, this yields the text
                    // "null" rather than failing.
                    val label = shippingDetailModel.label.toString()
                    val labelModifier = SizeKt.h(
                        c_2.c,
                        0.0f,
                        1,
                        null
                    )
                    val labelPadding = Y0.g_2.a(2131165878, composer, 6)
                    TextKt.l(
                        PaddingKt.j(
                            labelModifier,
                            Y0.g_2.a(
                                2131165878,
                                composer,
                                6
                            ),
                            labelPadding
                        ),
                        label,
                        0,
                        false,
                        0L,
                        0,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        508
                    )
                    // These two calls pair with the F() of the label column and then of the inner
                    // row. The entry column stays open for the optional tab row and slots.
                    composer.t()
                    composer.t()
                    // Opens the group around the optional tab row and slots. Its O() comes after
                    // the nested ifs, so it closes whether or not they ran.
                    composer.U(-1394047607)
                    // Tabs and slots appear only for the selected entry, and only when
                    // deliveryTime has non-empty days and non-empty hours. A null or empty list on
                    // either side hides both the tab row and the slots.
                    if (StoreAddressTimeSheetState.getSelectedDay(selectedDay) == i) {
                        val deliveryTime: ShippingDeliveryModel? = shippingDetailModel.deliveryTime
                        val list4 = deliveryTime?.days
                        if (list4 != null && !list4.isEmpty()) {
                            val deliveryTime2: ShippingDeliveryModel? = shippingDetailModel.deliveryTime
                            val list5 = deliveryTime2?.hours
                            if (list5 != null && !list5.isEmpty()) {
                                // The tab row gets tabIndex from selectedTab, an edge padding from
                                // u1.i_2.f(0) and a color from y0_2.b.c(). Its indicator and tab
                                // contents come from the two lambdas built just below.
                                val tabIndex = StoreAddressTimeSheetState.getSelectedTab(selectedTab)
                                val tabEdgePadding = u1.i_2.f(0)
                                val tabColor = y0_2.b.c()
                                val tabRowModifier = PaddingKt.k(
                                    SizeKt.h(
                                        c_2.c,
                                        0.0f,
                                        1,
                                        null
                                    ),
                                    0.0f,
                                    Y0.g_2.a(
                                        2131165870,
                                        composer,
                                        6
                                    ),
                                    1,
                                    null
                                )
                                // t0.b_2.e wraps each action with its own key and true. Both
                                // actions get selectedTab, and DrawTabsAction also gets the
                                // current entry.
                                val indicator = t0.b_2.e(
                                    -124373307,
                                    true,
                                    DrawTabIndicatorAction(selectedTab),
                                    composer,
                                    54
                                )
                                val tabs = t0.b_2.e(
                                    -1898101563,
                                    true,
                                    DrawTabsAction(shippingDetailModel, selectedTab),
                                    composer,
                                    54
                                )
                                TabRowKt.a(
                                    tabIndex,
                                    tabRowModifier,
                                    0L,
                                    tabColor,
                                    tabEdgePadding,
                                    indicator,
                                    null,
                                    tabs,
                                    composer,
                                    12807168,
                                    68
                                )
                                // The slot list is read from hours only, and selectedTab is not
                                // consulted here. Example: an entry with two days and four hours
                                // gets a tab row followed by four slot rows, indices 0 to 3,
                                // whichever tab is selected.
                                val deliveryTime3: ShippingDeliveryModel? = shippingDetailModel.deliveryTime
                                val list6: List<ShippingDeliveryDetailModel>? = deliveryTime3?.hours
                                if (list6 != null) {
                                    val slotResults = ArrayList<n_2>(i_2.y(list6, 10))
                                    // i3 is the zero-based slot index, advanced through i4 in the
                                    // same way as i and i2 in the outer loop, with the same wrap
                                    // guard.
                                    var i3 = 0
                                    for (shippingDeliveryDetailModel in list6) {
                                        val i4 = i3 + 1
                                        if (i3 < 0) i_2.x()
                                        // Each slot is a full-width row, padded on one side by a
                                        // dimension id, holding a radio and the slot's title text.
                                        val slotModifier = PaddingKt.k(
                                            SizeKt.h(
                                                c_2.c,
                                                0.0f,
                                                1,
                                                null
                                            ),
                                            Y0.g_2.a(
                                                2131165867,
                                                composer,
                                                6
                                            ),
                                            0.0f,
                                            2,
                                            null
                                        )
                                        val slotAlignment = x0.c_2.a.i()
                                        val slotPolicy = androidx.compose.foundation.layout.m_2.b(
                                            Arrangement.a.g(),
                                            slotAlignment,
                                            composer,
                                            48
                                        )
                                        val slotHash = l0.g_2.a(composer, 0)
                                        val slotLocals = composer.o()
                                        val slotMaterialized = ComposedModifierKt.e(composer, slotModifier)
                                        // slotCompanion is ComposeUiNode.g0, the same object held
                                        // in companion above.
                                        val slotCompanion = ComposeUiNode.g0
                                        val slotFactory = slotCompanion.a()
                                        if (composer.j() !is e_2) {
                                            l0.g_2.c()
                                        }
                                        composer.F()
                                        if (composer.f()) {
                                            composer.y(slotFactory)
                                        } else {
                                            composer.p()
                                        }
                                        val slotUpdater = Updater.a(composer)
                                        Updater.c(
                                            slotUpdater,
                                            slotPolicy,
                                            slotCompanion.e()
                                        )
                                        Updater.c(slotUpdater, slotLocals, slotCompanion.g())
                                        val slotSetHash = slotCompanion.b()
                                        if (slotUpdater.f() || slotUpdater.A() != slotHash) {
                                            slotUpdater.r(slotHash)
                                            slotUpdater.V(slotHash, slotSetHash)
                                        }
                                        Updater.c(slotUpdater, slotMaterialized, slotCompanion.f())
                                        // selectedHour holds a bare index that is compared only
                                        // with i3, regardless of which entry is expanded. Example:
                                        // a value of 2 marks the third slot of whichever entry is
                                        // open.
                                        val slotSelected = StoreAddressTimeSheetState.getSelectedHour(selectedHour) == i3
                                        // As with the day radios, SelectTimeSlotAction is rebuilt
                                        // when composer.d(i3) is true or composer.A() returned
                                        // b_2.a.a(). Each handler is bound to its slot index and
                                        // to selectedHour.
                                        composer.U(-2076722666)
                                        val slotChanged = composer.d(i3)
                                        var slotClick = composer.A()
                                        if (slotChanged || slotClick == b_2.a.a()) {
                                            slotClick = SelectTimeSlotAction(i3, selectedHour)
                                            composer.r(slotClick)
                                        }
                                        val onSlotClick = slotClick as a_2<n_2>
                                        composer.O()
                                        RadioButtonKt.a(
                                            slotSelected,
                                            onSlotClick,
                                            null,
                                            false,
                                            null,
                                            E_2.a.a(
                                                Y0.c_2.a(
                                                    2131101048,
                                                    composer,
                                                    6
                                                ),
                                                Y0.c_2.a(
                                                    2131101053,
                                                    composer,
                                                    6
                                                ),
                                                0L,
                                                composer,
                                                E_2.b shl 9,
                                                4
                                            ),
                                            composer,
                                            0,
                                            28
                                        )
                                        // Slot text is drawn with TextKt.i rather than TextKt.l,
                                        // padded on c_2.c by one dimension id; a null title also
                                        // becomes "null" through toString().
                                        val slotTitle = shippingDeliveryDetailModel.title.toString()
                                        TextKt.i(
                                            PaddingKt.i(
                                                c_2.c,
                                                Y0.g_2.a(
                                                    2131165878,
                                                    composer,
                                                    6
                                                )
                                            ),
                                            slotTitle,
                                            0,
                                            false,
                                            0L,
                                            0,
                                            0,
                                            0,
                                            null,
                                            composer,
                                            0,
                                            508
                                        )
                                        // Pairs with the slot row's F().
                                        composer.t()
                                        slotResults.add(n_2.a)
                                        i3 = i4
                                    }
                                }
                            }
                        }
                    }
                    // Closes the tab and slot group opened before the selected-day check.
                    composer.O()
                    // Pairs with the entry column's F(), after its optional tab row and slots.
                    composer.t()
                    results.add(n_2.a)
                    i = i2
                }
            }
            // Closes the group around the item loop; it is reached whether list2 was null, empty
            // or full.
            composer.O()
            // An element built by layout.n_2.a, sized through SizeKt.i with a dimension id, sits
            // between the list and the button.
            val emptyModifier = c_2.c
            androidx.compose.foundation.layout.n_2.a(
                SizeKt.i(
                    emptyModifier,
                    Y0.g_2.a(
                        2131165867,
                        composer,
                        6
                    )
                ),
                composer,
                0
            )
            // The button label comes from a string resource id.
            val buttonText = j_2.a(
                2132018793,
                composer,
                6
            )
            // getFlag(flag) reads the shared flag on this pass and feeds it to the button's fifth
            // argument. SubmitSelectionAction gets the fragment, that flag and all three selection
            // holders plus shippingState, so it sees the same day, tab and hour indices drawn
            // above.
            ButtonKt.l(
                SizeKt.h(
                    emptyModifier,
                    0.0f,
                    1,
                    null
                ),
                buttonText,
                null,
                false,
                getFlag(flag),
                null,
                SubmitSelectionAction(fragment, flag, shippingState, selectedDay, selectedTab, selectedHour),
                composer,
                6,
                44
            )
            // Pairs with the outer column's F(), the last block still open.
            composer.t()
            // Matches the d_2.S call at the start of the else branch.
            if (d_2.J()) d_2.R()
        }
    }

    /**
     * This is the entry point for the three-argument lambda. It casts the column scope and
     * composer and converts the change flags from any Number to Int, so an argument of another
     * type makes the cast throw before anything is drawn.
     */
    override fun p(receiver: Any?, composer: Any?, changed: Any?): Any? {
        renderSheet(receiver as g_2, composer as b_2, (changed as Number).toInt())
        return n_2.a
    }

    /**
     * These helpers take the flag as a parameter and hold no state of their own.
     */
    companion object {
        /**
         * Sets the loading flag of the confirm button; reachable from the sheet's nested lambdas.
         *
         * @param flag State holding the loading flag.
         * @param value New value of the flag.
         */
        fun setFlagValue(
            flag: Q_2<Boolean>,
            value: Boolean
        ) {
            // Delegates to the private setter with no check of the current value, so writing the
            // same value again still calls setValue.
            setFlag(flag, value)
        }

        /**
         * Reads the flag through getValue_2; its only caller shown is the button argument in
         * renderSheet.
         */
        private fun getFlag(flag: Q_2<Boolean>): Boolean = flag.getValue_2()

        /**
         * Writes the flag through setValue; setFlagValue is its only caller.
         */
        private fun setFlag(flag: Q_2<Boolean>, value: Boolean) {
            flag.setValue(value)
        }
    }
}
