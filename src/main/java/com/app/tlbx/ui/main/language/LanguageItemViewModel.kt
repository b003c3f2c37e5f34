package com.app.tlbx.ui.main.language

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.tlbx.domain.model.language.LanguageModel
import java.util.Locale

/**
 * Written new from ItemLanguageBinding/Impl (the only readers: getTitle() as an ObservableField,
 * getSelected() as LiveData): one row of the language sheet. The tree has no name for a language
 * code, so the title is the language's own name from its code.
 */
class LanguageItemViewModel(language: LanguageModel, selected: Boolean) {

    private val title = ObservableField(Locale(language.code).let { it.getDisplayLanguage(it) })
    private val selected = MutableLiveData(selected)

    fun getTitle(): ObservableField<String> = title

    fun getSelected(): LiveData<Boolean> = selected
}
