package com.app.tlbx.core.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/** A count on a badge: one line of small text (used by the home basket widget). */
@Composable
fun BadgeText(modifier: Modifier = Modifier, text: String, textAlign: TextAlign? = null, color: Color = Color.Unspecified) =
    Text(text = text, modifier = modifier, color = color, fontSize = 10.sp, textAlign = textAlign, maxLines = 1)
