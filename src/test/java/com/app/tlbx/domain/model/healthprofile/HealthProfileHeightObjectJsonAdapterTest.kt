/*
 * Checks the height object adapter: local_id may be null, while height fails both when it is
 * missing and when it is null.
 */
package com.app.tlbx.domain.model.healthprofile

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class HealthProfileHeightObjectJsonAdapterTest {
    private val adapter = HealthProfileHeightObjectJsonAdapter(Moshi.Builder().build())

    @Test
    fun heightIsRequiredAndLocalIdMayBeNull() {
        // The parsed object equals one built from the same two values.
        assertEquals(HealthProfileHeightObject(null, 180), adapter.fromJson("""{"local_id": null, "height": 180}"""))
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"local_id": "a"}""") }
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"height": null}""") }
    }
}
