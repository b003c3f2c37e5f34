/*
 * Parses JSON through the adapters of three models with a plain Moshi instance. It checks that
 * missing or null required fields raise JsonDataException and that absent optional fields take
 * defaults.
 */
package com.app.tlbx.domain.model

import com.app.tlbx.domain.model.prediction.MatchModel
import com.app.tlbx.domain.model.shop.ShopProductModel
import com.app.tlbx.domain.model.useractivity.UserActivityModel
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** The error paths and defaults of the adapters written for models rebuilt from their callers. */
class WrittenModelAdaptersTest {
    private val moshi = Moshi.Builder().build()

    @Test
    fun requiredFieldsFailWhenMissingOrNull() {
        // The match JSON holds only the id, the two teams and two flags, which leaves out at least
        // one field the adapter requires.
        val match = """{"id":1,"home_team":{"id":1,"name":"A"},"away_team":{"id":2,"name":"B"},
            "is_active":true,"is_prediction_open":true}"""
        assertThrows(JsonDataException::class.java) { moshi.adapter(MatchModel::class.java).fromJson(match) }
        assertThrows(JsonDataException::class.java) {
            moshi.adapter(ShopProductModel::class.java).fromJson("""{"id":null,"title":"t","product_type":"subscription"}""")
        }
    }

    @Test
    fun userActivityTakesItsDefaultsWhenAbsent() {
        val json = """{"device":"d","deviceBrand":"b","osName":"o","osVersion":"1","screenSize":"s",
            "appVersion":"1","appLanguage":"fa","market":"m","session":"x"}"""
        val model = moshi.adapter(UserActivityModel::class.java).fromJson(json)!!
        // eventId and actionTime were absent from the JSON, so both come from defaults: a
        // 36-character id and a positive time.
        assertEquals(36, model.eventId.length)
        assertTrue(model.actionTime.toLong() > 0)
    }
}
