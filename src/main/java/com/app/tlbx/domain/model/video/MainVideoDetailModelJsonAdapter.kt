/*
 * Converts MainVideoDetailModel to and from JSON objects with Moshi, mapping its twenty properties
 * to fixed keys and handing each value to a per-type adapter built once from the given Moshi.
 * Reading walks the object once, keeps each known key's value in a local, and records which keys
 * appeared in a bit mask. That mask chooses between the plain constructor and a reflective call to
 * the Kotlin synthetic default constructor, which is cached in constructorRef. Writing emits all
 * twenty keys in the order of the options list.
 */
package com.app.tlbx.domain.model.video

import com.app.tlbx.domain.model.ad.AdData
import com.app.tlbx.domain.model.ralnonor.RalnonorStorageModel
import com.app.tlbx.domain.model.ralnonor.RalnonorTitleModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class MainVideoDetailModelJsonAdapter(moshi: Moshi) : JsonAdapter<MainVideoDetailModel>() {

    /**
     * The position of each name here is what selectName returns and is also the mask bit cleared
     * for that key, so reordering or inserting names must shift both the when branches and the bit
     * numbers.
     */
    private val options = JsonReader.Options.of(
        "id", "type", "title", "state", "category", "views", "likes", "dislikes",
        "watches", "api_url", "action", "duration", "action_url", "adUrl",
        "gallery", "ad", "url", "is_liked", "is_disliked", "storage"
    )

    /**
     * Each adapter is shared by every property of its type; the trailing name only labels error
     * paths, so one stringAdapter serves id, title, url and the rest without changing parsing.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "id")
    private val categoryAdapter = moshi.adapter<List<RalnonorTitleModel>?>(
        Types.newParameterizedType(List::class.java, RalnonorTitleModel::class.java), emptySet(), "category"
    )
    private val intAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "views")
    private val galleryAdapter = moshi.adapter<RalnonorGalleryModel?>(RalnonorGalleryModel::class.java, emptySet(), "gallery")
    private val adAdapter = moshi.adapter<AdData?>(AdData::class.java, emptySet(), "ad")
    private val booleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isLiked")
    private val storageAdapter = moshi.adapter<RalnonorStorageModel?>(RalnonorStorageModel::class.java, emptySet(), "storage")

    @Volatile
    private var constructorRef: Constructor<MainVideoDetailModel>? = null

    override fun fromJson(reader: JsonReader): MainVideoDetailModel {
        reader.beginObject()
        var id: String? = null
        var type: String? = null
        var title: String? = null
        var state: String? = null
        var category: List<RalnonorTitleModel>? = null
        var views: Int? = null
        var likes: Int? = null
        var dislikes: Int? = null
        var watches: Int? = null
        var apiUrl: String? = null
        var action: String? = null
        var duration: Int? = null
        var actionUrl: String? = null
        var adUrlString: String? = null
        var gallery: RalnonorGalleryModel? = null
        var ad: AdData? = null
        var url: String? = null
        var isLiked: Boolean? = null
        var isDisLiked: Boolean? = null
        var storage: RalnonorStorageModel? = null

        // Starts with all bits set, and each recognized key clears its own bit, so a set bit means
        // that property never appeared. A key given as explicit null still clears its bit, so that
        // property ends up null instead of taking its default.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { id = stringAdapter.fromJson(reader); mask = mask and (1 shl 0).inv() }
                1 -> { type = stringAdapter.fromJson(reader); mask = mask and (1 shl 1).inv() }
                2 -> { title = stringAdapter.fromJson(reader); mask = mask and (1 shl 2).inv() }
                3 -> { state = stringAdapter.fromJson(reader); mask = mask and (1 shl 3).inv() }
                4 -> { category = categoryAdapter.fromJson(reader); mask = mask and (1 shl 4).inv() }
                5 -> { views = intAdapter.fromJson(reader); mask = mask and (1 shl 5).inv() }
                6 -> { likes = intAdapter.fromJson(reader); mask = mask and (1 shl 6).inv() }
                7 -> { dislikes = intAdapter.fromJson(reader); mask = mask and (1 shl 7).inv() }
                8 -> { watches = intAdapter.fromJson(reader); mask = mask and (1 shl 8).inv() }
                9 -> { apiUrl = stringAdapter.fromJson(reader); mask = mask and (1 shl 9).inv() }
                10 -> { action = stringAdapter.fromJson(reader); mask = mask and (1 shl 10).inv() }
                11 -> { duration = intAdapter.fromJson(reader); mask = mask and (1 shl 11).inv() }
                12 -> { actionUrl = stringAdapter.fromJson(reader); mask = mask and (1 shl 12).inv() }
                13 -> { adUrlString = stringAdapter.fromJson(reader); mask = mask and (1 shl 13).inv() }
                14 -> { gallery = galleryAdapter.fromJson(reader); mask = mask and (1 shl 14).inv() }
                15 -> { ad = adAdapter.fromJson(reader); mask = mask and (1 shl 15).inv() }
                16 -> { url = stringAdapter.fromJson(reader); mask = mask and (1 shl 16).inv() }
                17 -> { isLiked = booleanAdapter.fromJson(reader); mask = mask and (1 shl 17).inv() }
                18 -> { isDisLiked = booleanAdapter.fromJson(reader); mask = mask and (1 shl 18).inv() }
                19 -> { storage = storageAdapter.fromJson(reader); mask = mask and (1 shl 19).inv() }
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name and then its value
                    // are both skipped to keep the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All 20 field bits cleared: every property was present in the JSON
        return if (mask == -1048576) {
            // -1048576 is -1 with bits 0 through 19 cleared, which is -(2^20), so only a body with
            // all twenty keys reaches this direct call without reflection.
            MainVideoDetailModel(
                id, type, title, state, category, views, likes, dislikes, watches,
                apiUrl, action, duration, actionUrl, adUrlString, gallery, ad, url,
                isLiked, isDisLiked, storage
            )
        } else {
            // Example: a body with only "id" and "views" clears bits 0 and 5, leaving mask -34;
            // every other bit from 0 to 19 stays set and tells the synthetic constructor to use
            // that parameter's declared default. The signature is the twenty property types in
            // declaration order, then an int mask and a DefaultConstructorMarker.
            val localConstructor = constructorRef ?: MainVideoDetailModel::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                List::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                String::class.java, Int::class.javaObjectType, String::class.java,
                String::class.java, RalnonorGalleryModel::class.java, AdData::class.java,
                String::class.java, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, RalnonorStorageModel::class.java,
                Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java
            ).also { constructorRef = it }

            // The last two arguments fill the mask and marker slots, and the marker is passed as
            // null.
            localConstructor.newInstance(
                id, type, title, state, category, views, likes, dislikes, watches,
                apiUrl, action, duration, actionUrl, adUrlString, gallery, ad, url,
                isLiked, isDisLiked, storage, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: MainVideoDetailModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; whether a null entry reaches the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("state")
        stringAdapter.toJson(writer, value.state)
        writer.name("category")
        categoryAdapter.toJson(writer, value.category)
        writer.name("views")
        intAdapter.toJson(writer, value.views)
        writer.name("likes")
        intAdapter.toJson(writer, value.likes)
        writer.name("dislikes")
        intAdapter.toJson(writer, value.dislikes)
        writer.name("watches")
        intAdapter.toJson(writer, value.watches)
        writer.name("api_url")
        stringAdapter.toJson(writer, value.apiUrl)
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.name("duration")
        intAdapter.toJson(writer, value.duration)
        writer.name("action_url")
        stringAdapter.toJson(writer, value.actionUrl)
        writer.name("adUrl")
        stringAdapter.toJson(writer, value.adUrl)
        writer.name("gallery")
        galleryAdapter.toJson(writer, value.gallery)
        writer.name("ad")
        adAdapter.toJson(writer, value.ad)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("is_liked")
        booleanAdapter.toJson(writer, value.isLiked)
        writer.name("is_disliked")
        booleanAdapter.toJson(writer, value.isDisLiked)
        writer.name("storage")
        storageAdapter.toJson(writer, value.storage)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MainVideoDetailModel)"
}
