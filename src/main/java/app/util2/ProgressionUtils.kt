package app.util2

/** Calculates the difference `a - b` modulo [c]. It's guaranteed to be non-negative and less than [c]. */
private fun differenceModulo(a: Int, b: Int, c: Int): Int = mod(mod(a, c) - mod(b, c), c)

/** Calculates the difference `a - b` modulo [c]. It's guaranteed to be non-negative and less than [c]. */
private fun differenceModulo(a: Long, b: Long, c: Long): Long = mod(mod(a, c) - mod(b, c), c)
/**
 * Calculates the final element of a bounded arithmetic progression, i.e. the last element
 * of the progression that is in still in range after repeatedly adding the [progression increment][step].
 *
 * For `step > 0`, it is max value of the progression that is less than or equal [end]:
 *     `max { x | x in start..end step step` and `(x - start) % step == 0 }"`.
 *
 * For `step < 0`, it is min value of the progression that is greater than or equal [end]:
 *     `min { x | x in end..start step -step` and `(x - start) % step == 0 }"`.
 *
 * The function is valid only when `step != Int.MIN_VALUE` and `step != Long.MIN_VALUE`.
 */
fun getProgressionLastElement(start: Int, end: Int, step: Int): Int =
    when {
        // Each operand is reduced below step first, so no full difference is formed and nothing
        // overflows. E.g. (1, 9, 3): mod(9,3)=0, mod(1,3)=1, mod(-1,3)=2, last = 9-2 = 7 (1, 4,
        // 7).
        step > 0 -> if (start >= end) end else end - differenceModulo(end, start, step)
        // Negating step needs step != MIN_VALUE. E.g. (10, 2, -3): mod(10,3)=1, mod(2,3)=2,
        // mod(-1,3)=2, last = 2+2 = 4 (10, 7, 4).
        step < 0 -> if (start <= end) end else end + differenceModulo(start, end, -step)
        else -> throw IllegalArgumentException("Step is zero.")
    }

/**
 * Calculates the final element of a bounded arithmetic progression, i.e. the last element
 * of the progression that is in still in range after repeatedly adding the [progression increment][step].
 *
 * For `step > 0`, it is max value of the progression that is less than or equal [end]:
 *     `max { x | x in start..end step step` and `(x - start) % step == 0 }"`.
 *
 * For `step < 0`, it is min value of the progression that is greater than or equal [end]:
 *     `min { x | x in end..start step -step` and `(x - start) % step == 0 }"`.
 *
 * The function is valid only when `step != Int.MIN_VALUE` and `step != Long.MIN_VALUE`.
 */
fun getProgressionLastElement(start: Long, end: Long, step: Long): Long =
    when {
        // An empty range (start >= end) returns end unchanged.
        step > 0 -> if (start >= end) end else end - differenceModulo(end, start, step)
        step < 0 -> if (start <= end) end else end + differenceModulo(start, end, -step)
        else -> throw IllegalArgumentException("Step is zero.")
    }

/** Calculates [a] modulo [b]; a negative remainder is shifted up by [b]. */
private fun mod(a: Int, b: Int): Int {
    val mod = a % b
    // For positive b the result is always in 0 until b; e.g. mod(-1, 3) = -1 + 3 = 2.
    return if (mod >= 0) mod else mod + b
}

/** Calculates [a] modulo [b]; a negative remainder is shifted up by [b]. */
private fun mod(a: Long, b: Long): Long {
    val mod = a % b
    return if (mod >= 0) mod else mod + b
}
