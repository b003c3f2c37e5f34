/*
 * Declares a runtime-retained Moshi qualifier annotation for tagging JSON values.
 */
package com.app.tlbx.domain.util

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonString
