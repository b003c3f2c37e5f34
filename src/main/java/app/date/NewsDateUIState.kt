/*
 * Holds a date and time split into text fields for display.
 */
package app.date

data class NewsDateUIState(
    val year: String,
    val month: String,
    val day: String,
    val hour: String,
    val minute: String,
)
