package com.app.tlbx.ui.tools.health.drugstore.drugstore

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.app.tlbx.ui.tools.health.drugstore.druginfolist.DrugInfoListFragment
import com.app.tlbx.ui.tools.health.drugstore.medicalgrouplist.MedicalGroupListFragment

/**
 * The drug store's two pages: the medical groups, then all drugs (the drug list with no medical group).
 */
class DrugStorePagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) MedicalGroupListFragment() else DrugInfoListFragment()
}
