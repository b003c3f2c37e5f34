package app.types

/**
 * Marker only; it adds no members beyond TypeConstructorMarker.
 */
interface IntersectionTypeConstructorMarker : TypeConstructorMarker
