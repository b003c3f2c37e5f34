/*
 * Read-only account fields; the national code and avatar URL may be absent.
 */
package app.data.source

interface AccountInfo {
    val mobile: String
    val nationalCode: String?
    val isVerified: Boolean
    val avatarUrl: String?
}
