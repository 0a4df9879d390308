/*
 * Hosts the subreddit and thread selection layout and closes itself when the shared pop-back
 * stream reports an id outside its own graph. Dependencies are injected and the view model is
 * fetched in onCreate. The pop-back subscription lives only between onStart and onStop, so events
 * that arrive while the activity is stopped are not acted on.
 */
package com.dalvato.notifyforreddit.ui

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.dalvato.notifyforreddit.R
import com.dalvato.notifyforreddit.dagger.ComponentProvider
import com.dalvato.notifyforreddit.databinding.ActivitySelectSubredditThreadBinding
import com.dalvato.notifyforreddit.utils.hideKeyboard
import com.dalvato.notifyforreddit.utils.setOrientationForDeviceType
import com.dalvato.notifyforreddit.utils.SchedulerProvider

import io.reactivex.rxjava3.disposables.CompositeDisposable

import javax.inject.Inject

class SelectSubredditThreadActivity : AppCompatActivity() {

    private val compositeDisposable = CompositeDisposable()
    private lateinit var binding: ActivitySelectSubredditThreadBinding
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: SelectSubredditThreadViewModel
    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    /**
     * Injection comes before super.onCreate so the injected fields are already set when fragments
     * restored inside it run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (applicationContext as ComponentProvider)
            .provideAppComponent()
            .inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivitySelectSubredditThreadBinding.inflate(layoutInflater)
        setOrientationForDeviceType()
        setContentView(binding.root)

        setUpViewModel()
    }

    private fun setUpViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)[SelectSubredditThreadViewModel::class.java]
    }

    override fun onStart() {
        super.onStart()

        // The empty error callback ends the stream on an error without finishing the activity or
        // raising OnErrorNotImplementedException.
        compositeDisposable.add(
            viewModel.getPopBackStack()
                .observeOn(schedulerProvider.main())
                .subscribe(
                    { finish() },
                    {}
                )
        )
    }

    override fun finish() {
        super.finish()
        hideKeyboard(binding.root)

        // Called right after finish so the slide pair replaces the default exit animation.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onStop() {
        // clear rather than dispose keeps the container usable for the subscription added on the
        // next onStart.
        compositeDisposable.clear()
        super.onStop()
    }
}
