/*
 * Models the detail payloads of payment invoices as one sealed family, with one subtype for each
 * invoice kind. Each subtype is read and written as JSON through a Moshi generated adapter, and
 * @Json maps the snake_case keys to properties. Parcelize makes each subtype Parcelable so it can
 * be passed in a Bundle or Intent. Because the parent is sealed, a when over
 * PaymentInvoiceDetailModel can cover every subtype without an else branch.
 */
package com.app.tlbx.domain.model.payment

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

sealed class PaymentInvoiceDetailModel : Parcelable {
    /**
     * Every field is non-null, so the generated adapter throws JsonDataException when any of these
     * keys is missing or null in the JSON.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    class ChargeInvoiceDetailModel(
        @Json(name = "mobile") val mobile: String,
        @Json(name = "title") val title: String,
        @Json(name = "operator") val operator: String,
        @Json(name = "charge_type") val chargeType: String,
        @Json(name = "package_id") val packageId: String
    ) : PaymentInvoiceDetailModel()

    /**
     * Every field is nullable, and cost, currency and market are var so they can be changed after
     * decoding. As a plain class, its equals compares identity, not field values.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    class GameInvoiceDetailModel(
        @Json(name = "league_id") val leagueId: String?,
        @Json(name = "game_id") val gameId: String?,
        @Json(name = "cost") var cost: Int?,
        @Json(name = "currency") var currency: String?,
        @Json(name = "description") val description: String?,
        @Json(name = "market") var market: String?,
        @Json(name = "title") val title: String?,
        @Json(name = "type") val type: String?,
        @Json(name = "payment_method") val paymentMethod: String?
    ) : PaymentInvoiceDetailModel()

    @JsonClass(generateAdapter = true)
    @Parcelize
    class CharityInvoiceDetailModel(
        @Json(name = "id") val id: String?,
        @Json(name = "title") val title: String?,
        @Json(name = "order_no") val orderNumber: String?,
        @Json(name = "payment_method") val paymentMethod: String?
    ) : PaymentInvoiceDetailModel()

    /**
     * As a data class, two instances with equal fields are equal. bill_id and type_bill are
     * required, and type_bill is read as an Int, not a String.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class BillInvoiceDetailModel(
        @Json(name = "bill_id") val billId: String,
        @Json(name = "full_name") val fullName: String?,
        @Json(name = "pay_id") val payId: String?,
        @Json(name = "phone") val phone: String?,
        @Json(name = "mobile") val mobile: String?,
        @Json(name = "title") val title: String?,
        @Json(name = "type_bill") val typeBill: Int
    ) : PaymentInvoiceDetailModel()

    /**
     * mobile, operator and package_id must be present and non-null, while title alone may be null.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class InternetPackageInvoiceDetailModel(
        @Json(name = "mobile") val mobile: String,
        @Json(name = "operator") val operator: String,
        @Json(name = "title") val title: String?,
        @Json(name = "package_id") val packageId: String
    ) : PaymentInvoiceDetailModel()

    /**
     * Only description and dynamic_price_token may be missing or null; every other key is required
     * when decoding.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class ShopProductInvoiceDetailModel(
        @Json(name = "title") val title: String,
        @Json(name = "type") val type: String,
        @Json(name = "icon_url") val iconUrl: String,
        @Json(name = "product_id") val productId: String,
        @Json(name = "payment_method") val paymentMethod: String,
        @Json(name = "description") val description: String?,
        @Json(name = "mobile") val mobile: String,
        @Json(name = "dynamic_price_token") val dynamicPriceToken: String?
    ) : PaymentInvoiceDetailModel()

    /**
     * amount is read as a Long while fee is kept as a String, and every field may be null.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    class VehicleInvoiceDetailModel(
        @Json(name = "freewaytoll_id") val freewaytollId: String?,
        @Json(name = "vehicle_id") val vehicleId: String?,
        @Json(name = "fee") val fee: String?,
        @Json(name = "vehicle_type") val vehicleType: String?,
        @Json(name = "plate_number") val plateNumber: String?,
        @Json(name = "date_paid") val datePaid: String?,
        @Json(name = "amount") val amount: Long?,
        @Json(name = "payment_method") val paymentMethod: String?,
        @Json(name = "response_message") val responseMessage: String?
    ) : PaymentInvoiceDetailModel()

    /**
     * Every field is nullable, and amount is a Long as in the vehicle model.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    class ViolationInvoiceDetailModel(
        @Json(name = "inquiry_id") val inquiryId: String?,
        @Json(name = "vehicle_id") val vehicleId: String?,
        @Json(name = "history_id") val historyId: String?,
        @Json(name = "title") val title: String?,
        @Json(name = "vehicle_type") val vehicleType: String?,
        @Json(name = "plate") val plate: String?,
        @Json(name = "request_type") val requestType: String?,
        @Json(name = "amount") val amount: Long?,
        @Json(name = "payment_method") val paymentMethod: String?
    ) : PaymentInvoiceDetailModel()
}
