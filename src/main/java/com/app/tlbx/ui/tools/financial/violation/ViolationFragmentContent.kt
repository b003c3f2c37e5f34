/*
 * Draws the violation inquiry screen as a (composer, changed) function object. On each pass it
 * keeps ten mutable states across recompositions: one for each form field, plus flags for
 * confirmation, error text and sheet visibility. It then emits a padded box. The box holds a
 * column with the inputs, an optional error line and a description field, and after the column a
 * submit button aligned inside the box. The result sheet follows the box. The same state objects
 * go to ViolationInputLayout, ValidateAndSubmitAction, the sheet component and the small callback
 * classes, so all of them work on one shared form through the companion accessors.
 */
package com.app.tlbx.ui.tools.financial.violation

import R.h_2
import Y0.g_2
import Y0.j_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.text.selection.TextSelectionColorsKt
import androidx.compose.runtime.C_2
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.b_2
import androidx.compose.runtime.d_2
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.c_2
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import c0.q_2
import com.app.tlbx.core.compose.AppButton
import com.app.tlbx.core.compose.AppText
import com.app.tlbx.core.compose.AppTextField
import com.app.tlbx.ui.tools.financial.violation.bottomsheet.ViolationBottomSheetComponent
import l0.Q_2
import l0.b0_2

