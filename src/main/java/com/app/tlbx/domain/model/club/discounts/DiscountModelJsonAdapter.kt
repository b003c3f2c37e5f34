/*
 * Converts DiscountModel to and from a JSON object one key at a time. The constructor gets one
 * adapter per value type from the Moshi instance. fromJson holds each field in a nullable local
 * and builds the model only after the object closes. toJson writes all ten keys in a fixed order.
 * Only id and end_date are required; the other eight accept null or absence.
 */
package com.app.tlbx.domain.model.club.discounts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DiscountModelJsonAdapter(
	moshi: Moshi
) : JsonAdapter<DiscountModel>() {
	/**
	 * selectName returns an index into this list, so the order must match the when branches in
	 * fromJson: 0 is id, 6 is end_date, 9 is user_reached_limit.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("id", "title",
	      "description", "image", "cost", "provider", "end_date", "total", "available",
	      "user_reached_limit")

	/**
	 * Shared by id and end_date, since both Kotlin properties are Long.
	 */
	private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
	      "id")

	private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
	      emptySet(), "title")

	/**
	 * javaObjectType selects the boxed Integer, so this adapter can return null for cost, total
	 * and available.
	 */
	private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
	      emptySet(), "cost")

	/**
	 * The boxed Boolean lets userReachedLimit be read as null.
	 */
	private val booleanAdapter: JsonAdapter<Boolean?> =
	      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "userReachedLimit")

	override fun toString(): String = buildString(35) {
		append("GeneratedJsonAdapter(").append("DiscountModel").append(')')
	}

	/**
	 * Keys may arrive in any order. If a key repeats, the later value overwrites the earlier one.
	 * An explicit null for id or end_date fails as soon as it is read. A missing key fails only
	 * after endObject.
	 */
	override fun fromJson(reader: JsonReader): DiscountModel {
		var id: Long? = null
		var title: String? = null
		var description: String? = null
		var image: String? = null
		var cost: Int? = null
		var provider: String? = null
		var finishDate: Long? = null
		var total: Int? = null
		var available: Int? = null
		var userReachedLimit: Boolean? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
			0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id",
			      reader)
			1 -> title = stringAdapter.fromJson(reader)
			2 -> description = stringAdapter.fromJson(reader)
			3 -> image = stringAdapter.fromJson(reader)
			4 -> cost = integerAdapter.fromJson(reader)
			5 -> provider = stringAdapter.fromJson(reader)
			6 -> finishDate = longAdapter.fromJson(reader) ?: throw unexpectedNull("finishDate",
			      "end_date", reader)
			7 -> total = integerAdapter.fromJson(reader)
			8 -> available = integerAdapter.fromJson(reader)
			9 -> userReachedLimit = booleanAdapter.fromJson(reader)
			-1 -> {
				// Unknown name, skip it.
				reader.skipName()
				// Skipping both the name and its whole value, including nested objects or arrays,
				// keeps the reader aligned on the next key.
				reader.skipValue()
			}
			}
		}
		reader.endObject()
		// Example: {"id": 5, "end_date": 0} yields id 5, finishDate 0 and null for the eight other
		// fields, while {"id": 5} throws here because finishDate is still null.
		return DiscountModel(
			id = id ?: throw missingProperty("id", "id", reader),
			title = title,
			description = description,
			image = image,
			cost = cost,
			provider = provider,
			finishDate = finishDate ?: throw missingProperty("finishDate", "end_date",
			      reader),
			total = total,
			available = available,
			userReachedLimit = userReachedLimit,
		)
	}

	/**
	 * A null value_ is rejected. For a non-null model, each key is named even when its value is
	 * null; whether those null entries appear in the output depends on the writer's serializeNulls
	 * setting.
	 */
	override fun toJson(writer: JsonWriter, value_: DiscountModel?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("id")
		longAdapter.toJson(writer, value_.id)
		writer.name("title")
		stringAdapter.toJson(writer, value_.title)
		writer.name("description")
		stringAdapter.toJson(writer, value_.description)
		writer.name("image")
		stringAdapter.toJson(writer, value_.image)
		writer.name("cost")
		integerAdapter.toJson(writer, value_.cost)
		writer.name("provider")
		stringAdapter.toJson(writer, value_.provider)
		writer.name("end_date")
		longAdapter.toJson(writer, value_.finishDate)
		writer.name("total")
		integerAdapter.toJson(writer, value_.total)
		writer.name("available")
		integerAdapter.toJson(writer, value_.available)
		writer.name("user_reached_limit")
		booleanAdapter.toJson(writer, value_.userReachedLimit)
		writer.endObject()
	}
}
