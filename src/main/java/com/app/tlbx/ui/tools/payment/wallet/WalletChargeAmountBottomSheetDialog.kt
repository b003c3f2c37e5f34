package com.app.tlbx.ui.tools.payment.wallet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.app.tlbx.databinding.DialogBottomSheetWalletChargeBinding
import ir.lansatia.SHZToolBox_demo.R

/**
 * The wallet charge amount sheet: the amount to charge, set by presets or typed, with the wallet
 * screen's view model; its button charges the wallet, and the wallet screen opens the gateway page.
 */
class WalletChargeAmountBottomSheetDialog :
    Hilt_WalletChargeAmountBottomSheetDialog<DialogBottomSheetWalletChargeBinding>(R.layout.dialog_bottom_sheet_wallet_charge) {

    private val viewModel: WalletViewModel by viewModels({ requireParentFragment() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setUi(this)
        binding.setVm(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()
    }

    fun onChargeWalletClick() {
        viewModel.chargeWallet()
        dismiss()
    }
}
