/*
 * Converts BasketModel to and from JSON with Moshi. It reads one object key by key and writes
 * every field under its snake_case key. Each value goes to one of four shared adapters, one per
 * field type, all taken from the Moshi instance given to the constructor. A key is matched only by
 * its position in options, so that list, the index branches in fromJson and the model's fields
 * must stay aligned.
 */
package com.app.tlbx.domain.model.store

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BasketModelJsonAdapter(moshi: Moshi) : JsonAdapter<BasketModel>() {
  /**
   * selectName returns a key's position in this list, so "id" is 0 and "items" is 19. Adding a key
   * means adding a matching branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "status", "status_title", "date",
      "basket_price", "sum_price", "post_price", "item_count", "session", "mobile", "basket_text",
      "address_id", "post_method", "post_method_title", "address", "delivery_time_hour",
      "delivery_time_day", "name", "family", "items")

  /**
   * The same instance is reused for every Long field, not just id.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "id")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "status")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "statusTitle")

  /**
   * The parameterized List type makes Moshi build an adapter that reads each element as a
   * BasketItemModel.
   */
  private val listAdapter: JsonAdapter<List<BasketItemModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BasketItemModel::class.java),
      emptySet(), "items")

  /**
   * Every field starts null and stays null if its key is missing, so a partial object still builds
   * a basket. If a key repeats, the last value read wins.
   */
  override fun fromJson(reader: JsonReader): BasketModel {
    var id: Long? = null
    var status: Int? = null
    var statusTitle: String? = null
    var date: Long? = null
    var basketPrice: Long? = null
    var sumPrice: Long? = null
    var postPrice: Long? = null
    var itemCount: Int? = null
    var session: String? = null
    var mobile: String? = null
    var basketText: String? = null
    var addressId: Long? = null
    var postMethod: Long? = null
    var postMethodTitle: String? = null
    var address: String? = null
    var deliveryTime: String? = null
    var deliveryDay: Long? = null
    var name: String? = null
    var family: String? = null
    var items: List<BasketItemModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> id = this.longAdapter.fromJson(reader)
        1 -> status = this.integerAdapter.fromJson(reader)
        2 -> statusTitle = this.stringAdapter.fromJson(reader)
        3 -> date = this.longAdapter.fromJson(reader)
        4 -> basketPrice = this.longAdapter.fromJson(reader)
        5 -> sumPrice = this.longAdapter.fromJson(reader)
        6 -> postPrice = this.longAdapter.fromJson(reader)
        7 -> itemCount = this.integerAdapter.fromJson(reader)
        8 -> session = this.stringAdapter.fromJson(reader)
        9 -> mobile = this.stringAdapter.fromJson(reader)
        10 -> basketText = this.stringAdapter.fromJson(reader)
        11 -> addressId = this.longAdapter.fromJson(reader)
        12 -> postMethod = this.longAdapter.fromJson(reader)
        13 -> postMethodTitle = this.stringAdapter.fromJson(reader)
        14 -> address = this.stringAdapter.fromJson(reader)
        15 -> deliveryTime = this.stringAdapter.fromJson(reader)
        16 -> deliveryDay = this.longAdapter.fromJson(reader)
        17 -> name = this.stringAdapter.fromJson(reader)
        18 -> family = this.stringAdapter.fromJson(reader)
        19 -> items = this.listAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Dropping the value as well leaves the reader at the next key, so extra keys are
          // ignored instead of failing the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The model is built only after the whole object is read, so the order of keys in the JSON
    // does not matter.
    return BasketModel(
        id = id,
        status = status,
        statusTitle = statusTitle,
        date = date,
        basketPrice = basketPrice,
        sumPrice = sumPrice,
        postPrice = postPrice,
        itemCount = itemCount,
        session = session,
        mobile = mobile,
        basketText = basketText,
        addressId = addressId,
        postMethod = postMethod,
        postMethodTitle = postMethodTitle,
        address = address,
        deliveryTime = deliveryTime,
        deliveryDay = deliveryDay,
        name = name,
        family = family,
        items = items
    )
  }

  /**
   * Writes all twenty keys in the same order as options. Null field values are still passed to
   * their adapters, and the writer's serializeNulls setting decides whether they appear as null or
   * are dropped.
   */
  override fun toJson(writer: JsonWriter, value: BasketModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.longAdapter.toJson(writer, value.id)
    writer.name("status")
    this.integerAdapter.toJson(writer, value.status)
    writer.name("status_title")
    this.stringAdapter.toJson(writer, value.statusTitle)
    writer.name("date")
    this.longAdapter.toJson(writer, value.date)
    writer.name("basket_price")
    this.longAdapter.toJson(writer, value.basketPrice)
    writer.name("sum_price")
    this.longAdapter.toJson(writer, value.sumPrice)
    writer.name("post_price")
    this.longAdapter.toJson(writer, value.postPrice)
    writer.name("item_count")
    this.integerAdapter.toJson(writer, value.itemCount)
    writer.name("session")
    this.stringAdapter.toJson(writer, value.session)
    writer.name("mobile")
    this.stringAdapter.toJson(writer, value.mobile)
    writer.name("basket_text")
    this.stringAdapter.toJson(writer, value.basketText)
    writer.name("address_id")
    this.longAdapter.toJson(writer, value.addressId)
    writer.name("post_method")
    this.longAdapter.toJson(writer, value.postMethod)
    writer.name("post_method_title")
    this.stringAdapter.toJson(writer, value.postMethodTitle)
    writer.name("address")
    this.stringAdapter.toJson(writer, value.address)
    writer.name("delivery_time_hour")
    this.stringAdapter.toJson(writer, value.deliveryTime)
    writer.name("delivery_time_day")
    this.longAdapter.toJson(writer, value.deliveryDay)
    writer.name("name")
    this.stringAdapter.toJson(writer, value.name)
    writer.name("family")
    this.stringAdapter.toJson(writer, value.family)
    writer.name("items")
    this.listAdapter.toJson(writer, value.items)
    writer.endObject()
  }

  /**
   * The capacity 33 is the label's exact length: 21 characters for "GeneratedJsonAdapter(", 11 for
   * "BasketModel" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("BasketModel").append(')') }
}
