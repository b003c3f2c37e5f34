/*
 * Turns each edit of the input into a fresh State. The text is normalized to Latin digits and
 * checked, and only then is it parsed to a Long and rendered twice: as grouped Persian numerals
 * and as Persian words. The rendering functions in the companion depend only on their arguments.
 * Words are built three digits at a time, from the lowest group up, each group with its scale
 * name.
 */
package com.app.tlbx.ui.tools.general.numberconverter

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.Locale

/**
 * The number converter: the digits typed
 * (Latin, Persian or Arabic-Indic, with or without separators) shown in Persian numerals and in Persian words.
 */
class NumberConverterViewModel : ViewModel() {

    /**
     * input always holds the raw text. numerals and words stay empty unless error is null and the
     * text was parsed.
     */
    data class State(val input: String = "", val numerals: String = "", val words: String = "", val error: Error? = null)

    enum class Error { NOT_A_NUMBER, TOO_LARGE }

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state.asStateFlow()

    fun onInputChanged(input: String) {
        val digits = normalize(input)
        _state.value = when {
            // Input that is empty after normalizing, such as only spaces or commas, clears both
            // the result and the error.
            digits.isEmpty() -> State(input)
            // A lone minus sign, or any character that is not a digit such as a dot, gives
            // NOT_A_NUMBER. The minus is accepted only at the front.
            !digits.removePrefix("-").let { it.isNotEmpty() && it.all(Char::isDigit) } -> State(input, error = Error.NOT_A_NUMBER)
            // Leading zeros are not counted, so "0007" is one digit. Eighteen digits stay below
            // the Long limit of about 9.2e18, so toLong below cannot overflow; a 19-digit input is
            // stopped here.
            digits.removePrefix("-").trimStart('0').length > MAX_DIGITS -> State(input, error = Error.TOO_LARGE)
            else -> {
                // "-0" parses to 0 and is shown as zero.
                val number = digits.toLong()
                State(input, toPersianNumerals(number), toPersianWords(number))
            }
        }
    }

    companion object {
        /** Up to 999 quadrillion (the largest scale named). */
        const val MAX_DIGITS = 18

        private val ONES = listOf("صفر", "یک", "دو", "سه", "چهار", "پنج", "شش", "هفت", "هشت", "نه")
        private val TEENS = listOf("ده", "یازده", "دوازده", "سیزده", "چهارده", "پانزده", "شانزده", "هفده", "هجده", "نوزده")
        private val TENS = listOf("", "", "بیست", "سی", "چهل", "پنجاه", "شصت", "هفتاد", "هشتاد", "نود")
        private val HUNDREDS = listOf("", "صد", "دویست", "سیصد", "چهارصد", "پانصد", "ششصد", "هفتصد", "هشتصد", "نهصد")
        /**
         * The index is a group's position counted from the lowest group, so 18 digits need indices
         * up to 5.
         */
        private val SCALES = listOf("", "هزار", "میلیون", "میلیارد", "تریلیون", "کوادریلیون")
        private const val AND = " و "

        /** Persian and Arabic-Indic digits to Latin ones; spaces and thousands separators dropped. */
        fun normalize(input: String): String = input.trim().filterNot { it == ',' || it == '٬' || it == '،' || it.isWhitespace() }
            .map { c ->
                when (c) {
                    in '۰'..'۹' -> '0' + (c - '۰')
                    in '٠'..'٩' -> '0' + (c - '٠')
                    else -> c
                }
            }.joinToString("")

        /** The number in Persian digits, grouped by thousands. */
        fun toPersianNumerals(number: Long): String =
            "%,d".format(Locale.US, number).map { c -> if (c.isDigit()) '۰' + (c - '0') else if (c == ',') '٬' else c }.joinToString("")

        /** The number in Persian words: each group of three digits with its scale, joined by "و". */
        fun toPersianWords(number: Long): String {
            if (number == 0L) return ONES[0]
            // The length check keeps the number within 18 digits, so negating it cannot overflow.
            if (number < 0) return "منفی " + toPersianWords(-number)
            val groups = mutableListOf<String>()
            var rest = number
            var scale = 0
            while (rest > 0) {
                // For example, 1,000,005 gives the group 5 at scale 0, the group 0 at scale 1
                // (skipped), and the group 1 at scale 2. Inserting each group at the front yields
                // ONES[1] with SCALES[2], then ONES[5], joined by AND.
                val group = (rest % 1000).toInt()
                // trim drops the trailing space left by the empty scale name of the lowest group.
                if (group > 0) groups.add(0, (threeDigits(group) + " " + SCALES[scale]).trim())
                rest /= 1000
                scale++
            }
            return groups.joinToString(AND)
        }

        private fun threeDigits(n: Int): String {
            val parts = mutableListOf<String>()
            if (n >= 100) parts.add(HUNDREDS[n / 100])
            val tens = n % 100
            when {
                // The numbers 10 to 19 have their own words; otherwise tens and ones are separate
                // parts. For example, 305 gives HUNDREDS[3] and ONES[5], and 240 gives HUNDREDS[2]
                // and TENS[4].
                tens in 10..19 -> parts.add(TEENS[tens - 10])
                else -> {
                    if (tens >= 20) parts.add(TENS[tens / 10])
                    if (tens % 10 > 0) parts.add(ONES[tens % 10])
                }
            }
            return parts.joinToString(AND)
        }
    }
}
