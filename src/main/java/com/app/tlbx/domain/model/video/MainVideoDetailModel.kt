/*
 * Describes one video's details as decoded from JSON by a Moshi-generated adapter, and lets that
 * object pass between Android components through a hand-written Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order and encoding, because
 * a Parcel stores no field names. Strings are written directly, while each nullable number,
 * boolean or nested object is preceded by an int presence flag. likes, dislikes, adUrl, isLiked
 * and isDisLiked are mutable, so callers can change them after decoding.
 */
package com.app.tlbx.domain.model.video

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable
import com.app.tlbx.domain.model.ad.AdData
import com.app.tlbx.domain.model.ralnonor.RalnonorStorageModel
import com.app.tlbx.domain.model.ralnonor.RalnonorTitleModel
import kotlinx.parcelize.parcelableCreator

/**
 * Every property is nullable with a default, so the adapter accepts objects missing any key;
 * isLiked and isDisLiked default to false rather than null.
 */
@JsonClass(generateAdapter = true)
data class MainVideoDetailModel(
    @Json(name = "id") val id: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "state") val state: String? = null,
    @Json(name = "category") val category: List<RalnonorTitleModel>? = null,
    @Json(name = "views") val views: Int? = null,
    @Json(name = "likes") var likes: Int? = null,
    @Json(name = "dislikes") var dislikes: Int? = null,
    @Json(name = "watches") val watches: Int? = null,
    @Json(name = "api_url") val apiUrl: String? = null,
    @Json(name = "action") val action: String? = null,
    @Json(name = "duration") val duration: Int? = null,
    @Json(name = "action_url") val actionUrl: String? = null,
    @field:Json(name = "adUrl") var adUrl: String? = null,
    @Json(name = "gallery") val gallery: RalnonorGalleryModel? = null,
    @field:Json(name = "ad") val ad: AdData? = null,
    @field:Json(name = "url") val url: String? = null,
    @field:Json(name = "is_liked") var isLiked: Boolean? = false,
    @field:Json(name = "is_disliked") var isDisLiked: Boolean? = false,
    @Json(name = "storage") val storage: RalnonorStorageModel? = null,

    ) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Fields are written in declaration order, and createFromParcel reads them in that same order;
     * any change on one side must be mirrored on the other.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(type)
        out.writeString(title)
        out.writeString(state)

        // Category is written as a flag, then a count, then each element, so an empty list writes
        // 1 then 0 and is read back as an empty list, not null.
        if (category == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(category.size)
            category.forEach { it.writeToParcel(out, flags) }
        }

        // For example, views = 120 writes the ints 1 and 120, while null writes only 0, and the
        // reader then skips the value read.
        if (views == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(views)
        }

        if (likes == null) out.writeInt(0) else {
            out.writeInt(1)
            // The !! is needed because likes is a var, which Kotlin will not smart-cast after a
            // null check; the same holds for dislikes, isLiked and isDisLiked.
            out.writeInt(likes!!)
        }

        if (dislikes == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(dislikes!!)
        }

        if (watches == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(watches)
        }

        out.writeString(apiUrl)
        out.writeString(action)

        if (duration == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(duration)
        }

        out.writeString(actionUrl)
        out.writeString(adUrl)

        // Each nested object writes its own fields right after its flag, so its layout must match
        // what its creator reads back below.
        if (gallery == null) out.writeInt(0) else {
            out.writeInt(1)
            gallery.writeToParcel(out, flags)
        }

        if (ad == null) out.writeInt(0) else {
            out.writeInt(1)
            ad.writeToParcel(out, flags)
        }

        out.writeString(url)

        if (isLiked == null) out.writeInt(0) else {
            out.writeInt(1)
            // The boolean is stored as an int after its own presence flag, with true as 1 and
            // false as 0.
            out.writeInt(if (isLiked!!) 1 else 0)
        }

        if (isDisLiked == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (isDisLiked!!) 1 else 0)
        }

        if (storage == null) out.writeInt(0) else {
            out.writeInt(1)
            storage.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<MainVideoDetailModel> {
        override fun createFromParcel(parcel: Parcel): MainVideoDetailModel {

            val id = parcel.readString()
            val type = parcel.readString()
            val title = parcel.readString()
            val state = parcel.readString()

            // Each flag read here decides whether the next read belongs to this field or to the
            // one after it.
            val categoryFlag = parcel.readInt()
            val category: ArrayList<RalnonorTitleModel>? =
                if (categoryFlag == 0) null
                else {
                    val size = parcel.readInt()
                    val list = ArrayList<RalnonorTitleModel>(size)
                    // Elements are rebuilt in sequence from the current parcel position, which
                    // works only if each RalnonorTitleModel reads back exactly what it wrote.
                    repeat(size) {
                        list.add(RalnonorTitleModel.CREATOR.createFromParcel(parcel))
                    }
                    list
                }


            // Within each expression the flag is read first, and the value is read only when that
            // flag is nonzero.
            val views = if (parcel.readInt() == 0) null else parcel.readInt()

            val likes = if (parcel.readInt() == 0) null else parcel.readInt()

            val dislikes = if (parcel.readInt() == 0) null else parcel.readInt()

            val watches = if (parcel.readInt() == 0) null else parcel.readInt()

            val apiUrl = parcel.readString()
            val action = parcel.readString()

            val duration = if (parcel.readInt() == 0) null else parcel.readInt()

            val actionUrl = parcel.readString()
            val adUrl = parcel.readString()

            // The gallery is rebuilt through the creator that parcelize's parcelableCreator looks
            // up, not through a CREATOR reference.
            val gallery =
                if (parcel.readInt() == 0) null
                else parcelableCreator<RalnonorGalleryModel>().createFromParcel(parcel)

            val ad =
                if (parcel.readInt() == 0) null
                else AdData.CREATOR.createFromParcel(parcel)

            val url = parcel.readString()

            // Any nonzero stored int becomes true, and a zero flag restores null even though the
            // constructor default is false.
            val isLiked =
                if (parcel.readInt() == 0) null else parcel.readInt() != 0

            val isDisliked =
                if (parcel.readInt() == 0) null else parcel.readInt() != 0

            val storage =
                if (parcel.readInt() == 0) null
                else RalnonorStorageModel.CREATOR.createFromParcel(parcel)

            // Named arguments tie each value to its property, independent of the order in which
            // the values were read.
            return MainVideoDetailModel(
                id = id,
                type = type,
                title = title,
                state = state,
                category = category,
                views = views,
                likes = likes,
                dislikes = dislikes,
                watches = watches,
                apiUrl = apiUrl,
                action = action,
                duration = duration,
                actionUrl = actionUrl,
                adUrl = adUrl,
                gallery = gallery,
                ad = ad,
                url = url,
                isLiked = isLiked,
                isDisLiked = isDisliked,
                storage = storage
            )
        }

        override fun newArray(size: Int): Array<MainVideoDetailModel?> =
            arrayOfNulls(size)
    }
}
