/*
 * Holds one unit category: its id, caption, alias and list of unit items. Moshi maps it from the
 * JSON keys given in its annotations, and it travels between Android components as a Parcelable.
 * writeToParcel and CategoryParcelCreator must use the same field order, and each item is
 * delegated to UnitConverterItemModel's own parcel methods.
 */
package com.app.tlbx.domain.model.engineering.unitconverter

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnitConverterCategoryModel(
    @Json(name = "category_id")
    val id: Int,
    @Json(name = "category_caption")
    val caption: String,
    @Json(name = "category_alias")
    val alias: String,
    @Json(name = "unit_converter_list")
    val converters: List<UnitConverterItemModel>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(caption)
        parcel.writeString(alias)
        // The item count goes first so createFromParcel knows how many items to read back; an
        // empty list writes 0 and reads back as an empty list.
        parcel.writeInt(converters.size)
        converters.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    class CategoryParcelCreator : Parcelable.Creator<UnitConverterCategoryModel> {
        /**
         * Reads in exactly the order writeToParcel wrote; the !! makes a null caption or alias in
         * the parcel throw instead of building a model.
         */
        override fun createFromParcel(parcel: Parcel): UnitConverterCategoryModel = UnitConverterCategoryModel(
            id = parcel.readInt(),
            caption = parcel.readString()!!,
            alias = parcel.readString()!!,
            converters = parcel.readInt().let { size ->
                ArrayList<UnitConverterItemModel>(size)
                    .apply {
                        for (i in 0 until size) {
                            // Each item consumes its own four fields from the shared parcel
                            // position, so items must be read one after another here.
                            add(UnitConverterItemModel.CREATOR.createFromParcel(parcel))
                        }
                    }
            }
        )

        override fun newArray(size: Int): Array<UnitConverterCategoryModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnitConverterCategoryModel> = CategoryParcelCreator()
    }
}
