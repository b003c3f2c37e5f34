/*
 * Holds the values passed to the Pasargad SDK call, with defaults for every field.
 */
package common.views

import model.Model
import settingService.TransactionType
import util.UniqueIdGenerator

/**
 * mobileNumberSource and userName default to a new UniqueIdGenerator.generateId() value for each
 * construction, but copy() keeps the existing values; sign, nonce and transactionType are var, so
 * they can be set later.
 */
data class PasargadSdkVariable(
    var transactionType: TransactionType = TransactionType.PAY,
    var mobileNumberSource: String = UniqueIdGenerator.generateId(),
    val systemName: String = "ToolBox",
    val userName: String = UniqueIdGenerator.generateId(),
    val productText: String = "",
    val requestAmount: String = "",
    val operator: String = "",
    val topUpType: String = "",
    var sign: String = "",
    var nonce: String = "",
    val billId: String = "",
    val paymentId: String = "",
    val billType: String = "1",
    val productCode: String = "",
    val companyCode: String = ""
) : Model()
