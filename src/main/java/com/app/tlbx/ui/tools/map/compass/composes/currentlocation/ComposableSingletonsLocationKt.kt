/*
 * Holds three composable lambdas: a small blue progress spinner and two sample calls to Location.
 * One sample passes LocationResult.Idle with no address; the other passes a Success built from
 * formatted coordinates plus a sample address.
 */
package com.app.tlbx.ui.tools.map.compass.composes.currentlocation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.navigation.LocationResult
import com.app.tlbx.R
import formatting.CommaNumberFormatter

@Suppress("FunctionName")
object ComposableSingletonsLocationKt {
  @JvmField
  val lambda1: @Composable () -> Unit = @Composable {
    // Padding comes before size, so the spinner is 20 dp across inside a 12 dp margin and takes
    // 12+20+12 = 44 dp in each direction.
    CircularProgressIndicator(
        color = colorResource(id = R.color.text_color_blue),
        strokeWidth = 2.dp,
        modifier = Modifier
            .padding(12.dp)
            .size(20.dp)
    )
  }

  // Preview sample: no location yet.
  @JvmField
  val lambda2: @Composable () -> Unit = @Composable {
    Location(
        locationStatus = LocationResult.Idle,
        address = null,
    )
  }

  // Preview sample: resolved location with an address.
  @JvmField
  val lambda3: @Composable () -> Unit = @Composable {
    // The value returned by CommaNumberFormatter.format for the two coordinate numbers is what
    // Success carries here.
    Location(
        locationStatus = LocationResult.Success(
            CommaNumberFormatter.format(
                12.12349,
                84.124129
            )
        ),
        address = "12 Sample Lane, Exampletown",
    )
  }
}
