/*
 * Reads and writes BoardVideoDetailModel as JSON through Moshi, mapping 33 JSON keys, several of
 * them snake_case, onto the model's properties. fromJson walks the object once. It matches each
 * name against the options table, reads the value with one of six shared delegate adapters, and
 * clears that key's bit in one of two int masks. When every key was seen it calls the model's
 * constructor directly. Otherwise it calls the model's default-argument constructor through
 * reflection, passing the masks so that absent properties take their declared defaults. toJson
 * writes the same keys back in the same order.
 */
package com.app.tlbx.domain.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi is used only to look up delegate adapters at construction time. Apart from the cached
 * constructor, the instance keeps no state between calls, so one instance serves every read and
 * write.
 */
@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_IS_CHECK", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
class BoardVideoDetailModelJsonAdapter(moshi: Moshi) : JsonAdapter<BoardVideoDetailModel>() {

    /**
     * A name's position in this list is the index selectName returns in fromJson and also its bit
     * number in the masks. Indexes 0 to 31 map to bits 0 to 31 of mask0, and index 32 maps to bit
     * 0 of mask1. Reordering or inserting a name must therefore be matched in the when branches,
     * the bit constants and the constructor's parameter order. toJson writes the same strings, so
     * its output uses the keys read here.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url",
            "user",
            "title",
            "description",
            "addDate",
            "editDate",
            "views",
            "mediaType",
            "state",
            "duration",
            "thumbnail_url",
            "poster_url",
            "sprites_url",
            "original_media_url",
            "is_reviewed",
            "previewUrl",
            "author_name",
            "authorProfile",
            "authorThumbnail",
            "encoding_status",
            "likes",
            "dislikes",
            "reportedTimes",
            "featured",
            "user_featured",
            "size",
            "video_height",
            "enable_comments",
            "allowDownload",
            "hls_info",
            "boards",
            "related_media",
            "vast_url")

    /**
     * One String adapter is shared by every String property; the third argument names only the
     * first property that uses it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * javaObjectType asks Moshi for the boxed Integer adapter, which reads a JSON null as null;
     * the primitive int adapter would reject a null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "views")

    /**
     * Boxed for the same reason as the Int adapter, so is_reviewed, featured and the other flags
     * may arrive as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isReviewed")

    /**
     * The nested hls_info object is handed to whatever adapter Moshi supplies for HlsInfoModel.
     */
    private val nullableHlsInfoModelAdapter: JsonAdapter<HlsInfoModel?> = moshi.adapter(HlsInfoModel::class.java,
            emptySet(), "hlsInfo")

