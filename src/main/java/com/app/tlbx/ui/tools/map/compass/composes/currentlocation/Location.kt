package com.app.tlbx.ui.tools.map.compass.composes.currentlocation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation.LocationResult
import com.app.tlbx.R
import com.app.tlbx.core.compose.AppText

/**
 * The location card that CurrentLocation shows once permission is granted and location is on: a
 * spinner until the first fix, then its coordinates and, where the geocoder found one, its address.
 * Its callers are CurrentLocation and the previews; it is in the style of the NoGps card.
 */
@Composable
fun Location(
    locationStatus: LocationResult,
    address: String?,
    modifier: Modifier = Modifier,
) {
    Card(
        modifier = modifier
            .padding(16.dp)
            .fillMaxWidth()
            .wrapContentSize(Alignment.Center),
        shape = RoundedCornerShape(16.dp),
        backgroundColor = colorResource(id = R.color.background_white_dark_blue),
        elevation = 16.dp,
    ) {
        when (locationStatus) {
            LocationResult.Idle -> CircularProgressIndicator(
                color = colorResource(id = R.color.text_color_blue),
                strokeWidth = 2.dp,
                modifier = Modifier
                    .padding(12.dp)
                    .size(20.dp)
            )
            is LocationResult.Success -> Column(modifier = Modifier.padding(12.dp)) {
                AppText(
                    text = stringResource(R.string.cord_format, locationStatus.location.latitude, locationStatus.location.longitude),
                    color = colorResource(id = R.color.text_color_black_white)
                )
                if (address != null) {
                    AppText(text = address, color = colorResource(id = R.color.text_color_black_white))
                }
            }
        }
    }
}
