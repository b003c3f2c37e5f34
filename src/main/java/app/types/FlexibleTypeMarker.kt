package app.types

import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker

/**
 * Denotes Flexible Kotlin type object
 */
interface FlexibleTypeMarker : KotlinTypeMarker
