package com.app.tlbx

/**
 * The tests' Application (robolectric.properties): the app, with the language already chosen, as
 * the first-enter language screen leaves it (LanguageRepository.setUserHasChosenLanguage, the
 * language the app resolves kept), so that each app start opens home. SelectLanguageFragmentTest
 * clears the choice to see the first run.
 */
class TestToolboxApp : ToolboxApp() {
    override fun onCreate() {
        super.onCreate()
        languageRepository.setUserHasChosenLanguage()
    }
}
