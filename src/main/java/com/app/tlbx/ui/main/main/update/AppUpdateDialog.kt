/*
 * Dialog that shows an available app update described by an AppUpdateStatusModel. Create it
 * through newInstance, which stores the model in the arguments. onViewCreated reads the model
 * back, fills the title, description, version and improvement list, and wires both buttons. The
 * update button opens updateUrl with ACTION_VIEW and has AppUpdateViewModel record an analytics
 * event. The dismiss button closes the dialog.
 */
package com.app.tlbx.ui.main.main.update

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.app.tlbx.databinding.DialogAppUpdateBinding
import com.app.tlbx.domain.model.appupdatestatus.AppUpdateStatusModel
import ir.lansatia.SHZToolBox_demo.R

class AppUpdateDialog : Hilt_AppUpdateDialog<DialogAppUpdateBinding>(R.layout.dialog_app_update) {

    companion object Factory {
        fun newInstance(appUpdateStatusMode: AppUpdateStatusModel): AppUpdateDialog {
            val appUpdateDialog = AppUpdateDialog()

            val args = Bundle()
            // This key must match the one read in onViewCreated.
            args.putSerializable("app_update_status", appUpdateStatusMode)
            appUpdateDialog.arguments = args
            return appUpdateDialog
        }
    }

    private val viewModel: AppUpdateViewModel by viewModels()

    /**
     * The unused view parameter lets this match OnClickListener for the method reference below.
     */
    private fun dismissOnClick(view: View) {
        dismiss()
    }

    private fun onUpdateClick(appUpdateStatus: AppUpdateStatusModel, view: View) {
        // If no app can handle the URL, startActivity throws and the analytics call is skipped;
        // the dialog stays open after the click.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(appUpdateStatus.updateUrl)))
        viewModel.onAppUpdateButtonClicked()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws when the dialog was not created through newInstance.
        val appUpdateStatus = requireArguments().getSerializable(
            "app_update_status"
        ) as AppUpdateStatusModel

        binding.updateTitle.text = appUpdateStatus.updateTitle
        binding.updateDescription.apply {
            // An empty description hides the view but its text is still set.
            visibility =
                if (appUpdateStatus.updateDescription.isNotEmpty()) View.VISIBLE
                else View.GONE
        }.text = appUpdateStatus.updateDescription
        binding.updateVersion.text = appUpdateStatus.latestVersion.toString()
        // Each improvement is followed by a newline, so ["A", "B"] becomes "A\nB\n" with a
        // trailing newline.
        binding.updateChanges.text = appUpdateStatus.updateImprovements.fold("") { description, addition ->
            description.plus(addition).plus("\n")
        }
        binding.dismissButton.setOnClickListener(::dismissOnClick)
        binding.updateButton.setOnClickListener {
            onUpdateClick(appUpdateStatus, it)
        }
    }
}
