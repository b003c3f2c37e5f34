/*
 * Pairs a drawable with a flag that says whether it was sampled. Equality and hashing use both
 * fields.
 */
package app.imageutil

import android.graphics.drawable.Drawable

class SampledDrawable(val drawable: Drawable, val isSampled: Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SampledDrawable) return false

        return drawable == other.drawable && isSampled == other.isSampled
    }

    override fun hashCode(): Int {
        var result = drawable.hashCode()
        result = 31 * result + isSampled.hashCode()
        return result
    }
}
