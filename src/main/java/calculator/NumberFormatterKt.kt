package calculator

/**
 * Shorthand used for results, so every displayed number goes through NumberFormatter.format.
 */
fun Double.format() = NumberFormatter.format(this)
