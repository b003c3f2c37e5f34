package app.types

import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker

/**
 * Type constructor of a captured type
 */
interface CapturedTypeConstructorMarker : TypeConstructorMarker
