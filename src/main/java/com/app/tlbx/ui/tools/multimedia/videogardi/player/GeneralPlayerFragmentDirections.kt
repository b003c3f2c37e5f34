/*
 * Builds the navigation action that opens GeneralPlayerFragment again from itself, carrying a url
 * and an optional name.
 */
package com.app.tlbx.ui.tools.multimedia.videogardi.player

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.app.tlbx.R

/** The player graph's action: a file's path and name. */
class GeneralPlayerFragmentDirections private constructor() {

    class ActionSelfToGeneralPlayerFragment : NavDirections {
        private var url = ""
        private var name: String? = null
        fun setUrl(url: String) = apply { this.url = url }
        fun setName(name: String?) = apply { this.name = name }
        override val actionId: Int = R.id.action_self_to_generalPlayerFragment
        /**
         * The bundle is rebuilt on each read, so setter calls made after creation still reach it.
         * url defaults to an empty string and name to null.
         */
        override val arguments: Bundle get() = bundleOf("url" to url, "name" to name)
    }

    companion object {
        fun actionSelfToGeneralPlayerFragment() = ActionSelfToGeneralPlayerFragment()
    }
}
