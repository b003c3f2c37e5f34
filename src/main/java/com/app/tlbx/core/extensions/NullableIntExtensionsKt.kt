/*
 * Maps a null Int to 0, leaving any other value unchanged.
 */
package com.app.tlbx.core.extensions

fun Int?.orZero(): Int = this ?: 0
