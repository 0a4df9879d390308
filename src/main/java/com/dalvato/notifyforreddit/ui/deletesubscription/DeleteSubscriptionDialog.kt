/*
 * Shows a confirmation dialog for deleting a subscription, backed by a view model kept by the host
 * activity. The order matters: dependencies are injected in onAttach, then onCreateView inflates
 * the binding and fetches the view model, and onStart subscribes until onStop clears everything.
 * Content, UI state and messages arrive from the view model on the main scheduler. Cancel clicks
 * dismiss the dialog, and OK clicks ask the view model to delete.
 */
package com.dalvato.notifyforreddit.ui.deletesubscription

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import com.jakewharton.rxbinding4.view.clicks
import com.dalvato.notifyforreddit.dagger.ComponentProvider
import com.dalvato.notifyforreddit.databinding.DialogDeleteSubscriptionBinding
import com.dalvato.notifyforreddit.ui.BaseDialogFragment
import com.dalvato.notifyforreddit.ui.UIState
import com.dalvato.notifyforreddit.utils.SchedulerProvider

import io.noties.markwon.Markwon
import io.reactivex.rxjava3.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class DeleteSubscriptionDialog : BaseDialogFragment() {

    /**
     * Holds a value only between onCreateView and onDestroy; reading binding outside that window
     * throws NullPointerException.
     */
    private var _binding: DialogDeleteSubscriptionBinding? = null
    private val binding: DialogDeleteSubscriptionBinding
        get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: DeleteSubscriptionViewModel

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    private val compositeDisposable = CompositeDisposable()

    /**
     * Injection must finish before onCreateView uses viewModelFactory, and the application context
     * must implement ComponentProvider or the cast fails.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().applicationContext as ComponentProvider).provideAppComponent()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogDeleteSubscriptionBinding.inflate(inflater, container, false)
        setUpViewModel()
        return binding.root
    }

    private fun setUpViewModel() {
        // Scoping to the activity keeps one instance that outlives this dialog and is returned to
        // any caller asking that activity for this class.
        viewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(DeleteSubscriptionViewModel::class.java!!)
    }

    override fun onStart() {
        super.onStart()
        compositeDisposable.apply {
            add(
                viewModel.getContent()
                    .observeOn(schedulerProvider.main())
                    .subscribe(
                        { setContent(it) },
                        {}
                    )
            )
            // throttleFirst passes the first click and drops any more within 1000 ms, so taps at
            // 0, 400 and 1200 ms give clicks at 0 and 1200.
            add(
                binding.cancelButton.clicks()
                    .throttleFirst(1000, TimeUnit.MILLISECONDS, schedulerProvider.interval())
                    .subscribe(
                        { dismiss() },
                        {}
                    )
            )
            // Deletion only starts here; the dialog stays open until a Success state arrives
            // through getUIState.
            add(
                binding.okButton.clicks()
                    .throttleFirst(1000, TimeUnit.MILLISECONDS, schedulerProvider.interval())
                    .subscribe(
                        { viewModel.deleteSubscription() },
                        {}
                    )
            )
            add(
                viewModel.getUIState()
                    .observeOn(schedulerProvider.main())
                    .subscribe(
                        { handleUiState(it) },
                        {}
                    )
            )
            add(
                viewModel.getMessage()
                    .observeOn(schedulerProvider.main())
                    .subscribe(
                        { showMessage(it) },
                        {}
                    )
            )
        }
    }

    /**
     * first is a format-string resource; second holds a string resource id for the type and then
     * the name. For example, type id R.string.x and name "foo" fill both format slots before the
     * text is rendered as Markdown.
     */
    private fun setContent(content: Pair<Int, Array<Any>>) {
        val subscriptionType = getString(content.second[0] as Int)
        val subscriptionName = content.second[1] as String
        Markwon.builder(requireContext())
            .build()
            .setMarkdown(binding.contentTextView, String.format(getString(content.first), subscriptionType, subscriptionName))
    }

    /**
     * States other than Success are ignored, so the dialog stays open on them.
     */
    private fun handleUiState(state: UIState) {
        when (state) {
            is UIState.Success -> setSuccessState()
            else -> {}
        }
    }

    private fun setSuccessState() {
        dismiss()
    }

    private fun showMessage(messageId: Int) {
        Toast.makeText(requireContext(), getString(messageId), Toast.LENGTH_SHORT).show()
    }

    override fun onStop() {
        super.onStop()
        // clear rather than dispose keeps the composite usable, so the next onStart can subscribe
        // again.
        compositeDisposable.clear()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }
}
