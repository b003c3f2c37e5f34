/*
 * Handles a completed payment: it clears the chosen cell, shows a two-second message dialog that
 * cannot be cancelled, and notifies the payment view model. After the same two seconds, it
 * branches on sheetC.k(). When that is true, it calls i() on sheetC and sheetD; otherwise it calls
 * i() on sheetE and ends the payment flow in the fragment's view model.
 */
package com.app.tlbx.ui.tools.general.gamewebview

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableIntState
import com.app.tlbx.ui.main.GeneralMessageDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class PayCompleteAction(
    private val fragment: GameWebViewFragment,
    private val scope: CoroutineScope,
    private val indexCell: MutableIntState,
    private val cell: MutableIntState,
    private val sheetC: ModalBottomSheetState,
    private val sheetD: ModalBottomSheetState,
    private val sheetE: ModalBottomSheetState
) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        // -1 marks that neither a cell index nor a cell is chosen.
        indexCell.intValue = -1
        cell.intValue = -1
        val title = fragment.getString(2132018935)
        val message = fragment.getString(2132018709)
        val dialog = GeneralMessageDialog.Builder()
            .setTitle(title)
            .setMessage(message)
            .setDuration(2000L)
            .setType(1)
            .setCancelable(false)
            .setDuration(2000L)
            .build()
        val transaction = fragment.requireActivity().supportFragmentManager.beginTransaction()
        transaction.add(dialog, "PayComplete")
        // Lets the dialog be added even after the activity has saved its state, at the cost of it
        // possibly not being restored.
        transaction.commitAllowingStateLoss()
        fragment.paymentViewModel.onPaymentCompleted()
        scope.launch {
            delay(2000L)
            if (sheetC.k()) {
                sheetC.i()
                sheetD.i()
            } else {
                sheetE.i()
                fragment.viewModel.onPaymentFlowFinished()
            }
        }
    }
}
