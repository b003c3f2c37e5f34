package com.app.tlbx.data.repository

import app.data.source.UnitConverterSource
import app.mapping.ThrowableHandler
import app.repository.UnitConverterRepository
import app.resource.Resource
import com.app.tlbx.domain.model.engineering.unitconverter.UnitConverterCategoryModel
import com.app.tlbx.domain.model.engineering.unitconverter.UnitConverterItemModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Unit conversion over the asset's unit tables. A unit's conversion factor is its size in the category's base unit,
 * so an amount goes through the base unit: amount x from-factor / to-factor.
 */
class UnitConverterRepositoryImpl(
    private val unitConverterSource: UnitConverterSource,
    private val throwableHandler: ThrowableHandler
) : UnitConverterRepository {

    override fun convertUnits(
        inputAmount: Double,
        fromUnit: UnitConverterItemModel,
        toUnit: UnitConverterItemModel
    ): Flow<Resource<Double>> = flow {
        emit(Resource.Loading)
        emit(Resource.Success(inputAmount * fromUnit.conversionFactor / toUnit.conversionFactor))
    }

    override fun getUnitCategories(): Flow<Resource<List<UnitConverterCategoryModel>?>> = flow {
        emit(Resource.Loading)
        try {
            emit(Resource.Success(unitConverterSource.getData().unitConverterList))
        } catch (exception: Exception) {
            emit(throwableHandler.toErrorState(exception))
        }
    }
}
