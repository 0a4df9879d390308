/*
 * Shows the user's subscriptions in a list and keeps the screen in step with the view model's
 * streams. Dependencies are injected in onAttach, and the binding, view model and adapter are
 * built in onCreateView. Four view model streams are subscribed in onStart and cleared in onStop,
 * so they drive the UI only while the fragment is started. Row clicks come back through the
 * SubscriptionEvents callbacks and go to the view model, whose message and navigation streams then
 * show toasts or move the nav controller.
 */
package com.dalvato.notifyforreddit.ui.mysubscriptions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvato.notifyforreddit.R
import com.dalvato.notifyforreddit.dagger.ComponentProvider
import com.dalvato.notifyforreddit.databinding.FragmentMySubscriptionsBinding
import com.dalvato.notifyforreddit.model.local.SubscriptionItem
import com.dalvato.notifyforreddit.ui.UIState
import com.dalvato.notifyforreddit.utils.hideKeyboard
import com.dalvato.notifyforreddit.utils.SchedulerProvider
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

class MySubscriptionsFragment : Fragment(), SubscriptionEvents {

    companion object {
        fun newInstance(): Fragment = MySubscriptionsFragment()
    }

    private var _binding: FragmentMySubscriptionsBinding? = null

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    /**
     * Throws if read outside the window between onCreateView and onDestroyView, since _binding is
     * null there.
     */
    private val binding get() = _binding!!

    private lateinit var subscriptionsAdapter: SubscriptionsAdapter
    private lateinit var viewModel: MySubscriptionsViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val compositeDisposable = CompositeDisposable()

    /**
     * Injection must run before onCreateView, because setUpViewModel reads viewModelFactory. The
     * cast assumes the application object implements ComponentProvider.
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
        _binding = FragmentMySubscriptionsBinding.inflate(inflater, container, false)
        val view = binding.root
        setUpViewModel()
        setUpUI()
        return view
    }

    private fun setUpViewModel() {
        // Scoped to the activity, so fragments of the same activity share one instance, and it
        // outlives this fragment's view.
        viewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(MySubscriptionsViewModel::class.java)
    }

    private fun setUpUI(){
        // The fragment itself is the click listener, so row events reach onSubscriptionClick and
        // onDeleteSubscriptionClick below.
        subscriptionsAdapter = SubscriptionsAdapter(this)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = subscriptionsAdapter
            addItemDecoration(SubscriptionItemDecorator(requireContext()))
        }
    }

    override fun onStart() {
        super.onStart()
        // The list arrives on the main thread and replaces the adapter's data. Errors are
        // swallowed, so a failed stream simply stops updating the list.
        compositeDisposable.add(
            viewModel.getSubscriptions()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
                .subscribe(
                    { subscriptions -> subscriptionsAdapter.setSubscriptions(subscriptions) },
                    { }
                )
        )
        compositeDisposable.add(
            viewModel.getUiState()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
                .subscribe(
                    { state -> handleUiState(state) },
                    { }
                )
        )
        // Unlike the first two streams there is no subscribeOn. The stream runs on whatever thread
        // emits it, and observeOn moves the toast to the main thread.
        compositeDisposable.add(
            viewModel.getMessage()
                .observeOn(schedulerProvider.main())
                .subscribe(
                    { message -> showMessage(message) },
                    { }
                )
        )
        // No scheduler is applied, so navigate runs on the thread that emits the destination id.
        compositeDisposable.add(
            viewModel.getNavigation()
                .subscribe(
                    { id -> navigate(id) },
                    { }
                )
        )
    }

    override fun onResume() {
        super.onResume()
        requireContext().hideKeyboard(binding.root)
    }

    private fun handleUiState(state: UIState) {
        // Error and NoData both show the empty-state text. Any other state leaves visibility as it
        // was.
        when (state) {
            is UIState.Loading -> setLoadingState()
            is UIState.Success -> setSuccessState()
            is UIState.Error -> setNoSubscriptionsState()
            is UIState.NoData -> setNoSubscriptionsState()
            else -> {}
        }
    }

    /**
     * Each of the three state setters shows exactly one of the text, the progress bar and the
     * list, and hides the other two.
     */
    private fun setLoadingState() {
        binding.apply {
            noDataTextView.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        }
    }

    private fun setSuccessState() {
        binding.apply {
            noDataTextView.visibility = View.GONE
            progressBar.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        }
    }

    private fun setNoSubscriptionsState() {
        binding.apply {
            noDataTextView.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
            recyclerView.visibility = View.GONE
        }
    }

    /**
     * messageId is a string resource id, resolved here through getString.
     */
    private fun showMessage(messageId: Int) {
        Toast.makeText(requireContext(), getString(messageId), Toast.LENGTH_SHORT).show()
    }

    private fun navigate(id: Int) {
        // If another destination is current, the id is dropped rather than queued.
        val controller = findNavController()
        // Navigate only while the bottom navigation host is the current destination
        if (controller.currentDestination?.id == R.id.bottomNavigationFragment) {
            controller.navigate(id)
        }
    }

    override fun onSubscriptionClick(subscription: SubscriptionItem.Subscription) {
        viewModel.onSubscriptionClick(subscription)
    }

    override fun onDeleteSubscriptionClick(subscription: SubscriptionItem.Subscription) {
        viewModel.onDeleteSubscriptionClick(subscription)
    }

    override fun onStop() {
        super.onStop()
        // clear disposes the current subscriptions but leaves the container usable, so the next
        // onStart can add fresh ones.
        compositeDisposable.clear()
    }

    override fun onDestroyView() {
        // After this, any late callback that reads binding will throw, which is why the streams
        // are already cleared in onStop.
        _binding = null
        super.onDestroyView()
    }
}
