package app.util

import java.io.InputStream

/**
 * Reads a whole stream (a bundled asset) as UTF-8 text and closes it. The asset loaders call it
 * under both names, read and readString.
 */
object StreamReader {
    fun read(inputStream: InputStream): String = inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }

    fun readString(inputStream: InputStream): String = read(inputStream)
}
