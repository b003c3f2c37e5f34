package com.app.tlbx.ui.tools.multimedia.videogardi.player

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * GeneralPlayerFragment's arguments: the stream or file to
 * play (url, empty when none), whether it is live, and the ad tag, when one is given.
 */
data class GeneralPlayerFragmentArgs(
    val url: String = "",
    val isLive: Boolean = false,
    val adTagUrl: String? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GeneralPlayerFragmentArgs {
            bundle.classLoader = GeneralPlayerFragmentArgs::class.java.classLoader
            return GeneralPlayerFragmentArgs(bundle.getString("url").orEmpty(), bundle.getBoolean("isLive"), bundle.getString("adTagUrl"))
        }
    }
}
