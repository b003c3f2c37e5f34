/*
 * Holds two parameterless composable lambdas. Each draws one line of themed text with 12 dp
 * padding: lambda1 shows the show-my-location string and lambda2 the turn-on-GPS string.
 */
package com.app.tlbx.ui.tools.map.compass.composes.currentlocation

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tlbx.R
import com.app.tlbx.core.compose.AppText as Text

// Card contents shared by NoLocationPermission (lambda1) and NoGps (lambda2).
@Suppress("FunctionName")
object ComposableSingletonsCurrentLocationKt {
  @JvmField
  val lambda1: @Composable () -> Unit = @Composable {
    Text(
        text = stringResource(R.string.show_my_location),
        modifier = Modifier.padding(12.dp),
        color = colorResource(id = R.color.text_color_black_white)
    )
  }

  @JvmField
  val lambda2: @Composable () -> Unit = @Composable {
    Text(
        text = stringResource(R.string.turn_on_gps),
        modifier = Modifier.padding(12.dp),
        color = colorResource(id = R.color.text_color_black_white)
    )
  }
}
