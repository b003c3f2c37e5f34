package com.app.tlbx.core.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.app.tlbx.R

// Used by the catalogue's search screen.

/** A caption under a tile: AppText, aligned and coloured as asked. */
@Composable
fun CaptionText(modifier: Modifier = Modifier, text: String, textAlign: TextAlign? = null, color: Color = Color.Unspecified) =
    AppText(modifier, text, textAlign, color = color)

/** A filter's chip: one line of text on the app's chip colour. */
@Composable
fun ChipText(modifier: Modifier = Modifier, text: String) =
    AppText(
        modifier.background(colorResource(R.color.app_theme_5), RoundedCornerShape(10.dp)).padding(horizontal = 10.dp, vertical = 4.dp),
        text, maxLines = 1
    )

/** A sheet's header, aligned as asked: bold, as HeaderText. */
@Composable
fun HeaderText(modifier: Modifier = Modifier, text: String, textAlign: TextAlign, color: Color = Color.Unspecified) =
    TitleText(modifier, text, textAlign, bold = true, color = color)

/** The modifier with [block] applied when [condition] holds, else unchanged. */
fun Modifier.thenIf(condition: Boolean, block: Modifier.() -> Modifier): Modifier = if (condition) block() else this
