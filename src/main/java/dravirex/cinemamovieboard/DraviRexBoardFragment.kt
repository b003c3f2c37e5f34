/*
 * Shows one video board and pages through it as the user scrolls. The board id comes from the
 * navigation arguments, or from the default board in the app settings when none was passed. The
 * view model loads data, and its LiveData lists, title and loading flag are pushed into one shared
 * BoardAdapter. The scroll listener asks the view model for further pages. Tapping a board opens
 * this same screen for that board, and tapping a media item opens the media activity. One-shot
 * events either finish the host activity or start login.
 */
package dravirex.cinemamovieboard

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
import authenticationactivity.AuthenticationActivity
import dravirex.cinemamovieboard.adapter.BoardAdapter
import com.renviria.toolbox.databinding.FragmentDraviRexBoardBinding
import com.renviria.toolbox.util.event.ConsumableEvent
import paging.EndlessScrollListener
import ir.lansatia.SHZToolBox.App
import ir.lansatia.SHZToolBox.BaseFragment
import ir.lansatia.SHZToolBox_demo.R
import ralnonor.videomedia.RalnoNorMediaActivity
import videos.VideoBoard
import videos.VideoMedia

class DraviRexBoardFragment : BaseFragment() {


    private val viewModel by viewModels<DraviRexBoardViewModel>()
    private val navArgs by navArgs<DraviRexBoardFragmentArgs>()

    /**
     * This stays -1 until onViewCreated resolves it; onResume runs after onViewCreated, so even
     * the first load uses the resolved id.
     */
    private var boardId = -1L;


    private var _binding: FragmentDraviRexBoardBinding? = null
    /**
     * This throws outside the span from onCreateView to onDestroyView, because _binding is null
     * there.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cinema_movie_board, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view, so it is detached first to keep
        // it from referencing the destroyed RecyclerView.
        binding.recyclerView.adapter = null
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        // The board reloads on every resume, including when the user comes back from the media or
        // login screen.
        viewModel.loadBoard(boardId)
    }

    inner class PagingScrollListener(layoutManager: LinearLayoutManager) : EndlessScrollListener(layoutManager){

        /**
         * page and totalItemsCount are ignored; the view model decides which page comes next.
         */
        override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {

            viewModel.loadNextPage()

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding){
            setVariable(47, viewModel)
            lifecycleOwner = viewLifecycleOwner
            executePendingBindings()
        }

        // -1 means no board was passed in; fall back to the configured default board
        boardId = if (navArgs.boardId == -1L) {
            val setting = App.settingsHolder.getSetting()
            // With no settings or no default board the id becomes 0; for example, a null setting
            // gives boardId = 0.
            setting?.DraviRexSetting?.DefaultBoardId ?:0
        } else {
            navArgs.boardId

        }

        setupRecyclerView()

        setupClickListeners()

        observeViewModel()

    }

    private fun setupRecyclerView() {

        binding.recyclerView.apply {
            adapter = this@DraviRexBoardFragment.adapter
            // The cast requires the layout to give the list a LinearLayoutManager; any other
            // manager, or none, throws here.
            val pagingScrollListener = PagingScrollListener(layoutManager as LinearLayoutManager)
            addOnScrollListener(pagingScrollListener)
        }
    }



    private fun setupClickListeners() {
        binding.refreshButton.setOnClickListener { onRefreshClicked(it) }
    }

    private fun onRefreshClicked(it: View?) {

        viewModel.loadBoard(boardId)
    }





    /**
     * Opening a nested board navigates to this same fragment with that board's id, which puts a
     * new instance on the back stack.
     */
    private val boardClickListener: (VideoBoard)->Unit = {

        val action = DraviRexBoardFragmentDirections.actionDraviRexBoardFragmentSelf()
        action.setBoardId(it.id)
        findNavController().navigate(action)

    }

    private val mediaClickListener: (VideoMedia) -> Unit = {media->

        val intent = Intent(requireContext(), RalnoNorMediaActivity::class.java).apply {
            this.putExtra("is_movie", true)
            this.putExtra("media_friendly_token", media.friendlyToken)
            // The current board id goes along with the media token, so the media screen knows
            // which board it was opened from.
            this.putExtra("boardId", boardId)

        }
        startActivity(intent)

    }

    /**
     * Because the adapter is lazy and held by the fragment, one instance survives view recreation
     * and receives every list observed below.
     */
    private val adapter by lazy{
        BoardAdapter(null, null, mediaClickListener,boardClickListener)
    }

    private fun observeViewModel(){

        viewModel.finishEvent.observe(viewLifecycleOwner, ::onFinishRequested)

        viewModel.loginEvent.observe(viewLifecycleOwner, ::onLoginRequested)

        viewModel.title.observe(viewLifecycleOwner, ::applyTitle)

        viewModel.boards.observe(viewLifecycleOwner, ::applyBoardList)

        viewModel.movies.observe(viewLifecycleOwner, ::applyMovieList)

        viewModel.sections.observe(viewLifecycleOwner, ::applySectionList)

        viewModel.loading.observe(viewLifecycleOwner, ::applyLoadingState)

    }

    private fun applyLoadingState(loading:Boolean)
    {
        adapter.setLoading(loading)
    }



    private fun onFinishRequested(eventConsumer: ConsumableEvent<Unit>)
    {
        // A null from consumeEvent returns early, so only an event that still yields a value
        // finishes the activity.
        eventConsumer.consumeEvent?: return
        requireActivity().finish()
    }

    private fun onLoginRequested(eventConsumer: ConsumableEvent<Unit>)
    {
        // The same consume check keeps a handled login event from starting authentication again.
        eventConsumer.consumeEvent?: return
        startActivity(Intent(requireContext(),AuthenticationActivity::class.java))
    }

    /**
     * Nothing happens when the host has no support action bar; a host that is not an
     * AppCompatActivity throws.
     */
    private fun applyTitle(title:String?){
        (requireActivity() as AppCompatActivity).supportActionBar?.title = title
    }


    private fun applyBoardList(boards: List<VideoBoard>){

        adapter.setBoards(boards)
    }

    private fun applyMovieList(movies:List<VideoMedia>){
        adapter.setMovies(movies)
    }

    /**
     * Sections arrive untyped and go to the adapter unchanged.
     */
    private fun applySectionList(sections: List<*>){
        adapter.setSections(sections)
    }

}
