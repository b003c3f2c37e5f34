/*
 * Wires the tools search field so that typing starts a keyword search after a pause. Each text
 * change cancels the pending job and launches a new one in the given lifecycle scope. That job
 * waits 500 ms, then passes the typed text to the search view model, so only text left unchanged
 * for the whole delay is searched.
 */
package com.app.tlbx.ui.main.main.search

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.LifecycleCoroutineScope
import com.app.tlbx.databinding.ActivityMainBinding as ToolsSearchBinding
import com.app.tlbx.ui.main.menubuilder.MenuBuilderSearchItemViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object MainSearchHandler {

    fun bind(
        binding: ToolsSearchBinding,
        menuBuilderSearchItemViewModel: MenuBuilderSearchItemViewModel,
        lifecycleScope: LifecycleCoroutineScope
    ) {
        // The listener captures this variable, so each bind call keeps its own pending job.
        var searchJob: Job? = null
        binding.searchViewTools.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null) return
                // Debounce: drop the pending search and wait before searching the new text
                searchJob?.cancel()
                searchJob = lifecycleScope.launch {
                    withContext(Dispatchers.IO) { delay(500) }
                    menuBuilderSearchItemViewModel.searchedKeyword(s.toString())
                }
            }
        })
    }
}
