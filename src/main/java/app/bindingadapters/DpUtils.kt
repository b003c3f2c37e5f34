/*
 * Converts dp to pixels by the system density, truncating: 10 dp at 2.75 gives 27.
 */
@file:JvmName("DpUtils")

package app.bindingadapters

import android.content.res.Resources

fun dpToPx(dp: Int): Int {
    return (dp * Resources.getSystem().displayMetrics.density).toInt()
}
