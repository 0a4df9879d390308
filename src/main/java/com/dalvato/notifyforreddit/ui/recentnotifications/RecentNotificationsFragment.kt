/*
 * Shows a paged list of recent notifications from a view model shared with the hosting activity,
 * and switches between the loading, list and empty views as UI states arrive. The adapter's
 * load-state changes go to the view model along with the current item count. The view model
 * answers through streams for UI state, toast messages, paged data and clicked URLs. Those streams
 * are subscribed in onStart and cleared in onStop. A floating button appears once the list can
 * scroll upward, and tapping it scrolls the list back to the top.
 */
package com.dalvato.notifyforreddit.ui.recentnotifications

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalvato.notifyforreddit.dagger.ComponentProvider
import com.dalvato.notifyforreddit.databinding.FragmentRecentNotificationsBinding
import com.dalvato.notifyforreddit.ui.UIState
import com.dalvato.notifyforreddit.utils.SchedulerProvider
import com.dalvato.notifyforreddit.utils.hideKeyboard

import io.reactivex.rxjava3.disposables.CompositeDisposable

import javax.inject.Inject

/**
 * Acts as the adapter's event callback, so taps on rows and reached positions come back here.
 */
class RecentNotificationsFragment : Fragment(), RecentNotificationEvents {
    private var _binding: FragmentRecentNotificationsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that throws.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: RecentNotificationsViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var schedulerProvider: SchedulerProvider
    /**
     * Cleared rather than disposed in onStop, so the same container can take new subscriptions on
     * the next onStart.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    private lateinit var recentNotificationsAdapter: RecentNotificationsAdapter

    /**
     * Injection must run here, before onCreateView reads viewModelFactory; otherwise the lateinit
     * access throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().applicationContext as ComponentProvider).provideAppComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRecentNotificationsBinding.inflate(inflater, container, false)
        val root: FrameLayout = binding.root

        setUpViewModel()
        setUpAdapter()
        setUpUI()

        return root
    }

    /**
     * Scoped to the activity, so the same view model instance outlives this view and is shared
     * with anything else that asks the activity for it.
     */
    private fun setUpViewModel() {
        viewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(
                RecentNotificationsViewModel::class.java
            )
    }

    private fun setUpAdapter() {
        recentNotificationsAdapter = RecentNotificationsAdapter(this)
        // Every load-state change sends the state and the number of items loaded so far, and the
        // view model turns them into the UI states handled below.
        recentNotificationsAdapter.addLoadStateListener {
            viewModel.processState(it, recentNotificationsAdapter.itemCount)
        }
    }

    private fun setUpUI() {
        with(binding) {
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = recentNotificationsAdapter
                addItemDecoration(RecentNotificationItemDecorator(requireContext()))
            }

            floatingActionButton.setOnClickListener { scrollToTop() }

            // Recomputed on every scroll-state change, so the button follows each drag, fling and
            // stop.
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    updateFloatingActionBarVisibility()
                }
            })
        }
    }

    private fun updateFloatingActionBarVisibility() {
        with(binding) {
            // Posted so the check runs after pending layout; canScrollVertically(-1) is true only
            // when rows lie above the visible ones.
            recyclerView.post {
                if (recyclerView.canScrollVertically(-1)) {
                    floatingActionButton.show()
                } else {
                    floatingActionButton.hide()
                }
            }
        }
    }

    private fun scrollToTop() {
        with(binding) {
            recyclerView.post {
                // Duration grows with the distance to the top
                val scrollAmount = (binding.recyclerView.computeVerticalScrollOffset() * 1.5f).toInt()
                // The offset is in pixels and the duration in milliseconds, so an offset of 2000
                // gives a 3000 px upward scroll over 30 ms.
                val duration = scrollAmount / 100
                recyclerView.smoothScrollBy(0, -scrollAmount, LinearInterpolator(), duration)
            }
        }
    }

    /**
     * Subscriptions are built again on each start, because onStop clears them.
     */
    override fun onStart() {
        super.onStart()
        compositeDisposable.add(
            viewModel.getUiState()
                .observeOn(schedulerProvider.main())
                .subscribe({ handleUiState(it) }, { })
        )

        compositeDisposable.add(
            viewModel.getMessage()
                .observeOn(schedulerProvider.main())
                .subscribe({ showMessage(it) }, { })
        )

         compositeDisposable.add(
                viewModel.getNotifications()
                    .subscribe(
                        {recentNotificationsAdapter.submitData(
                            lifecycle,
                            it
                        )}, { }
                    )
        )

        compositeDisposable.add(
            viewModel.getRecentNotificationClick().subscribe({ openBrowser(it) }, { })
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a keyboard left open by another screen is closed.
        requireContext().hideKeyboard(binding.root)
    }

    private fun handleUiState(uiState: UIState) {
        when (uiState) {
            is UIState.Loading -> {
                setLoadingState()
            }
            is UIState.Success -> {
                setSuccessState()
            }
            is UIState.NoData -> {
                setNoNotificationsState()
            }
            is UIState.Error, is UIState.Retry -> {
                handleError()
            }
            else -> {}
        }
    }

    private fun setLoadingState() {
        with(binding) {
            noDataTextView.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        }
    }

    private fun setSuccessState() {
        with(binding) {
            noDataTextView.visibility = View.GONE
            progressBar.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            updateFloatingActionBarVisibility()
        }
    }

    private fun setNoNotificationsState() {
        with(binding) {
            noDataTextView.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
            recyclerView.visibility = View.GONE
        }
    }

    private fun handleError() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * The message is a string resource id, resolved here.
     */
    private fun showMessage(message: Int) {
        Toast.makeText(requireContext(), getString(message), Toast.LENGTH_SHORT).show()
    }

    override fun onRecentNotificationClick(url: String) {
        viewModel.onRecentNotificationClick(url)
    }

    override fun positionReached(position: Int) {
        with(binding) {
            recyclerView.post {
                // Position 0 always hides the button. Other positions only show it when the list
                // can scroll up, and otherwise leave it unchanged.
                if (position == 0) {
                    floatingActionButton.hide()
                } else if (recyclerView.canScrollVertically(-1)) {
                    floatingActionButton.show()
                }
            }
        }
    }

    private fun openBrowser(url: String) {
        startActivity(
            Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    url
                )
            )
        )
    }

    override fun onStop() {
        super.onStop()
        compositeDisposable.clear()
    }

    override fun onDestroyView() {
        // Cleared before super so this fragment stops holding the destroyed views. Any later
        // binding access throws until the next onCreateView.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): Fragment = RecentNotificationsFragment()
    }
}
