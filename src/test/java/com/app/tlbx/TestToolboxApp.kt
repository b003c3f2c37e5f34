package com.app.tlbx

import android.content.ComponentName
import android.content.Intent
import com.app.tlbx.ui.tools.multimedia.videogardi.service.ExoPlayerService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The tests' Application (robolectric.properties): the app, with the language already chosen, as
 * the first-enter language screen leaves it (LanguageRepository.setUserHasChosenLanguage, the
 * language the app resolves kept), so that each app start opens home. SelectLanguageFragmentTest
 * clears the choice to see the first run. The video player's service is bound in process, as on a
 * device (Robolectric binds a service only to the binder it is given): playerService is that service.
 */
class TestToolboxApp : ToolboxApp() {
    lateinit var playerService: ExoPlayerService

    override fun onCreate() {
        super.onCreate()
        languageRepository.setUserHasChosenLanguage()
        playerService = Robolectric.buildService(ExoPlayerService::class.java).create().get()
        val intent = Intent(this, ExoPlayerService::class.java)
        shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(
            intent, ComponentName(this, ExoPlayerService::class.java), playerService.onBind(intent))
    }
}
