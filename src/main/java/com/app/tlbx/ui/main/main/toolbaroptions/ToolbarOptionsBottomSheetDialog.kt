/*
 * Shows a bottom sheet of toolbar options whose state and one-shot events come from a ViewModel
 * scoped to the host activity. A favorite-shortcut event loads the shortcut's icon with Glide.
 * Once the icon is ready, the sheet builds a launch intent and either asks the launcher to pin a
 * shortcut (API 26+) or sends the legacy install-shortcut broadcast, then logs the click. A help
 * event navigates to the general web view screen, and a dismiss event closes the sheet. Observers
 * are registered in onViewCreated against the view lifecycle, so they exist only while the sheet's
 * view does.
 */
package com.app.tlbx.ui.main.main.toolbaroptions

import android.app.Dialog
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.app.tlbx.databinding.DialogBottomSheetToolbarOptionsBinding

import com.app.tlbx.core.extensions.EventObserver

import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.ui.main.main.MainActivity
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
import com.app.tlbx.ui.tools.general.generalwebview.GeneralWebViewFragmentArgs as GeneralWebViewFragment2
import com.app.tlbx.mvvm.util.BitmapUtils.withBackgroundColor
import com.app.tlbx.mvvm.util.CurrencyFormatter.isDeepLink
import com.app.tlbx.mvvm.util.CurrencyFormatter.isUrl
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import ir.lansatia.SHZToolBox_demo.R

