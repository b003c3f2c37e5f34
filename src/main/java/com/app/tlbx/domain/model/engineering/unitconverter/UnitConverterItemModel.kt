/*
 * Describes one convertible unit: its id, owning category id, alias and conversion factor, mapped
 * from JSON keys and parcelable on Android. UnitConverterCategoryModel calls these parcel methods
 * for each item in its list, so their field order has to stay in step.
 */
package com.app.tlbx.domain.model.engineering.unitconverter

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnitConverterItemModel(
    @Json(name = "id")
    val id: Int,
    @Json(name = "category_id")
    val categoryId: Int,
    @Json(name = "alias")
    val alias: String,
    @Json(name = "conversion_factor")
    val conversionFactor: Double
) : Parcelable {

    /**
     * Order must match createFromParcel: id, categoryId, alias, conversionFactor; changing one
     * side alone breaks every later read in a category parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(categoryId)
        parcel.writeString(alias)
        parcel.writeDouble(conversionFactor)
    }

    override fun describeContents(): Int = 0

    class ItemParcelCreator : Parcelable.Creator<UnitConverterItemModel> {
        /**
         * alias is asserted non-null, so a parcel holding a null string there throws.
         */
        override fun createFromParcel(parcel: Parcel): UnitConverterItemModel = UnitConverterItemModel(
            id = parcel.readInt(),
            categoryId = parcel.readInt(),
            alias = parcel.readString()!!,
            conversionFactor = parcel.readDouble()
        )

        override fun newArray(size: Int): Array<UnitConverterItemModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnitConverterItemModel> = ItemParcelCreator()
    }
}
