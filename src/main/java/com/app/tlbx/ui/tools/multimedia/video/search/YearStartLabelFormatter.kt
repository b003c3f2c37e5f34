package com.app.tlbx.ui.tools.multimedia.video.search

import io.github.persiancalendar.calendar.CivilDate
import io.github.persiancalendar.calendar.PersianDate

internal object YearStartLabelFormatter : (Int) -> String {
    override fun invoke(progress: Int): String {
        // Positions below 10 are decades from 1900, later positions single years from 1990
        var year = if (progress < 10) progress * 10 else progress + 90
        // Example: position 3 gives 1930, position 15 gives 2005; the Persian year is taken from
        // June 1st.
        year += 1900
        return "$year | " + PersianDate(CivilDate(year, 6, 1).e()).d()
    }
}
