/*
 * Converts RalnonorModel to and from JSON with Moshi while keeping Kotlin default values for keys
 * the JSON leaves out. fromJson reads each key into a local holder through a delegate adapter and
 * records in two int bitmasks which defaulted parameters were seen, then calls either the primary
 * constructor or, when any were missing, the synthetic defaults constructor found by reflection
 * and cached in constructorRef. toJson writes every property back under the key names the reader
 * matches. The delegate adapters come from the given Moshi once, at construction, and several
 * serve more than one key.
 */
package com.app.tlbx.domain.model.ralnonor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/**
 * Reads and writes RalnonorModel. Parameters with default values are tracked in bitmasks so that
 * absent keys keep their Kotlin defaults instead of becoming null.
 */
class RalnonorModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RalnonorModel>() {
    /**
     * The position of each key is the index selectName returns, and fromJson's when branches and
     * the mask bit each key clears are tied to that position, so inserting, removing or reordering
     * a key means renumbering both. The title key feeds the titleObject map while custom_title
     * feeds the title string, and description_short and descriptionShort likewise split into a map
     * and a string.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "title",
            "custom_title",
            "type",
            "description_short",
            "descriptionShort",
            "description_full",
            "descriptionFull",
            "likes",
            "dislikes",
            "views",
            "duration",
            "api_url",
            "publish_date",
            "release_date",
            "company",
            "quality",
            "tags",
            "genres",
            "total_seasons",
            "extra_info",
            "gallery",
            "casts",
            "category",
            "subtitles",
            "voices",
            "storage",
            "hls_files",
            "suggested_series",
            "suggested_movies",
            "suggested_media",
            "position",
            "percent",
            "adUrl",
        )

    /**
     * Shared by id, duration, publish_date, release_date and position.
     */
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "id",
        )

    /**
     * Shared by the title, description_short and description_full keys, each decoded to a map from
     * String to nullable String.
     */
    private val mapAdapter: JsonAdapter<Map<String, String?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                String::class.java,
            ),
            emptySet(),
            "titleObject",
        )

    /**
     * Shared by seven keys: custom_title, type, descriptionShort, descriptionFull, api_url,
     * quality and adUrl.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title",
        )

    /**
     * Shared by likes, dislikes, views and total_seasons.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "likes",
        )

    /**
     * Decodes company as a list whose entries may be null.
     */
    private val listOfStringAdapter: JsonAdapter<List<String?>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "company",
        )

    /**
     * The tags and genres keys both decode to lists of RalnonorTitleModel.
     */
    private val listOfTitleAdapter: JsonAdapter<List<RalnonorTitleModel>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, RalnonorTitleModel::class.java),
            emptySet(),
            "tags",
        )

    private val extraInfoAdapter: JsonAdapter<RalnonorExtraInfoModel?> =
        moshi.adapter(
            RalnonorExtraInfoModel::class.java,
            emptySet(),
            "extraInfo",
        )

    private val galleryAdapter: JsonAdapter<RalnonorGalleryModel?> =
        moshi.adapter(
            RalnonorGalleryModel::class.java,
            emptySet(),
            "gallery",
        )

    private val castsAdapter: JsonAdapter<List<RalnonorCastModel>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, RalnonorCastModel::class.java),
            emptySet(),
            "casts",
        )

    private val categoryAdapter: JsonAdapter<List<RalnonorCategoryModel>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, RalnonorCategoryModel::class.java),
            emptySet(),
            "category",
        )

    private val subtitlesAdapter: JsonAdapter<List<RalnonorSubtitleModel>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, RalnonorSubtitleModel::class.java),
            emptySet(),
            "subtitles",
        )

    private val voicesAdapter: JsonAdapter<List<RalnonorVoiceModel>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, RalnonorVoiceModel::class.java),
            emptySet(),
            "voices",
        )

    private val storageAdapter: JsonAdapter<RalnonorStorageModel?> =
        moshi.adapter(
            RalnonorStorageModel::class.java,
            emptySet(),
            "storage",
        )

    private val hlsFilesAdapter: JsonAdapter<List<RalnonorHlsFileModel>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, RalnonorHlsFileModel::class.java),
            emptySet(),
            "hlsFiles",
        )

    /**
     * This one adapter decodes suggested_series, suggested_movies and suggested_media, since all
     * three hold RalnonorDefaultItemModel lists.
     */
    private val suggestedSeriesAdapter: JsonAdapter<List<RalnonorDefaultItemModel>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, RalnonorDefaultItemModel::class.java),
            emptySet(),
            "suggestedSeries",
        )

    /**
     * Used only for percent.
     */
    private val floatAdapter: JsonAdapter<Float?> =
        moshi.adapter(
            Float::class.javaObjectType,
            emptySet(),
            "percent",
        )

    /**
     * Holds the synthetic defaults constructor once a fromJson call has needed it, so later reads
     * with missing keys skip the getDeclaredConstructor lookup; it stays null while every read
     * takes the direct path. Volatile makes a reference stored by one thread visible to others,
     * and two threads racing here only look it up twice.
     */
    @Volatile
    private var constructorRef: Constructor<RalnonorModel>? = null

    /**
     * Reads one JSON object: beginObject fails unless the next token starts an object. Two phases
     * follow, first the loop records values and mask bits, then the masks choose which constructor
     * builds the model.
     */
    override fun fromJson(reader: JsonReader): RalnonorModel {
        // Each holder starts null and stays null when its key is absent; for defaulted parameters
        // the mask, not this null, decides whether the default applies.
        var idValue: Long? = null
        var titleObjectValue: Map<String, String?>? = null
        var titleValue: String? = null
        var typeValue: String? = null
        var descriptionShortObjectValue: Map<String, String?>? = null
        var descriptionShortValue: String? = null
        var descriptionFullObjectValue: Map<String, String?>? = null
        var descriptionFullValue: String? = null
        var likesValue: Int? = null
        var dislikesValue: Int? = null
        var viewsValue: Int? = null
        var durationValue: Long? = null
        var apiUrlValue: String? = null
        var publishDateValue: Long? = null
        var releaseDateValue: Long? = null
        var companyValue: List<String?>? = null
        var qualityValue: String? = null
        var tagsValue: List<RalnonorTitleModel>? = null
        var genresValue: List<RalnonorTitleModel>? = null
        var totalSeasonsValue: Int? = null
        var extraInfoValue: RalnonorExtraInfoModel? = null
        var galleryValue: RalnonorGalleryModel? = null
        var castsValue: List<RalnonorCastModel>? = null
        var categoryValue: List<RalnonorCategoryModel>? = null
        var subtitlesValue: List<RalnonorSubtitleModel>? = null
        var voicesValue: List<RalnonorVoiceModel>? = null
        var storageValue: RalnonorStorageModel? = null
        var hlsFilesValue: List<RalnonorHlsFileModel>? = null
        var suggestedSeriesValue: List<RalnonorDefaultItemModel>? = null
        var suggestedMoviesValue: List<RalnonorDefaultItemModel>? = null
        var suggestedMediaValue: List<RalnonorDefaultItemModel>? = null
        var positionValue: Long? = null
        var percentValue: Float? = null
        var adUrlValue: String? = null
        // A cleared bit marks a defaulted constructor parameter that was present in the JSON.
        var mask0 = -1
        // mask1 covers parameters 32 and up, percent at bit 0 and adUrl at bit 1; its other 30
        // bits stay set.
        var mask1 = -1
        reader.beginObject()
        // Key order in the JSON does not matter, and a key repeated in one object overwrites its
        // earlier value, so the last one wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    idValue = longAdapter.fromJson(reader)
                    // Bit i of mask0 stands for constructor parameter i, which matches option
                    // index i here; 1.inv() clears bit 0 for id. The bit is cleared whatever was
                    // decoded, so an explicit JSON null reaches the field instead of the default.
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    titleObjectValue = mapAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    // The title parameter has no default, so custom_title clears no bit and bit 2
                    // stays set.
                    titleValue = stringAdapter.fromJson(reader)
                }

                3 -> {
                    typeValue = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    descriptionShortObjectValue = mapAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    // descriptionShort has no default either, so bit 5 stays set.
                    descriptionShortValue = stringAdapter.fromJson(reader)
                }

                6 -> {
                    descriptionFullObjectValue = mapAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    // Same for descriptionFull: bit 7 stays set.
                    descriptionFullValue = stringAdapter.fromJson(reader)
                }

                8 -> {
                    likesValue = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    dislikesValue = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    viewsValue = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    durationValue = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }

                12 -> {
                    apiUrlValue = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }

                13 -> {
                    publishDateValue = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }

                14 -> {
                    releaseDateValue = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }

                15 -> {
                    companyValue = listOfStringAdapter.fromJson(reader)
                    // From bit 15 on the cleared masks are written as hex; 0xFFFF7FFF equals
                    // 0x8000.inv(), and toInt() turns the unsigned literal into the negative Int
                    // with the same bits.
                    mask0 = mask0 and 0xFFFF7FFF.toInt()
                }

                16 -> {
                    qualityValue = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFEFFFF.toInt()
                }

                17 -> {
                    tagsValue = listOfTitleAdapter.fromJson(reader)
                    // tags and genres share an adapter but clear separate bits, 17 and 18.
                    mask0 = mask0 and 0xFFFDFFFF.toInt()
                }

                18 -> {
                    genresValue = listOfTitleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFBFFFF.toInt()
                }

                19 -> {
                    totalSeasonsValue = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFF7FFFF.toInt()
                }

                20 -> {
                    extraInfoValue = extraInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFEFFFFF.toInt()
                }

                21 -> {
                    galleryValue = galleryAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFDFFFFF.toInt()
                }

                22 -> {
                    castsValue = castsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFBFFFFF.toInt()
                }

                23 -> {
                    categoryValue = categoryAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFF7FFFFF.toInt()
                }

                24 -> {
                    subtitlesValue = subtitlesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFEFFFFFF.toInt()
                }

                25 -> {
                    voicesValue = voicesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFDFFFFFF.toInt()
                }

                26 -> {
                    storageValue = storageAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFBFFFFFF.toInt()
                }

                27 -> {
                    hlsFilesValue = hlsFilesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xF7FFFFFF.toInt()
                }

                28 -> {
                    suggestedSeriesValue = suggestedSeriesAdapter.fromJson(reader)
                    // Each of the three suggested lists still has its own holder and bit, 28, 29
                    // and 30.
                    mask0 = mask0 and 0xEFFFFFFF.toInt()
                }

                29 -> {
                    suggestedMoviesValue = suggestedSeriesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xDFFFFFFF.toInt()
                }

                30 -> {
                    suggestedMediaValue = suggestedSeriesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xBFFFFFFF.toInt()
                }

                31 -> {
                    positionValue = longAdapter.fromJson(reader)
                    // Bit 31 is the sign bit, so its mask 0x7FFFFFFF is already a positive Int and
                    // needs no toInt().
                    mask0 = mask0 and 0x7FFFFFFF
                }

                32 -> {
                    percentValue = floatAdapter.fromJson(reader)
                    // Parameter 32 no longer fits in mask0, so percent clears bit 0 of mask1 and
                    // adUrl, parameter 33, clears bit 1.
                    mask1 = mask1 and 1.inv()
                }

                33 -> {
                    adUrlValue = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 2.inv()
                }

                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so skipName must
                    // run before skipValue discards the value, nested objects and arrays included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so that whatever reads next starts after this object.
        reader.endObject()
        // Every defaulted parameter was present: the primary constructor can be called directly.
        if (mask0 == 0x000000a4 && mask1 == 0xfffffffc.toInt()) {
            // 0xa4 has bits 2, 5 and 7 set, the title, descriptionShort and descriptionFull
            // parameters, which have no default and never clear a bit; 0xfffffffc has just bits 0
            // and 1 cleared. Example: JSON missing only likes leaves bit 8 set, so mask0 is 0x1a4
            // and the else branch runs instead.
            return RalnonorModel(
                id = idValue,
                titleObject = titleObjectValue,
                title = titleValue,
                type = typeValue,
                descriptionShortObject = descriptionShortObjectValue,
                descriptionShort = descriptionShortValue,
                descriptionFullObject = descriptionFullObjectValue,
                descriptionFull = descriptionFullValue,
                likes = likesValue,
                dislikes = dislikesValue,
                views = viewsValue,
                duration = durationValue,
                apiUrl = apiUrlValue,
                publishDate = publishDateValue,
                releaseDate = releaseDateValue,
                company = companyValue,
                quality = qualityValue,
                tags = tagsValue,
                genres = genresValue,
                totalSeasons = totalSeasonsValue,
                extraInfo = extraInfoValue,
                gallery = galleryValue,
                casts = castsValue,
                category = categoryValue,
                subtitles = subtitlesValue,
                voices = voicesValue,
                storage = storageValue,
                hlsFiles = hlsFilesValue,
                suggestedSeries = suggestedSeriesValue,
                suggestedMovies = suggestedMoviesValue,
                suggestedMedia = suggestedMediaValue,
                position = positionValue,
                percent = percentValue,
                adUrl = adUrlValue,
            )
        } else {
            // Otherwise the synthetic defaults constructor fills in the missing parameters from the masks.
            val localConstructor: Constructor<RalnonorModel> =
                this.constructorRef ?: RalnonorModel::class.java.getDeclaredConstructor(
                    Long::class.javaObjectType,
                    Map::class.java,
                    String::class.java,
                    String::class.java,
                    Map::class.java,
                    String::class.java,
                    Map::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Long::class.javaObjectType,
                    String::class.java,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    List::class.java,
                    String::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaObjectType,
                    RalnonorExtraInfoModel::class.java,
                    RalnonorGalleryModel::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    RalnonorStorageModel::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Long::class.javaObjectType,
                    Float::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // Arguments mirror the getDeclaredConstructor type list: the 34 properties in that
            // order, then mask0 and mask1 as primitive ints, then null for the marker parameter.
            // For each set bit the synthetic constructor ignores the passed value and uses that
            // parameter's default; bits of parameters without a default are ignored. Adding,
            // removing or reordering a RalnonorModel parameter needs matching edits to options,
            // the bit constants, the type list and this list. An exception thrown inside the
            // constructor arrives wrapped in InvocationTargetException.
            return localConstructor.newInstance(
                idValue,
                titleObjectValue,
                titleValue,
                typeValue,
                descriptionShortObjectValue,
                descriptionShortValue,
                descriptionFullObjectValue,
                descriptionFullValue,
                likesValue,
                dislikesValue,
                viewsValue,
                durationValue,
                apiUrlValue,
                publishDateValue,
                releaseDateValue,
                companyValue,
                qualityValue,
                tagsValue,
                genresValue,
                totalSeasonsValue,
                extraInfoValue,
                galleryValue,
                castsValue,
                categoryValue,
                subtitlesValue,
                voicesValue,
                storageValue,
                hlsFilesValue,
                suggestedSeriesValue,
                suggestedMoviesValue,
                suggestedMediaValue,
                positionValue,
                percentValue,
                adUrlValue,
                mask0,
                mask1,
                null,
            )
        }
    }

    /**
     * Writes all 34 keys in options order with the same names fromJson matches, so reading the
     * output back restores each property; null properties are passed to the delegate adapters,
     * which decide how null appears.
     */
    override fun toJson(
        writer: JsonWriter,
        value: RalnonorModel?,
    ) {
        // Null is rejected before anything reaches the writer.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("title")
        // The title key carries the titleObject map and custom_title carries the title string,
        // mirroring option indices 1 and 2.
        mapAdapter.toJson(writer, value.titleObject)
        writer.name("custom_title")
        stringAdapter.toJson(writer, value.title)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("description_short")
        mapAdapter.toJson(writer, value.descriptionShortObject)
        // The camelCase descriptionShort and descriptionFull keys carry the strings, beside the
        // snake_case keys that carry the maps.
        writer.name("descriptionShort")
        stringAdapter.toJson(writer, value.descriptionShort)
        writer.name("description_full")
        mapAdapter.toJson(writer, value.descriptionFullObject)
        writer.name("descriptionFull")
        stringAdapter.toJson(writer, value.descriptionFull)
        writer.name("likes")
        intAdapter.toJson(writer, value.likes)
        writer.name("dislikes")
        intAdapter.toJson(writer, value.dislikes)
        writer.name("views")
        intAdapter.toJson(writer, value.views)
        writer.name("duration")
        longAdapter.toJson(writer, value.duration)
        writer.name("api_url")
        stringAdapter.toJson(writer, value.apiUrl)
        writer.name("publish_date")
        longAdapter.toJson(writer, value.publishDate)
        writer.name("release_date")
        longAdapter.toJson(writer, value.releaseDate)
        writer.name("company")
        listOfStringAdapter.toJson(writer, value.company)
        writer.name("quality")
        stringAdapter.toJson(writer, value.quality)
        writer.name("tags")
        listOfTitleAdapter.toJson(writer, value.tags)
        writer.name("genres")
        listOfTitleAdapter.toJson(writer, value.genres)
        writer.name("total_seasons")
        intAdapter.toJson(writer, value.totalSeasons)
        writer.name("extra_info")
        extraInfoAdapter.toJson(writer, value.extraInfo)
        writer.name("gallery")
        galleryAdapter.toJson(writer, value.gallery)
        writer.name("casts")
        castsAdapter.toJson(writer, value.casts)
        writer.name("category")
        categoryAdapter.toJson(writer, value.category)
        writer.name("subtitles")
        subtitlesAdapter.toJson(writer, value.subtitles)
        writer.name("voices")
        voicesAdapter.toJson(writer, value.voices)
        writer.name("storage")
        storageAdapter.toJson(writer, value.storage)
        writer.name("hls_files")
        hlsFilesAdapter.toJson(writer, value.hlsFiles)
        writer.name("suggested_series")
        // The three suggested lists go out under separate keys even though one adapter writes them
        // all.
        suggestedSeriesAdapter.toJson(writer, value.suggestedSeries)
        writer.name("suggested_movies")
        suggestedSeriesAdapter.toJson(writer, value.suggestedMovies)
        writer.name("suggested_media")
        suggestedSeriesAdapter.toJson(writer, value.suggestedMedia)
        writer.name("position")
        longAdapter.toJson(writer, value.position)
        writer.name("percent")
        floatAdapter.toJson(writer, value.percent)
        writer.name("adUrl")
        stringAdapter.toJson(writer, value.adUrl)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(37) {
            // The buildString argument is only the starting capacity and does not limit the
            // result.
            append("GeneratedJsonAdapter(").append("RalnonorModel").append(')')
        }
}
