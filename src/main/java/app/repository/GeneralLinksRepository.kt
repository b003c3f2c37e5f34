package app.repository

/**
 * The app's public links (the payment result sheet's view model and the profile's, mvvm ProfileViewModel,
 * call it): the help page a shared receipt points to, and the about, contact, privacy
 * and terms pages the drawer opens, on the app's server.
 */
class GeneralLinksRepository(private val baseUrl: String) {
    fun getHelpUrl(): String = baseUrl + "help/"
    fun getAboutUsUrl(): String = baseUrl + "about/"
    fun getContactUsUrl(): String = baseUrl + "contact/"
    fun getPrivacyUrl(): String = baseUrl + "privacy/"
    fun getTermsUrl(): String = baseUrl + "terms/"
}
