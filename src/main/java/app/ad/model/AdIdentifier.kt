/*
 * A closed set of three ad-slot keys, each wrapping one Long id, so a when over them needs no else
 * branch.
 */
package app.ad.model

sealed class AdIdentifier {
    data class WidgetAdIdentifier(val widgetId: Long) : AdIdentifier()

    data class ShortcutAdIdentifier(val shortcutId: Long) : AdIdentifier()

    data class ShowMorePageAdIdentifier(val widgetId: Long) : AdIdentifier()
}
