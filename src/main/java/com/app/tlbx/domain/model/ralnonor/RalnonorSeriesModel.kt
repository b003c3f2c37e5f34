/*
 * Pairs a series record with its list of seasons and sends both through JSON and Android parcels.
 * withLanguage returns a copy with the series localized and each season passed through its own
 * withLanguage, which also sets the titles on the shared episode objects. The parcel format uses
 * the same 0/1 presence flags and leading size int as the season model. It hands each nested
 * object to that object's own writeToParcel and creator.
 */
package com.app.tlbx.domain.model.ralnonor

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RalnonorSeriesModel(
    @Json(name = "series") val series: RalnonorModel?,
    @Json(name = "seasons") var seasons: List<RalnonorSeasonModel>?
) : Parcelable {
    fun withLanguage(language: String): RalnonorSeriesModel {
        return this.copy(
            series = series?.localize(language),
            seasons = seasons?.map { it.withLanguage(language) }
        )
    }

    override fun describeContents(): Int = 0

    /**
     * The read order is series flag, series body, seasons flag, season count, and then each season
     * in turn.
     */
    constructor(parcel: Parcel) : this(
        series = parcel.readInt().let { if (it == 0) null else RalnonorModel.CREATOR.createFromParcel(parcel) },
        seasons = parcel.readInt().let {
            if (it == 0) null else {
                val list = mutableListOf<RalnonorSeasonModel>()
                val size = parcel.readInt()
                for (i in 0 until size) {
                    // This resolves to the companion named CREATOR in RalnonorSeasonModel.
                    list.add(RalnonorSeasonModel.createFromParcel(parcel))
                }
                list
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (series == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The series body is written by RalnonorModel itself, so it must stay readable by
            // RalnonorModel.CREATOR above.
            series.writeToParcel(parcel, flags)
        }

        // A local copy is needed for a smart cast, because seasons is a var.
        val seasons = this.seasons
        if (seasons == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(seasons.size)
            seasons.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<RalnonorSeriesModel> {
        override fun createFromParcel(parcel: Parcel): RalnonorSeriesModel {
            return RalnonorSeriesModel(parcel)
        }

        override fun newArray(size: Int): Array<RalnonorSeriesModel?> {
            return arrayOfNulls(size)
        }
    }
}
