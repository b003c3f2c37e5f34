package app.mapper

import coil.request.i
import java.nio.ByteBuffer

class ByteArrayMapper : Mapper<ByteArray, ByteBuffer> {

    override fun map(data: ByteArray, options: i): ByteBuffer {
        // Wraps without copying, so later changes to the array show in the buffer.
        return ByteBuffer.wrap(data)
    }
}
