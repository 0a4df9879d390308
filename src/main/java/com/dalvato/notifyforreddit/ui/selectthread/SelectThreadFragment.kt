/*
 * Shows a paged list of threads under a tab bar and passes the user's actions to an
 * activity-scoped view model, whose streams drive the screen. Dependencies are injected in
 * onAttach, and views, adapters and listeners are built in onCreateView. The view model's streams
 * are subscribed in onStart and cleared in onStop. Tab changes, item clicks and retry taps from
 * the text view or the list footer go to the view model. It sends back the tab to select, paging
 * data, a UI state that sets which views are visible, toast messages and retry signals for the
 * adapter.
 */
package com.dalvato.notifyforreddit.ui.selectthread

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.dalvato.notifyforreddit.dagger.ComponentProvider
import com.dalvato.notifyforreddit.databinding.FragmentSelectThreadBinding
import com.dalvato.notifyforreddit.model.local.SelectThread
import com.dalvato.notifyforreddit.ui.UIState
import com.dalvato.notifyforreddit.utils.SchedulerProvider
import com.dalvato.notifyforreddit.utils.hideKeyboard
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

class SelectThreadFragment : Fragment(), SelectThreadEvents, OnRetryClick {

    /**
     * Holds the subscriptions made in onStart; clear() in onStop empties it but keeps it usable,
     * so each later onStart can add new subscriptions.
     */
    private val compositeDisposable = CompositeDisposable()

    private lateinit var selectThreadAdapter: SelectThreadAdapter

    private lateinit var viewModel: SelectThreadViewModel

    private var _binding: FragmentSelectThreadBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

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
    ): View? {
        // The binding getter throws until this assignment, so every setUp call below must come
        // after it.
        _binding = FragmentSelectThreadBinding.inflate(inflater, container, false)
        val root = binding.root

        // setUpAdapter must run before setUpUI, which reads the lateinit selectThreadAdapter and
        // would throw if it were not yet set.
        setUpViewModel()
        setUpToolbar()
        setUpTabLayout()
        setUpAdapter()
        setUpUI()

        return root
    }

    private fun setUpViewModel() {
        // Scoping to the activity returns the same view model instance when this view is rebuilt,
        // so tab and list state outlive the fragment's view.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(SelectThreadViewModel::class.java)
    }

    private fun setUpToolbar() {
        val navController = findNavController()
        // Only the graph's start destination counts as top level, no drawer is attached, and the
        // fallback returns false, so navigating up from a top-level screen does nothing more.
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        NavigationUI.setupWithNavController(binding.myToolbar, navController, appBarConfiguration)
    }

    private fun setUpTabLayout() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // TabLayout can pass a null tab, so the position handed to the view model may be
                // null.
                viewModel.onTabClick(tab?.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    private fun setUpAdapter() {
        selectThreadAdapter = SelectThreadAdapter(this)
        selectThreadAdapter.addLoadStateListener {
            // Called on every paging load-state change, with the count of items loaded so far, so
            // the view model can judge the state together with that count.
            viewModel.processState(it, selectThreadAdapter.itemCount)
        }
    }

    private fun setUpUI() {
        val loadingAdapter = LoadingAdapter(this)

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            // The footer shows the append load state below the items; LoadingAdapter gets this
            // fragment as OnRetryClick, so its retry reaches retry() below.
            adapter = selectThreadAdapter.withLoadStateFooter(loadingAdapter)
            addItemDecoration(SelectThreadItemDecorator(requireContext()))
        }

        binding.retryTextView.setOnClickListener {
            viewModel.onRetryClick()
        }
    }

    override fun onStart() {
        super.onStart()

        // Each stream switches to the main thread because its handler touches views; the empty
        // error handlers end a stream without notice until the next onStart subscribes again.
        compositeDisposable.add(
            viewModel.getSelectedTab()
                .observeOn(schedulerProvider.main())
                .subscribe(
                    { setInitialSelectedTab(it) },
                    {}
                )
        )

        compositeDisposable.add(
            viewModel.getThreads()
                .observeOn(schedulerProvider.main())
                .subscribe(
                    {
                        // The lifecycle-based submitData lets the paging adapter collect the data
                        // for as long as the fragment's lifecycle allows.
                        selectThreadAdapter.submitData(lifecycle, it)
                    },
                    {}
                )
        )

        compositeDisposable.add(
            viewModel.getUiState()
                .observeOn(schedulerProvider.main())
                .subscribe(
                    {
                        handleUiState(it)
                    },
                    {}
                )
        )

        compositeDisposable.add(
            viewModel.getMessage()
                .observeOn(schedulerProvider.main())
                .subscribe(
                    {
                        showMessage(it)
                    },
                    {})
        )

        // This stream has no observeOn, so adapter.retry() runs on whatever thread getRetry emits
        // on.
        compositeDisposable.add(
            viewModel.getRetry()
                .subscribe(
                    {
                        selectThreadAdapter.retry()
                    },
                    {}
                )
        )
    }

    override fun onResume() {
        super.onResume()

        // Posting delays hiding the keyboard until the root view has been attached and laid out.
        binding.root.post {
            requireContext().hideKeyboard(binding.root)
        }
    }

    private fun setInitialSelectedTab(position: Int) {
        // getTabAt returns null for an out-of-range position, which is then ignored; selecting tab
        // 1 while tab 0 is selected fires onTabSelected, so the view model gets onTabClick(1)
        // again.
        binding.tabLayout.getTabAt(position)?.select()
    }

    private fun handleUiState(state: UIState) {
        // Any other UIState type changes nothing on screen.
        if (state is UIState.Loading) setLoadingState()
        else if (state is UIState.Success) setSuccessState()
        else if (state is UIState.NoData) setNoSubscriptionsState()
        else if (state is UIState.Retry) setRetryState()
    }

    private fun setLoadingState() {
        binding.retryTextView.visibility = View.GONE
        binding.noDataTextView.visibility = View.GONE
        binding.loadingOverlay.visibility = View.VISIBLE
        binding.progressBar.visibility = View.VISIBLE
        // The list stays visible under the overlay, so the old items show while new ones load.
        binding.recyclerView.visibility = View.VISIBLE
    }

    private fun setSuccessState() {
        binding.retryTextView.visibility = View.GONE
        binding.noDataTextView.visibility = View.GONE
        binding.loadingOverlay.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        // Runs on every Success emission, so the list, for example after a tab switch, starts from
        // the top.
        binding.recyclerView.scrollToPosition(0)
    }

    private fun setNoSubscriptionsState() {
        binding.retryTextView.visibility = View.GONE
        binding.noDataTextView.visibility = View.VISIBLE
        binding.loadingOverlay.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
    }

    private fun setRetryState() {
        binding.retryTextView.visibility = View.VISIBLE
        binding.noDataTextView.visibility = View.GONE
        binding.loadingOverlay.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
    }

    /**
     * messageId is a string resource id that is looked up before the toast is shown.
     */
    private fun showMessage(messageId: Int) {
        Toast.makeText(requireContext(), getString(messageId), Toast.LENGTH_SHORT).show()
    }

    override fun onStop() {
        super.onStop()

        compositeDisposable.clear()
    }

    override fun onThreadClick(selectThread: SelectThread) {
        viewModel.onThreadClick(selectThread)
    }

    /**
     * Reached from the footer's retry and handled the same way as a tap on the retry text.
     */
    override fun retry() {
        viewModel.onRetryClick()
    }

    override fun onDestroyView() {
        // Views are released only here, so the binding getter throws after onDestroyView.
        _binding = null
        super.onDestroyView()
    }
}
