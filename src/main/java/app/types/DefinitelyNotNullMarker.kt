package app.types

/**
 * Denotes Definitely Not Null Kotlin types
 */
interface DefinitelyNotNullMarker : SimpleTypeMarker
