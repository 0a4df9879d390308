/*
 * Screen where the user types a name and sees matching SearchUser results. Text edits flow to the
 * activity-scoped SearchUserViewModel. It sends back the result list, a UIState that switches
 * between spinner, empty text and list, and string-resource messages shown as toasts. Injection
 * happens in onAttach and the view and adapter are built in onCreateView. Every Rx subscription
 * lives from onStart to onStop, so handlers only run while the view exists. Row clicks and the
 * toolbar back arrow are passed on to the view model.
 */
package com.dalvato.notifyforreddit.ui.searchuser

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.jakewharton.rxbinding4.widget.textChanges
import com.dalvato.notifyforreddit.R
import com.dalvato.notifyforreddit.dagger.ComponentProvider
import com.dalvato.notifyforreddit.databinding.FragmentSearchUserBinding
import com.dalvato.notifyforreddit.model.local.SearchUser
import com.dalvato.notifyforreddit.ui.UIState
import com.dalvato.notifyforreddit.utils.openKeyboard
import com.dalvato.notifyforreddit.utils.SchedulerProvider

import io.reactivex.rxjava3.disposables.CompositeDisposable

import javax.inject.Inject

class SearchUserFragment : Fragment(), SearchUserEvents {

    /**
     * Filled in onAttach, and must be set before setUpViewModel runs in onCreateView.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    private lateinit var viewModel: SearchUserViewModel

    private var _binding: FragmentSearchUserBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private lateinit var searchUserAdapter: SearchUserAdapter

    /**
     * Holds every subscription made in onStart. onStop clears it rather than disposing it, so it
     * can take new ones on the next onStart.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Injection runs here because onCreateView and onStart need the factory and scheduler
     * provider. The application context must implement ComponentProvider, or the cast throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ((requireActivity().applicationContext) as ComponentProvider)
            .provideAppComponent()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigned first because setUpToolbar and setUpUI read binding, which throws while
        // _binding is null.
        _binding = FragmentSearchUserBinding.inflate(inflater, container, false)
        val view = binding.root

        setUpViewModel()
        setUpToolbar()
        setUpUI()

        return view
    }

    /**
     * Scoped to the activity, so the same instance and its query and results outlive this
     * fragment's view and are shared with other fragments of that activity.
     */
    private fun setUpViewModel() {
        viewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(
                SearchUserViewModel::class.java
            )
    }

    private fun setUpToolbar() {
        binding.myToolbar.setNavigationIcon(R.drawable.outline_arrow_back_24)

        binding.myToolbar.setNavigationOnClickListener {
            viewModel.onBackButtonClick()
        }
    }

    private fun setUpUI() {
        searchUserAdapter = SearchUserAdapter(this)

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = searchUserAdapter
            addItemDecoration(
                SearchUserItemDecorator(requireContext())
            )
        }

        // Deferred with post so openKeyboard runs on a later pass of the main thread, after the
        // edit text has been attached.
        binding.searchUserEditText.post {
            binding.searchUserEditText.openKeyboard()
        }
    }

    override fun onStart() {
        super.onStart()

        // textChanges emits the current text as soon as it is subscribed. skipInitialValue drops
        // that value, so each onStart does not resend the existing query, and only real edits
        // reach setQuery.
        compositeDisposable.add(
            binding.searchUserEditText
                .textChanges()
                .skipInitialValue()
                .subscribe(
                    {
                        viewModel.setQuery(it.toString())
                    },
                    {

                    }
                )
        )

        // Observed on the main scheduler because the handlers change views and the adapter.
        compositeDisposable.add(
            viewModel
                .getSearchUsers()
                .observeOn(schedulerProvider.main())
                .subscribe(
                    {
                        searchUserAdapter.setSearchUsers(it)
                    },
                    {

                    }
                )
        )

        compositeDisposable.add(
            viewModel
                .getUiState()
                .observeOn(schedulerProvider.main())
                .subscribe(
                    {
                        handleUiState(it)
                    },
                    {

                    }
                )
        )

        compositeDisposable.add(
            viewModel
                .getMessage()
                .observeOn(schedulerProvider.main())
                .subscribe(
                    {
                        showMessage(it)
                    },
                    {

                    }
                )
        )
    }

    /**
     * Maps each UIState to one of three fixed visibility sets. Any other UIState subtype leaves
     * the views as they are.
     */
    private fun handleUiState(uiState: UIState) {
        when (uiState) {
            is UIState.Loading -> setLoadingState()
            is UIState.Success -> setSuccessState()
            is UIState.NoData -> setNoSubscriptionsState()
            else -> {
            }
        }
    }

    private fun setLoadingState() {
        binding.run {
            noDataTextView.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        }
    }

    private fun setSuccessState() {
        binding.run {
            noDataTextView.visibility = View.GONE
            progressBar.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        }
    }

    private fun setNoSubscriptionsState() {
        binding.run {
            noDataTextView.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
            recyclerView.visibility = View.GONE
        }
    }

    /**
     * The view model sends a string resource id rather than text, so it is resolved to a string
     * here.
     */
    private fun showMessage(@StringRes message: Int) {
        Toast.makeText(
            requireContext(),
            getString(message),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Clearing here ends all subscriptions from onStart, so no handler reads binding after the
     * view is destroyed.
     */
    override fun onStop() {
        super.onStop()

        compositeDisposable.clear()
    }

    /**
     * Row clicks from the adapter are handed unchanged to the view model.
     */
    override fun onSearchUserClick(searchUser: SearchUser) {
        viewModel.onSearchUserClick(searchUser)
    }

    /**
     * Dropping the binding lets the old view be garbage collected while the fragment lives on; the
     * activity-scoped view model keeps its data.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
