package com.app.tlbx.mvvm.fragmentnotepad.addnote

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.tlbx.mvvm.base.BaseBindingFragment
import com.app.tlbx.domain.model.note.NoteModel
import com.app.tlbx.mvvm.fragmentnotepad.NotebookViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentAddNoteBinding
import ir.lansatia.SHZToolBox_demo.R
import utils.ActivityUtils
import utils.NavControllerUtils

@AndroidEntryPoint
class AddNoteFragment : BaseBindingFragment<FragmentAddNoteBinding>(R.layout.fragment_add_note) {
    private val notebookViewModel: NotebookViewModel by hiltNavGraphViewModels(R.id.note_nav_graph)
    private val addNoteViewModel: AddNoteViewModel by viewModels()

    private val args: AddNoteFragmentArgs by navArgs()



    private fun checkAccess() {

        // Login is only requested when the user is signed out and the shared notebook view model
        // is not loading, so a pending load does not trigger a second login screen.
        if (!addNoteViewModel.isUserLoggedIn() && (notebookViewModel.loadingLiveData.value != true)) {
            subscribeLoginObserver()
            val loginNavDirections =
                AddNoteFragmentDirections.actionAddNoteFragmentToAuthenticationNavGraph()
                    .apply {
                        setConfirmationMessage(
                            resources.getString(R.string.general_notebook_login_confirmation_message)
                        )
                    }
            NavControllerUtils.getNavController(this)?.navigate(loginNavDirections)
        } else if (addNoteViewModel.hasText() && (notebookViewModel.isPasswordDialogShown.value != true)) {
            subscribePasswordObservers()
            findNavController().navigate(
                AddNoteFragmentDirections.actionAddNoteFragmentToNoteSettingDialogFragment()
                    .apply { setIsLocked(false) }
            )
        }

    }


    private fun setupObservers() {
        addNoteViewModel.selectedColor.observe(viewLifecycleOwner) { position ->
            binding.noteLayout
                .setBackgroundColor(
                    resources.getIntArray(R.array.material_color_trans_array)[position ?: 0]
                )
        }


        addNoteViewModel.textSize.observe(viewLifecycleOwner) { textSize ->
            binding.titleEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (textSize ?: 18).toFloat() + 3)

            binding.contentEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (textSize ?: 18).toFloat())
        }

        // Save selected color position in view model after getting the result from color dialog
        setFragmentResultListener("noteColorDialog") { _, bundle ->
            val colorPosition = bundle.getInt("noteColorDialogKey", 0)
            addNoteViewModel.setSelectedColor(colorPosition)
        }

        // The saved note is observed only for new notes, so that once the insert returns a note
        // the detail screen opens.
        if (addNoteViewModel.isNewNote.value == true) {
            addNoteViewModel.savedNote.observe(viewLifecycleOwner) {
                if (it != null) {
                    saveNoteOrOpenDetail()
                }
            }

        }

    }

    private fun subscribeLoginObserver() {
        // A failed or cancelled login leaves the screen, since an unsigned user may not add a
        // note.
        setFragmentResultListener("loginTransactionType") { _, bundle ->
            if (bundle.getBoolean("loginSuccess")) addNoteViewModel.showSaveDialog()
            else requireActivity().onBackPressed()
        }

    }

    // Handles the result of the note setting dialog
    private fun subscribePasswordObservers() {
        // Close leaves the activity, while list only pops back to the note list.
        setFragmentResultListener("note_state_type") { _, bundle ->
            when (bundle.getString("note_state_key")) {
                "note_state_close" -> {
                    requireActivity().onBackPressed()
                }
                "note_state_list" -> {

                    addNoteViewModel.navigateBack()
                }

            }
        }
    }


    fun openNoteColorDialog() {
        addNoteViewModel.hidePreview()
        findNavController().navigate(
            AddNoteFragmentDirections.actionAddNoteFragmentToNoteColorDialogFragment()
                .apply { setSelectedColor(addNoteViewModel.selectedColorValue ?: 0) })
    }

    fun saveNoteOrOpenDetail() {
        addNoteViewModel.hidePreview()

        if (addNoteViewModel.isNewNote.value == true)
            addNoteViewModel.addNote(
                addNoteViewModel.title.value ?: "",
                addNoteViewModel.content.value ?: "",
                addNoteViewModel.selectedColor.value ?: 0,
                addNoteViewModel.textSize.value ?: 18
            )
        else {
            findNavController()
                .navigate(
                    AddNoteFragmentDirections
                        .actionAddNoteFragmentToNoteDetailFragment(
                            addNoteViewModel.savedNote.value?.id ?: 0
                        )
                )


        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Notes with no content are not saved when the view is destroyed; the shared notebook view
        // model does the saving so it outlives this fragment's view.
        if (addNoteViewModel.hasContent())
            notebookViewModel.saveNote(
                title = addNoteViewModel.title.value ?: "",
                content = addNoteViewModel.content.value ?: "",
                selectedColor = addNoteViewModel.selectedColor.value ?: 0,
                textSize = addNoteViewModel.textSize.value ?: 18,
                isNewNote = addNoteViewModel.isNewNote.value ?: true,
                note = addNoteViewModel.savedNote.value,
                folderId = args.folderId,
                isReadonly = args.isReadOnly,
                sortOrder = args.sortOrder

            )
        // The keyboard is hidden after the view is gone so it does not stay open on the next
        // screen.
        ActivityUtils.hideKeyboard(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = addNoteViewModel
            fragment = this@AddNoteFragment
            executePendingBindings()
        }
        // Observers are set up before the access check so any dialog result arriving afterward
        // already has a listener.
        setupObservers()
        checkAccess()
    }


}
