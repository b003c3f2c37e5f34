package com.app.tlbx.legacy_features.util;

/** Util class for String (MessageViewDialog's use). */
public class StringUtil
{
    public static boolean isEmpty(final String str)
    {
        return str == null || str.isEmpty();
    }
}
