package app.types

/**
 * Corresponds to type argument of some type
 */
interface TypeArgumentMarker
