package com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget

import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.paging.PagingData
import com.app.tlbx.databinding.MissionWidgetBinding
import com.app.tlbx.domain.model.club.missions.MissionModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.mvvm.util.LinearSpacingItemDecoration
import com.app.tlbx.ui.main.club.club.ClubDestinations
import com.app.tlbx.ui.main.club.missions.missionadapter.MissionAdapter
import ir.lansatia.SHZToolBox_demo.R

/**
 * Renders a mission menu widget whose list and loading state come from an activity-scoped view
 * model, so every MissionWidget in the same activity shares one mission list. (In the
 * adapter's holder shape: the view model from the adapter, read on bind, with the page's view
 * lifecycle; the club's mission adapter fed the list as one page; ClubDestinations' link builder;
 * the schema's names; ImageViewCompat.)
 */
class MissionWidget(
    private val binding: MissionWidgetBinding,
    private val viewModelOf: () -> MissionWidgetViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val onShowMoreClicked: (menuBuilderWidgetLocalized: MenuBuilderWidgetLocalizedModel) -> Unit,
    private val onDeepLinkRequested: (deepLink: Uri) -> Unit,
) : WidgetViewHolder(binding.root) {

    private val onMissionClick: (missionModel: MissionModel) -> Unit = { missionModel ->
        onDeepLinkRequested(ClubDestinations.buildMissionLink(missionModel.id))
    }

    private val loadingObserver = Observer<Boolean> {
        binding.shimmerLayout.visibility = if (it) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (it) View.GONE else View.VISIBLE
        if (it) binding.shimmerLayout.startShimmer() else binding.shimmerLayout.stopShimmer()
    }

    private val missionListObserver = Observer<List<MissionModel>> {
        // A new adapter is set on each emission, so the whole list is replaced rather than
        // diffed.
        binding.recyclerView.adapter = MissionAdapter().apply {
            onMissionItemClick = { mission -> onMissionClick(mission) }
            submitData(lifecycleOwner.lifecycle, PagingData.from(it))
        }
    }

    init {
        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager!!.isItemPrefetchEnabled = true
            isNestedScrollingEnabled = false
            val isRtl = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
            val spacing = LinearSpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.margin_normal), isRtl)
            // The holder's init can run for several holders over the same view, so the spacing is
            // only added when none exists yet, keeping gaps from stacking.
            if (itemDecorationCount == 0) {
                addItemDecoration(spacing)
            }
        }
    }

    override fun bind(widget: MenuBuilderWidgetLocalizedModel) {
        super.bind(widget)
        val viewModel = viewModelOf()
        binding.toolsNameTextView.text = widget.title
        // The cast throws ClassCastException if this holder is bound to a widget whose schema is
        // not the mission type.
        val schemaData = widget.schemaData as MenuBuilderSchemaData.MenuBuilderSchemaDataMission

        binding.toolsNameTextView.text = widget.title
        // A null showTitle counts as true, so the title shows unless it is turned off explicitly.
        binding.toolsNameTextView.visibility = if (schemaData.showTitle ?: true) View.VISIBLE else View.GONE
        binding.showMoreLinear.visibility = if (schemaData.showMoreEnabled) View.VISIBLE else View.GONE

        // The holder keeps one observer on the page's view lifecycle; rebinding reuses it, and it
        // drops when that view is destroyed.
        viewModel.getLoading().observe(lifecycleOwner, loadingObserver)

        // Without a title color from the schema, the theme color is used for both the title and
        // the show-more icon tint, keeping them matched.
        val titleColor = schemaData.textColor?.let { Color.parseColor(it) }
            ?: ContextCompat.getColor(binding.root.context, R.color.text_color_black_white)
        binding.toolsNameTextView.setTextColor(titleColor)
        ImageViewCompat.setImageTintList(binding.showMoreImageView, ColorStateList.valueOf(titleColor))

        viewModel.getMissionList().observe(lifecycleOwner, missionListObserver)
        binding.showMoreLinear.setOnClickListener { onShowMoreClicked(widget) }
    }
}
