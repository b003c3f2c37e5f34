package com.app.tlbx.data.repository

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Gives a context whose configuration uses [language]'s locale (also made the default locale).
 */
object LocaleContextWrapper {
    fun wrap(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        return context.createConfigurationContext(config)
    }
}
