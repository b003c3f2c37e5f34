/*
 * An adapter over a fixed list: onCreateViewHolder inflates one holder per video from
 * ItemSwiperVideoBinding, and the holder's bind fills in the title, the text colour and the
 * thumbnail and routes clicks to onVideoClick.
 */
package com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.swiper

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.databinding.ItemSwiperVideoBinding
import com.app.tlbx.domain.model.video.BoardVideoResultModel
import com.bumptech.glide.Glide

/**
 * The board videos of a Swiper widget (its caller is SwiperWidgetViewHolder): each video's
 * thumbnail and title, the title in the widget's text colour; a tap hands the video on.
 */
class SwiperVideoAdapter(
    private val videos: List<BoardVideoResultModel>,
    @ColorInt private val textColor: Int,
    private val onVideoClick: (BoardVideoResultModel) -> Unit,
) : RecyclerView.Adapter<SwiperVideoAdapter.VideoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder =
        VideoViewHolder(ItemSwiperVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * position indexes videos directly; nothing here changes the list, so getItemCount and the
     * positions stay in step.
     */
    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) = holder.bind(videos[position])

    override fun getItemCount(): Int = videos.size

    inner class VideoViewHolder(private val binding: ItemSwiperVideoBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(video: BoardVideoResultModel) {
            binding.titleTextView.text = video.title
            binding.titleTextView.setTextColor(textColor)
            // A null or empty thumbnailUrl skips Glide, so no load starts for that video.
            if (!video.thumbnailUrl.isNullOrEmpty()) {
                Glide.with(binding.thumbnailImageView.context).load(video.thumbnailUrl).into(binding.thumbnailImageView)
            }
            binding.root.setOnClickListener {
                // A click is ignored once the holder has no adapter position, as while its item is
                // being removed; otherwise the video captured at bind is passed on.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) onVideoClick(video)
            }
        }
    }
}
