package com.app.tlbx.legacy_features.util;

/**
 * Util class for String.
 */
public class StringUtil2
{
    /**
     * Check if a string is not blank
     *
     * @param str the string to be checked
     * @return true if the str is not blank else false
     */
    public static boolean isNotBlank (final String str)
    {
        // Whitespace-only strings count as blank.
        return str != null && !str.trim().isEmpty();
    }
}
