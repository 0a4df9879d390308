/*
 * Shows a form for adding or editing a subscription and sends the user's taps and typing to
 * AddSubscriptionViewModel as calls. Dagger injects the view model factory and scheduler provider
 * in onAttach. onCreateView then inflates the binding, gets the view model and sets up two keyword
 * lists. onStart subscribes to the view model's streams and the view events, putting all of them
 * into one CompositeDisposable, and onStop clears it, so updates reach the views only while the
 * fragment is started. Field state arrives as a map keyed by the view model's constants, and
 * updateFields sends each entry to the view that belongs to its key.
 */
package com.dalvato.notifyforreddit.ui.addsubscription

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import com.dalvato.notifyforreddit.R
import com.dalvato.notifyforreddit.dagger.ComponentProvider
import com.dalvato.notifyforreddit.databinding.FragmentAddSubscriptionBinding
import com.dalvato.notifyforreddit.model.local.Field
import com.dalvato.notifyforreddit.ui.addsubscription.AddSubscriptionViewModel.Companion.CANCEL_BUTTON
import com.dalvato.notifyforreddit.ui.addsubscription.AddSubscriptionViewModel.Companion.CONTENT_SCROLL_VIEW
import com.dalvato.notifyforreddit.ui.addsubscription.AddSubscriptionViewModel.Companion.EDIT_BUTTON
import com.dalvato.notifyforreddit.ui.addsubscription.AddSubscriptionViewModel.Companion.EXCLUDE
import com.dalvato.notifyforreddit.ui.addsubscription.AddSubscriptionViewModel.Companion.EXCLUDE_BUTTON
import com.dalvato.notifyforreddit.ui.addsubscription.AddSubscriptionViewModel.Companion.INCLUDE
import com.dalvato.notifyforreddit.ui.addsubscription.AddSubscriptionViewModel.Companion.INCLUDE_BUTTON
import com.dalvato.notifyforreddit.ui.addsubscription.AddSubscriptionViewModel.Companion.PROGRESS_BAR
import com.dalvato.notifyforreddit.ui.addsubscription.AddSubscriptionViewModel.Companion.SUBREDDIT
import com.dalvato.notifyforreddit.ui.addsubscription.AddSubscriptionViewModel.Companion.SUBSCRIBE_BUTTON
import com.dalvato.notifyforreddit.ui.addsubscription.AddSubscriptionViewModel.Companion.THREAD_ID
import com.dalvato.notifyforreddit.ui.addsubscription.AddSubscriptionViewModel.Companion.USER_NAME
import com.dalvato.notifyforreddit.utils.SchedulerProvider
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Implements KeywordEvents so that both keyword adapters can report a remove tap back to this
 * fragment.
 */
class AddSubscriptionFragment : Fragment(), KeywordEvents {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    private lateinit var viewModel: AddSubscriptionViewModel
    /**
     * Kept nullable so the view tree can be released in onDestroyView while the fragment instance
     * itself lives on.
     */
    private var _binding: FragmentAddSubscriptionBinding? = null
    /**
     * Valid only while _binding is set, from onCreateView until onDestroyView. Reading it outside
     * that window throws.
     */
    private val binding get() = _binding!!
    /**
     * One container holds every subscription made in onStart. Clearing it in onStop lets it be
     * reused on the next onStart.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Both adapters use this fragment as their listener, so a remove tap from either list ends in
     * the same onRemoveKeywordClick.
     */
    private lateinit var includedKeywordsAdapter: KeywordsAdapter
    private lateinit var excludedKeywordsAdapter: KeywordsAdapter

    override fun onAttach(context: Context) {
        // Injection has to finish here, before onCreateView reads viewModelFactory. A lateinit
        // read before assignment would throw.
        super.onAttach(context)
        (requireActivity().applicationContext as ComponentProvider).provideAppComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentAddSubscriptionBinding.inflate(inflater, container, false)
        val rootView = binding.root

        // These calls must come after _binding is assigned, because the set-up methods read
        // binding.
        setUpViewModel()
        setUpIncludedKeywords()
        setUpExcludedKeywords()

        return rootView
    }

    private fun setUpViewModel() {
        // Scoped to the activity, so this fragment gets the same instance as any other caller that
        // asks the activity's ViewModelProvider for this class, and the instance outlives this
        // fragment's view.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(AddSubscriptionViewModel::class.java)
    }

