/*
 * Lets the user type a subreddit search, shows matching suggestions in a list, and passes row
 * picks and back presses to a view model. Dagger injects the factory and scheduler provider in
 * onAttach. onCreateView then inflates the binding, gets the view model and wires the toolbar,
 * list and keyboard. onStart subscribes to the text field and to the view model's subreddit,
 * UI-state, message and navigation streams, all held in one CompositeDisposable that onStop
 * clears, so these subscriptions live only between start and stop. UI-state events decide which of
 * the progress bar, list or empty text is visible.
 */
package com.dalvato.notifyforreddit.ui.selectSubreddit

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.jakewharton.rxbinding4.widget.textChanges
import com.dalvato.notifyforreddit.R
import com.dalvato.notifyforreddit.dagger.ComponentProvider
import com.dalvato.notifyforreddit.databinding.FragmentSelectSubredditBinding
import com.dalvato.notifyforreddit.model.local.AutocompleteSubreddit
import com.dalvato.notifyforreddit.ui.UIState
import com.dalvato.notifyforreddit.utils.openKeyboard
import com.dalvato.notifyforreddit.utils.SchedulerProvider

import io.reactivex.rxjava3.disposables.CompositeDisposable

import javax.inject.Inject

class SelectSubredditsFragment() : Fragment(), AutocompleteSubredditsEvents {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so this fragment shares the instance, with its query and results,
     * with anything else in that activity and keeps it across view recreation.
     */
    private lateinit var viewModel: SelectSubredditViewModel
    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    /**
     * Holds every onStart subscription; clear() disposes them but leaves the container usable, so
     * the next onStart can add to it again.
     */
    private val compositeDisposable = CompositeDisposable()

    private var _binding: FragmentSelectSubredditBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    private lateinit var autocompleteSubredditAdapter: AutocompleteSubredditAdapter

    /**
     * Injection has to happen here, before onCreateView reads viewModelFactory; the cast throws if
     * the application context does not implement ComponentProvider.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().applicationContext as ComponentProvider).provideAppComponent()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding =
            FragmentSelectSubredditBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // Order matters: the toolbar listener and the onStart subscriptions use viewModel, and
        // setUpUI creates the adapter that onStart feeds.
        setUpViewModel()
        setUpToolbar()
        setUpUI()


        return root
    }

    private fun setUpViewModel() {
        viewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[SelectSubredditViewModel::class.java]
    }

    private fun setUpToolbar(){
        binding.myToolbar.setNavigationIcon(R.drawable.outline_arrow_back_24)
        binding.myToolbar.setNavigationOnClickListener {
            viewModel.onBackButtonClick()
        }
    }

    private fun setUpUI(){
        // The fragment passes itself as the event handler, so row clicks arrive in
        // onAutocompleteSubredditClick.
        autocompleteSubredditAdapter = AutocompleteSubredditAdapter(this)
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = autocompleteSubredditAdapter
        recyclerView.addItemDecoration(SelectSubredditItemDecorator(requireContext()))

        // Posting defers opening the keyboard until the edit text is attached and laid out.
        binding.searchSubredditEditText.post {
            binding.searchSubredditEditText.openKeyboard()
        }

    }

    override fun onStart() {
        super.onStart()
        // skipInitialValue drops the current text emitted on subscribe, so a restart does not
        // resend an unchanged query; only edits reach setQuery. With an empty error handler, an
        // error ends the stream without notice.
        compositeDisposable.add(
            binding.searchSubredditEditText.textChanges()
                .skipInitialValue()
                .subscribe({ inputText ->
                    viewModel.setQuery(inputText.toString())
                },{

                })
        )

        // Results are moved to the main thread before the adapter is updated, because views may
        // only be touched there.
        compositeDisposable.add(
            viewModel.getSubreddits()
                .observeOn(schedulerProvider.main())
                .subscribe({ autocompleteSubreddits ->
                    autocompleteSubredditAdapter.setAutocompleteSubreddits(autocompleteSubreddits)
                }, {

                })
        )

        compositeDisposable.add(
            viewModel.getUiState().observeOn(schedulerProvider.main())
                .subscribe(
                    {
                        handleUiState(it)
                    },
                    {

                    }
                )
        )

        compositeDisposable.add(
            viewModel.getMessage()
                .observeOn(schedulerProvider.main())
                .subscribe({
                    showMessage(it)
                }, {

                })
        )

        // Each emission is a navigation action ID passed straight to the NavController, so the
        // view model decides where and when to go.
        compositeDisposable.add(
            viewModel.getNavigationSubject()
                .observeOn(schedulerProvider.main())
                .subscribe({ actionId ->
                    val navController = findNavController()
                    navController.navigate(actionId)
                },{

                })
        )


    }

    /**
     * Only Loading, Success and NoData change visibility; any other state leaves the views as they
     * were.
     */
    private fun handleUiState(uiState: UIState){
        when (uiState) {
            is UIState.Loading -> setLoadingState()
            is UIState.Success -> setSuccessState()
            is UIState.NoData -> setNoSubscriptionsState()
            else -> {}
        }
    }

    private fun setLoadingState(){
        binding.noDataTextView.isVisible = false
        binding.progressBar.isVisible = true
        binding.recyclerView.isVisible = false
    }
    private fun setSuccessState(){
        binding.noDataTextView.isVisible = false
        binding.progressBar.isVisible = false
        binding.recyclerView.isVisible = true
    }

    private fun setNoSubscriptionsState(){
        binding.noDataTextView.isVisible = true
        binding.progressBar.isVisible = false
        binding.recyclerView.isVisible = false
    }


    private fun showMessage(@StringRes messageResId: Int){
        Toast.makeText(requireContext(),
            getString(messageResId),
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onStop() {
        super.onStop()
        // Runs before onDestroyView nulls _binding, so no subscription callback can read binding
        // after that.
        compositeDisposable.clear()
    }

    override fun onAutocompleteSubredditClick(autocompleteSubreddit: AutocompleteSubreddit) {
        viewModel.onSubredditClick(autocompleteSubreddit)
    }

    override fun onDestroyView() {
        // Releases the view hierarchy, since the fragment instance can outlive its view.
        _binding = null
        super.onDestroyView()
    }
}
