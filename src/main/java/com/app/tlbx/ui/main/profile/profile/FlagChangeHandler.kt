/*
 * Stores each boolean with writeExpanded, and a false value also resets the avatar to the default
 * user drawable.
 */
package com.app.tlbx.ui.main.profile.profile

import com.app.tlbx.R
import l0.Q_2

class FlagChangeHandler(
    private val sheet: ProfileBottomSheet,
    private val flagState: Q_2<Boolean>,
    private val imageState: Q_2<Any?>
) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        onFlagChanged(p1)
    }

    private fun onFlagChanged(b: Boolean) {
        ProfileSheetStates.writeExpanded(flagState, b)
        // State and image view are reset together so both show the same picture, while true
        // changes neither.
        if (!b) {
            ProfileSheetStates.writeAny(imageState, R.drawable.ic_default_user)
            sheet.binding.profileImage.setImageResource(R.drawable.ic_default_user)
        }
    }
}
