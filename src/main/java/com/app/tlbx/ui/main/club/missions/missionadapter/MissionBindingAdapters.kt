package com.app.tlbx.ui.main.club.missions.missionadapter

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide

object MissionBindingAdapters {

    /**
     * A null or empty URL skips loading, cancels any pending load and clears the view's image.
     */
    @BindingAdapter("imageUrl")
    @JvmStatic
    fun loadImage(view: ImageView, url: String?) {
        if (!url.isNullOrEmpty()) {
            Glide.with(view.context)
                .load(url)
                .centerCrop()
                .into(view)
        } else {
            Glide.with(view.context).clear(view)
            view.setImageDrawable(null)
        }
    }
}
