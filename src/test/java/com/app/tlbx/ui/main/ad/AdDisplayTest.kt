package com.app.tlbx.ui.main.ad

import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.ad.model.AdDimensions
import app.ad.model.AdIdentifier
import app.ad.model.AdRequest
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.domain.model.ad.AdSize
import com.app.tlbx.ui.main.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The home page's ad widget: the stand-in's ad for the widget is shown through its network's renderer; its
 * remove-ads action opens the shop; a widget the server has no ad for shows none.
 */
@RunWith(RobolectricTestRunner::class)
class AdDisplayTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @Test
    fun theHomeAdShowsAndItsRemoveAdsActionOpensTheShop() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        val home = activity.findViewById<RecyclerView>(R.id.menu_builder_recycler_view)
        val position = 10
        home.scrollToPosition(position)
        StartApp.settle(3)
        home.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        val widget = home.findViewHolderForAdapterPosition(position)!!.itemView
        assertTrue(StartApp.texts(widget).toString(), "Ad 320x100 home-banner" in StartApp.texts(widget))

        // no ad is configured for this widget: the request gives none
        val none = ViewModelProvider(activity)[AdViewModel::class.java]
            .getAdLiveData(AdRequest(AdIdentifier.WidgetAdIdentifier(999), AdSize.SMALL, AdDimensions(320, 50), 999, 1), activity)
        StartApp.settle(2)
        assertNull(none.value)

        widget.findViewById<View>(R.id.remove_ads_frame).performClick()
        StartApp.settle(2)
        assertEquals(R.id.shopBottomSheetDialog, activity.navController.currentDestination!!.id)
    }
}
