/*
 * Reads the stored setting once at construction and keeps whether the dark theme is active, which
 * the flashlight screen reads through isFlashOn.
 */
package com.app.tlbx.ui.tools.general.flashlight

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.app.tlbx.domain.usecase.GetSettingUseCase
import com.app.tlbx.mvvm.base.BaseViewModel2
import app.bindingadapters.CommonUtils

class FlashLightViewModel(getSettingUseCase: GetSettingUseCase, context: Context) : BaseViewModel2() {
    private val getSettingUseCase: GetSettingUseCase = getSettingUseCase
    // Holds whether the dark theme is active
    private val flashState = MutableLiveData<Boolean>(false)
    fun isFlashOn(): Boolean {
        // Falls back to false when the LiveData holds no value.
        return flashState.value ?: false
    }

    init {
        val setting = getSettingUseCase.invoke()
        flashState.value = (CommonUtils.isDarkThemeEnabled(setting, context))
    }
}
