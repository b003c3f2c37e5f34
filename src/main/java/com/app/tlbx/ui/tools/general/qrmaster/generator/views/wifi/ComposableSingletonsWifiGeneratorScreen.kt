/*
 * Stores four composable lambdas, each drawing one encryption-type label from string resources
 * through AppText. The RowScope receiver lets each one fill a slot that expects row content.
 */
package com.app.tlbx.ui.tools.general.qrmaster.generator.views.wifi

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.app.tlbx.R
import com.app.tlbx.core.compose.AppText

// Contents of the encryption type dropdown items
object ComposableSingletonsWifiGeneratorScreen {
  @JvmField
  val wpaItemText: @Composable RowScope.() -> Unit = {
    AppText(text = stringResource(R.string.qr_wifi_encryption_wpa))
  }

  @JvmField
  val wepItemText: @Composable RowScope.() -> Unit = {
    AppText(text = stringResource(R.string.qr_wifi_encryption_wep))
  }

  /**
   * stringResource looks up the label during composition, so the text follows the current
   * resources and locale.
   */
  @JvmField
  val noneItemText: @Composable RowScope.() -> Unit = {
    AppText(text = stringResource(R.string.qr_wifi_encryption_none))
  }

  @JvmField
  val wpa2ItemText: @Composable RowScope.() -> Unit = {
    AppText(text = stringResource(R.string.qr_wifi_encryption_wpa2))
  }
}
