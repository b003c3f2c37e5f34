/*
 * Renders an OkHttp HttpUrl as its string form, never null.
 */
package app.mapper

import coil.request.Options
import okhttp3.HttpUrl

class UrlStringMapper : Mapper<HttpUrl, String> {

    override fun map(data: HttpUrl, options: Options): String {
        return data.toString()
    }
}
