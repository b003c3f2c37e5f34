/*
 * Parses strings to numbers with a fallback and formats numbers with US grouping. Each parse
 * method returns the default on bad input. Each format method falls back to String.valueOf when
 * formatting throws. formatDoubleWhole truncates a double to a long and reuses formatLong.
 */
package com.app.tlbx.legacy_features.util;

import android.content.Context;

import java.text.Format;
import java.text.NumberFormat;
import java.util.Locale;

public class NumberUtil
{
    public static int parseIntOrDefault (String value, int defaultValue)
    {
        int result = defaultValue;
        try
        {
            // Null or non-numeric input throws NumberFormatException, so the default is returned:
            // "12" gives 12, while "1.5" gives the default.
            result = Integer.parseInt(value);
        }
        catch (NumberFormatException ignore)
        {
        }
        return result;
    }

    public static Long parseLongOrDefault (String value, Long defaultValue)
    {
        Long result = defaultValue;
        try
        {
            result = Long.valueOf(value);
        }
        catch (NumberFormatException ignore)
        {
        }
        return result;
    }
    public static Double parseDoubleOrDefault (String value, Double defaultValue)
    {
        Double result = defaultValue;
        try
        {
            // Double.valueOf throws NullPointerException for null, unlike the integer parsers,
            // which is why this catch is wider.
            result = Double.valueOf(value);
        }
        catch (NumberFormatException | NullPointerException ignore)
        {
        }
        return result;
    }
    public static String formatDoubleWhole (Double value)
    {
       try{
        // longValue truncates toward zero: 1234.9 gives "1,234" and -2.7 gives "-2". A null value
        // throws here and is caught, giving "null".
        return formatLong(value.longValue());
       }
       catch (Exception ex){
           return String.valueOf(value);

       }

    }
    public static String formatInt(int value)
    {
        // Locale.US fixes comma grouping and dot decimals whatever the device locale is, so
        // 1234567 gives "1,234,567".
        NumberFormat nf=NumberFormat.getInstance( Locale.US);
        try{
            return nf.format(value);
        }
        catch (Exception ex){
            return String.valueOf(value);

        }

    }
    public static String formatDouble (Double value)
    {
        // The default number format keeps at most three fraction digits, so 1234.5678 gives
        // "1,234.568". A null value throws IllegalArgumentException and is caught, giving "null".
        Format format=NumberFormat.getInstance( Locale.US);
        try{
            return format.format(value);
        }
        catch (Exception ex){
            return String.valueOf(value);

        }

    }

    public static String formatLong (Long value)
    {
        Format format=NumberFormat.getInstance( Locale.US);
        try{
            return format.format(value);
        }
        catch (Exception ex){
            return String.valueOf(value);

        }

    }
    public static String getStringResource(Context context, int resID){
        return context.getResources().getString(resID);
    }
}
