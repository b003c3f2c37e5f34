/*
 * Checks the form when the submit button is pressed, and opens the result sheet only if the form
 * passes. The isViolation navigation argument picks the mode: violation mode checks vehicle class,
 * owner name, plate number and invoice number, and the other mode checks vehicle type and city
 * code. Every value is read from the same remembered states that the screen's inputs use. On
 * success the error text is emptied and the sheet-open state becomes true. On failure the error
 * text is set to one resource string and the sheet state is left untouched.
 */
package com.app.tlbx.ui.tools.financial.violation

import l0.Q_2

// Lambda class for () -> Unit
internal class ValidateAndSubmitAction(
    private val fragment: ViolationFragment,
    private val vehicleClassState: Q_2<String>,
    private val ownerNameState: Q_2<String>,
    private val plateNumberState: Q_2<String>,
    private val invoiceNumberState: Q_2<String>,
    private val errorTextState2: Q_2<String>,
    private val sheetOpenState2: Q_2<Boolean>,
    private val vehicleTypeState: Q_2<String>,
    private val cityNameState: Q_2<String>
) : () -> Unit {
    override fun invoke() = validateAndSubmit()

    fun validateAndSubmit() {
        val isViolation = fragment.navArgs().isViolation
            
        if (isViolation) {
            val vehicleClass = ViolationFragmentContent.getVehicleClass(vehicleClassState)
            val ownerName = ViolationFragmentContent.getOwnerName(ownerNameState)
            val plateNumber = ViolationFragmentContent.getPlateNumber(plateNumberState)
            val invoiceNumber = ViolationFragmentContent.getInvoiceNumber(invoiceNumberState)
            
            // The lengths must match exactly. For example, class "12", owner "345", plate "67" and
            // any non-empty invoice pass. A 3-character class or an empty plate fails.
            if (vehicleClass.length == 2 && 
                ownerName.length == 3 && 
                plateNumber.length == 2 &&
                invoiceNumber.isNotEmpty()) {
                // Emptying the error first hides a message left over from an earlier failed
                // attempt, because the screen shows the error line only for non-empty text.
                ViolationFragmentContent.setErrorText(errorTextState2, "")
                // Show the bottom sheet
                ViolationFragmentContent.setSheetOpen(sheetOpenState2, true)
            } else {
                ViolationFragmentContent.setErrorText(errorTextState2, fragment.getString(2132020856))
            }
        } else {
            val vehicleType = ViolationFragmentContent.getVehicleType(vehicleTypeState)
            val cityName = ViolationFragmentContent.getCityCode(cityNameState)
            
            // Only lengths of exactly 3 and 5 pass here. Owner name and invoice number are not
            // checked in this mode, even though the sheet still receives them.
            if (vehicleType.length == 3 && cityName.length == 5) {
                ViolationFragmentContent.setErrorText(errorTextState2, "")
                // Show the bottom sheet
                ViolationFragmentContent.setSheetOpen(sheetOpenState2, true)
            } else {
                ViolationFragmentContent.setErrorText(errorTextState2, fragment.getString(2132020856))
            }
        }
    }

}
