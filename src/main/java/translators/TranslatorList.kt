/*
 * Holds a list of Translator objects as a plain wrapper.
 */
package translators

import translation.Translator

class TranslatorList(val translators: List<Translator>)