    /**
     * Built from a parameterized List type so that Moshi resolves the element adapter for
     * SubBoardModel.
     */
    private val nullableMutableListOfSubBoardModelAdapter: JsonAdapter<MutableList<SubBoardModel>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SubBoardModel::class.java), emptySet(),
            "boards")

    /**
     * Same construction as the boards adapter, with BoardVideoResultModel as the element type for
     * related_media.
     */
    private val nullableMutableListOfBoardVideoResultModelAdapter:
            JsonAdapter<MutableList<BoardVideoResultModel>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            BoardVideoResultModel::class.java), emptySet(), "relatedMedia")

    @Volatile
    private var constructorRef: Constructor<BoardVideoDetailModel>? = null

    /**
     * 43 is the exact length of the built text: 21 characters of prefix, 21 for the model name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("BoardVideoDetailModel").append(')') }

    /**
     * Expects the reader to be positioned at a JSON object. A missing key and a key holding JSON
     * null both leave the local null, but only a missing key keeps its mask bit set. So an
     * explicit null replaces the model's default, while an absent key gets the default.
     */
    override fun fromJson(reader: JsonReader): BoardVideoDetailModel {
        var url: String? = null
        var user: String? = null
        var title: String? = null
        var description: String? = null
        var addDate: String? = null
        var editDate: String? = null
        var views: Int? = null
        var mediaType: String? = null
        var state: String? = null
        var duration: Int? = null
        var thumbnailUrl: String? = null
        var posterUrl: String? = null
        var spritesUrl: String? = null
        var originalMediaUrl: String? = null
        var isReviewed: Boolean? = null
        var previewUrl: String? = null
        var authorName: String? = null
        var authorProfile: String? = null
        var authorThumbnail: String? = null
        var encodingStatus: String? = null
        var likes: Int? = null
        var dislikes: Int? = null
        var reportedTimes: Int? = null
        var featured: Boolean? = null
        var userFeatured: Boolean? = null
        var size: String? = null
        var videoHeight: String? = null
        var enableComments: Boolean? = null
        var allowDownload: Boolean? = null
        var hlsInfo: HlsInfoModel? = null
        var boards: MutableList<SubBoardModel>? = null
        var relatedMedia: MutableList<BoardVideoResultModel>? = null
        var vastUrl: String? = null
        // Both masks start with every bit set, meaning "not yet seen", and each recognised key
        // clears one bit. mask0 tracks keys 0 to 31; mask1 tracks only key 32, vast_url, in its
        // bit 0.
        var mask0 = -1
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next name against options and returns its index, or -1 when
            // the name is not in the list.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so the name must be skipped
                    // before its value; the value may be any nested structure.
                    reader.skipValue()
                }
                0 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    // 0x00000001.inv() is 0xFFFFFFFE, so the AND clears only bit 0 and leaves the
                    // other keys' bits alone. A repeated key is read again and overwrites the
                    // earlier value; its bit simply stays clear.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    user = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    addDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    editDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    views = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    mediaType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    state = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    duration = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    thumbnailUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    posterUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    spritesUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    originalMediaUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    isReviewed = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00004000.inv()
                }
                15 -> {
                    previewUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00008000.inv()
                }
                16 -> {
                    authorName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00010000.inv()
                }
                17 -> {
                    authorProfile = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00020000.inv()
                }
                18 -> {
                    authorThumbnail = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00040000.inv()
                }
                19 -> {
                    encodingStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00080000.inv()
                }
                20 -> {
                    likes = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00100000.inv()
                }
                21 -> {
                    dislikes = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00200000.inv()
                }
                22 -> {
                    reportedTimes = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00400000.inv()
                }
                23 -> {
                    featured = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00800000.inv()
                }
                24 -> {
                    userFeatured = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01000000.inv()
                }
                25 -> {
                    size = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02000000.inv()
                }
                26 -> {
                    videoHeight = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04000000.inv()
                }
                27 -> {
                    enableComments = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08000000.inv()
                }
                28 -> {
                    allowDownload = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }
                29 -> {
                    hlsInfo = nullableHlsInfoModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000000.inv()
                }
                30 -> {
                    boards = nullableMutableListOfSubBoardModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000000.inv()
                }
                31 -> {
                    relatedMedia = nullableMutableListOfBoardVideoResultModelAdapter.fromJson(reader)
                    // 0x80000000 does not fit in a signed Int, so the literal is a Long and is
                    // converted with toInt before inverting. The result, 0x7FFFFFFF, clears only
                    // the sign bit.
                    mask0 = mask0 and 0x80000000.toInt().inv()
                }
                32 -> {
                    vastUrl = nullableStringAdapter.fromJson(reader)
                    // vast_url is the 33rd key and has no room left in mask0, so it clears bit 0
                    // of mask1.
                    mask1 = mask1 and 0x00000001.inv()
                }
            }
        }
        // endObject consumes the closing brace, so the caller's reader continues at whatever
        // follows this object.
        reader.endObject()
        // All 33 keys were present exactly when mask0 has every bit cleared and mask1 has only bit
        // 0 cleared, which is 0xFFFFFFFE. In that case no default is needed, and the direct call
        // avoids reflection.
        if (mask0 == 0 && mask1 == 0xfffffffe.toInt()) {
            return BoardVideoDetailModel(
                    url = url,
                    user = user,
                    title = title,
                    description = description,
                    addDate = addDate,
                    editDate = editDate,
                    views = views,
                    mediaType = mediaType,
                    state = state,
                    duration = duration,
                    thumbnailUrl = thumbnailUrl,
                    posterUrl = posterUrl,
                    spritesUrl = spritesUrl,
                    originalMediaUrl = originalMediaUrl,
                    isReviewed = isReviewed,
                    previewUrl = previewUrl,
                    authorName = authorName,
                    authorProfile = authorProfile,
                    authorThumbnail = authorThumbnail,
                    encodingStatus = encodingStatus,
                    likes = likes,
                    dislikes = dislikes,
                    reportedTimes = reportedTimes,
                    featured = featured,
                    userFeatured = userFeatured,
                    size = size,
                    videoHeight = videoHeight,
                    enableComments = enableComments,
                    allowDownload = allowDownload,
                    hlsInfo = hlsInfo,
                    boards = boards,
                    relatedMedia = relatedMedia,
                    vastUrl = vastUrl
            )
        } else {
            // Example: a payload with only url and title leaves mask0 = 0xFFFFFFFA and mask1 = -1.
            // This branch then runs, and every other property takes its Kotlin default.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Looks up the constructor Kotlin adds for default arguments. Its parameters are
                // the 33 property types in declaration order, with Integer and Boolean boxed to
                // match the nullable properties and MutableList standing for java.util.List. Then
                // come one int mask per 32 parameters and the DefaultConstructorMarker type. A
                // mismatch in count or order makes the lookup throw NoSuchMethodException.
                localConstructor = BoardVideoDetailModel::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Integer::class.java,
                        String::class.java,
                        String::class.java,
                        Integer::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Integer::class.java,
                        Integer::class.java,
                        Integer::class.java,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        HlsInfoModel::class.java,
                        MutableList::class.java,
                        MutableList::class.java,
                        String::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER)
                // Cached so later reads with missing keys skip the reflective lookup.
                this.constructorRef = localConstructor
            }
            // The masks are passed as they stand. A set bit tells the constructor to use that
            // parameter's default and ignore the null passed in its place. The trailing null fills
            // the marker parameter.
            return localConstructor.newInstance(url,
                    user,
                    title,
                    description,
                    addDate,
                    editDate,
                    views,
                    mediaType,
                    state,
                    duration,
                    thumbnailUrl,
                    posterUrl,
                    spritesUrl,
                    originalMediaUrl,
                    isReviewed,
                    previewUrl,
                    authorName,
                    authorProfile,
                    authorThumbnail,
                    encodingStatus,
                    likes,
                    dislikes,
                    reportedTimes,
                    featured,
                    userFeatured,
                    size,
                    videoHeight,
                    enableComments,
                    allowDownload,
                    hlsInfo,
                    boards,
                    relatedMedia,
                    vastUrl,
                    mask0,
                    mask1,
                    null
            )
        }
    }

    /**
     * Writes every property under the same JSON name fromJson reads, in the order of options. A
     * null property is passed to its delegate as null, and whether its key is then emitted depends
     * on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: BoardVideoDetailModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("user")
        nullableStringAdapter.toJson(writer, value_.user)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("addDate")
        nullableStringAdapter.toJson(writer, value_.addDate)
        writer.name("editDate")
        nullableStringAdapter.toJson(writer, value_.editDate)
        writer.name("views")
        nullableIntAdapter.toJson(writer, value_.views)
        writer.name("mediaType")
        nullableStringAdapter.toJson(writer, value_.mediaType)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value_.duration)
        writer.name("thumbnail_url")
        nullableStringAdapter.toJson(writer, value_.thumbnailUrl)
        writer.name("poster_url")
        nullableStringAdapter.toJson(writer, value_.posterUrl)
        writer.name("sprites_url")
        nullableStringAdapter.toJson(writer, value_.spritesUrl)
        writer.name("original_media_url")
        nullableStringAdapter.toJson(writer, value_.originalMediaUrl)
        writer.name("is_reviewed")
        nullableBooleanAdapter.toJson(writer, value_.isReviewed)
        writer.name("previewUrl")
        nullableStringAdapter.toJson(writer, value_.previewUrl)
        writer.name("author_name")
        nullableStringAdapter.toJson(writer, value_.authorName)
        writer.name("authorProfile")
        nullableStringAdapter.toJson(writer, value_.authorProfile)
        writer.name("authorThumbnail")
        nullableStringAdapter.toJson(writer, value_.authorThumbnail)
        writer.name("encoding_status")
        nullableStringAdapter.toJson(writer, value_.encodingStatus)
        writer.name("likes")
        nullableIntAdapter.toJson(writer, value_.likes)
        writer.name("dislikes")
        nullableIntAdapter.toJson(writer, value_.dislikes)
        writer.name("reportedTimes")
        nullableIntAdapter.toJson(writer, value_.reportedTimes)
        writer.name("featured")
        nullableBooleanAdapter.toJson(writer, value_.featured)
        writer.name("user_featured")
        nullableBooleanAdapter.toJson(writer, value_.userFeatured)
        writer.name("size")
        nullableStringAdapter.toJson(writer, value_.size)
        writer.name("video_height")
        nullableStringAdapter.toJson(writer, value_.videoHeight)
        writer.name("enable_comments")
        nullableBooleanAdapter.toJson(writer, value_.enableComments)
        writer.name("allowDownload")
        nullableBooleanAdapter.toJson(writer, value_.allowDownload)
        writer.name("hls_info")
        nullableHlsInfoModelAdapter.toJson(writer, value_.hlsInfo)
        writer.name("boards")
        nullableMutableListOfSubBoardModelAdapter.toJson(writer, value_.boards)
        writer.name("related_media")
        nullableMutableListOfBoardVideoResultModelAdapter.toJson(writer, value_.relatedMedia)
        writer.name("vast_url")
        nullableStringAdapter.toJson(writer, value_.vastUrl)
        writer.endObject()
    }
}
