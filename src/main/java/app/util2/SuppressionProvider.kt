/*
 * Holds the single shared ExceptionUtils, a PlatformExceptionUtils, as a static field.
 */
@file:JvmName("SuppressionProvider")

package app.util2

import app.platform.PlatformExceptionUtils

@JvmField
val implementation: ExceptionUtils = PlatformExceptionUtils()
