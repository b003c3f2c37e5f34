/*
 * Converts PaymentInvoiceModel<T> to and from JSON. The concrete type for T is supplied at
 * construction, and the detail field is handled by whichever adapter Moshi returns for that type.
 * fromJson reads names in any order into local variables and records in a bit mask whether the two
 * defaulted properties, is_paid and balance, appeared. It then calls the constructor directly or,
 * when either is missing, a reflective constructor that fills in the Kotlin defaults. That
 * constructor is looked up on first need and kept in constructorRef for later calls.
 */
package com.app.tlbx.domain.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class PaymentInvoiceModelJsonAdapter<T : PaymentInvoiceDetailModel>(
  moshi: Moshi,
  types: Array<Type>,
) : JsonAdapter<PaymentInvoiceModel<T>>() {
  /**
   * Kotlin runs init blocks and property initializers in declaration order, so this check runs
   * before types[0] is read below; a wrong count fails with IllegalArgumentException naming the
   * received count.
   */
  init {
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received " +
          types.size
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("id", "detail", "point", "url",
      "amount", "original_amount", "is_discount", "discount_type", "is_paid", "balance")

  /**
   * Shared by id and amount; these are non-null, so a JSON null throws.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  /**
   * Resolves the adapter for T's concrete type, so the shape of "detail" depends entirely on the
   * type passed in.
   */
  private val detailAdapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(), "detail")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "point")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "ipgUrl")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "originalAmount")

  /**
   * Shared by is_discount and is_paid; neither accepts null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isDiscount")

  private val discountTypeAdapter: JsonAdapter<PaymentDiscountType?> =
      moshi.adapter(PaymentDiscountType::class.java, emptySet(), "discountType")

  // Cached synthetic constructor used when optional properties are absent from the JSON.
  @Volatile
  private var constructorRef: Constructor<PaymentInvoiceModel<T>>? = null

  public override fun fromJson(reader: JsonReader): PaymentInvoiceModel<T> {
    var id: Long? = null
    var detail: T? = null
    var point: Int? = null
    var ipgUrl: String? = null
    var amount: Long? = null
    var originalAmount: Long? = null
    var isDiscount: Boolean? = null
    var discountType: PaymentDiscountType? = null
    // The false start value only matters for type checking. If is_paid is absent, bit 8 stays set
    // and the constructor's own default replaces whatever is passed.
    var isPaid: Boolean? = false
    var balance: Long? = null
    // Every bit starts set, and a set bit n means constructor parameter n takes its default. Only
    // bits 8 (isPaid) and 9 (balance) are ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> detail = detailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detail",
            "detail", reader)
        2 -> point = integerAdapter.fromJson(reader)
        3 -> {
          ipgUrl = stringAdapter.fromJson(reader)
        }
        4 -> amount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        5 -> originalAmount = nullableLongAdapter.fromJson(reader)
        6 -> isDiscount = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isDiscount", "is_discount", reader)
        7 -> discountType = discountTypeAdapter.fromJson(reader)
        8 -> {
          isPaid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPaid",
              "is_paid", reader)
          // Clears bit 8: 0xffffffff and 0xfffffeff gives 0xfffffeff.
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          balance = nullableLongAdapter.fromJson(reader)
          // Clears bit 9 even for "balance": null, so an explicit null stays null while an absent
          // name yields the default 0.
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffcff has both bits 8 and 9 cleared, meaning both names were present. If only is_paid
    // was present, mask0 is 0xfffffeff, the else branch runs, and balance becomes 0.
    if (mask0 == 0xfffffcff.toInt()) {
      return PaymentInvoiceModel(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          detail = detail ?: throw Util.missingProperty("detail", "detail", reader),
          point = point,
          ipgUrl = ipgUrl,
          amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
          originalAmount = originalAmount,
          isDiscount = isDiscount ?: throw Util.missingProperty("isDiscount", "is_discount", reader),
          discountType = discountType,
          isPaid = isPaid as Boolean,
          balance = balance
      )
    } else {
      // Parameter types must follow declaration order: the ten properties use primitives for
      // non-null Long and Boolean and boxed types for nullable ones, with detail erased to
      // PaymentInvoiceDetailModel, followed by the Int mask and the marker type.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PaymentInvoiceModel<T>> = this.constructorRef ?:
          (PaymentInvoiceModel::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
              PaymentInvoiceDetailModel::class.java, Int::class.javaObjectType, String::class.java,
              Long::class.javaPrimitiveType, Long::class.javaObjectType,
              Boolean::class.javaPrimitiveType, PaymentDiscountType::class.java,
              Boolean::class.javaPrimitiveType, Long::class.javaObjectType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              as Constructor<PaymentInvoiceModel<T>>).also { this.constructorRef = it }
      // Required properties are checked before the call, just as in the direct branch. mask0
      // selects which arguments are replaced by defaults, and the trailing null fills the marker
      // slot.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          detail ?: throw Util.missingProperty("detail", "detail", reader),
          point,
          ipgUrl,
          amount ?: throw Util.missingProperty("amount", "amount", reader),
          originalAmount,
          isDiscount ?: throw Util.missingProperty("isDiscount", "is_discount", reader),
          discountType,
          isPaid,
          balance,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PaymentInvoiceModel<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("detail")
    // Delegates to the adapter for T, so the nested object's names come from that adapter.
    detailAdapter.toJson(writer, value_.detail)
    writer.name("point")
    integerAdapter.toJson(writer, value_.point)
    writer.name("url")
    stringAdapter.toJson(writer, value_.ipgUrl)
    writer.name("amount")
    longAdapter.toJson(writer, value_.amount)
    writer.name("original_amount")
    nullableLongAdapter.toJson(writer, value_.originalAmount)
    writer.name("is_discount")
    booleanAdapter.toJson(writer, value_.isDiscount)
    writer.name("discount_type")
    discountTypeAdapter.toJson(writer, value_.discountType)
    writer.name("is_paid")
    booleanAdapter.toJson(writer, value_.isPaid)
    writer.name("balance")
    // Nullable values go to the adapter even when null; whether they appear in the output depends
    // on the writer's serializeNulls setting.
    nullableLongAdapter.toJson(writer, value_.balance)
    writer.endObject()
  }

  /**
   * Capacity 41 matches the label: 21 characters of prefix, 19 for "PaymentInvoiceModel" and 1 for
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PaymentInvoiceModel").append(')')
    }
}
