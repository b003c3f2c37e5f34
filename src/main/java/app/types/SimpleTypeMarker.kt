package app.types

/**
 * Denotes simple (not flexible) Kotlin types
 */
interface SimpleTypeMarker : KotlinTypeMarker
