/*
 * Checks the generated data-binding mapper. A layout tag resolves to its layout id, a view whose
 * tag names a different layout is rejected, and a layout id with no binding here yields null.
 */
package com.app.tlbx

import android.view.View
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {

    @Test
    fun mapsTagsOfBindingsInTheBuildAndRefusesMislabelledViews() {
        // DataBindingUtil reaches the app's mapper through the merged androidx.databinding mapper.
        assertEquals(R.layout.dialog_message_general, DataBinderMapperImpl().getLayoutId("layout/dialog_message_general_0"))
        val mapper = DataBinderMapperImpl()
        val view = View(RuntimeEnvironment.getApplication()).apply { tag = "layout/item_result_0" }
        // The view's tag names item_result, not the requested dialog layout, so the mapper throws.
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, view, R.layout.dialog_message_general) }
        // dialog_loading has no binding in this mapper, so no binder is made for it.
        assertNull(mapper.getDataBinder(null, view, R.layout.dialog_loading))
        // BR id 0 is the data-binding library's catch-all property name.
        assertEquals("_all", DataBindingUtil.convertBrIdToString(0))
    }
}
