package com.app.tlbx.core.extensions

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

/*
 * The news post page's navigation and share calls, each
 * the existing safe navigation or share under the name the caller uses.
 */

/** Back presses go to the block while the fragment lives. */
fun Fragment.addBackCallback(onBack: () -> Unit) {
    requireActivity().onBackPressedDispatcher.addCallback(this) { onBack() }
}

fun NavController.navigateToDeepLink(uri: Uri) = navigateSafely(uri)

fun NavController.navigateToDirections(directions: NavDirections) = navigateSafely(directions)

fun NavController.navigateToPlayer(destinationId: Int, args: Bundle) = navigateSafely(destinationId, args)

fun NavController.navigateToChannel(destinationId: Int, args: Bundle, navOptions: NavOptions) =
    navigateSafely(destinationId, args, navOptions)

fun String.shareUrl(context: Context) = shareText(context)
