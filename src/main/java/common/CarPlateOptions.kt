package common

/**
 * The letters a car plate's middle part can hold, as the freeway toll's plate field offers them (its caller is
 * the add-plate screen's letter menu).
 */
object CarPlateOptions {
    val carAlphabetOptions = listOf(
        "الف", "ب", "پ", "ت", "ث", "ج", "د", "ز", "س", "ش", "ص", "ط", "ع", "ف", "ق", "ک", "گ", "ل", "م", "ن", "و", "ه", "ی", "ژ"
    )
}
