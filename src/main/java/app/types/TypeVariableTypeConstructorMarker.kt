package app.types

import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker

/**
 * Type constructor that can refer to a type parameter
 */
interface TypeVariableTypeConstructorMarker : TypeConstructorMarker
