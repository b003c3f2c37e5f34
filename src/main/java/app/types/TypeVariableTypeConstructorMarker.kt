package app.types

/**
 * Type constructor that can refer to a type parameter
 */
interface TypeVariableTypeConstructorMarker : TypeConstructorMarker
