package com.app.tlbx.core.compose

import android.os.Build
import android.text.SpannableString
import android.text.style.URLSpan
import android.text.util.Linkify

/**
 * A subclass of [SpannableString] that keeps a record of the spans set on it,
 * so the URL spans and their ranges can be read back later.
 */
class SpannableStr(source: CharSequence) : SpannableString(source) {

    private val spans: MutableList<SpanRange> = mutableListOf()

    companion object {

        /**
         * Produces a new [URLSpan] for the given [str].
         *
         * @return a newly created [URLSpan].
         */
        private fun createUrlSpan(str: String): URLSpan {
            return URLSpan(str)
        }

        /**
         * Linkifies the given [text] (web URLs, e-mail addresses, phone numbers and map addresses).
         *
         * @return the URLs found in [text], each with its start and end position.
         */
        fun linkify(text: String): List<UrlRange> {
            val spannable = SpannableStr(text)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Q on, a span factory can be passed, so every link becomes a plain URLSpan
                // made here; before Q, Linkify creates its own spans.
                Linkify.addLinks(spannable, Linkify.ALL) { createUrlSpan(it) }
            } else {
                Linkify.addLinks(spannable, Linkify.ALL)
            }
            // The spans are read from the records, in the order they were set, not from the span
            // positions in the text.
            return spannable.collectUrlSpans()
        }
    }

    /**
     * A private function which produces a list of URL spans within the receiver.
     */
    private fun collectUrlSpans(): List<UrlRange> = spans
        .filter { it.span is URLSpan }
        .map { UrlRange((it.span as URLSpan).url, it.start, it.end) }

    /**
     * Removes the span and drops every record kept for it.
     */
    override fun removeSpan(what: Any?) {
        super.removeSpan(what)
        // Records are matched by equality, so every record of a span set more than once is
        // dropped.
        spans.removeAll { it.span == what }
    }

    /**
     * Sets the span and records it together with its range.
     */
    override fun setSpan(what: Any?, start: Int, end: Int, flags: Int) {
        super.setSpan(what, start, end, flags)
        // Each call adds a record, even if the same span is set again on another range, so a moved
        // span keeps its old range too.
        spans.add(SpanRange(what, start, end))
    }

    /**
     * A recorded span with its range.
     */
    private class SpanRange(
        val span: Any?,
        val start: Int,
        val end: Int,
    )
}
