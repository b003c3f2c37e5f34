/*
 * Holds a location's title, region and coordinates so Android can hand it between components as a
 * Parcelable. writeToParcel and ParcelCreator must agree on a fixed order of two serializable
 * ResourceModel values followed by latitude then longitude as doubles. equals and hashCode are
 * written out by hand over the same four fields, so equal instances hash alike.
 */
package com.app.tlbx.domain.model.aroundme

import android.os.Parcel
import android.os.Parcelable
import com.app.tlbx.domain.model.resource.ResourceModel

data class AroundMeLocationDomainModel(
    val title: ResourceModel,
    val region: ResourceModel,
    val latitude: Double,
    val longitude: Double,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AroundMeLocationDomainModel> = ParcelCreator()
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AroundMeLocationDomainModel) {
            return false
        }
        val model = other
        if (title != model.title) {
            return false
        }
        if (region != model.region) {
            return false
        }
        // compareTo treats NaN as equal to NaN and tells 0.0 from -0.0, which keeps equals
        // consistent with Double.hashCode used below.
        if (latitude.compareTo(model.latitude) != 0) {
            return false
        }
        if (longitude.compareTo(model.longitude) != 0) {
            return false
        }
        return true
    }

    /**
     * Folds each field in with multiplier 31, in the same field order equals checks.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + region.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        return result
    }

    override fun toString(): String = "AroundMeLocationDomainModel(title=$title, region=$region, latitude=$latitude, longitude=$longitude)"

    override fun writeToParcel(
        out: Parcel,
        i: Int,
    ) {
        // Write order must match the read order in createFromParcel, or the values come back
        // shifted or fail to cast.
        out.writeSerializable(title)
        out.writeSerializable(region)
        out.writeDouble(latitude)
        out.writeDouble(longitude)
    }

    class ParcelCreator : Parcelable.Creator<AroundMeLocationDomainModel> {
        /**
         * Arguments are evaluated left to right, so reads happen as title, region, latitude,
         * longitude; a non-ResourceModel value in the parcel throws ClassCastException.
         */
        override fun createFromParcel(source: Parcel): AroundMeLocationDomainModel =
            AroundMeLocationDomainModel(
                (source.readSerializable() as ResourceModel),
                (source.readSerializable() as ResourceModel),
                source.readDouble(),
                source.readDouble(),
            )

        override fun newArray(size: Int): Array<AroundMeLocationDomainModel?> = arrayOfNulls(size)
    }
}
