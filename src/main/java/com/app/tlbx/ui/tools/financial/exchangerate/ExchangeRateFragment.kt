package com.app.tlbx.ui.tools.financial.exchangerate

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.app.tlbx.databinding.FragmentExchangeRateBinding
import ir.lansatia.SHZToolBox_demo.R

/**
 * The exchange rates screen (the version its Hilt base, Args and the component name): the paged rates
 * of the kind picked above the list (currency,
 * coin, gold; the link's type picks the first), or the retry panel while the device is offline.
 */
class ExchangeRateFragment : Hilt_ExchangeRateFragment<FragmentExchangeRateBinding>(R.layout.fragment_exchange_rate) {

    private val viewModel: ExchangeRateViewModel by viewModels()
    private val args: ExchangeRateFragmentArgs by navArgs()
    private val adapter = ExchangeRateAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvExchangeList.adapter = adapter
        val kinds = listOf(binding.radioCurrency, binding.radioCoin, binding.radioGold)
        binding.radioGroupExchangeType.setOnCheckedChangeListener { _, checkedId ->
            viewModel.onTypeChanged(kinds.indexOfFirst { it.id == checkedId })
        }
        kinds.getOrNull(args.type)?.isChecked = true
        binding.retryButton.setOnClickListener { viewModel.onRetryClick() }
        viewModel.isUserOnline.observe(viewLifecycleOwner) { online ->
            binding.noInternetLayout.visibility = if (online) View.GONE else View.VISIBLE
            binding.rvExchangeList.visibility = if (online) View.VISIBLE else View.GONE
        }
        viewModel.exchangeRateLiveData.observe(viewLifecycleOwner) { rates ->
            rates?.let { adapter.submitData(viewLifecycleOwner.lifecycle, it) }
        }
    }

    override fun onDestroyView() {
        binding.rvExchangeList.adapter = null
        super.onDestroyView()
    }
}
