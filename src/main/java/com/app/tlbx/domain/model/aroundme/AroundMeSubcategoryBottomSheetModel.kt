/*
 * Carries a list of subcategories and the index of the selected one, and flattens both into a
 * Parcel and back by hand so the pair can travel between Android components.
 */
package com.app.tlbx.domain.model.aroundme

import android.os.Parcel
import android.os.Parcelable

data class AroundMeSubcategoryBottomSheetModel(
    val subcategories: List<AroundMeSubcategoryModel>,
    val selectedSubcategoryIndex: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the count first so createFromParcel knows how many elements follow; each element
        // then writes its own fields in place, with no per-element null flag.
        dest.writeInt(subcategories.size)
        subcategories.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(selectedSubcategoryIndex)
    }

    companion object CREATOR : Parcelable.Creator<AroundMeSubcategoryBottomSheetModel> {
        override fun createFromParcel(parcel: Parcel): AroundMeSubcategoryBottomSheetModel {
            val subcategoriesSize = parcel.readInt()
            val subcategories = ArrayList<AroundMeSubcategoryModel>(subcategoriesSize)
            repeat(subcategoriesSize) {
                subcategories.add(AroundMeSubcategoryModel.CREATOR.createFromParcel(parcel))
            }
            return AroundMeSubcategoryBottomSheetModel(
                subcategories = subcategories,
                selectedSubcategoryIndex = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AroundMeSubcategoryBottomSheetModel?> = arrayOfNulls(size)
    }
}
