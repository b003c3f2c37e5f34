/*
 * Shows a bottom sheet with three buttons: a new service bill, a landline phone bill and a cell
 * phone bill. Each button navigates to its own add-bill screen. The dialog is set to open straight
 * in the state set on its behavior and to skip the collapsed state. Navigation goes through a
 * helper tied to this sheet's destination id.
 */
package com.app.tlbx.ui.tools.payment.bill.selectbilltype

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.navigation.NavDirections
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.app.tlbx.databinding.DialogBottomSheetSelectBillTypeBinding
import navutils.NavControllerUtils
import ir.lansatia.SHZToolBox_demo.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectBillTypeBottomSheet :
    Hilt_SelectBillTypeBottomSheet<DialogBottomSheetSelectBillTypeBinding>(R.layout.dialog_bottom_sheet_select_bill_type) {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Only a BottomSheetDialog has a behavior to adjust; any other dialog is returned
        // unchanged.
        if (dialog is BottomSheetDialog) {
            // With skipCollapsed, dragging the sheet down hides it instead of stopping at the
            // collapsed height.
            dialog.behavior.skipCollapsed = true
            dialog.behavior.state = 3
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, because DialogFragment applies
        // it when it builds the dialog.
        setStyle(STYLE_NO_FRAME, R.style.GeneralMessageBottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.buttonNewServiceBill.setOnClickListener {
            navigateToNewServiceBill(it)
        }
        binding.buttonLandlinePhoneBill.setOnClickListener {
            navigateToLandlinePhoneBill(it)
        }
        binding.buttonCellPhoneBill.setOnClickListener {
            navigateToCellPhoneBill(it)
        }
    }

    private fun navigateToNewServiceBill(view: View) {
        safeNavigate(SelectBillTypeBottomSheetDirections.toAddNewServiceBillFragment())
    }

    private fun navigateToLandlinePhoneBill(view: View) {
        safeNavigate(SelectBillTypeBottomSheetDirections.toAddNewHousePhoneBillFragment())
    }

    private fun navigateToCellPhoneBill(view: View) {
        safeNavigate(SelectBillTypeBottomSheetDirections.toAddNewCellPhoneBillFragment())
    }

    private fun safeNavigate(direction: NavDirections) {
        // The fixed destination id names this sheet, and the helper's controller is used only if
        // it is non-null, so a null result silently skips the navigation.
        NavControllerUtils.findNavControllerSafely(this, R.id.selectBillTypeBottomSheetDialog)?.navigate(direction)
    }
}
