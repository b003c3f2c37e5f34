/*
 * Walks the exchange rate screen under Robolectric: with no active network it expects the
 * no-internet panel, then puts the network back, retries, and checks the list and the rows of each
 * kind. The connectivity shadow is the state shared by these steps. The original network info is
 * saved before it is cleared, so the same object can be restored.
 */
package com.app.tlbx.ui.tools.financial.exchangerate

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The home page's "Exchange rates" shortcut opens the paged rates of the stand-in: offline it shows the retry panel,
 * online again the retry loads the currencies; each kind (coin, gold, currency again) shows its own rows.
 */
@RunWith(RobolectricTestRunner::class)
class ExchangeRateFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @Test
    fun theShortcutOpensTheRatesOfEachKindAfterARetry() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        val connectivity = shadowOf(activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // Read before the next line clears it; otherwise nothing would be left to restore.
        val network = (activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        // With no active network when the screen opens, the screen takes its offline path.
        connectivity.setActiveNetworkInfo(null)
        StartApp.openShortcut(activity, "Exchange rates")
        StartApp.settle(1)
        assertEquals(R.id.exchangeRateFragment, activity.navController.currentDestination!!.id)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.no_internet_layout).visibility)

        connectivity.setActiveNetworkInfo(network)
        // The retry click is what reloads the list; restoring the network alone is not relied on.
        activity.findViewById<View>(R.id.retry_button).performClick()
        StartApp.settle(2)
        val list = activity.findViewById<RecyclerView>(R.id.rv_exchange_list)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.no_internet_layout).visibility)
        // Two rows, USD and EUR, make up the currency list of the backend.
        assertEquals(2, list.adapter!!.itemCount)
        val texts = StartApp.texts(list)
        assertTrue(texts.toString(), texts.containsAll(listOf("USD", "585,000", "EUR", "640,000")))

        // Each radio id is paired with a code its rows must contain. The loop ends on currency, so
        // the final count is taken after returning to the first kind.
        for ((kind, shown) in listOf(R.id.radio_coin to "SEKE_BAHAR", R.id.radio_gold to "TALA_18", R.id.radio_currency to "USD")) {
            activity.findViewById<View>(kind).performClick()
            StartApp.settle(1)
            assertTrue(shown, StartApp.texts(list).contains(shown))
        }
        // Back on currency, the list holds the same two rows as after the retry.
        assertEquals(2, list.adapter!!.itemCount)
    }
}
