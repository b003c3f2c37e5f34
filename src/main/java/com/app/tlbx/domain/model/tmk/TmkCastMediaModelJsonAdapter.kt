/*
 * Maps a TmkCastMediaModel to and from a JSON object for Moshi in the same way as the cast detail
 * adapter, but it adds a Double? delegate for the two ranks. Each key that is read clears the mask
 * bit at its options index. The mask then decides between the positional constructor and a
 * reflectively found defaults constructor kept in constructorRef. The field order in options, the
 * when branches, both constructor calls and toJson must all agree.
 */
package com.app.tlbx.domain.model.tmk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi is used only to fetch the three delegates at construction.
 */
class TmkCastMediaModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TmkCastMediaModel>() {

    /**
     * Stays null until a fromJson call with a missing key looks the constructor up. Volatile lets
     * other threads see the stored value.
     */
    @Volatile
    private var constructorRef: Constructor<TmkCastMediaModel>? = null

    /**
     * Index 7 is epizod_rank and 8 is imdb_rank, so those branches use the double delegate and
     * clear 0x80 and 0x100.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id", "title_fa", "title_en", "description", "is_series",
            "poster_path", "publish_date", "epizod_rank", "imdb_rank", "visit_count"
        )

    /**
     * This boxed Int? delegate serves id, isSeries, publishDate and visitCount.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "titleFa")
    /**
     * The delegate is boxed so that a JSON null rank decodes to null.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "epizodRank")

    override fun toString() = "GeneratedJsonAdapter(TmkCastMediaModel)"

    /**
     * Consumes one whole JSON object. A repeated key keeps its last value, and an explicit null
     * still clears its bit.
     */
    override fun fromJson(reader: JsonReader): TmkCastMediaModel {
        reader.beginObject()

        // Each bit that is cleared marks a field that was read from the JSON.
        var mask = -1
        var id: Int? = null
        var titleFa: String? = null
        var titleEn: String? = null
        var description: String? = null
        var isSeries: Int? = null
        var posterPath: String? = null
        var publishDate: Int? = null
        var epizodRank: Double? = null
        var imdbRank: Double? = null
        var visitCount: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    titleFa = stringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    titleEn = stringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    description = stringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    isSeries = intAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    posterPath = stringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    publishDate = intAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    epizodRank = doubleAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    imdbRank = doubleAdapter.fromJson(reader)
                    // With only title_fa and imdb_rank present, mask ends at 0xFFFFFEFD, that is
                    // -259.
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    visitCount = intAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                -1 -> {
                    // Keys not in options give -1 and are skipped together with their value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // All fields were present, so the primary constructor can be used directly.
        if (mask == -1024) {
            // The arguments are positional, so they must follow the declaration order of
            // TmkCastMediaModel, and visitCount fills the visit_count property.
            return TmkCastMediaModel(
                id, titleFa, titleEn, description, isSeries, posterPath,
                publishDate, epizodRank, imdbRank, visitCount
            )
        }

        // Missing fields are filled with their defaults by the synthetic constructor.
        val localConstructor = constructorRef ?: TmkCastMediaModel::class.java.getDeclaredConstructor(
            Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
            Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, Double::class.javaObjectType,
            Double::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // The mask tells the defaults constructor which parameters to replace with defaults. With
        // -259, every field but titleFa and imdbRank is replaced, and the trailing null fills the
        // marker slot.
        return localConstructor.newInstance(
            id, titleFa, titleEn, description, isSeries, posterPath,
            publishDate, epizodRank, imdbRank, visitCount, mask, null
        )
    }

    /**
     * Throws on a null model instead of writing it. The keys written match options one to one.
     */
    override fun toJson(writer: JsonWriter, value: TmkCastMediaModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("id"); intAdapter.toJson(writer, value.id)
        writer.name("title_fa"); stringAdapter.toJson(writer, value.titleFa)
        writer.name("title_en"); stringAdapter.toJson(writer, value.titleEn)
        writer.name("description"); stringAdapter.toJson(writer, value.description)
        writer.name("is_series"); intAdapter.toJson(writer, value.isSeries)
        writer.name("poster_path"); stringAdapter.toJson(writer, value.posterPath)
        writer.name("publish_date"); intAdapter.toJson(writer, value.publishDate)
        writer.name("epizod_rank"); doubleAdapter.toJson(writer, value.epizodRank)
        writer.name("imdb_rank"); doubleAdapter.toJson(writer, value.imdbRank)
        // The model names this property visit_count, while fromJson holds the same value in the
        // local visitCount.
        writer.name("visit_count"); intAdapter.toJson(writer, value.visit_count)

        writer.endObject()
    }
}
