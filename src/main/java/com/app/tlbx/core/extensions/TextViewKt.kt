/*
 * Turns the given substrings of a TextView's current text into clickable, styled links. Each link
 * text is searched after the start of the previous match, so links must be passed in the order
 * they appear. Spans are applied to a copy of the text, which is then set back with
 * LinkMovementMethod so that taps reach the spans.
 */
package com.app.tlbx.core.extensions

import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.ui.textlink.TextLinkModel

fun TextView.setLinks(vararg links: TextLinkModel) {
  val spannableString: Spannable = SpannableString(this.text)
  var startIndexOfLink = -1
  for (link in links) {
    val clickableSpan: ClickableSpan = object : ClickableSpan() {
      override fun onClick(view: View) {
        // Moving the selection to 0 clears the highlight that LinkMovementMethod leaves on the
        // tapped span before the link's callback runs.
        Selection.setSelection(
          (view as TextView).text as Spannable,
          0
        )
        view.invalidate()
        link.onClick()
      }

      override fun updateDrawState(ds: TextPaint) {
        ds.color = link.textColor
        ds.isUnderlineText = link.isUnderlineText
      }
    }
    // If a link text is not found, indexOf returns -1, and setSpan then throws
    // IndexOutOfBoundsException.
    startIndexOfLink = this.text.toString()
      .indexOf(link.text, startIndexOfLink + 1)
    spannableString.setSpan(
      clickableSpan, startIndexOfLink, startIndexOfLink + link.text.length,
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
  }
  this.movementMethod = LinkMovementMethod.getInstance()
  this.setText(spannableString, TextView.BufferType.SPANNABLE)
}
