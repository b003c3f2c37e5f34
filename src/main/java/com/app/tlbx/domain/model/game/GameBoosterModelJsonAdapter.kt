/*
 * Converts GameBoosterModel to and from JSON with Moshi. fromJson reads each key once and records
 * its value, while a bitmask tracks whether id, the only parameter with a default, was present.
 * When id was read, the primary constructor is called; otherwise a reflected constructor that
 * takes the mask is looked up, cached and used to apply the default. toJson writes all eleven keys
 * in a fixed order through the four shared adapters.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

/**
 * Modify with care! Note that this code should be re-generated if the target class is modified.
 */

public class GameBoosterModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GameBoosterModel>() {
    @Volatile
    private var constructorRef: Constructor<GameBoosterModel>? = null

    /**
     * The indices 0 to 10 that selectName returns follow this list and must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "icon",
        "description",
        "power_up_type",
        "effect",
        "value",
        "usage_count",
        "amount",
        "currency",
        "purchased"
    )

    /**
     * Serves id, usageCount and amount alike, just as stringAdapter serves all five string fields.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "id"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType,
        emptySet(),
        "value"
    )

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "purchased"
    )

    /**
     * Capacity 38 is the 21-character prefix, the 16-character class name and the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("GameBoosterModel").append(')')
    }

    public override fun fromJson(reader: JsonReader): GameBoosterModel {
        // Starts with every bit set, meaning "use the default"; only bit 0, for id, is ever
        // cleared here.
        var mask0 = -1
        var id: Int? = null
        var name: String? = null
        var icon: String? = null
        var description: String? = null
        var powerUpType: String? = null
        var effect: String? = null
        var value: Float? = null
        var usageCount: Int? = null
        var amount: Int? = null
        var currency : String? = null
        var purchased : Boolean? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // A repeated key overwrites its earlier value; keys never present stay null, except
            // id, which the mask handles below.
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    // Clears the bit of "id" so its default value is not applied.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> name = stringAdapter.fromJson(reader)
                2 -> icon = stringAdapter.fromJson(reader)
                3 -> description = stringAdapter.fromJson(reader)
                4 -> powerUpType = stringAdapter.fromJson(reader)
                5 -> effect = stringAdapter.fromJson(reader)
                6 -> value = floatAdapter.fromJson(reader)
                7 -> usageCount = intAdapter.fromJson(reader)
                8 -> amount = intAdapter.fromJson(reader)
                9 -> currency = stringAdapter.fromJson(reader)
                10 -> purchased = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so skipName must run before
                    // skipValue discards the value.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Example: input with "id": 7 makes mask0 0xfffffffe and takes the primary constructor;
        // input without id leaves mask0 at -1 and falls through. An explicit id whose value reads
        // as null still clears the bit, so the result keeps null rather than 0.
        if (mask0 == 0xfffffffe.toInt()) {
            return GameBoosterModel(
                id = id,
                name = name,
                icon = icon,
                description = description,
                powerUpType = powerUpType,
                effect = effect,
                value = value,
                usageCount = usageCount,
                amount =  amount,
                currency = currency,
                purchased = purchased

            )
        }
        // "id" was missing: the synthetic constructor applies its default value.
        val localConstructor: Constructor<GameBoosterModel> = this.constructorRef
            ?: GameBoosterModel::class.java.getDeclaredConstructor(
                Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Float::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments follow the declared parameter order, then the mask, whose set bit 0 makes the
        // constructor substitute 0 for id, then null for the marker parameter.
        return localConstructor.newInstance(
            id, name, icon, description, powerUpType, effect, value, usageCount, amount, currency, purchased,
            mask0, null
        )
    }

    public override fun toJson(writer: JsonWriter, value: GameBoosterModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // Null fields are passed to the adapters too; with a null-safe adapter, whether the key
        // then appears depends on the writer's serializeNulls setting.
        writer.name("id")
        intAdapter.toJson(writer, value.id)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("icon")
        stringAdapter.toJson(writer, value.icon)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("power_up_type")
        stringAdapter.toJson(writer, value.powerUpType)
        writer.name("effect")
        stringAdapter.toJson(writer, value.effect)
        writer.name("value")
        floatAdapter.toJson(writer, value.value)
        writer.name("usage_count")
        intAdapter.toJson(writer, value.usageCount)
        writer.name("amount")
        intAdapter.toJson(writer,value.amount)
        writer.name("currency")
        stringAdapter.toJson(writer,value.currency)
        writer.name("purchased")
        booleanAdapter.toJson(writer,value.purchased)

        writer.endObject()
    }
}
