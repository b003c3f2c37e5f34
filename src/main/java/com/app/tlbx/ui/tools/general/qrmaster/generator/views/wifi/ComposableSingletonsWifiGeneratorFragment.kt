/*
 * Builds the Wi-Fi generator's Compose content as three nested lambdas. themedContent wraps
 * navigationContent in AppTheme. navigationContent calls rememberNavController and hands
 * screenContent to enterAnimation.
 */
package com.app.tlbx.ui.tools.general.qrmaster.generator.views.wifi

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.ui.tools.general.qrmaster.generator.mainScreen.GeneratorViewModel
import com.app.tlbx.ui.tools.general.qrmaster.navigation.enterAnimation

object ComposableSingletonsWifiGeneratorFragment {
  // Wi-Fi generator screen backed by a Hilt-provided GeneratorViewModel
  @JvmField
  val screenContent: @Composable () -> Unit = {
    WifiGeneratorScreen(hiltViewModel<GeneratorViewModel>())
  }

  @JvmField
  val navigationContent: @Composable () -> Unit = {
    rememberNavController()
    enterAnimation(screenContent)
  }

  /**
   * WifiGeneratorFragment passes this to setContent, so it is the root that the fragment shows.
   */
  @JvmField
  val themedContent: @Composable () -> Unit = {
    AppTheme(navigationContent)
  }
}
