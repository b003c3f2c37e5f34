package app.types

/**
 * Type constructor of a captured type
 */
interface CapturedTypeConstructorMarker : TypeConstructorMarker
