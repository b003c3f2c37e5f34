/*
 * Opens a video player screen for a file passed in the launching intent. After the window and
 * binding are set up, a storage-write permission request is made. Its callback turns the intent's
 * data URI into a file path and navigates the nav host to the player fragment with that path and
 * the file name. The toolbar is hidden in landscape, and the view model's orientation LiveData
 * drives requestedOrientation.
 */
package com.app.tlbx.ui.tools.multimedia.videogardi.player

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.app.tlbx.databinding.ActivityGeneralPlayerBinding
import com.app.tlbx.mvvm.util.DialogUtils
import com.app.tlbx.mvvm.util.PermissionUtils
import com.app.tlbx.R
import java.io.File

class GeneralPlayerActivity : Hilt_GeneralPlayerActivity<ActivityGeneralPlayerBinding>(R.layout.activity_general_player) {
    private val viewModel: PlayerViewModel by viewModels()
    private lateinit var navController: NavController
    private val playerViewModel: PlayerViewModel
        get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is added, so this precedes
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        initViews()
        observeOrientation()
    }

    private fun initViews() {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        navController = navHostFragment.navController
        PermissionUtils.requestStorageWrite(this, ::onResult)
        binding.closeButton.setOnClickListener {
            onCloseClicked(this, it)
        }
        // This is checked once when the activity is created: landscape at that point gives GONE,
        // and portrait gives VISIBLE.
        val isToolbarGone = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        binding.toolbarContainer.visibility = if (isToolbarGone) View.GONE else View.VISIBLE
    }

    private fun observeOrientation() {
        playerViewModel.orientation.observe(this) {
            applyOrientation(this, it)
        }
    }

    /**
     * This only acts when permission is granted and requestCode is 202; any other combination
     * leaves the screen without navigation.
     */
    fun onResult(isGranted: Boolean, requestCode: Int) {
        if (isGranted && requestCode == 202) {
            try {
                // With no intent data the path is null, so path!! throws. The catch then shows the
                // error dialog and finishes the activity.
                val path = if (intent.data != null) FileUtils.getPath(this, intent.data!!) else null
                val name = File(path!!).name
                val directions = GeneralPlayerFragmentDirections.actionSelfToGeneralPlayerFragment()
                directions.setUrl(path.toString())
                directions.setName(name)
                navController.navigate(directions)
            } catch (e: java.lang.Exception) {
                val errorMessage = getString(R.string.general_error_message)
                DialogUtils.showMessage(errorMessage, supportFragmentManager)
                finish()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The activity is closed after the default back handling.
        finish()
    }

    companion object {
        private fun onCloseClicked(generalPlayerActivity: GeneralPlayerActivity, view: View) {
            generalPlayerActivity.finish()
        }

        private fun applyOrientation(generalPlayerActivity: GeneralPlayerActivity, orientationMode: Int) {
            // orientationMode is applied as it arrives, so it must be a value that
            // requestedOrientation accepts.
            generalPlayerActivity.requestedOrientation = orientationMode
        }
    }
}
