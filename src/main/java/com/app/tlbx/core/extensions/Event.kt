package com.app.tlbx.core.extensions

/**
 * Represents an event that can only be consumed once.
 * To consume the event, use [getContentIfNotHandled] method
 * To access content without consuming, use [peekContent] method
 */
open class Event<out T>(
  private val content: T
) {
  private var handled = false
  
  /**
   * Synchronized so two threads can never both see handled as false and both receive the content.
   */
  @Synchronized
  fun getContentIfNotHandled(): T? = if (handled) {
    null
  } else {
    handled = true
    content
  }
  
  fun peekContent(): T = content
}
