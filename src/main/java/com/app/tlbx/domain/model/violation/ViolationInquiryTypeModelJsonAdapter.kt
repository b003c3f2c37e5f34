/*
 * Reads and writes ViolationInquiryTypeModel as a JSON object with keys id, title, unique_name,
 * need_validation and logo, using the same scheme as the result-model adapter. selectName gives an
 * index, the value is read into a local, and that index's bit is cleared in mask0. When all five
 * keys were seen, the primary constructor is called. Otherwise a cached reflective
 * default-argument constructor fills in the missing properties with the model's null defaults.
 */
package com.app.tlbx.domain.model.violation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ViolationInquiryTypeModelJsonAdapter(moshi: Moshi) : JsonAdapter<ViolationInquiryTypeModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "unique_name", "need_validation", "logo")
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "needValidation")

    /**
     * Filled on the first object that lacks a key and reused after that.
     */
    @Volatile
    private var constructorRef: Constructor<ViolationInquiryTypeModel>? = null

    override fun fromJson(reader: JsonReader): ViolationInquiryTypeModel {
        reader.beginObject()

        var id: Long? = null
        var title: String? = null
        var uniqueName: String? = null
        var needValidation: Boolean? = null
        var logo: String? = null
        // Each cleared bit marks a property that was present in the JSON; the rest use constructor defaults.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    uniqueName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    needValidation = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    logo = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // The five keys clear bits 0 to 4, so a complete object leaves every other bit set: -1
        // with its low five bits cleared is -32.
        if (mask0 == -32) {
            return ViolationInquiryTypeModel(
                id = id,
                title = title,
                uniqueName = uniqueName,
                needValidation = needValidation,
                logo = logo,
            )
        }

        // The parameter list is the five property types in declaration order plus the Int mask and
        // the marker, so it must be kept in step with the data class.
        val localConstructor: Constructor<ViolationInquiryTypeModel> = this.constructorRef
            ?: ViolationInquiryTypeModel::class.java.getDeclaredConstructor(
                Long::class.javaObjectType, String::class.java, String::class.java, Boolean::class.javaObjectType,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }

        // Example: JSON with only title and logo clears bits 1 and 4, giving -19, so id,
        // uniqueName and needValidation take their null defaults.
        return localConstructor.newInstance(id, title, uniqueName, needValidation, logo, mask0, null)
    }

    /**
     * Writes all five keys in option order; a null model throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: ViolationInquiryTypeModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("unique_name")
        stringAdapter.toJson(writer, value.uniqueName)
        writer.name("need_validation")
        booleanAdapter.toJson(writer, value.needValidation)
        writer.name("logo")
        stringAdapter.toJson(writer, value.logo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ViolationInquiryTypeModel)"
}
