/*
 * Glide target that copies each load outcome into both the avatar state and the sheet's profile
 * image; a ready drawable is stored as it is, and a failure falls back to the default user
 * drawable.
 */
package com.app.tlbx.ui.main.profile.profile

import android.graphics.drawable.Drawable
import com.app.tlbx.R
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import l0.Q_2

class ProfileImageTarget(
    private val sheet: ProfileBottomSheet,
    private val avatarState: Q_2<Any?>
) : CustomTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        ProfileSheetStates.writeAny(avatarState, resource)
        sheet.binding.profileImage.setImageDrawable(resource)
    }

    /**
     * Nothing is reset when the load is cleared, so the state and the view keep the last image.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        // no-op
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        ProfileSheetStates.writeAny(avatarState, R.drawable.ic_default_user)
        sheet.binding.profileImage.setImageResource(R.drawable.ic_default_user)
    }
}
