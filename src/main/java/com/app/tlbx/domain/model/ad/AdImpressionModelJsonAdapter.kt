/*
 * Converts AdImpressionModel to and from a JSON object with snake_case keys through Moshi.
 * fromJson matches each key to its index in options, reads values through delegate adapters built
 * in the constructor, and records in mask0 whether shortcut_id appeared. If it did, the model's
 * constructor is called directly. Otherwise a constructor that fills in defaults is looked up by
 * reflection, cached in cachedConstructor and given the mask. toJson writes all six keys in a
 * fixed order.
 */
package com.app.tlbx.domain.model.ad

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ⚡ GeneratedJsonAdapter for [AdImpressionModel]
 */
class AdImpressionModelJsonAdapter : JsonAdapter<AdImpressionModel> {

    /**
     * The delegate adapters have no initializer where they are declared, so they must be assigned
     * here; the primitive Long adapter serves all four id fields and the boxed one serves the
     * nullable shortcutId.
     */
    constructor(moshi: Moshi) {
        adIdAdapter = moshi.adapter(
            Long::class.javaPrimitiveType!!, emptySet(), "adId"
        )
        shortcutIdAdapter = moshi.adapter(
            Long::class.javaObjectType, emptySet(), "shortcutId"
        )
        modeAdapter = moshi.adapter(
            AdImpressionMode::class.java,
            emptySet(),
            "mode"
        )
    }

    /**
     * Capacity 39 matches the result exactly: 21 characters of prefix, 17 for the class name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("AdImpressionModel")
        append(')')
    }

    /**
     * selectName returns a key's position in this list, and the branches in fromJson depend on
     * that order, so reordering keys here needs the same change there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ad_id",
        "page_id",
        "widget_id",
        "campaign_id",
        "shortcut_id",
        "mode"
    )

    private val adIdAdapter: JsonAdapter<Long>

    private val shortcutIdAdapter: JsonAdapter<Long?>

    private val modeAdapter: JsonAdapter<AdImpressionMode>

    /**
     * Volatile so that a constructor stored by one thread is seen by others; two threads may both
     * look it up, and the later write replaces the earlier one.
     */
    @Volatile
    private var cachedConstructor: Constructor<AdImpressionModel>? = null

    override fun fromJson(reader: JsonReader): AdImpressionModel {
        var mask0 = -1

        var adId: Long? = null
        var pageId: Long? = null
        var widgetId: Long? = null
        var campaignId: Long? = null
        var shortcutId: Long? = null
        var mode: AdImpressionMode? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key keeps its last value; unknown keys give -1 and are skipped with their
            // value, so extra fields do not fail parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A required key sent with a JSON null throws here, while an absent key is
                    // caught only after the object is closed.
                    adId = adIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "adId", "ad_id", reader
                    )
                }

                1 -> {
                    pageId = adIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pageId", "page_id", reader
                    )
                }

                2 -> widgetId = adIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("widgetId", "widget_id", reader)

                3 -> campaignId = adIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("campaignId", "campaign_id", reader)

                4 -> {
                    shortcutId = shortcutIdAdapter.fromJson(reader)
                    // mask0 starts with all bits set, and bit 4 (value 16) is shortcutId's
                    // parameter position counting from 0; it is cleared whenever the key is read,
                    // even when the value is null.
                    mask0 = mask0 and 0x00000010.inv()
                }

                5 -> {
                    mode = modeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "mode", "mode", reader
                    )
                }
            }
        }
        reader.endObject()
        // 0xffffffef is -1 with only bit 4 cleared, so this holds exactly when shortcut_id
        // appeared; JSON with only the other five keys leaves mask0 at -1 and takes the reflective
        // branch, where a set bit selects that parameter's default.
        if (mask0 == 0xffffffef.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AdImpressionModel(
                adId = adId ?: throw Util.missingProperty("adId", "ad_id", reader),
                pageId = pageId ?: throw Util.missingProperty("pageId", "page_id", reader),
                widgetId = widgetId ?: throw Util.missingProperty("widgetId", "widget_id", reader),
                campaignId = campaignId ?: throw Util.missingProperty(
                    "campaignId", "campaign_id", reader
                ),
                shortcutId = shortcutId,
                mode = mode ?: throw Util.missingProperty("mode", "mode", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AdImpressionModel> = this.cachedConstructor
                ?: AdImpressionModel::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaObjectType,
                    AdImpressionMode::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.cachedConstructor = it }
            // Arguments follow the parameter types above, with mask0 and a null marker last; a
            // missing required field still throws missingProperty before the call.
            val tempResult = localConstructor.newInstance(
                adId ?: throw Util.missingProperty("adId", "ad_id", reader),
                // @ 1
                pageId ?: throw Util.missingProperty("pageId", "page_id", reader),
                // @ 2
                widgetId ?: throw Util.missingProperty("widgetId", "widget_id", reader),
                // @ 3
                campaignId ?: throw Util.missingProperty("campaignId", "campaign_id", reader),
                // @ 4
                shortcutId,
                // @ 5
                mode ?: throw Util.missingProperty("mode", "mode", reader),
                // @ 6
                mask0,
                // Constructor DefaultConstructorMarker
                null
            )
            return tempResult
        }
    }

    override fun toJson(writer: JsonWriter, value_: AdImpressionModel?) {
        // Null is rejected rather than written; callers that need null output wrap this adapter
        // with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ad_id")
        adIdAdapter.toJson(writer, value_.adId)
        writer.name("page_id")
        adIdAdapter.toJson(writer, value_.pageId)
        writer.name("widget_id")
        adIdAdapter.toJson(writer, value_.widgetId)
        writer.name("campaign_id")
        adIdAdapter.toJson(writer, value_.campaignId)
        writer.name("shortcut_id")
        shortcutIdAdapter.toJson(writer, value_.shortcutId)
        writer.name("mode")
        modeAdapter.toJson(writer, value_.mode)
        writer.endObject()
    }
}
