package com.app.tlbx.ui.tools.engineering.unitconverter

import app.data.source.UnitConverterSource
import app.mapping.ThrowableHandler
import app.resource.Resource
import com.app.tlbx.data.repository.UnitConverterRepositoryImpl
import com.app.tlbx.domain.model.engineering.unitconverter.UnitConverterItemModel
import com.squareup.moshi.Moshi
import java.io.IOException
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The conversion rule the unit converter rests on (through the category's base unit, both ways) and its error
 * path: a unit table that can't be read gives an error state, not a crash.
 */
class UnitConverterRepositoryImplTest {
    private val unreadable = object : UnitConverterSource {
        override fun getData() = throw IOException("no unit table")
    }
    private val repository = UnitConverterRepositoryImpl(unreadable, ThrowableHandler(Moshi.Builder().build()))
    private val pound = UnitConverterItemModel(1, 2, "Pound", 0.45359237)
    private val ounce = UnitConverterItemModel(2, 2, "Ounce", 0.028349523125)

    @Test
    fun amountsGoThroughTheBaseUnitAndAnUnreadableTableIsAnError() = runBlocking {
        assertEquals(32.0, (repository.convertUnits(2.0, pound, ounce).last() as Resource.Success).data, 1e-9)
        assertEquals(2.0, (repository.convertUnits(32.0, ounce, pound).last() as Resource.Success).data, 1e-9)
        assertTrue(repository.getUnitCategories().last() is Resource.Error)
    }
}
