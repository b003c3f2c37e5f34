package app.mapper

import coil.request.i
import web.WebUrl

class UrlStringMapper : Mapper<WebUrl, String> {

    /**
     * Always returns the URL's string form and never null.
     */
    override fun map(data: WebUrl, options: i): String {
        return data.toString()
    }
}
