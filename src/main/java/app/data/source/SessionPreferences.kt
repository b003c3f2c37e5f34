/*
 * Holds a first-launch flag and a session id that reads back as nullable.
 */
package app.data.source

interface SessionPreferences {
	fun isFirstLaunch(): Boolean
	fun setFirstLaunch(value: Boolean)
	fun getSessionId(): String?
	fun setSessionId(sessionId: String)
}
