/*
 * Supplies its base fragment with the nutrient layout, a nutrient view model and an item limit of
 * 16, and attaches the view model to the fragment once it is created.
 */
package com.app.tlbx.mvvm.fragmentnutrient

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import ir.lansatia.SHZToolBox_demo.R
import nutrient.BaseViewModelFragment
import nutrient.NutrientViewModel

class NutrientFragment : BaseViewModelFragment() {

    private val viewModelLazy: Lazy<NutrientViewModel> = viewModels()
    override fun getLayoutId(): Int = R.layout.fragment_nutrient

    private val mViewModel get() = viewModelLazy.value

    override fun getViewModel(): NutrientViewModel = mViewModel

    override fun getItemLimit(): Int = 16

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first read of mViewModel builds the fragment-scoped view model.
        mViewModel.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }
}
