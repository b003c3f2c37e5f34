package com.app.tlbx.core.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The app's text: bold when asked (isBold), otherwise the given font weight.
 */
@Composable
fun AppText(
    modifier: Modifier = Modifier,
    text: String,
    textAlign: TextAlign? = null,
    isBold: Boolean = false,
    color: Color = Color.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    fontWeight: FontWeight? = null,
    singleLine: Boolean = false,
) = StyledText(modifier, text, textAlign, isBold, color, maxLines, minLines, overflow, fontWeight, singleLine, TextUnit.Unspecified)

/** A secondary line: AppText at 12 sp. */
@Composable
fun AppSubText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = Color.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
) = StyledText(modifier, text, null, false, color, maxLines, 1, TextOverflow.Clip, null, false, 12.sp)

/** A label under a row's title: AppSubText's size. */
@Composable
fun AppLabel(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = Color.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
) = AppSubText(modifier, text, color, maxLines)

/** A card's main line: AppText at 14 sp, bold (used by the home AI widget). */
@Composable
fun PrimaryText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
) = StyledText(modifier, text, textAlign, true, color, maxLines, 1, TextOverflow.Clip, null, false, 14.sp)

/** A card's lesser line beside its main line: AppSubText's size (used by the home widgets). */
@Composable
fun SecondaryText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
) = StyledText(modifier, text, textAlign, false, color, maxLines, 1, TextOverflow.Clip, null, false, 12.sp)

/** A screen's message, such as a load error: AppText. */
@Composable
fun AppMessage(
    modifier: Modifier = Modifier,
    message: String,
    textAlign: TextAlign? = null,
) = AppText(modifier, message, textAlign)

/** A title: AppText at 16 sp. */
@Composable
fun TitleText(
    modifier: Modifier = Modifier,
    text: String,
    textAlign: TextAlign? = null,
    bold: Boolean = false,
    color: Color = Color.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    fontWeight: FontWeight? = null,
    softWrap: Boolean = true,
) = StyledText(modifier, text, textAlign, bold, color, maxLines, minLines, overflow, fontWeight, !softWrap, 16.sp)

/** A section header: bold AppText at 18 sp (used by the game league). */
@Composable
fun HeaderText(modifier: Modifier = Modifier, text: String, color: Color = Color.Unspecified) =
    StyledText(modifier, text, null, true, color, Int.MAX_VALUE, 1, TextOverflow.Clip, null, false, 18.sp)

/** A label: bold AppText at 14 sp, end-aligned with gravity (used by the game invoice). */
@Composable
fun LabelText(
    modifier: Modifier = Modifier,
    text: String,
    gravity: Boolean = false,
    textColor: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
) = StyledText(modifier, text, textAlign ?: if (gravity) TextAlign.End else null, true, textColor, maxLines, 1, TextOverflow.Clip, null, false, 14.sp)

/** A small line: AppText at 12 sp, bold when asked (used by the catalogue's components). */
@Composable
fun SmallText(
    modifier: Modifier = Modifier,
    text: String,
    textAlign: TextAlign? = null,
    bold: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
) = StyledText(modifier, text, textAlign, bold, Color.Unspecified, maxLines, 1, TextOverflow.Clip, null, false, 12.sp)

/** A medium line, such as a title: AppText at 16 sp (used by the catalogue's components). */
@Composable
fun MediumText(modifier: Modifier = Modifier, text: String, textAlign: TextAlign? = null) =
    StyledText(modifier, text, textAlign, false, Color.Unspecified, Int.MAX_VALUE, 1, TextOverflow.Clip, null, false, 16.sp)

/** A subtitle: AppText at 14 sp, bold when asked (used by the catalogue's components). */
@Composable
fun SubtitleText(modifier: Modifier = Modifier, text: String, textAlign: TextAlign? = null, bold: Boolean = false) =
    StyledText(modifier, text, textAlign, bold, Color.Unspecified, Int.MAX_VALUE, 1, TextOverflow.Clip, null, false, 14.sp)

/** A description's body: AppText at 14 sp (used by the catalogue's components). */
@Composable
fun DescriptionText(text: String, modifier: Modifier = Modifier) =
    StyledText(modifier, text, null, false, Color.Unspecified, Int.MAX_VALUE, 1, TextOverflow.Clip, null, false, 14.sp)

/** A value beside its label: AppText at 14 sp (used by the game invoice). */
@Composable
fun ValueText(modifier: Modifier = Modifier, text: String, textColor: Color = Color.Unspecified) =
    StyledText(modifier, text, null, false, textColor, Int.MAX_VALUE, 1, TextOverflow.Clip, null, false, 14.sp)

/** PrimaryButton under its callers' names (used by the game invoice). */
@Composable
fun LoadingButton(modifier: Modifier = Modifier, text: String, enable: Boolean, loading: Boolean, clickable: () -> Unit) =
    PrimaryButton(modifier, text, enable, loading, clickable)

/** PrimaryButton under the name the AI box's sheets give it. */
@Composable
fun ConfirmButton(modifier: Modifier = Modifier, text: String, isLoading: Boolean = false, onClick: () -> Unit) =
    PrimaryButton(modifier, text, isLoading = isLoading, onClick = onClick)

/** A size in dp as the same size in sp at the screen's density (used by the AI box). */
@Composable
fun dpToSp(dp: Dp): TextUnit = with(LocalDensity.current) { dp.toSp() }

/** Body copy: AppText at 14 sp. */
@Composable
fun BodyText(
    modifier: Modifier = Modifier,
    text: String,
    textAlign: TextAlign? = null,
    isBold: Boolean = false,
    color: Color = Color.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    fontWeight: FontWeight? = null,
) = StyledText(modifier, text, textAlign, isBold, color, maxLines, minLines, overflow, fontWeight, false, 14.sp)

@Composable
private fun StyledText(
    modifier: Modifier, text: String, textAlign: TextAlign?, bold: Boolean, color: Color, maxLines: Int,
    minLines: Int, overflow: TextOverflow, fontWeight: FontWeight?, singleLine: Boolean, fontSize: TextUnit,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = if (bold) FontWeight.Bold else fontWeight,
        textAlign = textAlign,
        overflow = overflow,
        softWrap = !singleLine,
        maxLines = if (singleLine) 1 else maxLines,
        minLines = minLines,
    )
}

/** The main action button; while loading it shows a spinner and takes no clicks. */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    onClick: () -> Unit,
) {
    Button(onClick = onClick, modifier = modifier, enabled = enabled && !isLoading) {
        ButtonContent(text, isLoading)
    }
}

/** The second action beside PrimaryButton, outlined, in the given colour when one is given. */
@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    color: Color = Color.Unspecified,
    onClick: () -> Unit,
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled && !isLoading,
        colors = if (color == Color.Unspecified) ButtonDefaults.outlinedButtonColors()
        else ButtonDefaults.outlinedButtonColors(backgroundColor = color),
    ) {
        ButtonContent(text, isLoading)
    }
}

@Composable
private fun ButtonContent(text: String, isLoading: Boolean) {
    if (isLoading) {
        Box { CircularProgressIndicator(Modifier.size(20.dp), color = MaterialTheme.colors.onPrimary, strokeWidth = 2.dp) }
    } else {
        Text(text)
    }
}
