/*
 * Holds one store product as decoded from JSON by the Moshi-generated adapter, and lets it travel
 * between Android components as a Parcelable. The parcel constructor reads fields in exactly the
 * order writeToParcel writes them. Each nullable number, boolean, nested object and list is
 * preceded by an int presence flag, 0 for null and 1 for present, and lists also carry a size. The
 * CREATOR companion routes parcel reads to that constructor.
 */
package com.app.tlbx.domain.model.store

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

/**
 * The Json names map the wire keys, so properties can be renamed in Kotlin without changing the
 * JSON they read.
 */
@JsonClass(generateAdapter = true)
data class ProductModel(
    @Json(name = "id") val id: Long,
    @Json(name = "title") val title: String?,
    @Json(name = "subtitle") val subtitle: String?,
    @Json(name = "text") val text: String?,
    @Json(name = "date") val date: Long?,
    @Json(name = "update") val update: Long?,
    @Json(name = "type") val type: Int?,
    @Json(name = "module") val module: Int?,
    @Json(name = "like") val like: Int?,
    @Json(name = "deslike") val deslike: Int?,
    @Json(name = "thumb") val thumb: String?,
    @Json(name = "image") val image: String?,
    @Json(name = "image_url") val imageUrl: String?,
    @Json(name = "images") val images: List<ProductImageDetail>?,
    @Json(name = "attributes") val attributes: List<ProductAttributeDetail>?,
    @Json(name = "variants") val variants: List<ProductVariantsDetail>?,
    @Json(name = "variant") val variant: Boolean?,
    @Json(name = "variant_options") val variantOptions: ProductVariantOptions?,
    @Json(name = "badges") val badges: BadgeDetail?,
    @Json(name = "price") val price: Long?,
    @Json(name = "old_price") val oldPrice: Long?,
    @Json(name = "rate") val rate: Int?,
    @Json(name = "unit") val unit: String?,
    @Json(name = "video") val video: String?,
    @Json(name = "special") val special: String?,
) : Parcelable {

    /**
     * Reads must mirror writeToParcel one for one; reordering or adding a field on only one side
     * shifts every later read. For example, a null date was written as a single 0, so the readLong
     * is skipped and the next readInt is update's flag.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readLong(),
        title = parcel.readString(),
        subtitle = parcel.readString(),
        text = parcel.readString(),
        date = if (parcel.readInt() == 0) null else parcel.readLong(),
        update = if (parcel.readInt() == 0) null else parcel.readLong(),
        type = if (parcel.readInt() == 0) null else parcel.readInt(),
        module = if (parcel.readInt() == 0) null else parcel.readInt(),
        like = if (parcel.readInt() == 0) null else parcel.readInt(),
        deslike = if (parcel.readInt() == 0) null else parcel.readInt(),
        thumb = parcel.readString(),
        image = parcel.readString(),
        imageUrl = parcel.readString(),
        images = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // Each element is read in place by its own creator, consuming exactly what that
            // element's writeToParcel wrote. For two images the stream holds 1, 2, then the two
            // elements.
            ProductImageDetail.CREATOR.createFromParcel(parcel)
        },
        attributes = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // The creator is obtained through kotlinx.parcelize rather than a CREATOR reference,
            // but the element's bytes must still match its writeToParcel.
            parcelableCreator<ProductAttributeDetail>().createFromParcel(parcel)
        },
        variants = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            ProductVariantsDetail.CREATOR.createFromParcel(parcel)
        },
        variant = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        variantOptions = if (parcel.readInt() == 0) null else ProductVariantOptions.CREATOR.createFromParcel(
            parcel
        ),
        badges = if (parcel.readInt() == 0) null else parcelableCreator<BadgeDetail>().createFromParcel(parcel),
        price = if (parcel.readInt() == 0) null else parcel.readLong(),
        oldPrice = if (parcel.readInt() == 0) null else parcel.readLong(),
        rate = if (parcel.readInt() == 0) null else parcel.readInt(),
        unit = parcel.readString(),
        video = parcel.readString(),
        special = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The id is non-nullable, so it is written first with no presence flag.
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(text)
        // Flag 0 alone means null; flag 1 is followed by the value, matching the constructor's
        // check.
        if (date == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(date)
        }
        if (update == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(update)
        }
        if (type == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        if (module == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(module)
        }
        if (like == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(like)
        }
        if (deslike == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(deslike)
        }
        parcel.writeString(thumb)
        parcel.writeString(image)
        parcel.writeString(imageUrl)
        if (images == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The size is written after the flag, so an empty list (1, 0) stays distinct from a
            // null one (0).
            parcel.writeInt(images.size)
            // Elements are written inline with their own writeToParcel, not writeParcelable, so no
            // class name is stored. The reader must therefore call the matching creator directly.
            images.forEach { it.writeToParcel(parcel, flags) }
        }
        if (attributes == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(attributes.size)
            attributes.forEach { it.writeToParcel(parcel, flags) }
        }
        if (variants == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(variants.size)
            variants.forEach { it.writeToParcel(parcel, flags) }
        }
        if (variant == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The Boolean is stored as int 1 or 0 after its flag; the reader turns any nonzero int
            // into true.
            parcel.writeInt(if (variant) 1 else 0)
        }
        if (variantOptions == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The nested object's fields follow the flag directly, read back by its CREATOR.
            variantOptions.writeToParcel(parcel, flags)
        }
        if (badges == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            badges.writeToParcel(parcel, flags)
        }
        if (price == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(price)
        }
        if (oldPrice == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(oldPrice)
        }
        if (rate == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(rate)
        }
        // Strings need no flag, because writeString and readString carry null themselves.
        parcel.writeString(unit)
        parcel.writeString(video)
        parcel.writeString(special)
    }

    /**
     * Reports no special contents.
     */
    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR exposes the static field Android looks up when unparceling this
     * class.
     */
    companion object CREATOR : Parcelable.Creator<ProductModel> {
        override fun createFromParcel(parcel: Parcel): ProductModel = ProductModel(parcel)

        /**
         * Returns an array of nulls that the caller fills.
         */
        override fun newArray(size: Int): Array<ProductModel?> = arrayOfNulls(size)
    }
}
