/*
 * Pull-style byte source that reads into an okio Buffer, with its own timeout and close.
 */
package app.io

import java.io.Closeable
import okio.Buffer
import okio.Timeout
import java.io.IOException

interface Source : Closeable {
    fun read(sink: Buffer, byteCount: Long): Long

    fun timeout(): Timeout

    @Throws(IOException::class)
    override fun close()
}
