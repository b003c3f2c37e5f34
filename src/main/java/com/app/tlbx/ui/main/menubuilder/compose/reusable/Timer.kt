/*
 * Turns a count of seconds into a countdown of days, hours and minutes, each shown in its own
 * white card with its value above its unit label. Timer does the arithmetic and formatting, then
 * hands each value and label pair to TimerItem. Leftover seconds under a minute are dropped, not
 * rounded.
 */
package com.app.tlbx.ui.main.menubuilder.compose.reusable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.app.tlbx.R
import com.app.tlbx.core.compose.PrimaryText
import com.app.tlbx.core.compose.SecondaryText

import java.text.DecimalFormat

@Composable
fun Timer(modifier: Modifier = Modifier, seconds: Long) {

    // Negative input is clamped to zero, so an expired countdown shows 00 in every card instead of
    // negative numbers.
    val safeSeconds = if (seconds < 0) 0L else seconds

    // The pattern pads to at least two digits but does not cut longer ones, so 5 becomes "05" and
    // 123 stays "123".
    val numberFormat = DecimalFormat("00")

    // Split the remaining seconds into whole days, hours and minutes
    val totalMinutes = safeSeconds / 60
    // For example, 200000 seconds gives 3333 total minutes, so 33 minutes are shown.
    val displayedMinutes = (totalMinutes % 60)

    val totalHours = totalMinutes / 60
    // Continuing the example, 3333 minutes give 55 total hours, so 7 hours are shown and 2 days
    // follow.
    val displayedHours = (totalHours % 24)

    // Days are not wrapped, so this value has no upper bound.
    val totalDays = totalHours / 24

    val days = numberFormat.format(totalDays)
    val hours = numberFormat.format(displayedHours)
    val minutes = numberFormat.format(displayedMinutes)

    // The cards are placed minutes first, then hours, then days.
    Row(
        modifier = modifier.wrapContentWidth(),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.margin_very_small)),
        verticalAlignment = Alignment.Top
    ) {
        TimerItem(minutes, stringResource(R.string.general_minute))

        TimerItem(hours, stringResource(R.string.general_hour))

        TimerItem(days, stringResource(R.string.general_day))
    }
}

@Composable
fun TimerItem(value: String, unit: String) {
    // The minimum width keeps a card with a short value or label from shrinking below 35 dp.
    Card(
        modifier = Modifier.widthIn(min = 35.dp),
        shape = RoundedCornerShape(4.dp),
        backgroundColor = colorResource(R.color.white),
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier.padding(dimensionResource(R.dimen.margin_tiny)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            PrimaryText(
                text = value,
                useCardinalPoint = true,
                color = colorResource(R.color.black)
            )

            SecondaryText(
                text = unit,
                color = colorResource(R.color.black)
            )
        }
    }
}
