/*
 * Checks TapsellStorage's stored maps against real shared preferences under Robolectric. Three
 * maps each hold the same entry: one with a zero lifetime, one lasting an hour and one with no
 * lifetime. Expiry only takes effect when the maps write themselves to a preferences editor. A
 * second TapsellStorage over the same preferences shows what was kept.
 */
package ir.tapsell.internal

import android.content.Context
import ir.tapsell.moshi.MoshiHolder
import ir.tapsell.utils.common.millis
import ir.tapsell.utils.common.seconds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The expiring stored map: entries past their lifetime are reported and dropped when written. */
@RunWith(RobolectricTestRunner::class)
class TapsellStorageTest {
    /**
     * Both storages use this one preferences file, so the reload sees what the first storage
     * committed.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("t", Context.MODE_PRIVATE)

    @Test
    fun expiredEntriesAreDroppedOnWriteAndLiveOnesPersist() {
        val storage = TapsellStorage(MoshiHolder(), prefs)
        // millis(0) gives a lifetime of zero, so the entry is past it as soon as it is stored.
        val expiring = storage.createStoredMap("expiring", String::class.java, null, millis(0))
        val lasting = storage.createStoredMap("lasting", String::class.java, null, seconds(3600))
        val plain = storage.createStoredMapNoAdapter("plain", String::class.java)
        expiring["zone"] = "ad"
        lasting["zone"] = "ad"
        plain["zone"] = "ad"

        // Expired entries are still readable until the next write
        assertTrue((expiring as TapsellStorage.StoredMap).hasExpired())
        assertEquals("ad", expiring["zone"])
        assertFalse((lasting as TapsellStorage.StoredMap).hasExpired())
        assertFalse((plain as TapsellStorage.StoredMap).hasExpired())

        val editor = prefs.edit()
        // The write is where the expired entry leaves the map. The commit makes the result visible
        // to the reloaded storage.
        listOf(expiring, lasting, plain).forEach { it.writeTo(editor) }
        editor.commit()
        assertFalse(expiring.containsKey("zone"))

        val reloaded = TapsellStorage(MoshiHolder(), prefs)
        // The reload asks for the same name and lifetime, and nothing of the expired map was
        // persisted.
        assertEquals(emptyMap<String, String>(), reloaded.createStoredMap("expiring", String::class.java, null, millis(0)).toMap())
        assertEquals("ad", reloaded.createStoredMap("lasting", String::class.java, null, seconds(3600))["zone"])
        assertEquals("ad", reloaded.createStoredMapNoAdapter("plain", String::class.java)["zone"])
    }
}
