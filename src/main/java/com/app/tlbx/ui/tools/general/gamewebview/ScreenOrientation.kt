/*
 * Applies per-game launch settings taken from the fragment's arguments and user session. It first
 * sends user info when allowed, then sets rotation from the rotation mode: "allow_rotate" only
 * enables rotation, while "force_rotate" forces rotation, switches the player to expanded full
 * screen and hides the status bar.
 */
package com.app.tlbx.ui.tools.general.gamewebview

import android.os.Build
import android.view.View
import android.view.WindowInsets
import java.util.Locale

private fun applyScreenOrientation(fragment: GameWebViewFragment) {
    // User info is sent only when all three checks pass: the key is non-empty, the user is logged
    // in and the token is non-null.
    if (!GameWebViewFragment.getArgs(fragment).getUserInfoKey().isNullOrEmpty()) {
        if (GameWebViewFragment.getUserSession(fragment).isLoggedIn()) {
            if (GameWebViewFragment.getUserSession(fragment).getToken() != null) {
                GameWebViewFragment.getGameViewModel(fragment).sendUserInfo(GameWebViewFragment.getUserSession(fragment).getUserId(), GameWebViewFragment.getUserSession(fragment).isLoggedIn())
            }
        }
    }
    // The mode is lowercased with Locale.ROOT, so "FORCE_ROTATE" also matches; a null or unknown
    // mode changes nothing.
    val orientation = GameWebViewFragment.getArgs(fragment).getRotationMode()?.lowercase(Locale.ROOT)
    if (orientation == "allow_rotate") {
        GameWebViewFragment.getGameViewModel(fragment).allowRotation()
    } else if (GameWebViewFragment.getArgs(fragment).getRotationMode()?.lowercase(Locale.ROOT) == "force_rotate") {
        GameWebViewFragment.getGameViewModel(fragment).forceRotation()
        GameWebViewFragment.getPlayerViewModel(fragment).setScreenMode("expand")
        val playerViewModel = GameWebViewFragment.getPlayerViewModel(fragment)
        // The class's simple name is passed as a tag, with an empty string as the fallback.
        playerViewModel.setFullScreen(true, GameWebViewFragment::class.simpleName ?: "")
        // API 30 and later hide the status bars through the insets controller; older versions set
        // the deprecated immersive-sticky fullscreen flags instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = fragment.requireActivity().window.decorView.windowInsetsController
            controller?.hide(WindowInsets.Type.statusBars())
        } else {
            @Suppress("DEPRECATION")
            fragment.requireActivity().window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
        }
    }
}
