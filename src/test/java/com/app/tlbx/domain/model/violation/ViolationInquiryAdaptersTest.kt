/*
 * Builds each model adapter straight from a plain Moshi and parses small JSON objects. Keys that
 * are present fill their fields, an unknown key is skipped, and absent keys leave their fields
 * null.
 */
package com.app.tlbx.domain.model.violation

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The adapters reach the models' defaults constructors when keys are missing. */
class ViolationInquiryAdaptersTest {
    private val moshi = Moshi.Builder().build()

    @Test
    fun missingKeysTakeDefaultsAndPresentKeysAreRead() {
        // The extra "other" key must not fail the parse. The !! asserts that an object yields a
        // model.
        val result = ViolationInquiryResultModelJsonAdapter(moshi)
            .fromJson("""{"id": 7, "amount": 500000, "is_paid": false, "other": 1}""")!!
        assertEquals(7L, result.id)
        assertEquals(500000L, result.amount)
        assertEquals(false, result.isPaid)
        assertNull(result.plateNumber)
        assertNull(result.parent)

        val inquiry = ViolationInquiryModelJsonAdapter(moshi)
            .fromJson("""{"title": "car", "has_inquiry": true}""")!!
        assertEquals("car", inquiry.title)
        assertEquals(true, inquiry.hasInquiry)
        assertNull(inquiry.id)
    }
}
