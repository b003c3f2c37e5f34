package com.app.tlbx.ui.main.menubuilder

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.app.tlbx.domain.model.menubuilder.MenuBuilderPageLocalizedModel

/**
 * The tabs of a page with sub-pages: one MenuBuilderFragment per sub-page, by its group;
 * updateCurrentPage asks the shown
 * sub-page's fragment to refresh (it reloads only while it has no content).
 */
class MenuBuilderPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val subPages: List<MenuBuilderPageLocalizedModel>,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = subPages.size

    override fun createFragment(position: Int): Fragment =
        MenuBuilderFragment.newInstance(subPages[position].group ?: subPages[position].uniqueName, false)

    // FragmentStateAdapter adds each page's fragment under the tag "f" + its item id (the position here)
    fun updateCurrentPage(position: Int, fragmentManager: FragmentManager) {
        (fragmentManager.findFragmentByTag("f${getItemId(position)}") as? MenuBuilderFragment)?.refresh()
    }
}
