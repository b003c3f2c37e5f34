/*
 * Converts between JSON objects and BoardVideoResultModel with Moshi. Reading matches each key
 * against a fixed name table, decodes the value with a delegate adapter for its type, and records
 * in a bitmask which of the 30 properties appeared. That mask then picks either the primary
 * constructor or a reflectively found default-argument constructor, which is cached. Writing emits
 * all 30 properties in the same fixed order through the same delegates. The delegates are resolved
 * once when the adapter is built and are shared by every call, so the cached constructor is the
 * only state that changes.
 */
package com.app.tlbx.domain.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The Moshi instance is used only in the field initializers below, to resolve the delegate
 * adapters; it is not kept.
 */
public class BoardVideoResultModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BoardVideoResultModel>() {
    /**
     * The position of each name is the index selectName returns: friendly_token is 0 and
     * related_media is 29. The case numbers in fromJson and the mask bits both follow this order,
     * so adding or reordering a name means updating both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("friendly_token", "url", "api_url",
            "action_url", "user", "title", "description", "add_date", "views", "media_type", "state",
            "duration", "thumbnail_url", "is_reviewed", "preview_url", "author_name", "author_profile",
            "author_thumbnail", "encoding_status", "hls_info", "likes", "dislikes", "reported_times",
            "featured", "user_featured", "size", "board", "vast_url", "boards", "related_media")

    /**
     * One String? adapter serves every string property. The last argument is only a label Moshi
     * uses in its diagnostics, so it names a single property even though the adapter is shared.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "friendlyToken")

    /**
     * Asking for the boxed Integer type gets Moshi's null-tolerant adapter, so a JSON null decodes
     * to null instead of failing. It is shared by views, duration, likes, dislikes and
     * reported_times.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "views")

    /**
     * Boxed Boolean for the same reason; it is shared by is_reviewed, featured and user_featured.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isReviewed")

    /**
     * Nested objects are decoded and encoded entirely by the adapter Moshi supplies for that model
     * type.
     */
    private val nullableHlsInfoModelAdapter: JsonAdapter<HlsInfoModel?> =
            moshi.adapter(HlsInfoModel::class.java, emptySet(), "hlsInfo")

    private val nullableBoardModelAdapter: JsonAdapter<BoardModel?> = moshi.adapter(BoardModel::class.java,
            emptySet(), "board")

