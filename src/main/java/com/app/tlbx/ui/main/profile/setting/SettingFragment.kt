/*
 * Shows the settings screen by binding its layout to a SettingViewModel and serving as that view
 * model's SettingNavigator, so clicks handled in the view model come back here as navigation
 * calls. The fragment attaches itself in onCreate, then binds the view model and starts observing
 * its messages once the view exists. Language selection goes through the navigation graph, while
 * the theme picker is built here as a bottom sheet that applies the chosen mode at once and then
 * persists it through the view model.
 */
package com.app.tlbx.ui.main.profile.setting

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.bindingadapters.CommonUtils
import com.app.tlbx.core.extensions.EventObserver
import navutils.NavControllerUtils
import com.app.tlbx.databinding.FragmentSettingBinding
import com.app.tlbx.domain.model.healthassistance.weightcontrol.KeyValueModel
import com.app.tlbx.mvvm.bottomsheetdialogs.generalspinnerbottomsheetdialog.GeneralSpinnerBottomSheetDialog
import com.app.tlbx.mvvm.util.DialogUtils
import com.app.tlbx.R

class SettingFragment :
    Hilt_SettingFragment<FragmentSettingBinding>(R.layout.fragment_setting), SettingNavigator {
    fun getViewModel(): SettingViewModel = viewModelLazy.value
    private val viewModelLazy = viewModels<SettingViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached before the view is bound, so click handlers in the layout can already reach the
        // navigator methods below.
        getViewModel().attachView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setVm(getViewModel())
        // Lets LiveData-backed bindings, such as version visibility, update with the view's
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        setupObservers()
    }

    private fun setupObservers() {
        // Messages come from the view model's version-tap counter, posting on taps 3, 6, 9 and so
        // on.
        viewModelLazy.value.getMessages().observe(viewLifecycleOwner, EventObserver { message ->
            DialogUtils.showMessage(
                message,
                requireActivity().supportFragmentManager
            )
        })
    }

    override fun navigateToLanguageBottomSheet() {
        // The safe call skips navigation when no controller is returned.
        NavControllerUtils.findNavControllerSafely(this, R.id.settingFragment)?.navigate(
            SettingFragmentDirections.actionToLanguageBottomSheetDialog()
        )
    }

    override fun navigateToThemeBottomSheet() {
        // The saved theme id is used as the preselected position, which works because the ids 0, 1
        // and 2 below equal their list indexes.
        var selectedTheme: Int? = getViewModel().getThemeMode()
        GeneralSpinnerBottomSheetDialog.Builder<KeyValueModel>()
            .setTitle(getString(R.string.setting_theme))
            .setPosition(selectedTheme)
            .setShowEditText(false)
            .setOnClick { themeModel, position ->
                selectedTheme = position
                // The mode is applied first for immediate effect, then saved so it persists.
                CommonUtils.applyThemeMode(themeModel.id, requireContext())
                viewModelLazy.value.saveTheme(themeModel.id) // Notify ViewModel
            }
            .enableDismiss()
            .setList(
                arrayListOf(
                    KeyValueModel(0, resources.getString(R.string.setting_theme_light)),
                    KeyValueModel(1, resources.getString(R.string.setting_theme_dark)),
                    KeyValueModel(2, resources.getString(R.string.setting_theme_auto))
                )
            )
            .build()
            .show(requireActivity().supportFragmentManager, "")
    }
}
