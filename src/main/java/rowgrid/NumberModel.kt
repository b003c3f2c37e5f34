package rowgrid

/**
 * A row grid's number before its title (its caller is the home AI widget): [number] is
 * shown only when [showNumber] is true; [isFirstItem] marks the page's first widget.
 */
data class NumberModel(
    val number: String,
    val isFirstItem: Boolean?,
    val showNumber: Boolean?,
)