    /**
     * Builds a new manager on each call because one layout manager cannot be attached to two
     * RecyclerViews. Items flow in a row and wrap onto new lines when they run out of width.
     */
    private fun getFlexboxLayoutManager() =
        FlexboxLayoutManager(requireContext()).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
        }

    private fun setUpIncludedKeywords() {
        includedKeywordsAdapter = KeywordsAdapter(this)
        binding.includeKeywordsRecyclerView.apply {
            layoutManager = getFlexboxLayoutManager()
            adapter = includedKeywordsAdapter
            // Adds spacing_1x, converted to pixels, between keyword items through
            // KeywordItemDecorator.
            addItemDecoration(KeywordItemDecorator(requireContext().resources.getDimensionPixelSize(R.dimen.spacing_1x)))
        }
    }

    private fun setUpExcludedKeywords() {
        excludedKeywordsAdapter = KeywordsAdapter(this)
        binding.excludeKeywordsRecyclerView.apply {
            layoutManager = getFlexboxLayoutManager()
            adapter = excludedKeywordsAdapter
            addItemDecoration(KeywordItemDecorator(requireContext().resources.getDimensionPixelSize(R.dimen.spacing_1x)))
        }
    }

    override fun onStart() {
        super.onStart()
        // Each view model stream is observed on the main scheduler, because the handlers touch
        // views. The empty error handlers mean a failed stream simply stops sending updates.
        compositeDisposable.add(viewModel.getFields()
            .observeOn(schedulerProvider.main())
            .subscribe({ fieldsMap -> updateFields(fieldsMap) }, {}))

        compositeDisposable.add(viewModel.getIncludedKeywords()
            .observeOn(schedulerProvider.main())
            .subscribe({ includedKeywords -> includedKeywordsAdapter.setKeywords(includedKeywords) }, {}))

        compositeDisposable.add(viewModel.getExcludedKeywords()
            .observeOn(schedulerProvider.main())
            .subscribe({ excludedKeywords -> excludedKeywordsAdapter.setKeywords(excludedKeywords) }, {}))

        compositeDisposable.add(viewModel.getMessage()
            .observeOn(schedulerProvider.main())
            .subscribe({ message -> showMessage(message) }, {}))

        // throttleFirst lets the first click through and drops the others for the next 1000 ms,
        // timed on the interval scheduler. For example, taps at 0, 400 and 1100 ms fire at 0 and
        // 1100 only.
        compositeDisposable.add(binding.subredditButton.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS, schedulerProvider.interval())
            .subscribe({ viewModel.onAddSubredditSubscriptionClick() }, {}))

        compositeDisposable.add(binding.threadButton.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS, schedulerProvider.interval())
            .subscribe({ viewModel.onAddThreadSubscriptionClick() }, {}))

        compositeDisposable.add(binding.userButton.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS, schedulerProvider.interval())
            .subscribe({ viewModel.onAddUserSubscriptionClick() }, {}))

        // textChanges emits the current text as soon as it is subscribed. Skipping that value
        // stops each onStart from sending unchanged text back to the view model.
        compositeDisposable.add(binding.includeKeywordEditText.textChanges().skipInitialValue()
            .subscribe({ includeWord -> viewModel.setIncludeWord(includeWord.toString()) }, {}))

        compositeDisposable.add(binding.excludeKeywordEditText.textChanges().skipInitialValue()
            .subscribe({ excludeWord -> viewModel.setExcludeWord(excludeWord.toString()) }, {}))

        compositeDisposable.add(binding.includeKeywordButton.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS, schedulerProvider.interval())
            .subscribe({ viewModel.addIncludeKeyword() }, {}))

        compositeDisposable.add(binding.excludeKeywordButton.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS, schedulerProvider.interval())
            .subscribe({ viewModel.addExcludeKeyword() }, {}))

        // These three click streams also switch to the main scheduler before calling into the view
        // model.
        compositeDisposable.add(binding.subscribeButton.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS, schedulerProvider.interval())
            .observeOn(schedulerProvider.main())
            .subscribe({ viewModel.createNewSubscription() }, {}))

        compositeDisposable.add(binding.editButton.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS, schedulerProvider.interval())
            .observeOn(schedulerProvider.main())
            .subscribe({ viewModel.editSubscription() }, {}))

        compositeDisposable.add(binding.cancelButton.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS, schedulerProvider.interval())
            .observeOn(schedulerProvider.main())
            .subscribe({ viewModel.cancelSubscription() }, {}))
    }

    /**
     * Each key expects one Field subtype, and a value of another subtype makes the cast throw
     * ClassCastException. Keys with no branch are ignored, because the when has no else.
     */
    private fun updateFields(fieldsMap: Map<String, Field>) = fieldsMap.forEach { (key, value) ->
        when (key) {
            SUBREDDIT -> updateButtonContainerField(binding.subredditIcon, binding.subredditButton, value as Field.Text)
            USER_NAME -> updateButtonContainerField(binding.userIcon, binding.userButton, value as Field.Text)
            THREAD_ID -> updateButtonContainerField(binding.threadIcon, binding.threadButton, value as Field.Text)
            INCLUDE_BUTTON -> updateGeneralField(binding.includeKeywordButton, value as Field.General)
            INCLUDE -> updateInputField(binding.includeKeywordEditText, value as Field.Input)
            EXCLUDE_BUTTON -> updateGeneralField(binding.excludeKeywordButton, value as Field.General)
            EXCLUDE -> updateInputField(binding.excludeKeywordEditText, value as Field.Input)
            EDIT_BUTTON -> updateGeneralField(binding.editButton, value as Field.General)
            SUBSCRIBE_BUTTON -> updateGeneralField(binding.subscribeButton, value as Field.General)
            CANCEL_BUTTON -> updateGeneralField(binding.cancelButton, value as Field.General)
            PROGRESS_BAR -> updateGeneralField(binding.progressBar, value as Field.General)
            CONTENT_SCROLL_VIEW -> updateContainerField(binding.contentScrollView, value as Field.Container)
        }
    }

    /**
     * The icon is shown only when a default icon is given. Glide loads iconUrl into it and falls
     * back to the default icon if loading fails. The hint text is resolved from stringId.
     */
    private fun updateButtonContainerField(imageView: ImageView, button: TextView, field: Field.Text) {
        val defaultIconOptional = field.defaultIcon

        imageView.isVisible = defaultIconOptional != null

        defaultIconOptional?.let { defaultIcon ->
            Glide.with(requireContext())
                .load(field.iconUrl)
                .error(defaultIcon)
                .into(imageView)
        }

        with(button) {
            text = field.text
            hint = getString(field.stringId)
            isEnabled = field.enabled
        }
    }

    private fun updateInputField(editText: EditText, field: Field.Input) {
        with(editText) {
            // Text is set only when it differs from the view. Without this check, every update
            // would reset the cursor and fire textChanges, which echoes the text back through
            // setIncludeWord or setExcludeWord.
            if (this.text.toString() != field.input) {
                setText(field.input)
                // Moves the cursor to the end of the new text. For input "cat" it lands at 3.
                setSelection(field.input.length)
            }

            isEnabled = field.enabled
        }
    }

    private fun updateContainerField(view: View, field: Field.Container) {
        with(view) {
            // Alpha and enabled state are set independently, so a container can be dimmed and
            // still accept input.
            alpha = field.alpha
            isEnabled = field.enabled
        }
    }

    private fun updateGeneralField(view: View, field: Field.General) {
        with(view) {
            isVisible = field.isVisible
            isEnabled = field.enabled
        }
    }

    private fun showMessage(messageResourceId: Int) {
        Toast.makeText(requireContext(), getString(messageResourceId), Toast.LENGTH_SHORT).show()
    }

    override fun onStop() {
        super.onStop()
        // clear rather than dispose, so the same container still accepts new subscriptions when
        // onStart runs again.
        compositeDisposable.clear()
    }

    override fun onDestroyView() {
        // onStop, which clears every subscription that reads binding, runs before this point, so
        // no handler touches binding after it is nulled.
        _binding = null
        super.onDestroyView()
    }

    override fun onRemoveKeywordClick(keyword: String) {
        // Only the keyword text is passed on, not which of the two lists it was removed from.
        viewModel.removeKeyword(keyword)
    }
}
