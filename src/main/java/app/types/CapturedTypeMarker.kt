package app.types

/**
 * Markers for captured types in Kotlin's type system.
 */
interface CapturedTypeMarker : SimpleTypeMarker
