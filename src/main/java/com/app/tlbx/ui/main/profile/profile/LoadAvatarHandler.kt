/*
 * Shows an avatar URL in the profile image and its state; a null or empty URL uses the default
 * user drawable, and any other URL goes through Glide.
 */
package com.app.tlbx.ui.main.profile.profile

import com.app.tlbx.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import l0.Q_2

class LoadAvatarHandler(
    private val sheet: ProfileBottomSheet,
    private val avatarState: Q_2<Any?>
) : (String?) -> Unit {

    override fun invoke(p1: String?) {
        loadAvatar(p1)
    }

    private fun loadAvatar(url: String?) {
        if (url.isNullOrEmpty()) {
            ProfileSheetStates.writeAny(avatarState, R.drawable.ic_default_user)
            sheet.binding.profileImage.setImageResource(R.drawable.ic_default_user)
            // Returning here means Glide is only asked to load a non-empty URL.
            return
        }
        // The request is tied to sheet.activity, passes a CircleCrop to B0, and ends in a
        // ProfileImageTarget that fills both state and view.
        Glide.with(sheet.activity)
            .load(url)
            .c()
            .B0(CircleCrop())
            .into(ProfileImageTarget(sheet, avatarState))
    }
}
