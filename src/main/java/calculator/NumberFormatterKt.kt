package calculator

/**
 * Shorthand used for results, so every displayed number goes through format2.
 */
fun Double.format() = NumberFormatter.format2(this)
