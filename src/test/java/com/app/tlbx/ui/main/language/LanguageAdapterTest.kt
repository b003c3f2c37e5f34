/*
 * Builds the adapter by hand with two languages, a listener and a selected index. It then creates
 * and binds one holder per position against a plain FrameLayout parent, clicks each row, and reads
 * the row's selection back from its data-binding view model. The listener collects languages in
 * click order, so the codes come back as "fa" then "en".
 */
package com.app.tlbx.ui.main.language

import android.content.Context
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.app.tlbx.databinding.ItemLanguageBinding
import com.app.tlbx.domain.model.language.LanguageModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The language sheet's rows: the selected index marks one row, a tap hands that row's language to the listener. */
@RunWith(RobolectricTestRunner::class)
class LanguageAdapterTest {
    @Test
    fun selectionMarksOneRowAndTapGivesItsLanguage() {
        val parent = FrameLayout(ApplicationProvider.getApplicationContext<Context>())
        val clicked = mutableListOf<LanguageModel>()
        val adapter = LanguageAdapter().apply {
            update(listOf(LanguageModel("fa"), LanguageModel("en")))
            setOnItemClickListener { clicked += it }
            // The index is set after update, so index 1 refers to "en". Only that row's
            // getSelected() is expected to be true.
            setSelectedIndex(1)
        }
        val selected = (0..1).map { position ->
            val holder = adapter.onCreateViewHolder(parent, 0)
            adapter.onBindViewHolder(holder, position)
            holder.itemView.performClick()
            // The binding is recovered from the item view. Its vm has to have been set by
            // onBindViewHolder, otherwise the second !! throws.
            androidx.databinding.DataBindingUtil.getBinding<ItemLanguageBinding>(holder.itemView)!!.vm!!.getSelected().value
        }
        assertEquals(listOf(false, true), selected)
        assertEquals(listOf("fa", "en"), clicked.map { it.code })
        assertEquals(2, adapter.itemCount)
    }
}
