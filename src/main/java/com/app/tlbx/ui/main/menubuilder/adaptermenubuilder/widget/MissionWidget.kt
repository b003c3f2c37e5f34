package com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget

import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import decoration.LinearSpacingItemDecoration
import com.app.tlbx.domain.model.club.missions.MissionModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.ui.main.club.club.ClubDestinations
import viewholder.WidgetViewHolder
import ir.lansatia.SHZToolBox_demo.R
import missions.MissionAdapter
import databinding.MissionWidgetBinding

/**
 * Renders a mission menu widget whose list and loading state come from an activity-scoped view
 * model, so every MissionWidget in the same activity shares one mission list.
 */
class MissionWidget(
    private val binding: MissionWidgetBinding,
    private val fragment: Fragment,
    private val lifecycleOwner: LifecycleOwner,
    private val onShowMoreClicked: (menuBuilderWidgetLocalized: MenuBuilderWidgetLocalizedModel) -> Unit,
    private val onDeepLinkRequested: (deepLink: Uri) -> Unit,
) : WidgetViewHolder(binding.root) {

    private val onMissionClick: (missionModel: MissionModel) -> Unit = { missionModel ->
        onDeepLinkRequested(ClubDestinations.missionDetailsUri(missionModel.id))
    }

    /**
     * Scoped to the activity, so rebinding or recreating this holder reuses the missions already
     * loaded instead of fetching again.
     */
    private val viewModel: MissionWidgetViewModel by fragment.activityViewModels()

    init {
        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager!!.V1(true)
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
        binding.toolsNameTextView.text = widget.title
        // The cast throws ClassCastException if this holder is bound to a widget whose schema is
        // not the mission type.
        val schemaData = widget.schemaData as MenuBuilderSchemaData.MenuBuilderSchemaDataMission

        binding.toolsNameTextView.text = widget.title
        // A null showTitle counts as true, so the title shows unless it is turned off explicitly.
        binding.toolsNameTextView.visibility = if (schemaData.showTitle ?: true) View.VISIBLE else View.GONE
        binding.showMoreLinear.visibility = if (schemaData.showMore) View.VISIBLE else View.GONE

        // Each bind adds a new observer on the fragment's view lifecycle; they all drop when that
        // view is destroyed.
        viewModel.getLoading().observe(fragment.viewLifecycleOwner) {
            binding.shimmerLayout.visibility = if (it) View.VISIBLE else View.GONE
            binding.recyclerView.visibility = if (it) View.GONE else View.VISIBLE
            if (it) binding.shimmerLayout.e() else binding.shimmerLayout.f()
        }

        // Without a title color from the schema, the theme color is used for both the title and
        // the show-more icon tint, keeping them matched.
        if (schemaData.titleColor == null) {
            val titleColor = ContextCompat.getColor(binding.root.context, R.color.text_color_black_white)
            binding.toolsNameTextView.setTextColor(titleColor)
            androidx.core.widget.f_2.c(
                binding.showMoreImageView,
                ColorStateList.valueOf(titleColor)
            )
        } else {
            val titleColor = schemaData.titleColor ?: Color.WHITE
            binding.toolsNameTextView.setTextColor(titleColor)
            androidx.core.widget.f_2.c(
                binding.showMoreImageView,
                ColorStateList.valueOf(titleColor)
            )
        }

        viewModel.getMissionList().observe(fragment.viewLifecycleOwner) {
            // A new adapter is set on each emission, so the whole list is replaced rather than
            // diffed.
            binding.recyclerView.adapter = MissionAdapter(it) { mission -> onMissionClick(mission) }
        }
        binding.showMoreLinear.setOnClickListener { onShowMoreClicked(widget) }
    }
}
