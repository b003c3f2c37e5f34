package datasource

/**
 * The signed-in user's avatar for the AI box's chat (its caller is the AI box's view model). No store in the
 * build keeps an avatar (the profile screens that would set one are not in), so the program hands in one that
 * reads none and the chat shows its default picture.
 */
fun interface ProfileDataSource {
    fun getAvatar(): String?
}
