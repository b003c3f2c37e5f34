/*
 * Declares a suspend function that does nothing and returns immediately.
 */
package com.app.tlbx.ui.tools.game

suspend fun emptyCoroutine() {}
