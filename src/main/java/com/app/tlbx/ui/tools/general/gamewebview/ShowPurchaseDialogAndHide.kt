/*
 * Acts as a no-argument callback that builds a GeneralMessageDialog set to auto-dismiss after 2000
 * ms. It adds the dialog to the activity's fragment manager in one transaction, and only after
 * that notifies the view model and launches sheetState.l().
 */
package com.app.tlbx.ui.tools.general.gamewebview

import androidx.compose.material.ModalBottomSheetState
import com.app.tlbx.R
import com.app.tlbx.ui.main.GeneralMessageDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Hiện thông báo với tag PayDiamond, báo cho viewModel rồi gọi sheetState.l() trong scope. */
internal class ShowPurchaseDialogAndHide(
    private val fragment: GameWebViewFragment,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : Function0<Unit> {
    override fun invoke() { showPurchaseDialogAndHide() }
    private fun showPurchaseDialogAndHide() {
        val dialog = GeneralMessageDialog.Builder()
            .setMessage(fragment.getString(R.string.game_diamond_purchase_success))
            .setDuration(2000L)
            .setType(4)
            .setAutoDismiss(true)
            .setDuration(2000L)
            .build()
        val transaction = fragment.requireActivity().supportFragmentManager.beginTransaction()
        transaction.add(dialog, "PayDiamond")
        // commitAllowingStateLoss lets the commit go through even after the activity's state is
        // saved, and in that case the dialog may not be restored.
        transaction.commitAllowingStateLoss()
        fragment.viewModel.onDiamondPaid()
        scope.launch { sheetState.l() }
    }
}
