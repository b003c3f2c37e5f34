/*
 * Holds a referral's download link, its own code and an optional referrer code.
 */
package app.referral

data class IntroduceToFriendsModel(
    val downloadLink: String,
    val referralCode: String,
    val referrerCode: String?
)
