/*
 * Drives the note editor screen. onViewCreated binds the layout to AddNoteViewModel and to this
 * fragment, registers the observers, then checks access. The access check either sends a
 * logged-out user to authentication, where a failed login closes the editor, or, when text already
 * exists, opens the note settings dialog and waits for its close or list result. Colour, font size
 * and speech input flow into AddNoteViewModel, and the observers apply them to the views. When the
 * view is destroyed because the fragment is removed or the activity is finishing, any content is
 * passed to NotebookViewModel for saving.
 */
package com.app.tlbx.ui.tools.engineering.notepad.addnote

import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.util.TypedValue
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.tlbx.R
import com.app.tlbx.databinding.FragmentAddNoteBinding
import com.app.tlbx.ui.tools.engineering.notepad.NotebookViewModel
import navigation.NavigationHelper

/**
 * The note editor: the title and text, the font size bar, the colour, the folder and the spoken text; the note is stored
 * through the notepad's shared NotebookViewModel when the editor closes.
 */
class AddNoteFragment : Hilt_AddNoteFragment<FragmentAddNoteBinding>(R.layout.fragment_add_note) {
    /**
     * Scoped to note_nav_graph, so this instance is shared with the other destinations of that
     * graph.
     */
    private val notebookViewModel: NotebookViewModel by hiltNavGraphViewModels(R.id.note_nav_graph)
    private val addNoteViewModel: AddNoteViewModel by viewModels()

    private val args: AddNoteFragmentArgs by navArgs()

    /**
     * Registered as a property because activity result launchers must be registered before the
     * fragment is created; only the first recognition result is used.
     */
    private val speech = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val spoken = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
        if (spoken != null) {
            // ifEmpty turns "" into null so listOfNotNull drops it and no leading space appears:
            // "buy milk" plus "today" gives "buy milk today", while empty text plus "today" gives
            // "today".
            addNoteViewModel.text.value = listOfNotNull(addNoteViewModel.text.value?.ifEmpty { null }, spoken).joinToString(" ")
        }
    }

    private fun checkAccess() {

        // While NotebookViewModel reports loading, the login redirect is skipped and the text
        // check below decides instead.
        if (!addNoteViewModel.isUserLoggedIn() && (notebookViewModel.getLoadingLiveData().value != true)) {
            // The result listener is registered before navigating so the login outcome is caught
            // on return.
            subscribeLoginObserver()
            NavigationHelper.navigate(findNavController(), R.id.action_addNoteFragment_to_authentication_nav_graph,
                bundleOf("message" to resources.getString(R.string.general_notebook_login_confirmation_message)))
        } else if (addNoteViewModel.hasText()) {
            subscribePasswordObservers()
            NavigationHelper.navigate(findNavController(), R.id.action_addNoteFragment_to_noteSettingDialogFragment,
                bundleOf("isLocked" to false))
        }

    }


    private fun setupObservers() {
        // A null position falls back to the first colour in the array.
        addNoteViewModel.selectedColor.observe(viewLifecycleOwner) { position ->
            binding.mainContainer
                .setBackgroundColor(
                    resources.getIntArray(R.array.material_color_trans_array)[position ?: 0]
                )
        }


        // The title is drawn 3 sp larger than the body; with no progress both fall back to 18,
        // giving 21 sp and 18 sp.
        addNoteViewModel.fontSeekBarProgress.observe(viewLifecycleOwner) { textSize ->
            binding.titleEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (textSize ?: 18).toFloat() + 3)

            binding.textEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (textSize ?: 18).toFloat())
        }

        // The colour dialog reports a palette index; a missing key reads as 0.
        setFragmentResultListener("noteColorDialog") { _, bundle ->
            val colorPosition = bundle.getInt("noteColorDialogKey", 0)
            addNoteViewModel.setSelectedColor(colorPosition)
        }

    }

    private fun subscribeLoginObserver() {
        setFragmentResultListener("loginTransactionType") { _, bundle ->
            if (!bundle.getBoolean("loginSuccess")) requireActivity().onBackPressedDispatcher.onBackPressed()
        }

    }

    private fun subscribePasswordObservers() {
        setFragmentResultListener("note_state_type") { _, bundle ->
            when (bundle.getString("note_state_key")) {
                "note_state_close" -> {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
                "note_state_list" -> {

                    addNoteViewModel.navigateBack()
                }

            }
        }
    }


    /** (Data Binding callback) */
    fun onColorPaletteClick() {
        // The current colour index is passed so the dialog can preselect it, 0 when none is
        // chosen.
        NavigationHelper.navigate(findNavController(), R.id.action_addNoteFragment_to_noteColorDialogFragment,
            bundleOf("selectedColor" to (addNoteViewModel.selectedColorValue ?: 0)))
    }

    /** (Data Binding callback) */
    fun onFolderClick() {
        // An unsaved note is sent with id 0.
        NavigationHelper.navigate(findNavController(), R.id.action_addNoteFragment_to_noteFolderDialogFragment,
            bundleOf("id" to (addNoteViewModel.savedNote.value?.id ?: 0L)))
    }

    /** (Data Binding callback) the spoken text is added to the note's text. */
    fun onRecordTextClick() {
        speech.launch(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM))
    }

    override fun onDestroyView() {
        // Saving happens only when the fragment is really going away, not on a configuration
        // change or when another destination covers it, and only when there is content.
        if (addNoteViewModel.hasContent() && (isRemoving || requireActivity().isFinishing))
            // Missing values fall back to empty text, colour 0, font size 18, and a new note.
            notebookViewModel.saveNote(
                title = addNoteViewModel.title.value ?: "",
                text = addNoteViewModel.text.value ?: "",
                color = addNoteViewModel.selectedColor.value ?: 0,
                fontSize = addNoteViewModel.fontSeekBarProgress.value ?: 18,
                isNewNote = addNoteViewModel.isNewNote.value ?: true,
                noteModel = addNoteViewModel.savedNote.value,
                folderLabelId = args.labelId,
                needsFolderSync = args.isFromWidget,
                serverFolderId = args.widgetId
            )
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            vm = addNoteViewModel
            ui = this@AddNoteFragment
            // Applying bindings now means the views show the ViewModel state before the observers
            // and the access check run.
            executePendingBindings()
        }
        setupObservers()
        checkAccess()
    }


}
