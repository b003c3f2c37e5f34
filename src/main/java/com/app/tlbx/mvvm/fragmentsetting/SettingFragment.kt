package com.app.tlbx.mvvm.fragmentsetting

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import b7.EventObserver
import b7.NavControllerUtils
import com.app.tlbx.domain.model.healthassistance.weightcontrol.KeyValueModel
import com.app.tlbx.mvvm.base.BaseBottomSheetDialog
import com.app.tlbx.mvvm.bottomsheetdialogs.generalspinnerbottomsheetdialog.GeneralSpinnerBottomSheetDialog
import com.app.tlbx.mvvm.util.DialogUtils
import com.app.tlbx.mvvm.util.ThemeUtils
import dagger.hilt.android.AndroidEntryPoint
import ir.lansatia.SHZToolBox_demo.R

@AndroidEntryPoint
class SettingFragment :
    BaseBottomSheetDialog<SettingViewModel>(), SettingNavigator {
    /**
     * Reads the lazily created delegate, so the ViewModel is built on first access and reused for
     * the fragment's lifetime.
     */
    override fun getViewModel(): SettingViewModel = viewModelLazy.value
    private val viewModelLazy = viewModels<SettingViewModel>()

    override fun getLayoutId(): Int = R.layout.fragment_setting
    override fun getToolbarStyle(): Int = 16

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached in onCreate so navigator calls from the ViewModel reach this fragment before
        // any view exists.
        getViewModel().attachView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
    }

    private fun setupObservers() {
        // Observed with the view lifecycle so the observer is removed when the view is destroyed;
        // EventObserver hands each message over once.
        viewModelLazy.value.getMessages().observe(viewLifecycleOwner, EventObserver { message ->
            DialogUtils.showMessage(
                message,
                requireActivity().supportFragmentManager
            )
        })
    }

    override fun navigateToLanguageBottomSheet() {
        // Only navigates while the setting screen is the current destination
        NavControllerUtils.findNavControllerSafely(this, R.id.settingFragment)?.navigate(
            BroadcastRegistrar.actionSettingFragmentToLanguageBottomSheetDialog()
        )
    }

    override fun navigateToThemeBottomSheet() {
        // Starts as the stored theme so the spinner opens on the current choice; the click
        // callback overwrites it with the tapped position.
        var selectedTheme: Int? = getViewModel().getThemeMode()
        // List keys 0, 1 and 2 map to light, dark and auto, and the chosen key is both applied and
        // saved.
        GeneralSpinnerBottomSheetDialog.Builder()
            .setTitle(getString(R.string.setting_theme))
            .setPosition(selectedTheme)
            .setShowEditText(false)
            .setOnClick { themeModel, position ->
                selectedTheme = position
                // Applied here first, then passed to the ViewModel to be saved through the use
                // case.
                ThemeUtils.persistTheme(themeModel.key)
                viewModelLazy.value.saveTheme(themeModel.key) // Notify ViewModel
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
