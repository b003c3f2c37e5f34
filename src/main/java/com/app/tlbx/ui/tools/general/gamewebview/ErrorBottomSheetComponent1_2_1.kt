/*
 * Launches a coroutine in the given scope that asks the fragment's view model to dismiss the error
 * sheet. Invoke returns at once and does not wait for that coroutine.
 */
package com.app.tlbx.ui.tools.general.gamewebview

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ErrorBottomSheetComponent1_2_1(
    private val scope: CoroutineScope,
    private val fragment: GameWebViewFragment,

    ) : Function0<Unit> {
    override fun invoke() {
        scope.launch {
            fragment.viewModel.dismissErrorSheet()
        }
    }
}
