/*
 * Binds a video swiper widget. It shows the header with a shimmer placeholder and then, for the
 * "toolbox" query source only, observes a LiveData list of board videos from SwiperWidgetViewModel
 * keyed by the source address. Each emission installs a new SwiperVideoAdapter and, once the list
 * is non-empty, hides the shimmer and attaches the header helper. The LiveData and its observer
 * are stored so the next bind on a recycled holder removes the old observer first. Tapping a video
 * starts it in PlayerViewModel with its token, the source address and a board number read from
 * that address.
 */
package com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget

import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.domain.model.video.BoardVideoResultModel
import com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.swiper.SwiperWidgetViewModel
import com.app.tlbx.ui.tools.multimedia.videogardi.player.PlayerViewModel
import com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.swiper.SwiperVideoAdapter
import ir.lansatia.SHZToolBox_demo.R
import com.app.tlbx.databinding.SwiperWidgetBinding

class SwiperWidgetViewHolder (
    private val binding: SwiperWidgetBinding,
    private val onShortcutClicked: (MenuBuilderShortcutLocalizedModel, Long) -> Unit,
    private val onShowMoreClicked: (MenuBuilderWidgetLocalizedModel) -> Unit,
    private val viewLifecycleOwner: LifecycleOwner,
    private val swiperWidgetViewModel: SwiperWidgetViewModel,
    private val playerViewModel: PlayerViewModel
) : WidgetViewHolder(binding.root) {

    /**
     * The LiveData this holder currently observes; paired with boundVideoObserver so both can be
     * detached on rebind.
     */
    private var boundVideoList: LiveData<List<BoardVideoResultModel>>? = null
    private var boundVideoObserver: Observer<List<BoardVideoResultModel>>? = null

    init {
        binding.swiperRecyclerView.isNestedScrollingEnabled = false
    }

    override fun bind(widget: MenuBuilderWidgetLocalizedModel) {
        super.bind(widget)

        val data = widget.schemaData as MenuBuilderSchemaData.MenuBuilderSchemaDataSwiper

        binding.run {
            toolsNameTextView.text = widget.title
            toolsNameTextView.visibility = if (data.showTitle ?: false) View.VISIBLE else View.GONE
            showMoreLinear.visibility = if (data.showMoreEnabled ?: false) View.VISIBLE else View.GONE
            showMoreLinear.setOnClickListener { handleShowMoreClick(widget, it) }
            // The shimmer restarts on every bind and is hidden only when a non-empty list arrives.
            shimmerLayout.showShimmer(true)
            shimmerLayout.visibility = View.VISIBLE
        }

        val fallbackColor = ContextCompat.getColor(binding.root.context, R.color.text_color_black_white)
        val textColor = data.textColor?.let { Color.parseColor(it) } ?: fallbackColor
        binding.toolsNameTextView.setTextColor(textColor)
        ImageViewCompat.setImageTintList(binding.showMoreIcon, ColorStateList.valueOf(textColor))

        // Without this, a recycled holder would keep receiving the previous widget's video list
        // and rebuild its adapter from it.
        boundVideoObserver?.let { boundVideoList?.removeObserver(it) }
        boundVideoList = null
        boundVideoObserver = null

        // Only the toolbox query source loads anything; other sources leave the shimmer running
        // with no items.
        when (data.querySource) {
            "toolbox" -> {
                // Kotlin's toString turns a null sourceUrl into the text "null" before the lookup.
                val videoList = swiperWidgetViewModel.videoListFor(data.sourceUrl.toString())
                val observer = Observer<List<BoardVideoResultModel>> { boardList ->
                    bindSwiperItems(data, textColor, boardList)
                }
                // Tied to viewLifecycleOwner: updates arrive only while that owner is at least
                // started, and the observer is dropped when it is destroyed.
                videoList.observe(viewLifecycleOwner, observer)
                boundVideoList = videoList
                boundVideoObserver = observer
            }
        }
    }

    private fun bindSwiperItems(
        schemaData: MenuBuilderSchemaData.MenuBuilderSchemaDataSwiper,
        color: Int,
        list: List<BoardVideoResultModel>
    ) {
        val gardish = binding.swiperRecyclerView
        // Every scroll listener on the list is removed before this emission's setup, so repeated
        // emissions don't pile up listeners.
        gardish.clearOnScrollListeners()

        // An empty list leaves the shimmer running and skips the header, but the empty adapter
        // below is still installed.
        if (list.count() > 0) {
            binding.shimmerLayout.stopShimmer()
            binding.shimmerLayout.hideShimmer()
            binding.shimmerLayout.visibility = View.GONE
            HeaderScrollHelper.attach(
                recyclerView = binding.swiperRecyclerView,
                headerImage = binding.header,
                sideImage = schemaData.sideImage,
                behavior = schemaData.sideImageBehavior,
                spacingDimenRes = R.dimen.margin_normal,
            )
        }

        val videoAdapter = SwiperVideoAdapter(list,color){ data ->
            val token = data.friendlyToken.toString()

                val uri = Uri.parse(schemaData.sourceUrl)
                // The board number comes from the "board" query parameter. For "board=7" it is 7.
                // If the parameter is missing, null becomes "null", which doesn't parse, so 4 is
                // used; "board=abc" also gives 4.
                val boardQueryParameter: String? = uri.getQueryParameter("board")
                val board: Int = boardQueryParameter.toString().toIntOrNull() ?: 4
            val videoUrl = schemaData.sourceUrl
            // A board video, not a film: the player reads it from the board's list address.
            playerViewModel.startVideo(token, videoUrl.toString(), board, false)
        }

        gardish.setAdapter(videoAdapter)
    }
    private fun handleShowMoreClick(widget: MenuBuilderWidgetLocalizedModel, view: View) {
        onShowMoreClicked(widget)
    }
}
