package com.app.tlbx.ui.main.language

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.app.tlbx.R
import com.app.tlbx.core.extensions.navigateSafely
import com.app.tlbx.core.extensions.observeEvent
import com.app.tlbx.databinding.FragmentSelectLanguageBinding

/**
 * The first-enter language screen (nav_graph_first_enter, which MainActivity opens while no language
 * is chosen): a tap on one of
 * the offered languages chooses it, then action_nextFragment opens the first-enter login.
 */
class SelectLanguageFragment :
    Hilt_SelectLanguageFragment<FragmentSelectLanguageBinding>(R.layout.fragment_select_language) {

    private val viewModel: SelectLanguageViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mapOf(binding.farsiTextView to "fa", binding.englishTextView to "en", binding.arabicTextView to "ar")
            .forEach { (textView, code) ->
                textView.setOnClickListener {
                    viewModel.onLanguageSelected(requireContext().applicationContext, code)
                }
            }
        viewModel.languageSelectedEvent.observeEvent(viewLifecycleOwner) {
            findNavController().navigateSafely(`SelectLanguageFragmentDirections$ActionNextFragment`())
        }
    }
}
