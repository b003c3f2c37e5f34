/*
 * Shows one video board: it resolves which board to load, asks RalnoNorBoardViewModel to load it,
 * and mirrors the view model's title, media, board, banner and loading data into a single
 * RalnoNorBoardAdapter. Scrolling near the end of the list asks the view model for more items.
 * Tapping a board opens this same fragment for that board, and tapping a media item opens
 * RalnoNorMediaActivity. The resolved boardId is shared by the refresh button, the media click
 * handler and the initial load.
 */
package ralnonor.videoboard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renviria.toolbox.databinding.FragmentRalnoNorBoardBinding
import ir.lansatia.SHZToolBox.App
import ir.lansatia.SHZToolBox.BaseFragment
import ir.lansatia.SHZToolBox_demo.R
import utils.EndlessRecyclerViewScrollListener
import ralnonor.videoboard.adapter.RalnoNorBoardAdapter
import ralnonor.videomedia.RalnoNorMediaActivity
import videos.Board
import videos.VideoMedia

class RalnoNorBoardFragment : BaseFragment() {

	private var binding: FragmentRalnoNorBoardBinding? = null

	private val args: RalnoNorBoardFragmentArgs by navArgs()

	private val viewModel : RalnoNorBoardViewModel by viewModels()

	/**
	 * Lazy creation waits until setupRecyclerView first reads the adapter, so the onMediaClick and
	 * onBoardClick properties declared further down are already set by then.
	 */
	private val adapter by lazy {
		RalnoNorBoardAdapter(
				onMediaClick = onMediaClick,
				onBoardClick = onBoardClick
							  )
	}

	private fun setupRecyclerView() {
		getBinding().recyclerView.apply {
			this.adapter = this@RalnoNorBoardFragment.adapter
			// The cast requires the layout to give the RecyclerView a LinearLayoutManager. The
			// page and count arguments are ignored, so paging is left to the view model.
			addOnScrollListener(object : EndlessRecyclerViewScrollListener(layoutManager as LinearLayoutManager) {
				override fun onLoadMore(page : Int , totalItemsCount : Int , view : RecyclerView) {
					viewModel.apply {
						loadMore()
					}
				}
			})
		}
	}

	private fun setupClickListeners() {
		getBinding().refreshButton.setOnClickListener(::onRefreshClick)
	}

	private fun getNavArgs() : RalnoNorBoardFragmentArgs = args

	/**
	 * Reloads the resolved boardId, not the raw navigation argument.
	 */
	private fun onRefreshClick(view : View) {
		viewModel.apply {
			loadBoard(boardId)
		}
	}

	private fun observeViewModel() {
		viewModel.apply {
			title.observe(viewLifecycleOwner) {
				(requireActivity() as AppCompatActivity).supportActionBar?.setTitle(it)
			}
			medias.observe(viewLifecycleOwner) {
				adapter.setMedias(it)
			}
			boards.observe(viewLifecycleOwner){
				adapter.setBoards(it)
			}
			banners.observe(viewLifecycleOwner){
				adapter.setBanners(it)
			}
			loading.observe(viewLifecycleOwner){ state ->
				adapter.setLoading(state)
			}
		}
	}

	/**
	 * Uses a self-navigation action, so each board click adds another instance of this fragment to
	 * the back stack.
	 */
	private val onBoardClick : (Board) -> Unit = {board ->
		findNavController().navigate(RalnoNorBoardFragmentDirections.actionRalnoNorBoardFragmentSelf().apply {
			setBoardId(board.id)
		})
	}
	private val onMediaClick : (VideoMedia) -> Unit = {
		startActivity(Intent(requireContext() , RalnoNorMediaActivity::class.java).apply {
			putExtra("media_friendly_token" , it.friendlyToken)
			putExtra("boardId" , boardId)
		})
	}

	override fun onCreateView(
			inflater : LayoutInflater ,
			container : ViewGroup? ,
			savedInstanceState : Bundle?
							 ) : View? {
		super.onCreateView(inflater, container, savedInstanceState)
		binding = DataBindingUtil.inflate(inflater , R.layout.fragment_video_gardi_board , container , false)
		return getBinding().root
	}

	/**
	 * Throws if it is called before onCreateView or after onDestroyView.
	 */
	private fun getBinding() : FragmentRalnoNorBoardBinding = binding!!

	override fun onDestroyView() {
		// The adapter belongs to the fragment and outlives the view, so it is detached here to let
		// the old RecyclerView be released.
		getBinding().recyclerView.apply {
			adapter = null
		}
		super.onDestroyView()
		binding = null
	}

	private var boardId : Long = -1L

	override fun onViewCreated(view : View , savedInstanceState : Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		getBinding().apply {
			setVariable( 47 ,this@RalnoNorBoardFragment.viewModel)
			setLifecycleOwner(viewLifecycleOwner)
			executePendingBindings()
		}

		// -1 means no board was passed in, so the default board from the settings is shown
		boardId = if (getNavArgs().boardId == -1L) {
			// If the settings or the board setting are null, the id falls back to 0, so a -1
			// argument with no settings loads board 0.
			App.getAllSetting()?.RalnoNorSetting?.DefaultBoardId ?: 0L
		} else {
			getNavArgs().boardId
		}
		// boardId must be resolved before this load and before any refresh or media click reads
		// it.
		viewModel.loadBoard(boardId)
		setupRecyclerView()
		setupClickListeners()
		observeViewModel()
	}
}
