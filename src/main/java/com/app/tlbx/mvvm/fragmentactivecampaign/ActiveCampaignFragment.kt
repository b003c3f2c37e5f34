package com.app.tlbx.mvvm.fragmentactivecampaign

import android.os.Bundle
import android.util.LayoutDirection
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import common.Event
import common.NavControllerUtils
import databinding.FragmentActiveCampaignBinding
import com.app.tlbx.infrastructure.util.bind
import com.app.tlbx.mvvm.util.DialogUtils
import com.app.tlbx.mvvm.util.DividerItemDecoration
import com.app.tlbx.mvvm.util.GridSpacingItemDecoration2
import chance.ChanceAdapter
import reward.RewardAdapter
import data.Resource
import ir.lansatia.SHZToolBox_demo.R
import javax.inject.Inject

class ActiveCampaignFragment : BaseFragment<FragmentActiveCampaignBinding, ActiveCampaignViewModel>(),
    ActiveCampaignNavigator {

    private val activeCampaignViewModel: ActiveCampaignViewModel by viewModels()

    private val args: ActiveCampaignFragmentArgs by navArgs()
    lateinit var rewardAdapter: RewardAdapter
        @Inject set
    lateinit var chanceAdapter: ChanceAdapter
        @Inject set

    // binding variable id of the view model
    override val bindingVariable: Int
        get() = 16

    override val layoutId: Int
        get() = R.layout.fragment_active_campaign

    override val viewModel: ActiveCampaignViewModel
        get() = activeCampaignViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is given this fragment as its navigator before any view exists, so
        // navigation callbacks can reach it.
        viewModel.attach(this)
    }

    override fun onDestroyView() {
        // Clearing the adapters before super.onDestroyView() stops the RecyclerViews from keeping
        // the injected adapters attached. Those adapters live as long as the fragment, not the
        // view, so leaving them set would hold the old view hierarchy across back-stack trips.
        mFragmentActiveCampaignBinding.gameRewardList.adapter = null
        mFragmentActiveCampaignBinding.gameChanceList.adapter = null
        super.onDestroyView()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The campaign load is started before the observers are attached. Errors still reach the
        // dialogs later because they arrive as LiveData events that are observed afterwards.
        viewModel.loadCampaign(args.campaignId)
        setupRecyclerViews()
        subscribeObservers()
        viewModel.refresh()
        bind(viewModel.loggedInStatus, ::isUserLoggedIn)

    }

    private fun setupRecyclerViews() {
        // games chance rv
        mFragmentActiveCampaignBinding.gameChanceList.adapter = chanceAdapter
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_divider_grey)?.let {
            mFragmentActiveCampaignBinding.gameChanceList.addItemDecoration(
                DividerItemDecoration(
                    it
                )
            )
        }

        // reward rv
        mFragmentActiveCampaignBinding.gameRewardList.adapter = rewardAdapter
        // The grid spacing mirrors in right-to-left layouts, so the two-column edges stay
        // symmetric.
        val screenDirection = mFragmentActiveCampaignBinding.gameRewardList.resources.configuration.layoutDirection
        mFragmentActiveCampaignBinding.gameRewardList.addItemDecoration(
            GridSpacingItemDecoration2(
                2,
                mFragmentActiveCampaignBinding.gameRewardList.resources.getDimensionPixelSize(
                    R.dimen.margin_very_small
                ),
                screenDirection == LayoutDirection.RTL
            )
        )
    }

    private fun isUserLoggedIn(isLoggedIn: Boolean){
       subscribeLoginObserver()
    }

    private fun subscribeLoginObserver() {
        // This is registered from the loggedInStatus binding, so the listener is set again on each
        // emission. Only the newest listener for this key receives results.
        setFragmentResultListener("loginTransactionType") { _, bundle ->
            val result = bundle.getBoolean("loginSuccess")
            if (result) {
                viewModel.refresh()
                // loginType is compared with enum ordinals. Reordering LoginType would send a
                // successful login to the wrong follow-up action.
                if (viewModel.loginType == LoginType.POINT.ordinal) {
                    viewModel.loadCampaign(args.campaignId)
                } else if (viewModel.loginType == LoginType.INCREASE_CHANCE.ordinal) {
                    viewModel.increaseChance()
                }
            }
        }
    }

    private fun subscribeObservers() {
        // When an operation reports success, the campaign is reloaded so that points and chances
        // shown here reflect the change.
        setFragmentResultListener("operationType") { _, bundle ->
            val result = bundle.getBoolean("is_operation_successful")
            if (result) {
                viewModel.loadCampaign(args.campaignId)
                viewModel.onOperationSuccessful()
            }
        }

        viewModel.errorEvents.observe(viewLifecycleOwner) { event ->
            showErrorDialog(event)
        }

        viewModel.loadingState.observe(viewLifecycleOwner) {

        }

        viewModel.exceptionEvents.observe(viewLifecycleOwner) { event ->
            showExceptionDialog(event)
        }

    }


    private fun showErrorDialog(event: Event<Resource.Error<String>>) {
        // contentIfNotHandled yields the payload once only. This keeps a dialog from reappearing
        // when the view is recreated and LiveData redelivers the last event.
        event.contentIfNotHandled?.let {
            DialogUtils.show(
                it,
                requireContext(),
                childFragmentManager
            )
        }
    }

    private fun showExceptionDialog(event: Event<Resource.Error<Pair<ErrorKind?, String>>>) {
        event.contentIfNotHandled?.let {
            DialogUtils.show(
                it,
                requireContext(),
                childFragmentManager
            )
        }
    }

    override fun navigateToLogin() {
        val action = ActiveCampaignFragmentDirections.actionToAuthentication()
        action.setConfirmationMessage(resources.getString(R.string.general_campaign_login_confirmation_message))
        // Navigation only happens if a controller is found for this destination. Otherwise the
        // action is dropped, which avoids a crash when the fragment is no longer current.
        NavControllerUtils.findController(this, R.id.activeCampaignFragment)?.navigate(action)

    }

    override fun navigateToCampaign(campaignType: Int, isPointsEnough: Boolean) {
        val action = ActiveCampaignFragmentDirections.actionToOperation(args.campaignId, campaignType, isPointsEnough)
        NavControllerUtils.findController(this, R.id.activeCampaignFragment)?.navigate(action)
    }

}
