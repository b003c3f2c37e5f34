/*
 * Converts AdImpressionRequestModel to and from a JSON object with ten snake_case keys through
 * Moshi. fromJson walks the object once, matches each key to its index in options, and reads
 * values through four delegate adapters created in the constructor. mask0 records whether
 * shortcut_id appeared: if so, the model is built with its constructor directly; if not, a
 * defaults-filling constructor is found by reflection, cached in cachedConstructor and passed the
 * mask so shortcutId takes its default of null. toJson writes all ten keys in declaration order.
 */
package com.app.tlbx.domain.model.ad

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ⚡ GeneratedJsonAdapter for [AdImpressionRequestModel]
 */
class AdImpressionRequestModelJsonAdapter : JsonAdapter<AdImpressionRequestModel> {

    /**
     * These fields have no initializer, so they must be set here; the primitive Long adapter reads
     * the six Long fields, the boxed one shortcutId, and the Byte adapter both daily counters.
     */
    constructor(moshi: Moshi) {
        uidAdapter = moshi.adapter(
            Long::class.javaPrimitiveType!!, emptySet(), "uid"
        )
        shortcutIdAdapter = moshi.adapter(
            Long::class.javaObjectType, emptySet(), "shortcutId"
        )
        modeAdapter = moshi.adapter(
            AdImpressionMode::class.java,
            emptySet(),
            "mode"
        )
        dailyViewAdapter = moshi.adapter(
            Byte::class.javaPrimitiveType!!, emptySet(), "dailyView"
        )
    }

    /**
     * Capacity 46 equals the result length: 21 characters of prefix, 24 for the class name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("AdImpressionRequestModel")
        append(')')
    }

    /**
     * Branch numbers in fromJson are positions in this list, so adding or reordering a key here
     * needs the matching change in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uid",
        "ad_id",
        "page_id",
        "widget_id",
        "campaign_id",
        "shortcut_id",
        "action_time",
        "mode",
        "daily_view",
        "daily_click"
    )

    private val uidAdapter: JsonAdapter<Long>

    private val shortcutIdAdapter: JsonAdapter<Long?>

    private val modeAdapter: JsonAdapter<AdImpressionMode>

    private val dailyViewAdapter: JsonAdapter<Byte>

    /**
     * Volatile so that a constructor cached by one thread is visible to others; concurrent first
     * calls may each look it up, with the last write kept.
     */
    @Volatile
    private var cachedConstructor: Constructor<AdImpressionRequestModel>? = null

    override fun fromJson(reader: JsonReader): AdImpressionRequestModel {
        // -1 sets all 32 bits; only shortcutId's bit is ever cleared, and bits left set tell the
        // defaults constructor to use the parameter's default.
        var mask0 = -1

        var uid: Long? = null
        var adId: Long? = null
        var pageId: Long? = null
        var widgetId: Long? = null
        var campaignId: Long? = null
        var shortcutId: Long? = null
        var actionTime: Long? = null
        var mode: AdImpressionMode? = null
        var dailyView: Byte? = null
        var dailyClick: Byte? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites its earlier value; unknown keys return -1 and are skipped
            // along with their value, so extra fields do not break parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A required key present with a JSON null fails here with its Kotlin and JSON
                // names; an absent key is only reported after endObject.
                0 -> uid = uidAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "uid", "uid", reader
                )

