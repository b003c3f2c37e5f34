package com.app.tlbx

import com.app.tlbx.ui.main.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The app start: the launcher activity is injected and opens on the home destination (the menu builder).
 * The home page's widgets from the backend stand-in do not show yet (README "Start the program").
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun theLauncherActivityOpensOnTheHomeDestination() {
        backend.Backend.start()
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            StartApp.settle(3)
            val screen = StartApp.describe(activity)
            assertTrue(screen, screen.startsWith("destination: homeFragment"))
        } finally {
            backend.Backend.stop()
        }
    }
}
