/*
 * Composes a dropdown field inside an ExposedDropdownMenuBox scope. A BasicTextField shows
 * getInvoiceNumber2(inputState) and is clickable, with the click passing expandedState to
 * setFlagTrue. It is followed by an ExposedDropdownMenu whose open state comes from
 * isConfirmed2(expandedState) and whose entries come from AddDropdownItems. The field, the dismiss
 * handler and AddDropdownItems all receive the same inputState and expandedState, and the click
 * and dismiss lambdas are each built once and then reused.
 */
package com.app.tlbx.ui.tools.financial.violation

import C0.e_2
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.material.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import c1.z_2
import com.app.tlbx.R
import d0.y_2
import kotlin.jvm.internal.Lambda
import l0.Q_2
import n1.g_2
import u1.x_2

internal class RenderDropdownField(
    private val inputState: Q_2<String>,
    private val expandedState: Q_2<Boolean>,
    private val focusRequester: e_2
) : Lambda<Unit>(3), (ExposedDropdownMenuBoxScope, Composer, Int) -> Unit {
    override fun invoke(p1: ExposedDropdownMenuBoxScope, p2: Composer, p3: Int) {
        renderDropdownField(p1, p2, p3)
    }

    fun renderDropdownField(
        `$this$ExposedDropdownMenuBox`: ExposedDropdownMenuBoxScope,
        `$composer`: Composer,
        `$changed`: Int
    ) {
        val fieldValue: Int
        // Only when the low bits under 0xe are empty does it add a flag for the scope: 4 if the
        // composer's T(scope) returns true, else 2; for $changed 16 that gives 20 or 18.
        if ((`$changed` and 0xe) == 0) {
            fieldValue = `$changed` or if (`$composer`.T(`$this$ExposedDropdownMenuBox`)) 4 else 2
        } else {
            fieldValue = `$changed`
        }
        // Skipping needs the masked value to be exactly 18, so from $changed 16 only the T-false
        // result 18 can skip; 20 masks to 16 and never takes this return.
        if ((fieldValue and 0x5b) == 18 && `$composer`.i()) {
            `$composer`.K()
            return
        }
        if (ComposerKt.J()) {
            ComposerKt.traceEventStart(
                1262425946,
                fieldValue,
                -1,
                "com.app.tlbx.ui.tools.financial.violation.ViolationFragment.onViewCreated.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ViolationFragment.kt:202)"
            )
        }
        val textValue = getInvoiceNumber2(inputState)
        val fullWidth = SizeKt.f(Modifier.Companion, 0.0f, 1, null)
        // the click handler is created once and kept in the composition
        `$composer`.U(1629692469)
        // A() yields the stored slot, and the lambda is built and handed to r() only when that
        // slot equals Composer.Companion.a(). Later passes therefore reuse the first instance,
        // which captures only expandedState.
        var showDropdown = `$composer`.A()
        val composerCompanion = Composer.Companion
        if (showDropdown == composerCompanion.a()) {
            showDropdown = { setFlagTrue(expandedState) }
            `$composer`.r(showDropdown)
        }
        @Suppress("UNCHECKED_CAST")
        val onFieldClick = showDropdown as () -> Unit
        `$composer`.O()
        val clickableModifier = ClickableKt.d(fullWidth, false, null, null, onFieldClick, 7, null)
        val themeStyle = y_2.a.c(`$composer`, y_2.b).c()
        val textColor = Y0.c_2.a(R.color.contentColor, `$composer`, 6)
        val textAlign = g_2.b.b()
        val textStyle = z_2.e(
            themeStyle, textColor, x_2.h(20), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null,
            textAlign, 0, 0L, null, null, null, 0, 0, null, 16744444, null
        )
        // onValueChange is a no-op, so the shown text changes only when
        // getInvoiceNumber2(inputState) returns something new on a later pass; the decoration is
        // DropdownFieldDecoration with the same inputState.
        BasicTextFieldKt.BasicTextField(
            textValue,
            { _: String -> },
            clickableModifier,
            false,
            true,
            textStyle,
            null,
            null,
            true,
            0,
            0,
            null,
            null,
            null,
            null,
            t0.b_2.e(1449006052, true, DropdownFieldDecoration(inputState), `$composer`, 54),
            `$composer`,
            100687920,
            196608,
            32456
        )

        val dropDownState = isConfirmed2(expandedState)
        `$composer`.U(1629695060)
        // The dismiss handler uses the same create-once check under its own key passed to U, so it
        // and the click lambda keep separate slots.
        var hideDropdown = `$composer`.A()
        if (hideDropdown == composerCompanion.a()) {
            hideDropdown = { setFlagFalse(expandedState) }
            `$composer`.r(hideDropdown)
        }
        @Suppress("UNCHECKED_CAST")
        val onDismissRequest = hideDropdown as () -> Unit
        `$composer`.O()
        // The last flag term shifts fieldValue left by 15 and masks with 0x70000, carrying its low
        // three bits from the scope check above. With fieldValue 4 that adds 0x20000.
        `$this$ExposedDropdownMenuBox`.ExposedDropdownMenu(
            dropDownState,
            onDismissRequest,
            null,
            null,
            t0.b_2.e(
                1531177835,
                true,
                AddDropdownItems(
                    focusRequester,
                    inputState,
                    expandedState
                ),
                `$composer`,
                54
            ),
            `$composer`,
            (ExposedDropdownMenuBoxScope.a shl 15) or 0x6030 or (0x70000 and (fieldValue shl 15)),
            12
        )
        if (ComposerKt.J()) {
            ComposerKt.R()
        }
    }
}
