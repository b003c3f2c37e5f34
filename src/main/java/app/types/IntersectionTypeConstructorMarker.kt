/*
 * Marker subtype of TypeConstructorMarker with no members; constructors are tested separately
 * through isIntersection.
 */
package app.types

import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker

interface IntersectionTypeConstructorMarker : TypeConstructorMarker
