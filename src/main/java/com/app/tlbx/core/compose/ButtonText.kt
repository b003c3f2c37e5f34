package com.app.tlbx.core.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/**
 * The app's plain text (text, modifier, colour, alignment, style, lines), at 14 sp unless the
 * style gives a size.
 */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    style: TextStyle = TextStyle(fontSize = 14.sp),
    maxLines: Int = Int.MAX_VALUE,
) = androidx.compose.material.Text(text = text, modifier = modifier, color = color, textAlign = textAlign, style = style, maxLines = maxLines)

/** A button's label: Text in bold. */
@Composable
fun ButtonText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
) = Text(text, modifier, color, textAlign, TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold))
