// Stand-in for the compose number picker library (com.chargemap.compose:numberpicker, not served by the registry):
// NumberPicker shows the label of the chosen value between two dividers, with a step up above and a step down below
// that move the value within its range.
package com.chargemap.compose.numberpicker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

@Composable
fun NumberPicker(
    modifier: Modifier = Modifier,
    label: (Int) -> String = { it.toString() },
    value: Int,
    onValueChange: (Int) -> Unit,
    dividersColor: Color = Color.Gray,
    range: Iterable<Int>,
    textStyle: TextStyle = TextStyle.Default,
) {
    val values = range.toList()
    val index = values.indexOf(value).coerceAtLeast(0)
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Text("▲", Modifier.clickable(enabled = index > 0) { onValueChange(values[index - 1]) }.padding(4.dp), style = textStyle)
        Divider(color = dividersColor)
        Text(label(value), Modifier.padding(8.dp), style = textStyle)
        Divider(color = dividersColor)
        Text("▼", Modifier.clickable(enabled = index < values.lastIndex) { onValueChange(values[index + 1]) }.padding(4.dp), style = textStyle)
    }
}
