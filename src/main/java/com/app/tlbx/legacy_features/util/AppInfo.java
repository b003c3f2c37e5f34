/*
 * Returns the package name of the application that owns the given context.
 */
package com.app.tlbx.legacy_features.util;

import android.content.Context;

public class AppInfo
{
    public static String getAppPackageName (Context context)
    {
        return context.getApplicationContext().getPackageName();
    }
}
