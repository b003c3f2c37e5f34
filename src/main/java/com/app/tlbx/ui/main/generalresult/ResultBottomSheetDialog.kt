package com.app.tlbx.ui.main.generalresult

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.app.tlbx.databinding.DialogBottomSheetResultBinding
import com.app.tlbx.R
import com.app.tlbx.ui.main.generalresult.adapter.ResultAdapter
import javax.inject.Inject

class ResultBottomSheetDialog: BaseBottomSheetDialog(), BaseBottomSheetDialogFragment {

    private val viewModel: ResultBottomSheetViewModel by viewModels()
    private lateinit var binding: DialogBottomSheetResultBinding
    @Inject
    lateinit var resultAdapter: ResultAdapter
    /**
     * Lazy, so arguments are read on first use, after the fragment has them.
     */
    val args by lazy {
        ResultBottomSheetDialogArgs.fromBundle(requireArguments())
    }

    override fun navigateUp() {

        NavHostFragment.findNavController(this@ResultBottomSheetDialog).navigateUp()
    }

    override fun dismissActivity() {
        requireActivity().onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NO_FRAME,
            R.style.GeneralMessageBottomSheetDialog
        )
        // Set in onCreate so the view model holds the values before the view binds to it.
        viewModel.setResult(args.resultData.results)
        viewModel.setTransactionId(args.transactionId)


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The listener is set before inflation so callbacks can reach this dialog as soon as the
        // view exists.
        viewModel.setListener(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_sheet_result, container, false)
        return binding.root
    }
    override fun onDestroyView() {


        // Clearing the adapter stops the RecyclerView from holding it after the view is gone.
        binding.recyclerView.adapter = null

        super.onDestroyView()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setVariable(14, viewModel)
        // resultAdapter must be assigned before this point, or lateinit access throws.
        binding.recyclerView.adapter = resultAdapter
        // Applies the bindings now instead of on the next frame.
        binding.executePendingBindings()

    }

}
