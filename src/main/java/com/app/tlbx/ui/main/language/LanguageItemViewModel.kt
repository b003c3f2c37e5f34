package com.app.tlbx.ui.main.language

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.tlbx.domain.model.language.LanguageModel
import java.util.Locale

/**
 * One row of the language sheet (ItemLanguageBinding/Impl, its only readers, read getTitle() as an
 * ObservableField and getSelected() as LiveData). The title is the language's own name from its code.
 */
class LanguageItemViewModel(language: LanguageModel, selected: Boolean) {

    private val title = ObservableField(Locale(language.code).let { it.getDisplayLanguage(it) })
    private val selected = MutableLiveData(selected)

    fun getTitle(): ObservableField<String> = title

    fun getSelected(): LiveData<Boolean> = selected
}
