/*
 * Holds a Persian year, month and day and derives the rest from them: names through the
 * PersianDate library, month lengths for the inherited difference arithmetic, and both signs by
 * array index.
 */
package calendar;

import com.app.tlbx.R;

import saman.zamani.persiandate.PersianDate;

/**
 * A day of the Persian (solar) calendar with its weekday, zodiac sign (one a month, from Farvardin's Aries) and the
 * twelve-year animal cycle's sign.
 */
public class PersianDate2 extends CalendarDate {
    private static final String[] ZODIAC = {"حمل", "ثور", "جوزا", "سرطان", "اسد", "سنبله", "میزان", "عقرب", "قوس",
            "جدی", "دلو", "حوت"};
    private static final String[] YEAR_SIGNS = {"موش", "گاو", "پلنگ", "خرگوش", "نهنگ", "مار", "اسب", "گوسفند",
            "میمون", "مرغ", "سگ", "خوک"};

    public PersianDate2() {
        PersianDate today = new PersianDate();
        // Today's date is read once, and the instance does not follow the clock afterwards.
        setDate(today.getShYear(), today.getShMonth(), today.getShDay());
    }

    public PersianDate2(int year, int month, int day) {
        setDate(year, month, day);
    }

    /** From year/month/day text. */
    public PersianDate2(String text) {
        // Leading zeros are fine, so "1403/05/09" gives 1403, 5, 9; fewer than three parts throws
        // ArrayIndexOutOfBoundsException, and a part that is not a number throws
        // NumberFormatException.
        String[] parts = text.trim().split("/");
        setDate(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
    }

    public String getIntervalText(CalendarDate from, CalendarDate to) {
        return getDifferenceText(from, to);
    }

    /** The day, month name and year. */
    @Override
    public String getDateText() {
        return day + " " + getMonthNames()[month] + " " + year;
    }

    public String getText() {
        return getFullDateText();
    }

    @Override
    public String[] getMonthNames() {
        String[] months = new PersianDate().monthList();
        String[] names = new String[13];
        names[0] = "";
        System.arraycopy(months, 0, names, 1, 12);
        return names;
    }

    @Override
    public String getDayName() {
        return new PersianDate().initJalaliDate(year, month, day).dayName();
    }

    @Override
    protected int monthLength(int year, int month) {
        // Months 1 to 6 have 31 days and months 7 to 11 have 30; month 12 has 30 only in a leap
        // year, so in a common year it gives 29.
        if (month <= 6) return 31;
        if (month <= 11) return 30;
        return PersianDate.isLeap(year) ? 30 : 29;
    }

    public String getZodiacName() {
        // Month 1 maps to index 0; a month outside 1 to 12 throws ArrayIndexOutOfBoundsException.
        return ZODIAC[month - 1];
    }

    /** 1403 (from March 2024) is the dragon's year, the fifth of the cycle. */
    public String getYearSignName() {
        // Adding 4 puts 1403 at index 4, and floorMod keeps earlier years in range: 1402 gives 3,
        // and 1391 gives floorMod(-8, 12) = 4.
        return YEAR_SIGNS[Math.floorMod(year - 1403 + 4, 12)];
    }

    public int getZodiacIcon() {
        return R.drawable.ic_zodiac_sign;
    }

    public int getYearSignIcon() {
        return R.drawable.ic_year_sign;
    }
}
