/*
 * Parses a banner waterfall with Moshi and checks four things: the entry order, the ad type when
 * the JSON omits it, the conversion of time values, and the rejection of input missing a required
 * id.
 */
package ir.tapsell.mediation.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import ir.tapsell.mediation.ad.AdType
import ir.tapsell.mediation.adnetwork.AdOptions
import ir.tapsell.utils.common.TimeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The banner waterfall as the mediation server sends it, read through the generated adapters. */
class WaterfallResponseAdapterTest {
    // The SDK registers its own AdOptions adapter; banners carry no options of their own
    private val moshi = Moshi.Builder().add(TimeAdapter).add(AdOptions::class.java, object : JsonAdapter<AdOptions>() {
        // Any JSON value in an options slot is skipped and read as AdOptions.Banner.
        override fun fromJson(reader: JsonReader): AdOptions { reader.skipValue(); return AdOptions.Banner }
        // Writes an empty object, since the test only reads.
        override fun toJson(writer: JsonWriter, value: AdOptions?) { writer.beginObject().endObject() }
    }).build()
    private val adapter = moshi.adapter(WaterfallResponse.Banner::class.java)

    @Test
    fun keepsTheWaterfallOrderDefaultsTheTypeAndNeedsAnId() {
        // gapTime and timeout are milliseconds read through TimeAdapter, so 3000 becomes a time
        // whose toMillis() is 3000.
        val json = """{"waterfallId":"w1","waterfall":[
            {"adNetwork":"AdMob","zoneId":"z1","gapTime":1000,"timeout":3000},
            {"adNetwork":"Tapsell","zoneId":"z2","gapTime":0,"timeout":5000}]}"""
        val response = adapter.fromJson(json)!!
        // The JSON carries no adType, so BANNER here comes from the Banner response type itself.
        assertEquals(AdType.BANNER, response.adType)
        assertEquals(listOf("AdMob" to "z1", "Tapsell" to "z2"), response.waterfall.map { it.adNetwork to it.zoneId })
        assertEquals(3000L, response.waterfall[0].timeout.toMillis())
        assertEquals(AdOptions.Banner, response.waterfall[1].options)

        // Without waterfallId the read throws JsonDataException. The next case drops zoneId from
        // an entry and fails the same way.
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"waterfall":[]}""") }
        assertThrows(JsonDataException::class.java) {
            adapter.fromJson("""{"waterfallId":"w","waterfall":[{"adNetwork":"AdMob","gapTime":0,"timeout":0}]}""")
        }
    }
}
