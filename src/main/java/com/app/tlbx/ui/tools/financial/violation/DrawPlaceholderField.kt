/*
 * Composable decoration box for an input field tied to the shared invoice text state. One
 * full-size Box stacks three layers in drawing order. First comes a dash placeholder at the end
 * edge, shown only while the text is empty. Next is a barcode icon in the center, and last is the
 * real field aligned to the end edge. Because the field and the placeholder share the end
 * alignment, typed text takes the dash's place.
 */
package com.app.tlbx.ui.tools.financial.violation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.app.tlbx.R
import com.app.tlbx.core.compose.Text

internal class DrawPlaceholderField(
    private val invoice: MutableState<String>
) {
    @Composable
    operator fun invoke(
        innerTextField: @Composable () -> Unit
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            if (invoice.value.isEmpty()) {
                Text(
                    modifier = Modifier.align(Alignment.CenterEnd),
                    text = " - ",
                    textAlign = TextAlign.End
                )
            }
            // Padding is applied after size, so it eats into the size_18 box and shrinks the drawn
            // icon. The icon comes before the field, so the field stays on top.
            Icon(
                modifier = Modifier
                    .size(dimensionResource(R.dimen.size_18))
                    .padding(horizontal = dimensionResource(R.dimen.padding_12))
                    .align(Alignment.Center),
                painter = painterResource(R.drawable.barcode),
                contentDescription = null,
                tint = colorResource(R.color.blue_500)
            )
            Box(
                modifier = Modifier.align(Alignment.CenterEnd)
            ) {
                innerTextField()
            }
        }
    }
}
