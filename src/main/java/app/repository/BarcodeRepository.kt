package app.repository

import app.resource.Resource
import com.app.tlbx.domain.model.billvalidation.Bill
import kotlinx.coroutines.flow.Flow

/**
 * Looks up a bill by its barcode string and reports the outcome as a Resource.
 */
interface BarcodeRepository {
    /**
     * Retrieve bill details with its barcode
     *
     * @param barcode bill barcode
     * @return A [Flow] emitting a [Resource] of the [Bill].
     */
    fun getBillByBarcode(barcode: String): Flow<Resource<Bill>>
}