class ToolbarOptionsBottomSheetDialog : Hilt_ToolbarOptionsBottomSheetDialog<DialogBottomSheetToolbarOptionsBinding>(
    R.layout.dialog_bottom_sheet_toolbar_options
) {
    /**
     * activityViewModels ties this instance to the host activity, so it outlives the sheet and is
     * shared with anything else in that activity that requests it the same way.
     */
    private val viewModel: ToolbarOptionsViewModel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            isFitToContents = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, and onCreate runs before
        // onCreateDialog.
        setStyle(STYLE_NO_FRAME, R.style.GeneralMessageBottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            this as DialogBottomSheetToolbarOptionsBinding
            // Using the view lifecycle lets LiveData bound in the layout update while the view
            // exists and stop when it is destroyed.
            lifecycleOwner = viewLifecycleOwner
            vm = this@ToolbarOptionsBottomSheetDialog.viewModel
            // Applying bindings immediately means the first frame already shows the ViewModel's
            // values.
            executePendingBindings()
        }

        setupObservers()
    }

    private fun createLaunchIntent(model: MenuBuilderShortcutLocalizedModel): Intent {
        // A deep-link URL is handed to MainActivity explicitly through the "toolsDeepLink" extra
        // so the app does the routing. Any other URL becomes the intent's data and is resolved by
        // whichever app handles ACTION_VIEW for it.
        return Intent(Intent.ACTION_VIEW).also { intent ->
            if (model.url.isDeepLink()) {
                intent.apply {
                    putExtra("toolsDeepLink", model.url)
                    setClass(requireContext(), MainActivity::class.java)
                    `package` = requireContext().packageName
                }
            } else {
                intent.data = Uri.parse(model.url)
            }
        }
    }

    private fun pinOrBroadcastShortcut(
        model: MenuBuilderShortcutLocalizedModel,
        launchIntent: Intent,
        resource: Bitmap?,
    ) {
        // ShortcutManager exists only from API 25. Below API 26 the value is never used, because
        // that path sends the broadcast instead.
        val shortcutManager =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) requireContext().getSystemService(
                ShortcutManager::class.java
            ) else null

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            shortcutManager?.let {
                if (it.isRequestPinShortcutSupported) {
                    if (resource != null) {
                        // The title serves as the shortcut id as well as its labels, so two models
                        // with the same title map to the same pinned-shortcut id.
                        val shortcutInfo = ShortcutInfo.Builder(requireContext(), model.title)
                            .setShortLabel(model.title)
                            .setLongLabel(model.title)
                            .setIcon(
                                Icon.createWithBitmap(
                                    resource.withBackgroundColor(
                                        Color.parseColor(
                                            model.iconColor
                                        )
                                    )
                                )
                            )
                            .setIntent(launchIntent)
                            .build()

                        // The result intent is wrapped in an immutable broadcast PendingIntent with
                        // request code 0, so each call reuses the same PendingIntent slot.
                        it.requestPinShortcut(
                            shortcutInfo, PendingIntent.getBroadcast(
                                requireContext(),
                                0,
                                it.createShortcutResultIntent(shortcutInfo),
                                PendingIntent.FLAG_IMMUTABLE
                            ).intentSender
                        )
                    }
                } else {
                    // Shown when the launcher cannot pin shortcuts, so the user gets feedback
                    // instead of nothing happening.
                    GeneralMessageDialog.Builder()
                        .setCancelable(true)
                        .setDuration(2000L)
                        .setMessage(requireContext().getString(R.string.add_home_screen_not_supported))
                        .setType(2)
                        .build()
                        .show(childFragmentManager, ToolbarOptionsBottomSheetDialog::class.java.name)
                }
            }
        } else {
            // Before API 26 there is no pin API, so the request goes out as the legacy launcher
            // broadcast carrying the launch intent, the name and the icon bitmap.
            val shortcutIntent = Intent("com.android.launcher.action.INSTALL_SHORTCUT").apply {
                val shortcutIcon: Bitmap? = resource
                putExtra(Intent.EXTRA_SHORTCUT_ICON, shortcutIcon)
                putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, shortcutIcon)
                putExtra(Intent.EXTRA_SHORTCUT_INTENT, launchIntent)
                putExtra(Intent.EXTRA_SHORTCUT_NAME, model.title)
                putExtra("duplicate", false)
            }
            requireContext().sendBroadcast(shortcutIntent)
        }
    }

    private fun loadShortcutIcon(model: MenuBuilderShortcutLocalizedModel) {
        // A real URL is fetched remotely. Any other value is treated as the name of a drawable
        // bundled with the app.
        val loadIcon = if (model.iconUrl.isUrl()) {
            Glide.with(requireContext())
                .asBitmap()
                .load(model.iconUrl)
        } else {
            // getIdentifier returns 0 when no drawable has that name.
            val imageResId = requireContext().resources.getIdentifier(
                model.iconUrl,
                "drawable",
                requireContext().packageName
            )

            Glide.with(requireContext())
                .asBitmap()
                .load(imageResId)
        }

        // The bitmap is only passed on and never kept by the target, so there is nothing to
        // release when the load is cleared.
        loadIcon.into(object : CustomTarget<Bitmap>() {
            override fun onLoadCleared(placeholder: Drawable?) {
                //do nothing
            }

            // The intent is built only after the icon has loaded. A failed load never reaches this
            // callback, so no shortcut is requested and no click is logged.
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                createLaunchIntent(model = model).apply {
                    pinOrBroadcastShortcut(
                        model = model,
                        launchIntent = this,
                        resource = resource
                    )
                    // The click is logged whichever branch pinOrBroadcastShortcut takes, including
                    // the not-supported message.
                    viewModel.logOptionClick(model.title)
                }
            }
        })
    }

    private fun setupObservers() {
        viewModel.apply {
            favoriteShortcutEvent.observe(viewLifecycleOwner, EventObserver { model ->
                loadShortcutIcon(model = model)
            })
            helpUrlEvent.observe(viewLifecycleOwner, EventObserver { url ->
                GeneralWebViewFragment2.Builder(url).build().toBundle().apply {
                    putSerializable(
                        getString(R.string.main_activity_screen_type),
                        MainActivityScreenType.NONE
                    )
                    putString(getString(R.string.web_view_title), getString(R.string.general_help))
                }.run {
                    findNavController().navigate(
                        R.id.generalWebViewFragment,
                        this
                    )
                }
            })
            dismissEvent.observe(viewLifecycleOwner, EventObserver {
                // Closes the sheet whenever the ViewModel emits a dismiss event, for example after
                // an option has been handled.
                dismiss()
            })
        }
    }
}
