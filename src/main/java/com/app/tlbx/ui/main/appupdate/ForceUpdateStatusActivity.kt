/*
 * Shows a full-screen update notice built from an AppUpdateStatusModel and sends the user to its
 * update link. Callers build the launch intent with createIntent, which stores the model under the
 * "app_update_status" extra. onCreate reads that same key back and casts it, so both sides must
 * keep the key in step and the model must stay Serializable.
 */
package com.app.tlbx.ui.main.appupdate

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.app.tlbx.databinding.ActivityForceUpdateStatusBinding as ForceUpdateStatusBinding
import com.app.tlbx.domain.model.appupdatestatus.AppUpdateStatusModel
import com.app.tlbx.core.base.BaseViewBindingActivity as BaseActivity
import ir.lansatia.SHZToolBox_demo.R

class ForceUpdateStatusActivity :
    BaseActivity<ForceUpdateStatusBinding>(R.layout.activity_force_update_status) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the activity is started without this extra, the cast to a non-null type throws, so
        // launch it only through createIntent.
        val appUpdate =
            intent.getSerializableExtra("app_update_status") as AppUpdateStatusModel

        with(binding) {
            titleText.text = appUpdate.forceUpdateTitle
            messageText.text = appUpdate.forceUpdateDescription
            subtitleText.text = appUpdate.forceUpdateImprovementsTitle
            // Each improvement gets a trailing newline, so ["A", "B"] becomes "A\nB\n", and an
            // empty list leaves the text blank.
            var features = ""
            appUpdate.forceUpdateImprovements.forEach {
                features += it + "\n"
            }
            featuresText.text = features

            updateButton.setOnClickListener {
                openUpdateLink(this@ForceUpdateStatusActivity, appUpdate, it)
            }
        }

    }

    private fun openUpdateLink(
        activity: ForceUpdateStatusActivity,
        appUpdateStatus: AppUpdateStatusModel,
        view: View
    ) {
        // Any app that handles ACTION_VIEW for the parsed URL opens the link.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(appUpdateStatus.updateUrl)))
    }


    companion object {
        fun createIntent(context: Context, appUpdateStatusModel: AppUpdateStatusModel): Intent {
            val intent = Intent(context, ForceUpdateStatusActivity::class.java)
            intent.putExtra(
                "app_update_status",
                appUpdateStatusModel
            )
            return intent
        }
    }
}
