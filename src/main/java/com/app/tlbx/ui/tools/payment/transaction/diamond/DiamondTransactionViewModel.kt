/*
 * Loads diamond transaction history page by page from the repository and exposes it to the UI as
 * state flows, along with loading and error state. Each call to loadDiamondHistory requests the
 * current page and adds the result to the shared list. It then advances the page counter and stops
 * further loads once the repository reports no more pages. The loading flag also acts as a lock,
 * so repeated calls start at most one request at a time. Raw transaction type codes are turned
 * into localized labels through the injected context.
 */
package com.app.tlbx.ui.tools.payment.transaction.diamond

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.repository.TransactionHistoryRepository as TransactionResultRepository
import app.resource.Resource
import com.app.tlbx.R
import com.app.tlbx.core.base.ToolBoxViewModel
import com.app.tlbx.domain.model.transaction.TransactionHistoryDiamondModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DiamondTransactionViewModel(
    private val transactionResultRepository: TransactionResultRepository,
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher
) : ToolBoxViewModel() {


    /**
     * Null until the first successful page with data arrives. It is mutable inside the class but
     * exposed only as a read-only List.
     */
    private val _diamondHistory = MutableStateFlow<MutableList<TransactionHistoryDiamondModel>?>(null)
    val diamondHistory: StateFlow<List<TransactionHistoryDiamondModel>?>
        get() = _diamondHistory.asStateFlow()
    private val isLoading = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean>
        get() = isLoading
    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage

    // Pagination fields
    private val currentPage = MutableStateFlow(1)
    /**
     * Set once the repository reports no further pages; after that, every call returns straight
     * away.
     */
    private val endReached = MutableStateFlow(false)


    fun loadDiamondHistory() {
        viewModelScope.launch(ioDispatcher) {
            // Guard against overlapping or extra page requests; the loading flag is claimed
            // atomically, so only one request runs at a time.
            if (endReached.value || !isLoading.compareAndSet(false, true)) return@launch

            transactionResultRepository.getTransactionHistoryDiamond(currentPage.value).collectLatest { resource ->
                when (resource) {
                    is Resource.Loading -> isLoading.update { true }
                    is Resource.Error -> {
                        // Uses the message of a WithMessage error, and otherwise the error
                        // object's own string form.
                        _errorMessage.update { ((resource as? Resource.Error.WithMessage)?.message ?: resource).toString() }
                        isLoading.update { false }
                    }
                    is Resource.Success -> {
                        val data = resource.data
                        if (data != null) {
                            // The first page replaces a null or empty list; later pages append to
                            // a copy.
                            if (_diamondHistory.value.isNullOrEmpty()) {
                                _diamondHistory.update { data.second?.toMutableList() ?: arrayListOf() }
                            } else {
                                // A new list instance is needed so the state flow emits the appended items
                                _diamondHistory.update { current -> current?.toMutableList()?.apply { addAll(data.second ?: arrayListOf()) } }
                            }
                        }
                        // data.first is treated as a has-more flag, so false stops all later
                        // requests.
                        if (data != null && !data.first) {
                            endReached.update { true }
                        }
                        // This runs even when data is null, so a success without data still skips
                        // its page. For example, an empty page 2 makes the next request ask for
                        // page 3.
                        currentPage.update { currentPage.value + 1 }
                        // Releases the lock claimed by compareAndSet so that the next call can
                        // proceed.
                        isLoading.update { false }
                    }
                }
            }
        }
    }


    /**
     * Matching is exact and case-sensitive, so any unknown or differently cased code gets the
     * generic "other" label.
     */
    fun getTransactionTypeString(type: String): String {
        return when (type) {
            "diamondPackage" -> context.getString(R.string.diamondPackage)
            "Game" -> context.getString(R.string.purchaseDiamondGame)
            "AIbox" -> context.getString(R.string.assetwallet_diamond_usage_type_ai_tool)
            "TransferWithdraw" -> context.getString(R.string.diamondWithdrawal)
            "GamePowerUp" -> context.getString(R.string.assetwallet_diamond_usage_type_game_power_up)
            "TransferDeposit" -> context.getString(R.string.diamond_deposit)
            else -> context.getString(R.string.other)
        }
    }
}
