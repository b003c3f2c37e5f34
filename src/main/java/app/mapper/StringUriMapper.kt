package app.mapper

import android.net.Uri
import androidx.core.net.toUri
import coil.request.i

class StringUriMapper : Mapper<String, Uri> {

    override fun map(data: String, options: i): Uri {
        // Parses any string, so this mapper never returns null.
        return data.toUri()
    }
}
