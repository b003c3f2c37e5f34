/*
 * Shows one campaign, chosen by the campaignId navigation argument: the fragment asks the view
 * model to load it, then copies each LiveData it exposes (description, title, required points,
 * chance count, days/hours/minutes, reward and chance lists, errors) into the bound views. The
 * view model calls back through ActiveCampaignNavigator to open login or the increase-chance
 * sheet. Fragment results from those screens ("loginTransactionType", "operationType") trigger a
 * reload when they report success.
 */
package com.app.tlbx.ui.main.club.activecampaign

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.core.extensions.findNavControllerSafely
import com.app.tlbx.databinding.FragmentActiveCampaignBinding
import com.app.tlbx.mvvm.util.DialogUtils
import com.app.tlbx.ui.main.club.activecampaign.campaignchanceadapter.CampaignChanceAdapter
import com.app.tlbx.ui.main.club.activecampaign.campaignrewardadapter.CampaignRewardAdapter
import app.resource.Resource
import ir.lansatia.SHZToolBox_demo.R

/**
 * A running campaign (a campaign row or a club link opens it): its rewards, the user's chances, the
 * points a chance costs and the time left; "increase chance" takes one more chance.
 */
class ActiveCampaignFragment : Hilt_ActiveCampaignFragment<FragmentActiveCampaignBinding>(R.layout.fragment_active_campaign),
    ActiveCampaignNavigator {

    /**
     * Scoped to this fragment, so its LiveData survives view recreation while the fragment lives.
     */
    private val viewModel: ActiveCampaignViewModel by viewModels()

    private val args: ActiveCampaignFragmentArgs by navArgs()
    /**
     * Both adapters start empty and are fields of the fragment, so they outlive each view; they
     * are filled only through update() from the observers.
     */
    private val rewardAdapter = CampaignRewardAdapter(mutableListOf())
    private val chanceAdapter = CampaignChanceAdapter(mutableListOf())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this fragment as the view model's navigator before any view exists, so
        // callbacks such as openLogin can reach it.
        viewModel.attach(this)
    }

    override fun onDestroyView() {
        // Detaching the adapters here lets the longer-lived adapters drop their hold on the
        // destroyed RecyclerViews.
        binding.campaignRewardsRecyclerView.adapter = null
        binding.myChancesRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = viewModel
        binding.myChancesRecyclerView.adapter = chanceAdapter
        binding.campaignRewardsRecyclerView.adapter = rewardAdapter
        binding.increaseChanceButton.setOnClickListener { viewModel.onIncreaseChanceClicked() }
        // Runs on every view creation, so returning from the back stack reloads the campaign.
        viewModel.getCampaign(args.campaignId)
        subscribeObservers()
    }

    /**
     * Only openLogin registers this listener, just before it navigates to login.
     */
    private fun subscribeLoginObserver() {
        // Only the newest listener for this key receives results.
        setFragmentResultListener("loginTransactionType") { _, bundle ->
            if (bundle.getBoolean("loginSuccess")) {
                viewModel.getCampaign(args.campaignId)
                // loginType is compared with enum ordinals: a successful login resumes what
                // the user started.
                if (viewModel.selectedType == LoginType.INCREASE_CHANCE.ordinal) {
                    // A login started from a different action only reloads the campaign.
                    viewModel.getPoint()
                }
            }
        }
    }

    private fun subscribeObservers() {
        // Any reported success refreshes the whole campaign rather than patching single values.
        setFragmentResultListener("operationType") { _, bundle ->
            if (bundle.getBoolean("is_operation_successful")) {
                viewModel.getCampaign(args.campaignId)
            }
        }
        viewModel.campaign.observe(viewLifecycleOwner) {
            binding.descriptionTextView.text = it.description
            binding.campaignChancesCountTitleTextView.text = it.title
        }
        // Points, count and time parts arrive as ready-made strings and are shown as they are.
        viewModel.requiredPoints.observe(viewLifecycleOwner) { binding.pointTextView.text = it }
        viewModel.itemCount.observe(viewLifecycleOwner) { binding.campaignChancesCountTextView.text = it }
        viewModel.days.observe(viewLifecycleOwner) { binding.dayValueTextView.text = it }
        viewModel.hours.observe(viewLifecycleOwner) { binding.hourValueTextView.text = it }
        viewModel.minutes.observe(viewLifecycleOwner) { binding.minuteValueTextView.text = it }
        viewModel.rewards.observe(viewLifecycleOwner) {
            rewardAdapter.update(it)
            // The reward group is hidden for an empty list, so a campaign without rewards shows no
            // empty section.
            binding.rewardListGroup.isVisible = it.isNotEmpty()
        }
        viewModel.chances.observe(viewLifecycleOwner) {
            chanceAdapter.update(it)
            binding.myChancesTitleTextView.isVisible = it.isNotEmpty()
        }
        // Campaign and points failures share one dialog path.
        viewModel.campaignError.observe(viewLifecycleOwner, ::showErrorDialog)
        viewModel.pointsError.observe(viewLifecycleOwner, ::showErrorDialog)
    }

    private fun showErrorDialog(event: Event<Resource.Error>) {
        // getContentIfNotHandled yields the payload once only, so a dialog does not reappear when
        // the view is recreated and LiveData redelivers the last event.
        event.getContentIfNotHandled()?.let {
            DialogUtils.showErrorDialog(it, requireContext(), childFragmentManager)
        }
    }

    /**
     * The listener is set before navigating so the result is caught when the login flow returns
     * here.
     */
    override fun openLogin() {
        subscribeLoginObserver()
        // Navigation only happens if a controller is found for this destination.
        findNavControllerSafely(R.id.activeCampaignFragment)?.navigate(
            R.id.action_activeCampaignFragment_to_authentication_nav_graph,
            bundleOf("message" to getString(R.string.general_campaign_login_confirmation_message))
        )
    }

    /**
     * price and isPointsEnough are passed on as given, together with the campaign id, and the
     * destination sheet decides what to show.
     */
    override fun openIncreaseChance(price: Int, isPointsEnough: Boolean) {
        findNavControllerSafely(R.id.activeCampaignFragment)?.navigate(
            R.id.action_activeCampaignFragment_to_increaseChanceBottomSheetDialog,
            bundleOf("campaignId" to args.campaignId, "price" to price, "isPointsEnough" to isPointsEnough)
        )
    }
}
