/*
 * Picks the note screen to open from the intent extras set by a home-screen widget click, and
 * shows it through the Navigation component. A sort click opens the notebook list, a new-note
 * click opens an empty add-note screen, and any other launch loads a note by id through
 * NoteActivityViewModel and opens the editor once its LiveData emits. A true progress value from
 * NotebookViewModel triggers that same load again. Closing the activity also removes its task.
 */
package com.app.tlbx.ui.tools.engineering.notepad.activity

import android.os.Build
import android.os.Bundle
import android.view.Window
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.app.tlbx.databinding.ActivityNoteBinding
import com.app.tlbx.domain.model.note.NoteModel
import com.app.tlbx.ui.tools.engineering.notepad.NotebookFragmentArgs
import com.app.tlbx.ui.tools.engineering.notepad.NotebookViewModel
import com.app.tlbx.ui.tools.engineering.notepad.addnote.AddNoteFragmentArgs
import com.app.tlbx.R
import kotlinx.coroutines.launch

class NoteActivity :
    Hilt_NoteActivity<ActivityNoteBinding>(R.layout.activity_note) {

    private lateinit var navController: NavController
    private val notebookViewModel: NotebookViewModel by viewModels()
    private val noteActivityViewModel: NoteActivityViewModel by viewModels()
    private var isNoteObserved = false

    companion object {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        binding.setLifecycleOwner(this@NoteActivity)
        binding.executePendingBindings()
        setupNavHost()
        observeNavigation()
    }

    private fun setupNavHost() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        navController = navHostFragment.navController
        // The sort flag takes priority, so an intent carrying both widget flags opens the
        // notebook.
        val isFromWidgetNoteClickSort = intent.getBooleanExtra("widgetNoteClickSort", false)
        if (isFromWidgetNoteClickSort) {
            navController.graph.setStartDestination(R.id.notebookFragment)
            val args = NotebookFragmentArgs.Builder().build()
            val bundle = args.toBundle()
            // These keys go into the bundle next to the generated args, and the widget id defaults
            // to 0 when the extra is absent.
            bundle.putBoolean("isFromWidget", true)
            bundle.putInt(
                "widgetId",
                intent.getIntExtra("widgetNoteClickSortId", 0)
            )
            navController.navigate(R.id.notebookFragment, bundle)
        } else {
            navController.graph.setStartDestination(R.id.addNoteFragment)
            val isFromWidgetNoteClickNew = intent.getBooleanExtra("widgetNoteClickNew", false)
            if (isFromWidgetNoteClickNew) {
                val args2 = AddNoteFragmentArgs.Builder().build()
                val toBundle2 = args2.toBundle()
                toBundle2.putBoolean("isFromWidget", true)
                toBundle2.putInt(
                    "widgetId",
                    intent.getIntExtra("widgetNoteClickSortId", 0)
                )
                navController.navigate(R.id.addNoteFragment, toBundle2)
            } else
                navigateToNoteDetail()
        }
    }

    private fun navigateToNoteDetail() {
        lifecycleScope.launch {
            // A missing note id extra falls back to 0.
            noteActivityViewModel.getNote(intent.getLongExtra("widgetNoteClickItem", 0))
            // The observer is added only once, so repeated progress events do not stack observers.
            if (!isNoteObserved) {
                isNoteObserved = true
                noteActivityViewModel.note.observe(this@NoteActivity) { noteModel ->
                    openNoteEditor(noteModel)
                }
            }
        }
    }

    private fun openNoteEditor(noteModel: NoteModel?) {
        // A null note from the LiveData is ignored, so nothing is shown.
        noteModel?.let {
            val args = AddNoteFragmentArgs.Builder().build()
            val toBundle = args.toBundle()
            toBundle.putParcelable("note", noteModel)
            navController.navigate(R.id.addNoteFragment, toBundle)
        }
    }

    private fun observeNavigation() {
        notebookViewModel.getProgressLiveData().observe(this) {
            onNotebookResultChanged(it)
        }
    }

    private fun onNotebookResultChanged(result: Boolean?) {
        when (result) {
            // Only true reloads the note, reusing the id from the launching intent; false and null
            // do nothing.
            true -> navigateToNoteDetail()
            else -> {}
        }
    }

    override fun finish() {
        // On API 21 and above the task is removed from the recents list as well.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            super.finishAndRemoveTask()
        } else
            super.finish()
    }

    override fun onBackPressed() {
        // Even when super pops a fragment off the back stack, the activity is still closed.
        super.onBackPressed()
        this.finish()
    }

}
