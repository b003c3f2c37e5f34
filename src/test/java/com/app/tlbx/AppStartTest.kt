package com.app.tlbx

import com.app.tlbx.ui.main.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The app start: the launcher activity opens on the home menu, whose widgets come from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun theLauncherActivityShowsTheHomeMenuThatTheBackendServes() {
        backend.Backend.start()
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            StartApp.settle(3)
            val screen = StartApp.describe(activity)
            assertTrue(screen, screen.startsWith("destination: homeFragment") && "  Tools\n" in screen)
        } finally {
            backend.Backend.stop()
        }
    }
}
