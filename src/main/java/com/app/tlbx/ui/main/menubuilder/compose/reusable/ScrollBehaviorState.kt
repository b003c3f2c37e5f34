/*
 * Holds a scroll position, horizontal translation and alpha as a Parcelable value, so it can be
 * written to a Parcel and rebuilt from it.
 */
package com.app.tlbx.ui.main.menubuilder.compose.reusable

import android.os.Parcel
import android.os.Parcelable

data class ScrollBehaviorState(
        val scrollPosition: Float,
        val translationX: Float,
        val alpha: Float
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Floats are written untagged, so this order must match the read order in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(scrollPosition)
        out.writeFloat(translationX)
        out.writeFloat(alpha)
    }

    class ParcelableCreator : Parcelable.Creator<ScrollBehaviorState> {
        override fun createFromParcel(parcel: Parcel): ScrollBehaviorState = ScrollBehaviorState(
                scrollPosition = parcel.readFloat(),
                translationX = parcel.readFloat(),
                alpha = parcel.readFloat()
        )

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<ScrollBehaviorState?> = arrayOfNulls(size)
    }

    companion object {

        /**
         * Default state: no scroll, no shift, fully opaque (alpha 1).
         */
        private val DEFAULT = ScrollBehaviorState(
                scrollPosition = 0f,
                translationX = 0f,
                alpha = 1f
        )

        @JvmField
        val CREATOR: Parcelable.Creator<ScrollBehaviorState> = ParcelableCreator()

        @JvmStatic
        fun getDefault() = DEFAULT
    }
}
