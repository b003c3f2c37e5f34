/*
 * Captures a text and a context; invoking it passes both to u_2.d, with the remaining arguments
 * fixed.
 */
package com.app.tlbx.ui.tools.engineering.aibox

import android.content.Context
import z4.u_2

private class AiBoxCopyContentAction(
    private val content: String,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        u_2.d(content, context, null, 2, null)
    }
}
