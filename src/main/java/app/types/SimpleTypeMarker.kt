package app.types

import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker

/**
 * Denotes simple (not flexible) Kotlin types
 */
interface SimpleTypeMarker : KotlinTypeMarker
