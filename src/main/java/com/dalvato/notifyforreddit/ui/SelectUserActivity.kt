/*
 * Hosts the user selection layout and finishes itself when the shared pop-back stream delivers an
 * id that is not its own fragment. Injection and view model lookup happen in onCreate. The
 * subscription is added in onStart and cleared in onStop, so the activity reacts only while
 * started.
 */
package com.dalvato.notifyforreddit.ui

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.dalvato.notifyforreddit.R
import com.dalvato.notifyforreddit.dagger.ComponentProvider
import com.dalvato.notifyforreddit.databinding.ActivitySelectUserBinding
import com.dalvato.notifyforreddit.utils.hideKeyboard
import com.dalvato.notifyforreddit.utils.setOrientationForDeviceType
import com.dalvato.notifyforreddit.utils.SchedulerProvider

import io.reactivex.rxjava3.disposables.CompositeDisposable

import javax.inject.Inject

class SelectUserActivity : AppCompatActivity() {

    private val compositeDisposable = CompositeDisposable()
    private lateinit var binding: ActivitySelectUserBinding
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: SelectUserViewModel
    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    /**
     * Fields are injected before super.onCreate, so they are usable by anything restored during
     * that call.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (applicationContext as ComponentProvider)
            .provideAppComponent()
            .inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivitySelectUserBinding.inflate(layoutInflater)
        setOrientationForDeviceType()
        setContentView(binding.root)

        setUpViewModel()
    }

    private fun setUpViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)[SelectUserViewModel::class.java]
    }

    override fun onStart() {
        super.onStart()

        // Finish runs on the main scheduler, and an error silently ends the subscription instead
        // of closing the screen.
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

        // Placed right after finish, where Android applies it as the exit transition.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onStop() {
        // Clearing keeps the CompositeDisposable reusable when onStart subscribes again.
        compositeDisposable.clear()
        super.onStop()
    }
}
