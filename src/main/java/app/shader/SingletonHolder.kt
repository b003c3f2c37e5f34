/*
 * Declares an empty singleton object with no members or state.
 */
package app.shader

object SingletonHolder
