/*
 * Checks the Market helpers: which markets count as Iranian, the name with its first letter
 * lowercased, and a share message that appends the market's app link to the given text.
 */
package app.device

import com.app.tlbx.domain.model.market.Market
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MarketKtTest {
    @Test
    fun marketRules() {
        assertTrue(Market.Bazaar.isIranianMarket())
        assertFalse(Market.GooglePlay.isIranianMarket())
        assertEquals("googlePlay", Market.GooglePlay.nameWithLowerFirst())
        assertEquals("hi https://myket.ir/app/a.b", Market.Myket.buildShareMessage("hi ", "a.b"))
    }
}