                1 -> adId = uidAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "adId", "ad_id", reader
                )

                2 -> pageId = uidAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "pageId", "page_id", reader
                )

                3 -> widgetId = uidAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "widgetId", "widget_id", reader
                )

                4 -> campaignId = uidAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "campaignId", "campaign_id", reader
                )

                5 -> {
                    shortcutId = shortcutIdAdapter.fromJson(reader)
                    // Bit 5 (value 32) is shortcutId's parameter position counting from 0; it is
                    // cleared even when the JSON value is null, so an explicit null goes to the
                    // direct constructor as null.
                    mask0 = mask0 and 0x00000020.inv()
                }

                6 -> actionTime = uidAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "actionTime", "action_time", reader
                )

                7 -> mode = modeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "mode", "mode", reader
                )

                // The same Byte adapter reads dailyClick in the next branch.
                8 -> dailyView = dailyViewAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "dailyView", "daily_view", reader
                )

                9 -> dailyClick = dailyViewAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "dailyClick", "daily_click", reader
                )
            }
        }
        reader.endObject()
        // 0xffffffdf is -1 with only bit 5 cleared, i.e. -33; for example, JSON holding every key
        // except shortcut_id leaves mask0 at -1 and goes to the reflective branch.
        if (mask0 == 0xffffffdf.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AdImpressionRequestModel(
                uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
                adId = adId ?: throw Util.missingProperty("adId", "ad_id", reader),
                pageId = pageId ?: throw Util.missingProperty("pageId", "page_id", reader),
                widgetId = widgetId ?: throw Util.missingProperty("widgetId", "widget_id", reader),
                campaignId = campaignId ?: throw Util.missingProperty(
                    "campaignId", "campaign_id", reader
                ),
                shortcutId = shortcutId,
                actionTime = actionTime ?: throw Util.missingProperty(
                    "actionTime", "action_time", reader
                ),
                mode = mode ?: throw Util.missingProperty("mode", "mode", reader),
                dailyView = dailyView ?: throw Util.missingProperty(
                    "dailyView", "daily_view", reader
                ),
                dailyClick = dailyClick ?: throw Util.missingProperty(
                    "dailyClick", "daily_click", reader
                )
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AdImpressionRequestModel> = this.cachedConstructor
                ?: AdImpressionRequestModel::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaObjectType,
                    Long::class.javaPrimitiveType,
                    AdImpressionMode::class.java,
                    Byte::class.javaPrimitiveType,
                    Byte::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.cachedConstructor = it }
            // Ten values in parameter order, then mask0 and a null marker; required fields are
            // still checked first, so a missing one throws missingProperty before the constructor
            // runs.
            val tempResult = localConstructor.newInstance(
                uid ?: throw Util.missingProperty("uid", "uid", reader),
                // @ 1
                adId ?: throw Util.missingProperty("adId", "ad_id", reader),
                // @ 2
                pageId ?: throw Util.missingProperty("pageId", "page_id", reader),
                // @ 3
                widgetId ?: throw Util.missingProperty("widgetId", "widget_id", reader),
                // @ 4
                campaignId ?: throw Util.missingProperty("campaignId", "campaign_id", reader),
                // @ 5
                shortcutId,
                // @ 6
                actionTime ?: throw Util.missingProperty("actionTime", "action_time", reader),
                // @ 7
                mode ?: throw Util.missingProperty("mode", "mode", reader),
                // @ 8
                dailyView ?: throw Util.missingProperty("dailyView", "daily_view", reader),
                // @ 9
                dailyClick ?: throw Util.missingProperty("dailyClick", "daily_click", reader),
                // @ 10
                mask0,
                // Constructor DefaultConstructorMarker
                null
            )
            return tempResult
        }
    }

    override fun toJson(writer: JsonWriter, value_: AdImpressionRequestModel?) {
        // Null values are rejected rather than written; wrapping the adapter with nullSafe is how
        // callers allow them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including shortcut_id when shortcutId is null, which the boxed
        // adapter receives as null.
        writer.beginObject()
        writer.name("uid")
        uidAdapter.toJson(writer, value_.uid)
        writer.name("ad_id")
        uidAdapter.toJson(writer, value_.adId)
        writer.name("page_id")
        uidAdapter.toJson(writer, value_.pageId)
        writer.name("widget_id")
        uidAdapter.toJson(writer, value_.widgetId)
        writer.name("campaign_id")
        uidAdapter.toJson(writer, value_.campaignId)
        writer.name("shortcut_id")
        shortcutIdAdapter.toJson(writer, value_.shortcutId)
        writer.name("action_time")
        uidAdapter.toJson(writer, value_.actionTime)
        writer.name("mode")
        modeAdapter.toJson(writer, value_.mode)
        writer.name("daily_view")
        dailyViewAdapter.toJson(writer, value_.dailyView)
        writer.name("daily_click")
        dailyViewAdapter.toJson(writer, value_.dailyClick)
        writer.endObject()
    }
}
