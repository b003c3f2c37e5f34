package com.app.tlbx.ui.tools.game.payment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.app.tlbx.domain.model.shop.ShopProductModel

/** The invoice screen's content (its caller is GameInvoiceFragment): the screen's builder. */
@Composable
fun GameInvoiceContent(fragment: GameInvoiceFragment) = GameInvoiceFragmentOnViewCreatedContent(fragment)()

// The screen's state reads and writes under the names its pieces call them.
internal fun MutableLongState.readLongState() = longValue
internal fun MutableLongState.writeLongStateCopy(value: Long) { longValue = value }
internal fun MutableIntState.readIntState() = intValue
internal fun MutableIntState.writeIntState(value: Int) { intValue = value }
internal fun MutableState<ShopProductModel?>.readSelectedProduct() = value
internal fun MutableState<ShopProductModel?>.writeSelectedProduct(product: ShopProductModel) { value = product }
internal fun State<List<ShopProductModel>?>.readProductList() = value
