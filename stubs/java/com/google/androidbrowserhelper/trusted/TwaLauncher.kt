// Stands in for com.google.androidbrowserhelper.trusted.TwaLauncher (androidbrowserhelper, not
// served here): launch() opens the Trusted Web Activity's url in the browser with a view intent.
package com.google.androidbrowserhelper.trusted

import android.content.Context
import android.content.Intent
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.trusted.TrustedWebActivityIntentBuilder

class TwaLauncher(private val context: Context) {
    fun launch(
        twaBuilder: TrustedWebActivityIntentBuilder,
        customTabsCallback: CustomTabsCallback?,
        splashScreenStrategy: Any?,
        completionCallback: Runnable?
    ) {
        context.startActivity(Intent(Intent.ACTION_VIEW, twaBuilder.uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        completionCallback?.run()
    }
}
