/*
 * Returns false for any ModalBottomSheetValue, refusing each sheet state change it is asked to
 * confirm.
 */
package com.app.tlbx.ui.tools.general.gamewebview

import androidx.compose.material.ModalBottomSheetValue

internal object GuideSheetNoDismiss : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(it: ModalBottomSheetValue): Boolean = false
}
