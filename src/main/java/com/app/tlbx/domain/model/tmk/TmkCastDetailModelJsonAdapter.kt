/*
 * Maps a TmkCastDetailModel to and from a JSON object for Moshi. fromJson reads keys in any order,
 * decodes each value through a shared delegate adapter and clears one mask bit for each field it
 * sees. It then picks either the plain constructor or a defaults constructor that is found by
 * reflection and cached. toJson writes the same ten keys back, so options, the when branches and
 * the mask bits must stay in the same order.
 */
package com.app.tlbx.domain.model.tmk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TmkCastDetailModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TmkCastDetailModel>() {

    /**
     * Filled by the first fromJson call that meets a missing key. Volatile makes it visible to
     * other threads, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TmkCastDetailModel>? = null

    /**
     * selectName returns a key's index in this list, so 0 is id and 9 is series. Each when branch
     * clears bit 1 shl index.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id", "fullname_fa", "fullname_en", "brief", "brief_en",
            "is_iranian", "profile_picture", "birth_date", "movies", "series"
        )

    /**
     * This boxed Int? delegate serves id, isIranian and birthDate, and it turns a JSON null into
     * null.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "id"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "fullnameFa"
    )

    /**
     * Built from a runtime List<TmkCastMediaModel> type and shared by movies and series.
     */
    private val listAdapter: JsonAdapter<List<TmkCastMediaModel>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, TmkCastMediaModel::class.java),
        emptySet(), "movies"
    )

    override fun toString(): String = "GeneratedJsonAdapter(TmkCastDetailModel)"

    /**
     * Consumes one whole JSON object, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): TmkCastDetailModel {
        reader.beginObject()

        // Each bit that is cleared marks a field that was read from the JSON.
        var mask = -1
        var id: Int? = null
        var fullnameFa: String? = null
        var fullnameEn: String? = null
        var brief: String? = null
        var briefEn: String? = null
        var isIranian: Int? = null
        var profilePicture: String? = null
        var birthDate: Int? = null
        var movies: List<TmkCastMediaModel>? = null
        var series: List<TmkCastMediaModel>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so the field stays null instead
                    // of taking its default.
                    id = intAdapter.fromJson(reader)
                    // For a body holding only id and movies, mask goes from -1 to 0xFFFFFFFE and
                    // then to 0xFFFFFEFE, which is -258.
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    fullnameFa = stringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    fullnameEn = stringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    brief = stringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    briefEn = stringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    isIranian = intAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    profilePicture = stringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    birthDate = intAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    movies = listAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    series = listAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                -1 -> {
                    // Unknown keys give -1. Skipping the name and then the whole value, nested
                    // content included, lets them pass without error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // All fields were present, so the primary constructor can be used directly.
        if (mask == -1024) {
            // -1024 is -1 with its ten low bits (0x3FF) cleared, a value reached only when every
            // key appeared.
            return TmkCastDetailModel(
                id = id,
                fullnameFa = fullnameFa,
                fullnameEn = fullnameEn,
                brief = brief,
                briefEn = briefEn,
                isIranian = isIranian,
                profilePicture = profilePicture,
                birthDate = birthDate,
                movies = movies,
                series = series
            )
        }

        // Missing fields are filled with their defaults by the synthetic constructor.
        val localConstructor = constructorRef ?: TmkCastDetailModel::class.java.getDeclaredConstructor(
            Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
            List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // A set mask bit asks the constructor for that parameter's default, and the marker
        // argument is passed as null. With mask -258, only id and movies keep the values that were
        // read.
        return localConstructor.newInstance(
            id, fullnameFa, fullnameEn, brief, briefEn, isIranian,
            profilePicture, birthDate, movies, series, mask, null
        )
    }

    /**
     * A null model throws instead of being written. Whether null fields appear in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: TmkCastDetailModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("id"); intAdapter.toJson(writer, value.id)
        writer.name("fullname_fa"); stringAdapter.toJson(writer, value.fullnameFa)
        writer.name("fullname_en"); stringAdapter.toJson(writer, value.fullnameEn)
        writer.name("brief"); stringAdapter.toJson(writer, value.brief)
        writer.name("brief_en"); stringAdapter.toJson(writer, value.briefEn)
        writer.name("is_iranian"); intAdapter.toJson(writer, value.isIranian)
        writer.name("profile_picture"); stringAdapter.toJson(writer, value.profilePicture)
        writer.name("birth_date"); intAdapter.toJson(writer, value.birthDate)
        writer.name("movies"); listAdapter.toJson(writer, value.movies)
        writer.name("series"); listAdapter.toJson(writer, value.series)

        writer.endObject()
    }
}
