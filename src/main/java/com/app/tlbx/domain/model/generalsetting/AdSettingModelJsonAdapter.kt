/*
 * Reads and writes AdSettingModel by handing each nested value to an adapter obtained once from
 * the same Moshi instance. fromJson collects values into nullable locals while scanning keys in
 * any order, and rejects a JSON null at the point it is read. After the object closes, it fails on
 * the first key that never appeared, in constructor order. toJson writes all nine keys in
 * option-table order, so the output key order is fixed whatever the input order was.
 */
package com.app.tlbx.domain.model.generalsetting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AdSettingModelJsonAdapter(moshi: Moshi) : JsonAdapter<AdSettingModel>() {
    /**
     * selectName returns the position in this list, so indexes 0 to 8 must stay aligned with the
     * when branches. Matching is exact, so "app" matches only in lowercase.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ActiveAdsType", "AdMob",
            "AdUnits", "Adad", "app", "DefaultAdsType", "Pelnebex", "Tapsell", "ToolBox")

    /**
     * One int adapter serves both ActiveAdsType and DefaultAdsType. Int::class.java is the
     * primitive type, not the boxed one.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "activeAdsType")

    private val adMobModelAdapter: JsonAdapter<AdMobModel> = moshi.adapter(AdMobModel::class.java,
            emptySet(), "adMob")

    /**
     * List::class.java alone would erase the element type. The parameterized type keeps it, so
     * Moshi builds a list adapter that decodes each element as AdUnitModel.
     */
    private val listOfAdUnitModelAdapter: JsonAdapter<List<AdUnitModel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, AdUnitModel::class.java),
                    emptySet(), "adUnits")

    private val adadModelAdapter: JsonAdapter<AdadModel> = moshi.adapter(AdadModel::class.java,
            emptySet(), "adad")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "app")

    private val pelnebexModelAdapter: JsonAdapter<PelnebexModel> = moshi.adapter(PelnebexModel::class.java,
            emptySet(), "pelnebex")

    private val tapsellModelAdapter: JsonAdapter<TapsellModel> = moshi.adapter(TapsellModel::class.java,
            emptySet(), "tapsell")

    /**
     * These adapters are built once and reused for every read and write. If Moshi cannot supply
     * one for a nested type, constructing this class is what fails.
     */
    private val toolBoxSettingModelAdapter: JsonAdapter<ToolBoxSettingModel> =
            moshi.adapter(ToolBoxSettingModel::class.java, emptySet(), "toolBox")

    override fun fromJson(reader: JsonReader): AdSettingModel {
        reader.beginObject()
        var activeAdsType: Int? = null
        var adMob: AdMobModel? = null
        var adUnits: List<AdUnitModel>? = null
        var adad: AdadModel? = null
        var app: String? = null
        var defaultAdsType: Int? = null
        var pelnebex: PelnebexModel? = null
        var tapsell: TapsellModel? = null
        var toolBox: ToolBoxSettingModel? = null
        // A repeated key overwrites its earlier value. Only presence is checked after the loop,
        // not uniqueness.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> activeAdsType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activeAdsType",
                        "ActiveAdsType", reader)
                1 -> adMob = adMobModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adMob",
                        "AdMob", reader)
                2 -> adUnits = listOfAdUnitModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adUnits",
                        "AdUnits", reader)
                3 -> adad = adadModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adad",
                        "Adad", reader)
                4 -> app = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("app",
                        "app", reader)
                5 -> defaultAdsType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("defaultAdsType",
                        "DefaultAdsType", reader)
                6 -> pelnebex = pelnebexModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pelnebex",
                        "Pelnebex", reader)
                7 -> tapsell = tapsellModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tapsell",
                        "Tapsell", reader)
                8 -> toolBox = toolBoxSettingModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("toolBox",
                        "ToolBox", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unmatched name is left unread by selectName, so it is skipped before its
                    // value, which may be a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object holding only ActiveAdsType and AdMob gets through the loop, then
        // fails here on adUnits, the first absent key in constructor order.
        return AdSettingModel(
                activeAdsType = activeAdsType ?: throw Util.missingProperty("activeAdsType", "ActiveAdsType", reader),
                adMob = adMob ?: throw Util.missingProperty("adMob", "AdMob", reader),
                adUnits = adUnits ?: throw Util.missingProperty("adUnits", "AdUnits", reader),
                adad = adad ?: throw Util.missingProperty("adad", "Adad", reader),
                app = app ?: throw Util.missingProperty("app", "app", reader),
                defaultAdsType = defaultAdsType ?: throw Util.missingProperty("defaultAdsType", "DefaultAdsType", reader),
                pelnebex = pelnebex ?: throw Util.missingProperty("pelnebex", "Pelnebex", reader),
                tapsell = tapsell ?: throw Util.missingProperty("tapsell", "Tapsell", reader),
                toolBox = toolBox ?: throw Util.missingProperty("toolBox", "ToolBox", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AdSettingModel?) {
        // A null model is rejected outright. Callers that write a nullable AdSettingModel need the
        // nullSafe wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name call pairs with the toJson call after it. The nested adapters write their own
        // object or array as that key's value.
        writer.beginObject()
        writer.name("ActiveAdsType")
        intAdapter.toJson(writer, value.activeAdsType)
        writer.name("AdMob")
        adMobModelAdapter.toJson(writer, value.adMob)
        writer.name("AdUnits")
        listOfAdUnitModelAdapter.toJson(writer, value.adUnits)
        writer.name("Adad")
        adadModelAdapter.toJson(writer, value.adad)
        writer.name("app")
        stringAdapter.toJson(writer, value.app)
        writer.name("DefaultAdsType")
        intAdapter.toJson(writer, value.defaultAdsType)
        writer.name("Pelnebex")
        pelnebexModelAdapter.toJson(writer, value.pelnebex)
        writer.name("Tapsell")
        tapsellModelAdapter.toJson(writer, value.tapsell)
        writer.name("ToolBox")
        toolBoxSettingModelAdapter.toJson(writer, value.toolBox)
        writer.endObject()
    }

    /**
     * 36 is 21 characters for "GeneratedJsonAdapter(", plus 14 for "AdSettingModel", plus 1 for
     * the parenthesis, so the builder never has to grow.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("AdSettingModel")
        append(')')
    }

}
