/*
 * Draws the sticky header of the violation result list as one row: a label showing how many rows
 * are selected out of how many are loaded, a clickable select-all text and a checkbox. The row
 * reads and writes the same selected map and selectAll holder that SetItemSelection and
 * ToggleItemSelection update per row, so the header count and checkbox follow row clicks, and row
 * clicks can switch select-all. The text click and checkbox change apply the same rule as
 * syncSelection: when select-all ends up on, every row that is not unselectable or locked is
 * marked, and select-all goes back off unless the map then holds as many keys as there are loaded
 * items.
 */
package com.app.tlbx.ui.tools.financial.violation.result

import Y0.g_2
import Y0.j_2
import R.D_2
import R.F_2
import S.c_2
import Y0.c_2 as Y0Colors
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.m_2
import androidx.compose.material.CheckboxKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.paging.compose.LazyPagingItems
import com.app.tlbx.core.compose.TextKt
import com.app.tlbx.domain.model.violation.ViolationInquiryResultModel
import l0.Q_2
import l0.e_2

/**
 * Sticky header row containing the loaded count summary and select-all control.
 *
 * @param selected selected row map keyed by item index.
 * @param items loaded inquiry result paging items snapshot.
 * @param selectAll select-all state holder.
 */
internal class StickyHeaderContent(
    private val selected: SnapshotStateMap<Int, Boolean>,
    private val items: LazyPagingItems<ViolationInquiryResultModel>,
    private val selectAll: Q_2<Boolean>
) : Function3<c_2, Composer, Int, Unit> {
    /**
     * Called with the header scope, the composer and change flags; the if branch calls only
     * composer.K() and builds no row, while the else branch emits the whole header.
     */
    override fun invoke(scope: c_2, composer: Composer, changed: Int) {
        // The branch is taken only when the masked change flags equal 16 and composer.i() returns
        // true; otherwise the row is built again from the current selected map and selectAll
        // value.
        if ((changed and 81) == 16 && composer.i()) {
            composer.K()
        } else {
            // ComposerKt.S here and ComposerKt.R after the checkbox are each guarded by the same
            // ComposerKt.J() check, so any new early exit between them must not skip R.
            if (ComposerKt.J()) {
                ComposerKt.S(
                    1255007107,
                    changed,
                    -1,
                    "com.app.tlbx.ui.tools.financial.violation.result.ViolationResultFragment.onViewCreated.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ViolationResultFragment.kt:328)"
                )
            }

            // Modifier's companion is the empty modifier; it is reused as the starting point for
            // the label modifier and the clickable select-all text, so neither inherits the
            // header's background or padding.
            val modifier = Modifier

            // Header modifier chain: SizeKt.h, then BackgroundKt.d with a value from Y0Colors.a,
            // then PaddingKt.k with a value from g_2.a; the padded result becomes columnModifier,
            // which ComposedModifierKt.e turns into rowModifier for the row.
            BackgroundKt.d(
                SizeKt.h(modifier, 0f, 1, null),
                Y0Colors.a(2131099731, composer, 6),
                null,
                2,
                null
            ).let { headerModifier ->
                PaddingKt.k(
                    headerModifier,
                    g_2.a(2131165872, composer, 6),
                    0f,
                    2,
                    null
                ).let { columnModifier ->
                    x0.c_2.a.i().let { centerVertically ->
                        m_2.b(
                            Arrangement.g(),
                            centerVertically,
                            composer,
                            48
                        ).let { rowMeasurePolicy ->
                            l0.g_2.a(composer, 0).let { currentCompositeKeyHash ->
                                composer.o().let { rowDensity ->
                                    ComposedModifierKt.e(composer, columnModifier).let { rowModifier ->
                                        ComposeUiNode.Companion.let { composeUiNodeCompanion ->
                                            composeUiNodeCompanion.a().let { rowConstructor ->
                                                if (composer.j() !is e_2) {
                                                    // Runs only when composer.j() does not return an
                                                    // e_2; the row setup below continues in either case.
                                                    l0.g_2.c()
                                                }
                                                // The label, the select-all text and the checkbox
                                                // are emitted, in that order, between this call and
                                                // composer.t() after the checkbox.
                                                composer.F()
                                                // rowConstructor is passed to composer.y only when
                                                // composer.f() is true; on the other branch
                                                // composer.p() runs and the constructor is not used.
                                                if (composer.f()) {
                                                    composer.y(rowConstructor)
                                                } else {
                                                    composer.p()
                                                }
                                                // Values go to the row through Updater.c, each with
                                                // its own companion accessor: the measure policy
                                                // from m_2.b, the value from composer.o(), then the
                                                // key hash block, then the modifier built from the
                                                // background and padding chain.
                                                Updater.a(composer).let { rowComposer ->
                                                    Updater.c(rowComposer, rowMeasurePolicy, composeUiNodeCompanion.e())
                                                    Updater.c(rowComposer, rowDensity, composeUiNodeCompanion.g())
                                                    // The key hash is written only when rowComposer.f()
                                                    // is true or the hash read through A() differs from
                                                    // currentCompositeKeyHash; when neither holds, r and
                                                    // V are skipped.
                                                    composeUiNodeCompanion.b().let { rowSetCompositeKeyHash ->
                                                        if (
                                                            rowComposer.f() ||
                                                            rowComposer.A() != currentCompositeKeyHash
                                                        ) {
                                                            rowComposer.r(currentCompositeKeyHash)
                                                            rowComposer.V(
                                                                currentCompositeKeyHash,
                                                                rowSetCompositeKeyHash
                                                            )
                                                        }
                                                    }
                                                    // The modifier goes last, after the key hash block,
                                                    // and is the one built from the header's size,
                                                    // background and padding calls.
                                                    Updater.c(rowComposer, rowModifier, composeUiNodeCompanion.f())
                                                    // The label text takes two arguments: the number of
                                                    // map entries whose value is true, and the loaded
                                                    // snapshot size including null placeholders; with 3
                                                    // true entries, 1 false entry and 10 loaded items
                                                    // the arguments are "3" and "10".
                                                    D_2.a(
                                                        F_2.a,
                                                        modifier,
                                                        1f,
                                                        false,
                                                        2,
                                                        null
                                                    ).let { labelModifier ->
                                                        j_2.b(
                                                            2132020859,
                                                            arrayOf(
                                                                selected.entries.filter { it.value }.size.toString(),
                                                                items.itemSnapshotList.size.toString()
                                                            ),
                                                            composer,
                                                            70
                                                        ).let { stringResource ->
                                                            TextKt.AppText(
                                                                modifier = labelModifier,
                                                                text = stringResource,
                                                                textAlign = 0,
                                                                overflowEllipsis = true,
                                                                color = 0L,
                                                                maxLines = 0,
                                                                minLines = 0,
                                                                textDecoration = 0,
                                                                fontStyle = null,
                                                                composer = composer,
                                                                defaultValueMask = 3072,
                                                                defaultPartFlags = 500
                                                            )
                                                        }
                                                    }

                                                    // Select-all text: its click handler toggles
                                                    // selectAll rather than setting it, then runs the
                                                    // same marking rule as the checkbox below and
                                                    // syncSelection, so edits to the rule belong in all
                                                    // three places.
                                                    j_2.a(2132020155, composer, 6).let { selectAllLabel ->
                                                        ClickableKt.d(
                                                            modifier,
                                                            false,
                                                            null,
                                                            null,
                                                            {
                                                                // The new value is the negation of the current one,
                                                                // so one click turns select-all on and the next
                                                                // turns it off.
                                                                ViolationResultStates.writeBooleanState(
                                                                    selectAll,
                                                                    !ViolationResultStates.readMutableBooleanState(selectAll)
                                                                )
                                                                // Reads selectAll again after the write instead of
                                                                // reusing the negated value, so the branch depends
                                                                // on what that read returns.
                                                                if (ViolationResultStates.readMutableBooleanState(selectAll)) {
                                                                    // Null placeholder rows pass both checks because a
                                                                    // null item makes each comparison false, so unloaded
                                                                    // rows are marked too; only rows reporting
                                                                    // isSelectable false or isLocked true are skipped.
                                                                    items.itemSnapshotList.forEachIndexed { index, item ->
                                                                        if (!(item?.isSelectable() == false) &&
                                                                            !(item?.isLocked() == true)
                                                                        ) {
                                                                            // Only true is written; keys already in the map for
                                                                            // skipped rows keep their old value, including
                                                                            // false.
                                                                            selected[index] = true
                                                                        }
                                                                    }
                                                                    // selected.size counts every key, true or false.
                                                                    // Example: with 10 loaded items, 2 of them locked
                                                                    // and never touched, 8 keys are written, 8 differs
                                                                    // from 10, so select-all goes back off while the 8
                                                                    // rows stay checked; if the 2 locked rows already
                                                                    // had false keys, the size is 10 and select-all
                                                                    // stays on.
                                                                    if (selected.size != items.itemSnapshotList.size) {
                                                                        ViolationResultStates.writeBooleanState(selectAll, false)
                                                                    }
                                                                } else {
                                                                    // Turning select-all off clears every key, so rows
                                                                    // checked one by one are unchecked too and the
                                                                    // header count drops to 0.
                                                                    selected.clear()
                                                                }
                                                            },
                                                            7,
                                                            null
                                                        ).let { selectAllModifier ->
                                                            Y0Colors.a(2131101048, composer, 6).let { selectAllColor ->
                                                                TextKt.AppText(
                                                                    modifier = selectAllModifier,
                                                                    text = selectAllLabel,
                                                                    textAlign = 0,
                                                                    overflowEllipsis = false,
                                                                    color = selectAllColor,
                                                                    maxLines = 0,
                                                                    minLines = 0,
                                                                    textDecoration = 0,
                                                                    fontStyle = null,
                                                                    composer = composer,
                                                                    defaultValueMask = 0,
                                                                    defaultPartFlags = 492
                                                                )
                                                            }
                                                        }
                                                    }

                                                    // The checkbox shows selectAll directly, so when
                                                    // syncSelection or a row callback writes false to
                                                    // selectAll, the checkbox shows it unchecked even
                                                    // while most rows stay checked.
                                                    CheckboxKt.a(
                                                        checked = ViolationResultStates.readMutableBooleanState(
                                                            selectAll
                                                        ),
                                                        onCheckedChange = {
                                                            ViolationResultStates.writeBooleanState(
                                                                selectAll,
                                                                it
                                                            )
                                                            if (it) {
                                                                // Unlike the text click, this handler uses the value
                                                                // passed to onCheckedChange and does not read
                                                                // selectAll back; the marking and key count check
                                                                // that follow are the same.
                                                                items.itemSnapshotList.forEachIndexed { index, item ->
                                                                    if (!(item?.isSelectable() == false) &&
                                                                        !(item?.isLocked() == true)
                                                                    ) {
                                                                        selected[index] = true
                                                                    }
                                                                }
                                                                // Same key count rule as the text click: any
                                                                // unselectable or locked row without a key leaves
                                                                // select-all off after this change.
                                                                if (selected.size != items.itemSnapshotList.size) {
                                                                    ViolationResultStates.writeBooleanState(selectAll, false)
                                                                }
                                                            } else {
                                                                // Unchecking clears the whole map, matching the text
                                                                // click's off branch.
                                                                selected.clear()
                                                            }
                                                        },
                                                        modifier = null,
                                                        enabled = false,
                                                        interactionSource = null,
                                                        colors = d0.g_2.a.a(
                                                            Y0Colors.a(2131101048, composer, 6),
                                                            Y0Colors.a(2131101053, composer, 6),
                                                            Y0Colors.a(2131101093, composer, 6),
                                                            0L,
                                                            0L,
                                                            composer,
                                                            d0.g_2.b shl 15,
                                                            24
                                                        ),
                                                        composer = composer,
                                                        defaultValueMask = 0,
                                                        defaultPartFlags = 28
                                                    )
                                                    // Runs after the checkbox, the last child, and
                                                    // before the ComposerKt.R call guarded by the same
                                                    // J() check as S at the start.
                                                    composer.t()
                                                    if (ComposerKt.J()) {
                                                        ComposerKt.R()
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
