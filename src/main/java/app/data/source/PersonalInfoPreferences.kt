/*
 * Holds mutable name, last name, national code and phone; email can only be written, through
 * setEmail.
 */
package app.data.source

interface PersonalInfoPreferences {
    var name: String
    var lastName: String
    var nationalCode: String
    var phone: String
    fun setEmail(value: String)
}
