package com.app.tlbx.ui.main.language

/**
 * The fragment-scoped module that gives the language sheet its list adapter (its caller is
 * LanguageAdapterFactory): a new, empty adapter that the sheet's binding fills.
 */
object LanguageAdapterModule {
    fun provideLanguageAdapter(): LanguageAdapter = LanguageAdapter()
}
