package app.repository

/**
 * The app's public links (written from the payment result sheet's view model, its only caller): the
 * help page a shared receipt points to, on the app's server.
 */
class GeneralLinksRepository(private val baseUrl: String) {
    fun getHelpUrl(): String = baseUrl + "help/"
}
