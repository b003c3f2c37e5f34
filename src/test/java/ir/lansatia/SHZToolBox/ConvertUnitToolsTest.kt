package ir.lansatia.SHZToolBox

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.app.tlbx.StartApp
import com.app.tlbx.legacy_features.widget.CustomeSpinner
import ir.lansatia.SHZToolBox_demo.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The older toolbox's unit converter, started as Android starts a declared activity: the units of the
 * chosen category come from its asset; an amount is converted from one unit to the other; an amount
 * that is no number is refused with a message.
 */
@RunWith(RobolectricTestRunner::class)
class ConvertUnitToolsTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @Test
    fun anAmountIsConvertedAndANonNumberIsRefused() {
        val screen = Robolectric.buildActivity(ConvertUnitTools::class.java,
            Intent(ApplicationProvider.getApplicationContext(), ConvertUnitTools::class.java)).setup().get()
        StartApp.settle(1)
        val category = screen.findViewById<CustomeSpinner>(R.id.categoryUnitSpinner)
        category.setSelection(1)
        StartApp.settle(1)
        val from = screen.findViewById<CustomeSpinner>(R.id.fromUnitspinner)
        val to = screen.findViewById<CustomeSpinner>(R.id.toUnitspinner)
        assertEquals("Kilogram", from.selectedItem.toString())
        to.setSelection(1)
        StartApp.settle(1)
        assertEquals("Gram", to.selectedItem.toString())

        val amount = screen.findViewById<EditText>(R.id.baseEditText)
        val result = screen.findViewById<TextView>(R.id.targetEditText)
        amount.setText("2.5")
        screen.findViewById<View>(R.id.calcUnitBtn).performClick()
        assertEquals("2,500", result.text.toString())

        amount.setText("2,5 kg")
        screen.findViewById<View>(R.id.calcUnitBtn).performClick()
        assertEquals(screen.getString(R.string.convert_input_invalid), result.text.toString())
    }
}
