package com.app.tlbx.core.extensions

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

/**
 * The fragment's NavController while [currentDestinationId] is the current destination, else null
 * (navigation is issued relative to the calling screen, so nothing is
 * navigated when another destination is already current, e.g. after a double tap).
 */
fun Fragment.findNavControllerSafely(@IdRes currentDestinationId: Int): NavController? =
    runCatching { findNavController() }.getOrNull()
        ?.takeIf { it.currentDestination?.id == currentDestinationId }
