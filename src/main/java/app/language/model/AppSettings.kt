package app.language.model

import com.app.tlbx.domain.model.language.LanguageModel

/**
 * A list of languages together with the default language.
 *
 * @property languages The list of languages.
 * @property defaultLanguage The default language, or null if none is set.
 */
data class AppSettings(val languages: List<LanguageModel>, val defaultLanguage: LanguageModel?) {
    /**
     * Replaces only the generated toString; equals and hashCode are still generated from both
     * properties.
     */
    override fun toString(): String {
        return "LanguagesWithDefaultModel(languages=$languages, defaultLanguage=$defaultLanguage)"
    }
}
