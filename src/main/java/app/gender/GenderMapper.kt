/*
 * Maps a localized gender label back to Gender by matching it against the male and female string
 * resources; any other text yields MALE.
 */
package app.gender

import android.content.Context
import com.app.tlbx.R
import com.app.tlbx.core.util.gender.Gender

object GenderMapper {

    fun fromLocalizedString(gender: String, context: Context): Gender {
        return when (gender) {
            context.resources.getString(R.string.male) -> Gender.MALE
            context.resources.getString(R.string.female) -> Gender.FEMALE
            else -> Gender.MALE
        }
    }

}
