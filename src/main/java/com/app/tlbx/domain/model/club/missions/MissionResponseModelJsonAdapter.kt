/*
 * Reads and writes MissionResponseModel as a JSON object with the keys count, next, previous and
 * results, passing each value to an adapter that the given Moshi supplies when this adapter is
 * built. fromJson matches keys by their position in options, so that order must stay in step with
 * cases 0 to 3. Keys it does not know are skipped, and absent keys leave their property null.
 * toJson always writes all four keys, with nulls included.
 */
package com.app.tlbx.domain.model.club.missions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MissionResponseModelJsonAdapter(
	moshi: Moshi
) : JsonAdapter<MissionResponseModel>() {
	private val options: JsonReader.Options = JsonReader.Options.of("count", "next",
	      "previous", "results")

	/**
	 * Int::class.javaObjectType asks for the boxed Integer adapter, which reads a JSON null as
	 * null instead of failing as a primitive int would.
	 */
	private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
	      emptySet(), "count")

	private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
	      emptySet(), "next")

	/** Elements go through the MissionModel adapter. */
	private val listAdapter: JsonAdapter<List<MissionModel>?> =
	      moshi.adapter(Types.newParameterizedType(List::class.java, MissionModel::class.java),
	      emptySet(), "missions")

	override fun toString(): String = buildString(43) {
		append("GeneratedJsonAdapter(").append("MissionResponseModel").append(')')
	}

	override fun fromJson(reader: JsonReader): MissionResponseModel {
		var count: Int? = null
		var next: String? = null
		var previous: String? = null
		var missions: List<MissionModel>? = null
		reader.beginObject()
		while (reader.hasNext()) {
			// selectName gives the name's index in options, from 0 for "count" to 3 for "results",
			// or -1 for any other name.
			when (reader.selectName(options)) {
			0 -> count = integerAdapter.fromJson(reader)
			1 -> next = stringAdapter.fromJson(reader)
			2 -> previous = stringAdapter.fromJson(reader)
			3 -> missions = listAdapter.fromJson(reader)
			-1 -> {
				// Unknown name, skip it.
				reader.skipName()
				reader.skipValue()
			}
			}
		}
		reader.endObject()
		return MissionResponseModel(
			count = count,
			next = next,
			previous = previous,
			missions = missions,
		)
	}

	override fun toJson(writer: JsonWriter, value_: MissionResponseModel?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("count")
		integerAdapter.toJson(writer, value_.count)
		writer.name("next")
		stringAdapter.toJson(writer, value_.next)
		writer.name("previous")
		stringAdapter.toJson(writer, value_.previous)
		// The Kotlin property missions is written under the JSON key results, the same key
		// read back in fromJson.
		writer.name("results")
		listAdapter.toJson(writer, value_.missions)
		writer.endObject()
	}
}
