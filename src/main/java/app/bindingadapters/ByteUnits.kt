package app.bindingadapters

/**
 * Byte counts for display (MemoryInfoReader calls them): sizes are shown in megabytes.
 */
object ByteUnits {
    private const val BYTES_PER_MEGABYTE = 1024L * 1024L

    /** Whole megabytes, rounded down: 3,221,225,472 bytes give 3072. */
    fun toDisplayBytes(bytes: Long): Long = bytes / BYTES_PER_MEGABYTE
}
