/*
 * Describes a clickable text span: its text, click action, color and underline flag.
 */
package app.ui.textlink

import androidx.annotation.ColorInt

data class TextLinkModel(
    val text: String,
    val onClick: () -> Unit,
    @ColorInt val textColor: Int,
    val isUnderlineText: Boolean
)