internal class ViolationFragmentContent(
    private val fragment: ViolationFragment
) : (b_2, Int) -> Unit {

    /**
     * Only delegates, so that callers can use the object as a plain composable lambda.
     */
    override fun invoke(composer: b_2, changed: Int) = renderContent(composer, changed)

    /**
     * Either skips the whole body or rebuilds the full tree. Every state, node and callback below
     * is set up again on each non-skipped pass.
     */
    fun renderContent(composer: b_2, changed: Int) {
        // For example, changed = 2 or 6 leaves 2 after masking with 0xb, so the skip path is
        // possible. Changed = 3 leaves 3 and always rebuilds. The skip path also needs
        // composer.i() to be true.
        if ((changed and 0xb) == 2 && composer.i()) {
            composer.K()
        } else {
            if (d_2.J()) {
                // The tracing call is made only when d_2.J() is true, and it is paired with
                // d_2.R() at the end under the same check.
                d_2.S(-2046930743, changed, -1, "com.app.tlbx.ui.tools.financial.violation.ViolationFragment.onViewCreated.<anonymous>.<anonymous> (ViolationFragment.kt:85)")
            }
            // Density is passed on to ViolationInputLayout only. The focus manager below feeds the
            // description field's keyboard action.
            val density = composer.m(CompositionLocalsKt.h())
            val focusManager = composer.m(CompositionLocalsKt.r())

            // Remembered states of the form
            composer.U(1916277729)
            var vehicleTypeSlot = composer.A()
            val composerCompanion = b_2.a
            // Each of the ten states follows this pattern. A fresh state is created with C_2.j and
            // passed to r() only when the slot equals the companion's a() value. Otherwise the
            // existing slot object is reused, so typed text is not reset by later passes.
            if (vehicleTypeSlot == composerCompanion.a()) {
                vehicleTypeSlot = C_2.j("", null, 2, null)
                composer.r(vehicleTypeSlot)
            }
            // The unchecked cast relies on this slot always holding the string state created just
            // above.
            val vehicleTypeState = vehicleTypeSlot as Q_2<String>
            composer.O()
            composer.U(1916277832)
            var cityNameSlot = composer.A()
            if (cityNameSlot == composerCompanion.a()) {
                cityNameSlot = C_2.j("", null, 2, null)
                composer.r(cityNameSlot)
            }
            val cityNameState = cityNameSlot as Q_2<String>
            composer.O()
            composer.U(1916277932)
            var vehicleClassSlot = composer.A()
            if (vehicleClassSlot == composerCompanion.a()) {
                vehicleClassSlot = C_2.j("", null, 2, null)
                composer.r(vehicleClassSlot)
            }
            val vehicleClassState = vehicleClassSlot as Q_2<String>
            composer.O()
            composer.U(1916278033)
            var ownerNameSlot = composer.A()
            if (ownerNameSlot == composerCompanion.a()) {
                ownerNameSlot = C_2.j("", null, 2, null)
                composer.r(ownerNameSlot)
            }
            val ownerNameState = ownerNameSlot as Q_2<String>
            composer.O()
            composer.U(1916278133)
            var plateNumberSlot = composer.A()
            if (plateNumberSlot == composerCompanion.a()) {
                plateNumberSlot = C_2.j("", null, 2, null)
                composer.r(plateNumberSlot)
            }
            val plateNumberState = plateNumberSlot as Q_2<String>
            composer.O()
            composer.U(1916278241)
            var confirmedSlot = composer.A()
            if (confirmedSlot == composerCompanion.a()) {
                // Confirmation starts false. In this file it goes only to ViolationInputLayout and
                // never affects submit validation.
                confirmedSlot = C_2.j(false, null, 2, null)
                composer.r(confirmedSlot)
            }
            val confirmedState2 = confirmedSlot as Q_2<Boolean>
            composer.O()
            composer.U(1916278345)
            var errorTextSlot = composer.A()
            if (errorTextSlot == composerCompanion.a()) {
                // The error starts empty, so no error line appears until a submit fails.
                errorTextSlot = C_2.j("", null, 2, null)
                composer.r(errorTextSlot)
            }
            val errorTextState2 = errorTextSlot as Q_2<String>
            composer.O()
            composer.U(1916278449)
            var sheetOpenSlot = composer.A()
            if (sheetOpenSlot == composerCompanion.a()) {
                // The sheet starts closed. It becomes true in ValidateAndSubmitAction and false in
                // DismissSheetAction.
                sheetOpenSlot = C_2.j(false, null, 2, null)
                composer.r(sheetOpenSlot)
            }
            val sheetOpenState2 = sheetOpenSlot as Q_2<Boolean>
            composer.O()
            composer.U(1916278555)
            var invoiceNumberSlot = composer.A()
            if (invoiceNumberSlot == composerCompanion.a()) {
                invoiceNumberSlot = C_2.j("", null, 2, null)
                composer.r(invoiceNumberSlot)
            }
            val invoiceNumberState2 = invoiceNumberSlot as Q_2<String>
            composer.O()
            composer.U(1916278657)
            var descriptionSlot = composer.A()
            if (descriptionSlot == composerCompanion.a()) {
                // Unlike the other text states, description is shown and edited by the field built
                // in this method, not by ViolationInputLayout.
                descriptionSlot = C_2.j("", null, 2, null)
                composer.r(descriptionSlot)
            }
            val descriptionState = descriptionSlot as Q_2<String>
            composer.O()

            // Background and Main Container
            val modifier = c_2.c
            // The box's padding comes from a dimension resource. The same bare modifier is reused
            // as the base for every child below, so the children do not inherit this padding
            // modifier.
            val boxModifier = PaddingKt.i(modifier, g_2.a(2131165866, composer, 6))
            val alignment = x0.c_2.a
            val boxMeasurePolicy = BoxKt.h(alignment.o(), false)
            val boxKeyHash = l0.g_2.a(composer, 0)
            val boxLocalMap = composer.o()
            val boxMaterializedModifier = ComposedModifierKt.e(composer, boxModifier)
            val nodeCompanion = ComposeUiNode.g0
            val boxFactory = nodeCompanion.a()
            // Emitting requires composer.j() to be an l0.e_2. Otherwise l0.g_2.c() is called
            // before the node is started.
            if (composer.j() !is l0.e_2<*>) {
                l0.g_2.c()
            }
            composer.F()
            // A new node comes from the factory only when composer.f() is true. On other passes
            // p() is called instead, so the existing node is kept.
            if (composer.f()) {
                composer.y(boxFactory)
            } else {
                composer.p()
            }
            val boxUpdater = Updater.a(composer)
            Updater.c(boxUpdater, boxMeasurePolicy, nodeCompanion.e())
            Updater.c(boxUpdater, boxLocalMap, nodeCompanion.g())
            val boxSetHash = nodeCompanion.b()
            // The key hash is passed to r and V only when boxUpdater.f() is true or when A()
            // differs from it, so an unchanged hash is not rewritten.
            if (boxUpdater.f() || boxUpdater.A() != boxKeyHash) {
                boxUpdater.r(boxKeyHash)
                boxUpdater.V(boxKeyHash, boxSetHash)
            }
            Updater.c(boxUpdater, boxMaterializedModifier, nodeCompanion.f())
            // boxScope is used later to align the submit button, which is a direct child of the
            // box and not of the column.
            val boxScope = BoxScopeInstance.a

            // Column holding the inputs
            val columnModifier = SizeKt.f(modifier, 0.0f, 1, null)
            // The column repeats the box's emission steps, with a measure policy built from
            // Arrangement.a.h() and alignment.k().
            val columnMeasurePolicy = androidx.compose.foundation.layout.d_2.a(Arrangement.a.h(), alignment.k(), composer, 0)
            val columnKeyHash = l0.g_2.a(composer, 0)
            val columnLocalMap = composer.o()
            val columnMaterializedModifier = ComposedModifierKt.e(composer, columnModifier)
            val columnFactory = nodeCompanion.a()
            if (composer.j() !is l0.e_2<*>) {
                l0.g_2.c()
            }
            composer.F()
            if (composer.f()) {
                composer.y(columnFactory)
            } else {
                composer.p()
            }
            val columnUpdater = Updater.a(composer)
            Updater.c(columnUpdater, columnMeasurePolicy, nodeCompanion.e())
            Updater.c(columnUpdater, columnLocalMap, nodeCompanion.g())
            val columnSetHash = nodeCompanion.b()
            if (columnUpdater.f() || columnUpdater.A() != columnKeyHash) {
                columnUpdater.r(columnKeyHash)
                columnUpdater.V(columnKeyHash, columnSetHash)
            }
            Updater.c(columnUpdater, columnMaterializedModifier, nodeCompanion.f())
            val columnScope = h_2.a
            // The two color resources are provided only around the input layout's content. The
            // error text and description field emitted after this call fall outside the provider.
            val selectionColors = q_2(
                Y0.c_2.a(2131101048, composer, 6),
                Y0.c_2.a(2131100089, composer, 6),
                null
            )
            val providedSelectionColors = TextSelectionColorsKt.b().d(selectionColors)
            // The input layout receives its own field states, but not the error, sheet or
            // description states.
            val inputLayout = ViolationInputLayout(fragment, vehicleClassState, confirmedState2, invoiceNumberState2, density, ownerNameState, plateNumberState, vehicleTypeState, cityNameState)
            CompositionLocalKt.a(
                providedSelectionColors,
                t0.b_2.e(906788741, true, inputLayout, composer, 54),
                composer,
                b0_2.i or 0x30
            )

            // Error message under the inputs
            composer.U(-1578600231)
            // The state is read twice, once for the check and once for the text. Both reads happen
            // in the same pass, so they see the same value.
            if (getErrorMessage(errorTextState2).length > 0) {
                val errorMessage = getErrorMessage(errorTextState2)
                AppText(
                    PaddingKt.k(
                        SizeKt.h(modifier, 0.0f, 1, null),
                        0.0f,
                        g_2.a(2131165870, composer, 6),
                        1,
                        null
                    ),
                    errorMessage,
                    0,
                    false,
                    Y0.c_2.a(2131101056, composer, 6),
                    0,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    492
                )
            }
            composer.O()
            // A fixed-size element from a dimension resource separates the error line from the
            // description field.
            androidx.compose.foundation.layout.n_2.a(SizeKt.i(modifier, g_2.a(2131165876, composer, 6)), composer, 0)

            // Description text field
            val description = getDescription(descriptionState)
            val fieldModifier = SizeKt.h(modifier, 0.0f, 1, null)
            val keyboardOptions = androidx.compose.foundation.text.b_2(
                0,
                null,
                0,
                androidx.compose.ui.text.input.a_2.b.b(),
                null,
                null,
                null,
                119,
                null
            )
            composer.U(-1578598995)
            // A new ClearFocusAction wraps the current focus manager when T reports a change or
            // when the slot is still empty. This keeps the keyboard action from holding an
            // outdated manager.
            val focusManagerChanged = composer.T(focusManager)
            var clearFocusSlot = composer.A()
            if (focusManagerChanged || clearFocusSlot == composerCompanion.a()) {
                clearFocusSlot = ClearFocusAction(focusManager)
                composer.r(clearFocusSlot)
            }
            val clearFocus = clearFocusSlot as (X.g_2) -> Unit
            composer.O()
            // Only the first keyboard-action slot is filled. All others are left at their
            // defaults.
            val keyboardActions = androidx.compose.foundation.text.a_2(clearFocus, null, null, null, null, null, 62, null)
            // Label and placeholder come from the same string resource.
            val label = j_2.a(2132020850, composer, 6)
            val placeholder = j_2.a(2132020850, composer, 6)
            composer.U(-1578599477)
            // This handler is created only once because descriptionState itself is reused across
            // passes, so no change key is needed.
            var textChangeSlot = composer.A()
            if (textChangeSlot == composerCompanion.a()) {
                textChangeSlot = TextChangeHandler(descriptionState)
                composer.r(textChangeSlot)
            }
            val onDescriptionChange = textChangeSlot as (String) -> Unit
            composer.O()
            // The field shows the current description and writes edits back through
            // TextChangeHandler into the same state that the sheet later reads.
            AppTextField(
                description,
                onDescriptionChange,
                fieldModifier,
                placeholder,
                label,
                false,
                0,
                keyboardOptions,
                keyboardActions,
                true,
                false,
                false,
                false,
                0,
                null,
                null,
                null,
                null,
                composer,
                817889712,
                0,
                261216
            )
            // Pairs with the column's F() call. The box's matching t() comes after the submit
            // button.
            composer.t()

            // Submit button at the bottom of the box
            val submitText = j_2.a(2132020898, composer, 6)
            // Unlike the remembered callbacks, a new ValidateAndSubmitAction is built on every
            // pass, capturing the same state objects as before.
            AppButton(
                boxScope.e(SizeKt.h(modifier, 0.0f, 1, null), alignment.b()),
                submitText,
                null,
                false,
                false,
                null,
                ValidateAndSubmitAction(fragment, vehicleClassState, ownerNameState, plateNumberState, invoiceNumberState2, errorTextState2, sheetOpenState2, vehicleTypeState, cityNameState),
                composer,
                0,
                60
            )
            composer.t()

            // Bottom sheet with the inquiry result
            val vm = fragment.viewModel()
            val activityWithPayment = fragment.requireActivity()
            val lifecycleOwner = fragment.viewLifecycleOwner
            val id = fragment.navArgs().id
            val isOpen = isSheetOpen(sheetOpenState2)
            // In violation mode the subtitle is the vehicle class. Otherwise it is the vehicle
            // type, which matches the fields that ValidateAndSubmitAction checked for that mode.
            val subtitle =
                 if (fragment.navArgs().isViolation) {
                     getVehicleClass(vehicleClassState)
                 } else {
                     getVehicleType(vehicleTypeState)
                 }
            val ownerNameValue = getOwnerName(ownerNameState)
            // This slot carries the plate number in violation mode and the city code in the other
            // mode.
            val plateNumberValue = if (fragment.navArgs().isViolation) {
                getPlateNumber(plateNumberState)
            } else {
                getCityCode(cityNameState)
            }
            val invoiceNumberValue = getInvoiceNumber(invoiceNumberState2)
            val descField = getDescription(descriptionState)
            val isViol = fragment.navArgs().isViolation
            composer.U(1916309230)
            var dismissSlot = composer.A()
            // The dismiss callback is kept across passes, because its only dependency is the
            // remembered sheet-open state.
            if (dismissSlot == composerCompanion.a()) {
                dismissSlot = DismissSheetAction(sheetOpenState2)
                composer.r(dismissSlot)
            }
            val onDismiss = dismissSlot as () -> Unit
            composer.O()
            // Built anew on every pass. It needs only the fragment, which this object holds for
            // its whole life.
            val onShowInvoice = ShowInvoiceAction(fragment)
            ViolationBottomSheetComponent(
                vm,
                activityWithPayment,
                lifecycleOwner,
                id,
                isOpen,
                subtitle,
                ownerNameValue,
                plateNumberValue,
                invoiceNumberValue,
                descField,
                isViol,
                onDismiss,
                onShowInvoice,
                composer,
                584,
                48
            )
            // Closes the trace section opened by d_2.S at the start of the non-skipped path.
            if (d_2.J()) {
                d_2.R()
            }
        }
    }


    /**
     * Thin accessors over Q_2.value. They let the callback classes read and write the shared
     * states without a reference to this object. The error, sheet and description getters are
     * private, so only this class reads those states this way.
     */
    companion object {
        /**
         * Gets the owner name from the state
         */
        fun getOwnerName(ownerNameState: Q_2<String>): String {
            // Violation mode requires exactly 3 characters here, and the sheet receives this value
            // in both modes.
            return ownerNameState.value
        }
        
        /**
         * Sets the owner name in the state
         */
        fun setOwnerName(ownerNameState: Q_2<String>, value: String) {
            ownerNameState.value = value
        }
        
        /**
         * Gets the plate number from the state
         */
        fun getPlateNumber(plateNumberState: Q_2<String>): String {
            // Violation mode requires exactly 2 characters. The same value fills the sheet's plate
            // slot in that mode.
            return plateNumberState.value
        }
        
        /**
         * Sets the plate number in the state
         */
        fun setPlateNumber(plateNumberState: Q_2<String>, value: String) {
            plateNumberState.value = value
        }
        
        /**
         * Checks if the condition is true from the state
         */
        fun isConfirmed(confirmedState2: Q_2<Boolean>): Boolean {
            return confirmedState2.value
        }
        
        /**
         * Sets the condition state
         */
        fun setConfirmed(confirmedState2: Q_2<Boolean>, value: Boolean) {
            confirmedState2.value = value
        }
        
        /**
         * Gets the error message from the state
         */
        private fun getErrorMessage(errorTextState2: Q_2<String>): String {
            // An empty string means no error, and renderContent then emits no error line.
            return errorTextState2.value
        }
        
        /**
         * Sets the input value in the state
         */
        fun setInputValue(inputValue: Q_2<String>, value: String) {
            inputValue.value = value
        }
        
        /**
         * Sets the error text in the state
         */
        fun setErrorText(errorTextState2: Q_2<String>, value: String) {
            errorTextState2.value = value
        }

        /**
         * Checks if the sheet is open from the state
         */
        private fun isSheetOpen(sheetOpenState2: Q_2<Boolean>): Boolean {
            // Read once per pass and passed to the sheet component as its isOpen argument.
            return sheetOpenState2.value
        }
        
        /**
         * Sets the sheet open state
         */
        fun setSheetOpen(sheetOpenState2: Q_2<Boolean>, value: Boolean) {
            // ValidateAndSubmitAction calls this with true after a passing check, and
            // DismissSheetAction calls it with false.
            sheetOpenState2.value = value
        }
        
        /**
         * Gets the invoice number from the state
         */
        fun getInvoiceNumber(invoiceNumberState2: Q_2<String>): String {
            // Violation mode only requires this to be non-empty. It has no length limit.
            return invoiceNumberState2.value
        }
        
        /**
         * Sets the invoice number in the state
         */
        fun setInvoiceNumber(invoiceNumberState2: Q_2<String>, value: String) {
            invoiceNumberState2.value = value
        }
        
        /**
         * Gets the description from the state
         */
        private fun getDescription(descriptionValue: Q_2<String>): String {
            // Read both for the description field's text and for the value passed to the sheet.
            return descriptionValue.value
        }
        
        /**
         * Sets the description in the state
         */
        fun setDescription(descriptionValue: Q_2<String>, value: String) {
            descriptionValue.value = value
        }
        
        /**
         * Gets the city value from the state
         */
        fun getCityCode(cityNameState: Q_2<String>): String {
            // These accessors use cityNameState. Non-violation mode requires exactly 5 characters
            // here.
            return cityNameState.value
        }
        
        /**
         * Sets the city value in the state
         */
        fun setCityCode(cityNameState: Q_2<String>, value: String) {
            cityNameState.value = value
        }
        
        /**
         * Gets the vehicle class from the state
         */
        fun getVehicleClass(vehicleClassState: Q_2<String>): String {
            // Violation mode requires exactly 2 characters, and this value becomes the sheet
            // subtitle in that mode.
            return vehicleClassState.value
        }
        
        /**
         * Sets the vehicle class in the state
         */
        
        fun setVehicleClass(vehicleClassState: Q_2<String>, value: String) {
            vehicleClassState.value = value
        }
        
        /**
         * Gets the vehicle type from the state
         */
        fun getVehicleType(vehicleTypeState: Q_2<String>): String {
            // Non-violation mode requires exactly 3 characters here. This companion has no setter
            // for the vehicle type state.
            return vehicleTypeState.value
        }
    }
}
