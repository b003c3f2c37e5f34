package com.app.tlbx.ui.tools.payment.monyTransfer

import androidx.compose.ui.text.AnnotatedString
import app.bindingadapters.CommonUtils

// Maps every offset to the end of the text on both sides.
internal class NumberCommaOffsetMapping(
    private val text: AnnotatedString,
) : androidx.compose.ui.text.input.OffsetMapping {

    /**
     * Every cursor position lands after the last comma-formatted character, so the cursor stays
     * pinned at the end while typing.
     */
    override fun originalToTransformed(offset: Int): Int =
        text.text.toLongOrNull()?.let { CommonUtils.formatLong(it) }.orEmpty().length

    /**
     * Every offset in the formatted text maps back to the end of the raw digits.
     */
    override fun transformedToOriginal(offset: Int): Int = text.length
}
