/*
 * Wraps a single GameCommentRatingModel for JSON and parcels it by handing all the work to that
 * model. writeToParcel writes only the rating's own data, and createFromParcel reads it back
 * through the rating type's Parcelize creator.
 */
package com.app.tlbx.domain.model.game

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class GameCommentModel(
    @Json(name = "rating") val rating: GameCommentRatingModel
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GameCommentModel> {
        override fun createFromParcel(parcel: Parcel): GameCommentModel {
            // No presence flag comes before the rating, because the property can't be null.
            return GameCommentModel(parcelableCreator<GameCommentRatingModel>().createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<GameCommentModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        rating.writeToParcel(parcel, flags)
    }
}