    /**
     * Types.newParameterizedType builds the runtime type List<SubBoardModel>, so Moshi returns a
     * collection adapter whose elements go through the SubBoardModel adapter.
     */
    private val nullableMutableListOfSubBoardModelAdapter: JsonAdapter<MutableList<SubBoardModel>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, SubBoardModel::class.java),
            emptySet(), "boards")

    /**
     * related_media holds this same model type, so each element is handled by the adapter Moshi
     * gives for BoardVideoResultModel, and entries can nest as deep as the JSON does.
     */
    private val nullableMutableListOfBoardVideoResultModelAdapter:
            JsonAdapter<MutableList<BoardVideoResultModel>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            BoardVideoResultModel::class.java), emptySet(), "relatedMedia")

    @Volatile
    private var constructorRef: Constructor<BoardVideoResultModel>? = null

    /**
     * The capacity of 43 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 21
     * for the model name and 1 for ")".
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("BoardVideoResultModel").append(')') }

    /**
     * Expects the reader to be positioned at a JSON object; beginObject fails on any other token.
     * Keys may come in any order, and unknown keys are ignored.
     */
    override fun fromJson(reader: JsonReader): BoardVideoResultModel {
        var friendlyToken: String? = null
        var url: String? = null
        var apiUrl: String? = null
        var actionUrl: String? = null
        var user: String? = null
        var title: String? = null
        var description: String? = null
        var addDate: String? = null
        var views: Int? = null
        var mediaType: String? = null
        var state: String? = null
        var duration: Int? = null
        var thumbnailUrl: String? = null
        var isReviewed: Boolean? = null
        var previewUrl: String? = null
        var authorName: String? = null
        var authorProfile: String? = null
        var authorThumbnail: String? = null
        var encodingStatus: String? = null
        var hlsInfo: HlsInfoModel? = null
        var likes: Int? = null
        var dislikes: Int? = null
        var reportedTimes: Int? = null
        var featured: Boolean? = null
        var userFeatured: Boolean? = null
        var size: String? = null
        var board: BoardModel? = null
        var vastUrl: String? = null
        var boards: MutableList<SubBoardModel>? = null
        var relatedMedia: MutableList<BoardVideoResultModel>? = null
        // Starts with all 32 bits set. Case n clears bit n (1 shl n), so once the loop ends, any
        // bit still set among bits 0 to 29 marks a property absent from the JSON. An explicit JSON
        // null still clears its bit, so null is passed to the model rather than that property's
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the key in options, or -1 for a key not listed
            // there.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including any nested object or array, so
                    // the reader is left at the next name.
                    reader.skipValue()
                }

                0 -> {
                    friendlyToken = this.nullableStringAdapter.fromJson(reader)
                    // For example, -1 and 1.inv() gives 0xFFFFFFFE. If a key appears twice, the
                    // later value overwrites the variable and the bit simply stays cleared.
                    mask0 = mask0 and (1.inv())
                }

                1 -> {
                    url = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }

                2 -> {
                    apiUrl = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }

                3 -> {
                    actionUrl = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }

                4 -> {
                    user = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }

                5 -> {
                    title = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }

                6 -> {
                    description = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())
                }

                7 -> {
                    addDate = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (128.inv())
                }

                8 -> {
                    views = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (256.inv())
                }

                9 -> {
                    mediaType = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (512.inv())
                }

                10 -> {
                    state = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1024.inv())
                }

                11 -> {
                    duration = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (2048.inv())
                }

                12 -> {
                    thumbnailUrl = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4096.inv())
                }

                13 -> {
                    isReviewed = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (8192.inv())
                }

                14 -> {
                    previewUrl = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (16384.inv())
                }

                15 -> {
                    authorName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (32768.inv())
                }

                16 -> {
                    authorProfile = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (65536.inv())
                }

                17 -> {
                    authorThumbnail = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (131072.inv())
                }

                18 -> {
                    encodingStatus = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (262144.inv())
                }

                19 -> {
                    hlsInfo = this.nullableHlsInfoModelAdapter.fromJson(reader)
                    mask0 = mask0 and (524288.inv())
                }

                20 -> {
                    likes = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1048576.inv())
                }

                21 -> {
                    dislikes = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (2097152.inv())
                }

                22 -> {
                    reportedTimes = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (4194304.inv())
                }

                23 -> {
                    featured = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (8388608.inv())
                }

                24 -> {
                    userFeatured = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (16777216.inv())
                }

                25 -> {
                    size = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (33554432.inv())
                }

                26 -> {
                    board = this.nullableBoardModelAdapter.fromJson(reader)
                    mask0 = mask0 and (67108864.inv())
                }

                27 -> {
                    vastUrl = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (134217728.inv())
                }

                28 -> {
                    boards = this.nullableMutableListOfSubBoardModelAdapter.fromJson(reader)
                    mask0 = mask0 and (268435456.inv())
                }

                29 -> {
                    relatedMedia =
                            this.nullableMutableListOfBoardVideoResultModelAdapter.fromJson(reader)
                    // 536870912 is 1 shl 29, the bit for the last property. Bits 30 and 31 are
                    // never cleared by any case.
                    mask0 = mask0 and (536870912.inv())
                }
            }
        }
        // Consumes the closing brace so the reader is left after this object, which callers
        // reading an enclosing array or object rely on.
        reader.endObject()
        // 0xC0000000 has only bits 30 and 31 set, which is the state reached once all 30
        // properties have appeared. toInt reinterprets the unsigned literal as the matching
        // negative Int so the comparison with mask0 works.
        if (mask0 == 0xC0000000.toInt()) {
            // Every argument came from the JSON, so the primary constructor is called directly
            // with no reflection.
            return BoardVideoResultModel(
                friendlyToken = friendlyToken,
                url = url,
                apiUrl = apiUrl,
                actionUrl = actionUrl,
                user = user,
                title = title,
                description = description,
                addDate = addDate,
                views = views,
                mediaType = mediaType,
                state = state,
                duration = duration,
                thumbnailUrl = thumbnailUrl,
                isReviewed = isReviewed,
                previewUrl = previewUrl,
                authorName = authorName,
                authorProfile = authorProfile,
                authorThumbnail = authorThumbnail,
                encodingStatus = encodingStatus,
                hlsInfo = hlsInfo,
                likes = likes,
                dislikes = dislikes,
                reportedTimes = reportedTimes,
                featured = featured,
                userFeatured = userFeatured,
                size = size,
                board = board,
                vastUrl = vastUrl,
                boards = boards,
                relatedMedia = relatedMedia,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // The parameter list must match the synthetic constructor exactly: the 30
                // properties in declaration order, boxed Integer and Boolean for Int? and
                // Boolean?, the erased List for MutableList, then the int mask and the
                // DefaultConstructorMarker. Any mismatch with the model makes
                // getDeclaredConstructor throw NoSuchMethodException.
                localConstructor = BoardVideoResultModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
                        String::class.java, Int::class.javaObjectType, String::class.java,
                        Boolean::class.javaObjectType, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, HlsInfoModel::class.java,
                        Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                        Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
                        BoardModel::class.java, String::class.java, List::class.java,
                        List::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                // Stored only after a successful lookup, so a failed lookup is retried on the next
                // partial object.
                this.constructorRef = localConstructor
            }
            // In mask0, each set bit among 0 to 29 tells the synthetic constructor to ignore the
            // passed value and use that parameter's default. The marker argument is passed as
            // null.
            return localConstructor.newInstance(
                friendlyToken,
                url,
                apiUrl,
                actionUrl,
                user,
                title,
                description,
                addDate,
                views,
                mediaType,
                state,
                duration,
                thumbnailUrl,
                isReviewed,
                previewUrl,
                authorName,
                authorProfile,
                authorThumbnail,
                encodingStatus,
                hlsInfo,
                likes,
                dislikes,
                reportedTimes,
                featured,
                userFeatured,
                size,
                board,
                vastUrl,
                boards,
                relatedMedia,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes all 30 keys in options order whatever their values. A null model is rejected rather
     * than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: BoardVideoResultModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key order in the output is fixed by the sequence of name calls below, not by the order
        // the keys were read in.
        writer.beginObject()
        writer.name("friendly_token")
        // Null properties go through the nullable delegates. Whether their keys then appear in the
        // output depends on the writer's serializeNulls setting.
        this.nullableStringAdapter.toJson(writer, value_.friendlyToken)
        writer.name("url")
        this.nullableStringAdapter.toJson(writer, value_.url)
        writer.name("api_url")
        this.nullableStringAdapter.toJson(writer, value_.apiUrl)
        writer.name("action_url")
        this.nullableStringAdapter.toJson(writer, value_.actionUrl)
        writer.name("user")
        this.nullableStringAdapter.toJson(writer, value_.user)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value_.description)
        writer.name("add_date")
        this.nullableStringAdapter.toJson(writer, value_.addDate)
        writer.name("views")
        this.nullableIntAdapter.toJson(writer, value_.views)
        writer.name("media_type")
        this.nullableStringAdapter.toJson(writer, value_.mediaType)
        writer.name("state")
        this.nullableStringAdapter.toJson(writer, value_.state)
        writer.name("duration")
        this.nullableIntAdapter.toJson(writer, value_.duration)
        writer.name("thumbnail_url")
        this.nullableStringAdapter.toJson(writer, value_.thumbnailUrl)
        writer.name("is_reviewed")
        this.nullableBooleanAdapter.toJson(writer, value_.isReviewed)
        writer.name("preview_url")
        this.nullableStringAdapter.toJson(writer, value_.previewUrl)
        writer.name("author_name")
        this.nullableStringAdapter.toJson(writer, value_.authorName)
        writer.name("author_profile")
        this.nullableStringAdapter.toJson(writer, value_.authorProfile)
        writer.name("author_thumbnail")
        this.nullableStringAdapter.toJson(writer, value_.authorThumbnail)
        writer.name("encoding_status")
        this.nullableStringAdapter.toJson(writer, value_.encodingStatus)
        writer.name("hls_info")
        this.nullableHlsInfoModelAdapter.toJson(writer, value_.hlsInfo)
        writer.name("likes")
        this.nullableIntAdapter.toJson(writer, value_.likes)
        writer.name("dislikes")
        this.nullableIntAdapter.toJson(writer, value_.dislikes)
        writer.name("reported_times")
        this.nullableIntAdapter.toJson(writer, value_.reportedTimes)
        writer.name("featured")
        this.nullableBooleanAdapter.toJson(writer, value_.featured)
        writer.name("user_featured")
        this.nullableBooleanAdapter.toJson(writer, value_.userFeatured)
        writer.name("size")
        this.nullableStringAdapter.toJson(writer, value_.size)
        writer.name("board")
        this.nullableBoardModelAdapter.toJson(writer, value_.board)
        writer.name("vast_url")
        this.nullableStringAdapter.toJson(writer, value_.vastUrl)
        writer.name("boards")
        this.nullableMutableListOfSubBoardModelAdapter.toJson(writer, value_.boards)
        writer.name("related_media")
        // Each related entry is written by the same-type adapter, so nested related media is
        // written recursively inside this object.
        this.nullableMutableListOfBoardVideoResultModelAdapter.toJson(writer, value_.relatedMedia)
        writer.endObject()
    }
}
