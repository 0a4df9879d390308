/*
 * Shows the settings screen and sends two of its rows to a browser through an ACTION_VIEW intent:
 * the privacy title opens PRIVACY_POLICY_LINK and the rate container opens RATE_LINK. Dependencies
 * are injected in onAttach, and the view binding lives only from onCreateView to onDestroyView.
 */
package com.dalvato.notifyforreddit.ui.about

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dalvato.notifyforreddit.dagger.ComponentProvider
import com.dalvato.notifyforreddit.databinding.FragmentSettingsBinding
import com.dalvato.notifyforreddit.utils.PRIVACY_POLICY_LINK
import com.dalvato.notifyforreddit.utils.RATE_LINK
import com.dalvato.notifyforreddit.utils.SchedulerProvider
import javax.inject.Inject

/**
 * The settings screen: its rows open the privacy policy and the store page in a browser.
 */
class SettingsFragment : Fragment() {

    /**
     * Filled in by inject in onAttach; as a lateinit field, reading it before then throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    private var _binding: FragmentSettingsBinding? = null
    /**
     * Throws a NullPointerException when read outside onCreateView to onDestroyView, while
     * _binding is null.
     */
    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        // Injection runs after super.onAttach, so the fields are set before onCreateView uses the
        // fragment.
        super.onAttach(context)
        (requireActivity().applicationContext as ComponentProvider).provideAppComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        binding.privacyTitleTextView.setOnClickListener { openBrowser(PRIVACY_POLICY_LINK) }
        binding.rateContentContainer.setOnClickListener { openBrowser(RATE_LINK) }
        return binding.root
    }

    private fun openBrowser(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun onDestroyView() {
        // Drops the reference so a fragment that outlives its view, for example on the back stack,
        // does not keep the old view tree.
        _binding = null
        super.onDestroyView()
    }
}
