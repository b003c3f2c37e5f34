package app.types

/**
 * Arguments of a simple type, read by index.
 */
interface TypeArgumentListMarker
