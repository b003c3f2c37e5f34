/*
 * Checks the written adapters of two payment request bodies. Both keys are required on read, and a
 * null value fails like a missing one. The charity body writes its keys in snake_case, charity_id
 * before transaction_id.
 */
package com.app.tlbx.domain.model.payment

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class PaymentRequestAdaptersTest {
    private val moshi = Moshi.Builder().build()

    @Test
    fun writtenAdaptersRequireTheirKeys() {
        val mobile = moshi.adapter(MobileBillInquiryRequestModel::class.java)
        assertEquals(MobileBillInquiryRequestModel("0912", "MCI"), mobile.fromJson("""{"mobile":"0912","operator":"MCI"}"""))
        assertThrows(JsonDataException::class.java) { mobile.fromJson("""{"mobile":"0912"}""") }
        // A present but null mobile fails the same way as an absent operator.
        assertThrows(JsonDataException::class.java) { mobile.fromJson("""{"mobile":null,"operator":"MCI"}""") }

        val charity = moshi.adapter(PayCharityFromWalletBodyModel::class.java)
        assertEquals("""{"charity_id":"5","transaction_id":"9"}""", charity.toJson(PayCharityFromWalletBodyModel("5", "9")))
        assertThrows(JsonDataException::class.java) { charity.fromJson("""{"charity_id":"5"}""") }
    }
}
