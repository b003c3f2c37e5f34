/*
 * Hosts the car conveyance cost screen. It gets a fragment-scoped view model from the viewModels
 * delegate and hands it to BaseFragment through the getViewModel override. It also supplies the
 * layout resource and the binding variable id that the base class asks for.
 */
package com.app.tlbx.mvvm.fragmentcarconveyancecost

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import ir.lansatia.SHZToolBox_demo.R
import r7.BaseFragment
import r7.CarConveyanceCostViewModel

class CarConveyanceCostFragment : BaseFragment() {

    private val viewModelDelegate by viewModels<CarConveyanceCostViewModel>()

    private val viewModel: CarConveyanceCostViewModel
        get() = viewModelDelegate

    override val getViewModel: CarConveyanceCostViewModel
        get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // attach runs in onCreate after super, so the view model holds this fragment before the
        // view is created.
        getViewModel.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override val getViewModelVariableId: Int
        get() = 16

    override val getLayoutId: Int
        get() = R.layout.fragment_car_conveyance_cost
}
