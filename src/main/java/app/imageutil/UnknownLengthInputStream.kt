/*
 * Wraps a stream so that available() reports a large count until the delegate signals end of
 * stream, after which it reports 0.
 */
package app.imageutil

import java.io.InputStream

internal class UnknownLengthInputStream(
    private val delegate: InputStream,
) : InputStream() {
    /**
     * 1 shl 30 is 1073741824. Only a read that returns -1 changes it; skip leaves it as it is.
     */
    private var available: Int = 1 shl 30

    private fun onBytesRead(bytesRead: Int): Int {
        if (bytesRead == -1) {
            available = 0
        }
        return bytesRead
    }

    override fun available() = available

    override fun close() {
        delegate.close()
    }

    override fun read(): Int = onBytesRead(delegate.read())

    override fun skip(n: Long): Long = delegate.skip(n)

    override fun read(b: ByteArray?): Int = onBytesRead(delegate.read(b))

    override fun read(
        b: ByteArray?,
        off: Int,
        len: Int,
    ): Int = onBytesRead(delegate.read(b, off, len))
}
