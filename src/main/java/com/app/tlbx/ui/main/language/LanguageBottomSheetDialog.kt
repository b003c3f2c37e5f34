/*
 * A language picker sheet built on a RecyclerView. The adapter reports clicks to LanguageViewModel
 * and receives the selected index back from it. The view model signals through events: confirm
 * restarts the host activity after the activity-scoped MainViewModel updates its configuration,
 * close navigates up, and errors open a general error dialog. A navigation argument decides
 * whether the sheet can be dismissed, and the same value decides whether the close button shows.
 */
package com.app.tlbx.ui.main.language

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.tlbx.domain.model.language.LanguageModel
import com.app.tlbx.ui.main.main.MainViewModel
import com.app.tlbx.mvvm.util.DialogUtils
import com.app.tlbx.databinding.DialogBottomSheetLanguageBinding
import com.app.tlbx.R

class LanguageBottomSheetDialog : Hilt_LanguageBottomSheetDialog<DialogBottomSheetLanguageBinding>(R.layout.dialog_bottom_sheet_language) {

    private val navArgs: LanguageBottomSheetDialogArgs by navArgs()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val languageViewModel: LanguageViewModel by viewModels()

    /**
     * Must be assigned before onViewCreated, which uses it at once; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var languageAdapter: LanguageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.GeneralMessageBottomSheetDialog)
        // Set here in onCreate so that setupCloseButton, called later from onViewCreated, reads
        // the final value.
        isCancelable = navArgs.cancelable
    }

    private fun initLanguageAdapter() {
        languageAdapter.setOnItemClickListener(::onItemClicked)
    }

    private fun attachAdapter() {
        binding.rvLanguages.adapter = languageAdapter
    }

    private fun onItemClicked(language: LanguageModel) {
        languageViewModel.selectLanguage(language)
    }

    /**
     * The configuration is updated before the activity finishes. The activity then relaunches with
     * its own intent, and the zero transitions suppress the exit and enter animations.
     */
    private fun restartActivity() {
        mainViewModel.updateConfiguration()
        requireActivity().finish()
        requireActivity().overridePendingTransition(0, 0)
        requireActivity().startActivity(requireActivity().intent)
        requireActivity().overridePendingTransition(0, 0)
    }

    private fun setupCloseButton() = with(binding.btnClose) {
        if (isCancelable) {
            visibility = View.VISIBLE
            setOnClickListener { dismiss() }
        } else {
            visibility = View.GONE
        }
    }

    private fun observeViewModel() = with(languageViewModel) {
        getSelectedIndex().observe(viewLifecycleOwner) {
            // A null index is skipped, which leaves the adapter's current selection unchanged.
            it?.let { languageAdapter.setSelectedIndex(it) }
        }

        getConfirmEvent().observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                restartActivity()
            }
        }

        getCloseEvent().observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                findNavController().navigateUp()
            }
        }

        getErrorEvents().observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { DialogUtils.showGeneralErrorMessageDialog(it, requireContext(), childFragmentManager) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Data-binding variable id the view model is bound to
            setVariable(14, languageViewModel)
            // The view lifecycle owner lets LiveData bound in the layout update the views, and
            // executePendingBindings applies the first values right away.
            lifecycleOwner = viewLifecycleOwner
            executePendingBindings()
        }
        // The click listener is set before the adapter is attached, and the observers are added
        // last so that selection updates reach an attached adapter.
        initLanguageAdapter()
        attachAdapter()
        setupCloseButton()
        observeViewModel()
    }

    override fun onDestroyView() {
        // Detached before the view is destroyed so the RecyclerView drops its reference to the
        // adapter, which stays on this fragment across view recreations.
        binding.rvLanguages.adapter = null
        super.onDestroyView()
    }
}
