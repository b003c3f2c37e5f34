/*
 * Reads and writes DiscountPurchaseResponseModel as a JSON object with the keys id, coupon,
 * is_used and title. Unlike the DiscountModel adapter, it treats all four fields as required.
 * fromJson rejects an explicit null as soon as the value is read, and rejects an absent key after
 * the object ends, so a successful parse never leaves a field unset. Unknown keys are skipped.
 */
package com.app.tlbx.domain.model.club.discounts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DiscountPurchaseResponseModelJsonAdapter(
	moshi: Moshi
) : JsonAdapter<DiscountPurchaseResponseModel>() {
	private val options: JsonReader.Options = JsonReader.Options.of("id", "coupon",
	      "is_used", "title")

	private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
	      "id")

	/**
	 * Shared by coupon and title and typed non-null, unlike the String? adapter used for
	 * DiscountModel.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
	      emptySet(), "coupon")

	/**
	 * Uses the primitive Boolean class because isUsed has no null state.
	 */
	private val booleanAdapter: JsonAdapter<Boolean> =
	      moshi.adapter(Boolean::class.java, emptySet(), "isUsed")

	override fun toString(): String = buildString(51) {
		append("GeneratedJsonAdapter(").append("DiscountPurchaseResponseModel")
		      .append(')')
	}

	/**
	 * Example: {"id":1,"coupon":"A","is_used":false} fills three locals and then fails at the
	 * title check after endObject. {"title":null,...} fails as soon as title is read.
	 */
	override fun fromJson(reader: JsonReader): DiscountPurchaseResponseModel {
		var id: Long? = null
		var coupon: String? = null
		var isUsed: Boolean? = null
		var title: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
			0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id",
			      reader)
			1 -> coupon = stringAdapter.fromJson(reader) ?: throw unexpectedNull("coupon",
			      "coupon", reader)
			2 -> isUsed = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isUsed",
			      "is_used", reader)
			3 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title",
			      "title", reader)
			-1 -> {
				// Unknown name, skip it.
				reader.skipName()
				// Unknown keys and their values are dropped without affecting the four required
				// checks.
				reader.skipValue()
			}
			}
		}
		reader.endObject()
		return DiscountPurchaseResponseModel(
			id = id ?: throw missingProperty("id", "id", reader),
			coupon = coupon ?: throw missingProperty("coupon", "coupon", reader),
			isUsed = isUsed ?: throw missingProperty("isUsed", "is_used", reader),
			title = title ?: throw missingProperty("title", "title", reader),
		)
	}

	/**
	 * Writes the four keys in declaration order. Since every property is non-null, no value
	 * written here is null.
	 */
	override fun toJson(writer: JsonWriter, value_: DiscountPurchaseResponseModel?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("id")
		longAdapter.toJson(writer, value_.id)
		writer.name("coupon")
		stringAdapter.toJson(writer, value_.coupon)
		writer.name("is_used")
		booleanAdapter.toJson(writer, value_.isUsed)
		writer.name("title")
		stringAdapter.toJson(writer, value_.title)
		writer.endObject()
	}
}
