/*
 * Shows an intro slideshow of drawable images in a ViewPager2, with a zoom-out swipe effect and a
 * page indicator. IntroViewModel supplies the language and market that decide which images are
 * shown. The binding receives the view model and this activity, so the layout can call
 * goToNextPage or openMainActivity. Both calls record that the intro was seen before moving on.
 * Stepping past the last image opens MainActivity.
 */
package com.app.tlbx.mvvm.activityintro

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.app.tlbx.ui.main.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityIntroBinding
import ir.lansatia.SHZToolBox_demo.R
import pager.IntroPagerAdapter
import transformer.ZoomOutPageTransformer

@AndroidEntryPoint
class IntroActivity : IntroBaseActivity<ActivityIntroBinding>(R.layout.activity_intro) {

    private val viewModel by viewModels<IntroViewModel>()
    /**
     * Filled only by setupViewPager, and goToNextPage uses its size to find the last page.
     */
    private val imageIds = mutableListOf<Int>()

    /**
     * Starts with an empty list until setupViewPager replaces it.
     */
    private var adapter: IntroPagerAdapter = IntroPagerAdapter(ArrayList<Int>())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Data binding variable ids for the view model and the click handler
        binding.setVariable(16, viewModel)
        binding.setVariable(15, this)
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        // Runs after the binding has its variables, so the pager is set up on a ready layout.
        setupViewPager()
    }

    private fun setupViewPager() {
        // Persian gets seven images, with the sixth chosen by market. Any other language gets
        // three English images.
        if (viewModel.isPersian()) {
            imageIds.apply {
                add(R.drawable.ic_intro_1)
                add(R.drawable.ic_intro_2)
                add(R.drawable.ic_intro_3)
                add(R.drawable.ic_intro_4)
                add(R.drawable.ic_intro_5)
                if (viewModel.isGlobalMarket())
                    add(R.drawable.ic_intro_gp_6)
                else
                    add(R.drawable.ic_intro_6)
                add(R.drawable.ic_intro_7)
            }
        } else {
            imageIds.apply {
                add(R.drawable.ic_intro_en_1)
                add(R.drawable.ic_intro_en_2)
                add(R.drawable.ic_intro_en_3)
            }
        }
        // The adapter is built only once the image list is complete.
        adapter = IntroPagerAdapter(imageIds)
        binding.viewPager.adapter = adapter
        // Make swipe effect
        val zoomOutPageTransformer = ZoomOutPageTransformer()
        binding.viewPager.setPageTransformer { page, position ->
            zoomOutPageTransformer.transformPage(page, position)
        }
        // The indicator is linked to the pager after the pager has its adapter.
        binding.indicator.setViewPager2(binding.viewPager)
    }

    fun openMainActivity() {
        viewModel.markIntroSeen()
        startActivity(Intent(this, MainActivity::class.java))
    }

    fun goToNextPage() {
        viewModel.markIntroSeen()
        val viewPager = binding.viewPager
        val currentItem = viewPager.currentItem
        // With the three English images, currentItem 2 equals size minus 1, so MainActivity opens.
        // From page 0 or 1, the pager moves forward one page.
        if (currentItem == imageIds.size - 1) {
            openMainActivity()
        } else {
            viewPager.currentItem = currentItem + 1
        }
    }
}
