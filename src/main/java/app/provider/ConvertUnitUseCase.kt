/*
 * Converts an amount between two unit models by delegating to UnitConverterRepository.convertUnits
 * and returning its Flow of Resource-wrapped Double unchanged.
 */
package app.provider

import app.repository.UnitConverterRepository
import app.resource.Resource
import com.app.tlbx.domain.model.engineering.unitconverter.UnitConverterItemModel
import kotlinx.coroutines.flow.Flow

class ConvertUnitUseCase(
    private val unitConverterRepository: UnitConverterRepository,
) : Function3<
        Double,
        UnitConverterItemModel,
        UnitConverterItemModel,
        Flow<Resource<Double>>
        > {

    override fun invoke(
        inputAmount: Double,
        fromUnit: UnitConverterItemModel,
        toUnit: UnitConverterItemModel
    ): Flow<Resource<Double>> {
        return convertUnit(inputAmount, fromUnit, toUnit)
    }

    /**
     * fromUnit and toUnit share a type, so passing them swapped compiles but converts in the
     * opposite direction; the repository receives them in call order.
     */
    private fun convertUnit(
        inputAmount: Double,
        fromUnit: UnitConverterItemModel,
        toUnit: UnitConverterItemModel,
    ): Flow<Resource<Double>> {
        return unitConverterRepository.convertUnits(inputAmount, fromUnit, toUnit)
    }
}
