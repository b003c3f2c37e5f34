/*
 * Reads and writes DrivingLicenseNegativePointModel as a JSON object with the single key
 * driving_license_negative_point_list. The array is handed to a list adapter that Moshi builds for
 * a List of item models. That adapter uses the item adapter for each element, so one bad row fails
 * the whole parse. fromJson skips other keys and fails on a null or missing list. toJson writes
 * the one key.
 */
package com.app.tlbx.domain.model.governmentservices.drivinglicensenegativepoint

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class DrivingLicenseNegativePointModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<DrivingLicenseNegativePointModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("driving_license_negative_point_list")

    /**
     * The parameterized type is needed because List's element type is erased at runtime; with it,
     * Moshi resolves a List adapter over the item model.
     */
    private val listAdapter: JsonAdapter<List<DrivingLicenseNegativePointItemModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                DrivingLicenseNegativePointItemModel::class.java),
            emptySet(), "drivingLicenseNegativePointList")

    override fun fromJson(reader: JsonReader): DrivingLicenseNegativePointModel {
        var drivingLicenseNegativePointList: List<DrivingLicenseNegativePointItemModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null array is rejected here; an empty array [] is accepted and yields an
                // empty list.
                0 -> drivingLicenseNegativePointList = listAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("drivingLicenseNegativePointList",
                        "driving_license_negative_point_list",
                        reader)
            }
        }
        reader.endObject()
        return DrivingLicenseNegativePointModel(
            drivingLicenseNegativePointList = drivingLicenseNegativePointList
                ?: throw Util.missingProperty("drivingLicenseNegativePointList",
                    "driving_license_negative_point_list",
                    reader))
    }

    override fun toJson(writer: JsonWriter, value_: DrivingLicenseNegativePointModel?) {
        // A null model throws instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("driving_license_negative_point_list")
        listAdapter.toJson(writer, value_.drivingLicenseNegativePointList)
        writer.endObject()
    }

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("DrivingLicenseNegativePointModel")
        append(')')
    }
}
