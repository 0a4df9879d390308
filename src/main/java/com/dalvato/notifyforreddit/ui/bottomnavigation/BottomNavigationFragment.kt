/*
 * Hosts the main tabbed screen: a ViewPager with one page per MainPage, and a TabLayout whose
 * icons come from an activity-scoped view model. Dependencies are injected in onAttach, and the
 * view is built and wired in onCreateView. While started, the fragment follows the view model's
 * destination stream, switching pages or opening the delete-subscription dialog. That subscription
 * is cleared in onStop.
 */
package com.dalvato.notifyforreddit.ui.bottomnavigation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dalvato.notifyforreddit.R
import com.dalvato.notifyforreddit.dagger.ComponentProvider
import com.dalvato.notifyforreddit.databinding.FragmentBottomNavigationBinding
import com.dalvato.notifyforreddit.utils.SchedulerProvider
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

class BottomNavigationFragment: Fragment() {
    private var _binding: FragmentBottomNavigationBinding? = null

    /**
     * Valid only from onCreateView until onDestroyView sets _binding to null. Access outside that
     * window throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    private lateinit var viewModel: BottomNavigationViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val compositeDisposable = CompositeDisposable()

    /**
     * Injection must happen before onCreateView, which needs viewModelFactory.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().applicationContext as ComponentProvider)
            .provideAppComponent()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBottomNavigationBinding.inflate(inflater, container, false)
        val view = binding.root

        // The view model must exist before the pager and tabs are set up, because they read its
        // pages and icons.
        setUpViewModel()
        setUpViewPager()
        setUpTabLayout()

        return view
    }

    private fun setUpViewModel() {
        // Scoped to the activity, so the instance outlives this fragment's view.
        viewModel = ViewModelProvider(requireActivity(),
            viewModelFactory)[BottomNavigationViewModel::class.java]
    }

    private fun setUpViewPager() {
        val pages = viewModel.getPages()
        binding.pager.adapter = MainTabsAdapter(pages, childFragmentManager)
    }

    private fun setUpTabLayout() {
        // Tabs are created from the pager here, so icons can only be set after this call; getTabAt
        // gives null for an icon index without a tab.
        binding.tabLayout.setupWithViewPager(binding.pager)
        viewModel.getIcons().forEachIndexed { position, iconId ->
            binding.tabLayout.getTabAt(position)?.icon =
                ContextCompat.getDrawable(requireContext(), iconId)
        }
    }

    override fun onStart() {
        super.onStart()
        // The empty error handler swallows failures, which ends the subscription until the next
        // onStart.
        compositeDisposable.add(viewModel.destination
            .observeOn(schedulerProvider.main())
            .subscribe({ destination -> goToDestination(destination) }, {}))
    }

    private fun goToDestination(destinationId: Int) {
        // Page values double as pager positions, e.g. ADD_SUBSCRIPTION with value 1 selects the
        // second tab; any other id is ignored.
        when(destinationId) {
            MainPage.RECENT_NOTIFICATIONS.value ->
                binding.pager.setCurrentItem(MainPage.RECENT_NOTIFICATIONS.value, true)
            MainPage.ADD_SUBSCRIPTION.value ->
                binding.pager.setCurrentItem(MainPage.ADD_SUBSCRIPTION.value, true)
            MainPage.MY_SUBSCRIPTIONS.value ->
                binding.pager.setCurrentItem(MainPage.MY_SUBSCRIPTIONS.value, true)
            R.id.action_bottomNavigationFragment_to_deleteSubscriptionDialog ->
                findNavController().navigate(destinationId)
        }
    }

    override fun onStop() {
        super.onStop()
        compositeDisposable.clear()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
