/*
 * Converts FiveOFourLeitnerModel to and from JSON with Moshi, mapping snake_case keys onto the
 * Kotlin properties. fromJson reads keys in any order into local variables and skips unknown ones.
 * It then builds the model through the plain constructor, or through the Kotlin defaults
 * constructor driven by a bit mask when review_date was absent. id, word_model and start_date must
 * be present and non-null, or reading fails. toJson writes all four keys in a fixed order.
 */
package com.app.tlbx.domain.model.fiveOFour

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FiveOFourLeitnerModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FiveOFourLeitnerModel>() {
    /**
     * The key order here fixes the indices selectName returns (0 id, 1 word_model, 2 start_date, 3
     * review_date), and it must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "word_model",
            "start_date",
            "review_date")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

    private val fiveOFourWordModelAdapter: JsonAdapter<FiveOFourWordModel> =
            moshi.adapter<FiveOFourWordModel>(FiveOFourWordModel::class.java, emptySet(), "wordModel")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "startDate")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "reviewDate")

    @Volatile
    private var constructorRef: Constructor<FiveOFourLeitnerModel>? = null

    override fun fromJson(reader: JsonReader): FiveOFourLeitnerModel {
        var localId: Int? = null

        var localWordModel: FiveOFourWordModel? = null

        var localStartDate: String? = null

        var localReviewDate: String? = null

        // Each set bit marks a parameter whose declared default should be used; only bit 3
        // (review_date) is ever cleared, and only when that key is read.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values so the loop can move on
                    // to the next name.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }

                0 -> {
                    // An explicit JSON null is rejected here, while a missing key is caught only
                    // after the loop; a repeated key simply overwrites the earlier value.
                    val value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

                    localId = value
                }

                1 -> {
                    val value = fiveOFourWordModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wordModel", "word_model", reader)

                    localWordModel = value
                }

                2 -> {
                    val value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate", "start_date", reader)

                    localStartDate = value
                }

                3 -> {
                    localReviewDate = nullableStringAdapter.fromJson(reader)

                    mask = mask and 0x00000008.inv()
                }
            }
        }

        reader.endObject()

        // With review_date present, -1 and not 8 gives -9, so every value is known and the plain
        // constructor is used; without it the mask stays -1 and the else branch runs.
        if (mask == -9) {
            return FiveOFourLeitnerModel(
                    id = localId ?: throw Util.missingProperty("id", "id", reader),
                wordModel =
                        localWordModel ?: throw Util.missingProperty("wordModel", "word_model", reader),
                startDate = localStartDate ?: throw Util.missingProperty("startDate", "start_date", reader),
                reviewDate = localReviewDate

            )
        } else {
            val localConstructor: Constructor<FiveOFourLeitnerModel> =
                    constructorRef ?: FiveOFourLeitnerModel::class.java.getDeclaredConstructor(Int::class.java,
                            FiveOFourWordModel::class.java, kotlin.String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }

            // The still-set bit 3 makes the constructor use reviewDate's declared default of null;
            // the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                    localId ?: throw Util.missingProperty("id", "id", reader),

                    localWordModel ?: throw Util.missingProperty("wordModel", "word_model", reader),

                    localStartDate ?: throw Util.missingProperty("startDate", "start_date", reader),

                    localReviewDate,

                    mask,

                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: FiveOFourLeitnerModel?) {
        if (value == null) {
            // A null model cannot be written directly; callers that need null output must wrap the
            // adapter with nullSafe().
            throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("id")

        intAdapter.toJson(writer, value.id)

        writer.name("word_model")

        fiveOFourWordModelAdapter.toJson(writer, value.wordModel)

        writer.name("start_date")

        stringAdapter.toJson(writer, value.startDate)

        writer.name("review_date")

        nullableStringAdapter.toJson(writer, value.reviewDate)

        writer.endObject()
    }

    override fun toString(): String = StringBuilder(43).append("GeneratedJsonAdapter(").append("FiveOFourLeitnerModel").append(')').toString()
}
