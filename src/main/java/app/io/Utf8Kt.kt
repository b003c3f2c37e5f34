package app.io

/** Returns the number of bytes needed to encode the given range of this string as UTF-8. */
internal fun String.utf8Size(beginIndex: Int = 0, endIndex: Int = length): Long {
    require(beginIndex >= 0) { "beginIndex < 0: $beginIndex" }
    require(endIndex >= beginIndex) { "endIndex < beginIndex: $endIndex < $beginIndex" }
    require(endIndex <= length) { "endIndex > string.length: $endIndex > $length" }

    var size = 0L
    var i = beginIndex
    while (i < endIndex) {
        val c = get(i)
        when {
            c < 0x80.toChar() -> size++

            c < 0x800.toChar() -> size += 2

            c.isSurrogate() -> {
                val low = if (i + 1 < endIndex) this[i + 1] else 0.toChar()
                when {
                    // A surrogate without a valid partner counts as a single byte.
                    c > '\uDBFF' || low < '\uDC00' || low > '\uDFFF' -> size += 1
                    else -> { size += 4; i++ }
                }
            }

            else -> size += 3
        }
        i++
    }
    return size
}
