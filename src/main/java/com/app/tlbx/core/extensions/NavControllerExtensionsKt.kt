/*
 * Wrappers around NavController calls that catch any exception so that a failed navigation does
 * not reach the caller. The navigateSafely overloads differ only in how the target is given: a
 * destination id with or without options, a deep link with or without options, or generated
 * directions. Each overload logs the caught exception through Timber. hasBackStackEntry turns the
 * exception from getBackStackEntry into false, and popBackStackSafely returns false when popping
 * throws.
 */
package com.app.tlbx.core.extensions

import android.net.Uri
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import timber.log.Timber

/**
 * The entry itself is discarded; only whether getBackStackEntry throws, as it does for an id not
 * on the back stack, decides the result.
 */
fun NavController.hasBackStackEntry(destinationId: Int): Boolean = try {
  getBackStackEntry(destinationId)
  true
} catch (e: Exception) {
  false
}

fun NavController.navigateSafely(
  @IdRes destinationId: Int,
  args: Bundle?,
  navOptions: NavOptions?,
  logError: Boolean = false
) {
  try {
    navigate(destinationId, args, navOptions)
  } catch (e: Exception) {
    // logError true logs at debug level, and the default false logs at error level.
    if (logError) {
      Timber.d(e)
    } else {
      Timber.e(e)
    }
  }
}

fun NavController.navigateSafely(
  @IdRes destinationId: Int,
  args: Bundle? = null,
  logError: Boolean = false
) {
  try {
    navigate(destinationId, args)
  } catch (e: Exception) {
    if (logError) {
      Timber.d(e)
    } else {
      Timber.e(e)
    }
  }
}

fun NavController.navigateSafely(
  deepLink: Uri,
  navOptions: NavOptions?,
  logError: Boolean = false
) {
  try {
    navigate(deepLink, navOptions)
  } catch (e: Exception) {
    if (logError) {
      Timber.d(e)
    } else {
      Timber.e(e)
    }
  }
}

fun NavController.navigateSafely(deepLink: Uri, logError: Boolean = false) {
  try {
    navigate(deepLink)
  } catch (e: Exception) {
    if (logError) {
      Timber.d(e)
    } else {
      Timber.e(e)
    }
  }
}

fun NavController.navigateSafely(directions: NavDirections, logError: Boolean = false) {
  try {
    navigate(directions)
  } catch (e: Exception) {
    if (logError) {
      Timber.d(e)
    } else {
      Timber.e(e)
    }
  }
}

fun NavController.popBackStackSafely(@IdRes destinationId: Int, inclusive: Boolean): Boolean {
  return try {
    // Named arguments pin inclusive and destinationId to the right parameters; the result tells
    // whether anything was popped.
    popBackStack(inclusive = inclusive, destinationId = destinationId)
  } catch (e: Exception) {
    Timber.e(e)
    false
  }
}
