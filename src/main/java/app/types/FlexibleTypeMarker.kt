package app.types

/**
 * Denotes Flexible Kotlin type object
 */
interface FlexibleTypeMarker : KotlinTypeMarker
