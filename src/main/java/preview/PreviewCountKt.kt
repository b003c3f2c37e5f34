package preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Get the number of values this [PreviewParameterProvider] provides.
 */
public val PreviewParameterProvider<*>.count: Int
    get() = values.count()

/**
 * Get the number of values the given [provider] provides.
 */
public fun valueCount(provider: PreviewParameterProvider<*>): Int = provider.count
