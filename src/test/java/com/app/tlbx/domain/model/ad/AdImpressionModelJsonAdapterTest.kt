/*
 * Checks the AdImpressionModel adapter: shortcut_id may be absent and unknown keys such as extra
 * are skipped. mode is read by its enum name as spelled, Click or VIEW. A missing mode or a null
 * ad_id fails.
 */
package com.app.tlbx.domain.model.ad

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class AdImpressionModelJsonAdapterTest {
    private val adapter = AdImpressionModelJsonAdapter(Moshi.Builder().build())

    @Test
    fun shortcutIdIsOptionalAndRequiredFieldsFail() {
        // Without shortcut_id the adapter takes the defaults constructor, which must exist.
        val model = adapter.fromJson("""{"ad_id":1,"page_id":2,"widget_id":3,"campaign_id":4,"mode":"Click","extra":0}""")
        assertEquals(AdImpressionModel(1, 2, 3, 4, null, AdImpressionMode.Click), model)
        assertEquals(9L, adapter.fromJson("""{"ad_id":1,"page_id":2,"widget_id":3,"campaign_id":4,"shortcut_id":9,"mode":"VIEW"}""")!!.shortcutId)
        // All four ids are present and the only missing key is mode, so mode is required.
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"ad_id":1,"page_id":2,"widget_id":3,"campaign_id":4}""") }
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"ad_id":null,"page_id":2,"widget_id":3,"campaign_id":4,"mode":"VIEW"}""") }
    }
}
