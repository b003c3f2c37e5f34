/*
 * Shows the conveyance deed cost screen through ViewModelFragment. The view model is created
 * lazily by viewModels() and bound to the fragment in onCreate, before any view exists. The base
 * class gets the layout and the binding variable id.
 */
package com.app.tlbx.mvvm.fragmentconveyancedeedcost

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import ir.lansatia.SHZToolBox_demo.R
import t7.ConveyanceDeedCostViewModel
import t7.ViewModelFragment

class ConveyanceDeedCostFragment : ViewModelFragment() {

    override val viewModel: ConveyanceDeedCostViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.bind(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    // Data binding variable id for the view model
    override fun bindingVariableId(): Int = 16

    override fun layoutId(): Int = R.layout.fragment_conveyance_deed_cost
}
