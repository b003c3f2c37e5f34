/*
 * Converts FiveOFourWordModel to and from JSON with Moshi. fromJson reads the ten snake_case keys
 * in any order, skips unknown ones and clears one mask bit per key it sees. Because every property
 * has a default, a missing key never fails. When all ten keys appeared, the plain constructor is
 * called; otherwise the Kotlin defaults constructor receives the mask so missing properties take
 * their declared defaults. toJson always writes all ten keys in declaration order.
 */
package com.app.tlbx.domain.model.fiveOFour

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FiveOFourWordModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FiveOFourWordModel>() {
    /**
     * A key's index in this list equals its when branch below, and the key at index n clears bit 1
     * shl n, so is_passed at index 9 clears 0x200.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "lesson", "word", "code",
            "pronunciation", "example", "english_synonyms", "persian_synonyms",
            "current_leitner_box", "is_passed")

    /**
     * Boxed Integer adapter shared by id and lesson so that a JSON null is accepted; intAdapter
     * below serves the non-null box number.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "id")

    /**
     * One nullable adapter serves all six string properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "word")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter<Int>(Int::class.java, emptySet(), "currentLeitnerBox")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isPassed")

    @Volatile
    private var constructorRef: Constructor<FiveOFourWordModel>? = null

    override fun fromJson(reader: JsonReader): FiveOFourWordModel {
        var localId: Int? = null

        var localLesson: Int? = null

        var localWord: String? = null

        var localCode: String? = null

        var localPronunciation: String? = null

        var localExample: String? = null

        var localEnglishSynonyms: String? = null

        var localPersianSynonyms: String? = null

        // Locals for the two non-null properties start at 0 and false, the same values as the
        // declared defaults, so they need no null check before construction.
        var localCurrentLeitnerBox: Int = 0

        var localIsPassed: Boolean = false

        // All bits start set, meaning "use the default"; bits 0 to 9 track the ten properties in
        // declaration order.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }

                0 -> {
                    // A key that is present with a null value still clears its bit, so the read
                    // null is passed on rather than the default.
                    localId = nullableIntAdapter.fromJson(reader)

                    mask = mask and 0x00000001.inv()
                }

                1 -> {
                    localLesson = nullableIntAdapter.fromJson(reader)

                    mask = mask and 0x00000002.inv()
                }

                2 -> {
                    localWord = nullableStringAdapter.fromJson(reader)

                    mask = mask and 0x00000004.inv()
                }

                3 -> {
                    localCode = nullableStringAdapter.fromJson(reader)

                    mask = mask and 0x00000008.inv()
                }

                4 -> {
                    localPronunciation = nullableStringAdapter.fromJson(reader)

                    mask = mask and 0x00000010.inv()
                }

                5 -> {
                    localExample = nullableStringAdapter.fromJson(reader)

                    mask = mask and 0x00000020.inv()
                }

                6 -> {
                    localEnglishSynonyms = nullableStringAdapter.fromJson(reader)

                    mask = mask and 0x00000040.inv()
                }

                7 -> {
                    localPersianSynonyms = nullableStringAdapter.fromJson(reader)

                    mask = mask and 0x00000080.inv()
                }

                8 -> {
                    // Unlike the id and string fields, an explicit null for current_leitner_box
                    // aborts reading because the property is a non-null Int, while a missing key
                    // just leaves 0.
                    val value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentLeitnerBox",
                            "current_leitner_box", reader)

                    localCurrentLeitnerBox = value

                    mask = mask and 0x00000100.inv()
                }

                9 -> {
                    // The same rule holds for is_passed: a null fails, and absence leaves false.
                    val value = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPassed", "is_passed",
                            reader)

                    localIsPassed = value

                    mask = mask and 0x00000200.inv()
                }
            }
        }

        reader.endObject()

        // -1024 is -1 with its low ten bits cleared, meaning every key was seen. For example, if
        // only word and is_passed are present, -1 and not 0x204 gives -517, so the else branch
        // runs.
        if (mask == -1024) {
            return FiveOFourWordModel(
                    id = localId,
                lesson = localLesson,
                word = localWord,
                code = localCode,
                pronunciation = localPronunciation,
                example = localExample,
                englishSynonyms = localEnglishSynonyms,
                persianSynonyms = localPersianSynonyms,
                currentLeitnerBox = localCurrentLeitnerBox,
                isPassed = localIsPassed

            )
        } else {
            // The parameter list mirrors the ten properties, then one Int mask and the marker.
            // Boxed types for the nullable Ints and primitives for the box number and flag must
            // match the declared types exactly, or getDeclaredConstructor throws.
            val localConstructor: Constructor<FiveOFourWordModel> =
                    constructorRef ?: FiveOFourWordModel::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                            Int::class.javaObjectType, kotlin.String::class.java, String::class.java,
                            String::class.java, kotlin.String::class.java, String::class.java,
                            String::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }

            // With mask -517, the bits for id, lesson, code, pronunciation, example, both synonyms
            // and the box number stay set, so those take their defaults while word and isPassed
            // take the values read.
            return localConstructor.newInstance(
                    localId,
                localLesson,
                localWord,
                localCode,
                localPronunciation,
                localExample,
                localEnglishSynonyms,
                localPersianSynonyms,
                localCurrentLeitnerBox,
                localIsPassed,
                mask,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: FiveOFourWordModel?) {
        if (value == null) {
            // A null model is refused; wrap the adapter with nullSafe() to write null.
            throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // Keys are written with the same names fromJson selects on, so the output reads back into
        // an equal model.
        writer.name("id")

        nullableIntAdapter.toJson(writer, value.id)

        writer.name("lesson")

        nullableIntAdapter.toJson(writer, value.lesson)

        writer.name("word")

        nullableStringAdapter.toJson(writer, value.word)

        writer.name("code")

        nullableStringAdapter.toJson(writer, value.code)

        writer.name("pronunciation")

        nullableStringAdapter.toJson(writer, value.pronunciation)

        writer.name("example")

        nullableStringAdapter.toJson(writer, value.example)

        writer.name("english_synonyms")

        nullableStringAdapter.toJson(writer, value.englishSynonyms)

        writer.name("persian_synonyms")

        nullableStringAdapter.toJson(writer, value.persianSynonyms)

        writer.name("current_leitner_box")

        intAdapter.toJson(writer, value.currentLeitnerBox)

        writer.name("is_passed")

        booleanAdapter.toJson(writer, value.isPassed)

        writer.endObject()
    }

    override fun toString(): String = StringBuilder(40).append("GeneratedJsonAdapter(").append("FiveOFourWordModel").append(')').toString()
}
