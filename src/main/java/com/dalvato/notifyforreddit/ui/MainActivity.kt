/*
 * Hosts the main navigation. onCreate injects dependencies, builds the view and toolbar, and
 * obtains MainViewModel. On a fresh start, it opens a browser for a listing named in the launching
 * intent. Between onStart and onStop, it subscribes to the view model's navigation and pop-back
 * streams and forwards each id to the NavController of the main host fragment. All subscriptions
 * share one CompositeDisposable that is cleared in onStop, so they are rebuilt on every start. The
 * settings menu item uses the same navigate path.
 */
package com.dalvato.notifyforreddit.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController

import com.dalvato.notifyforreddit.R
import com.dalvato.notifyforreddit.dagger.ComponentProvider
import com.dalvato.notifyforreddit.databinding.ActivityMainBinding
import com.dalvato.notifyforreddit.utils.SchedulerProvider
import com.dalvato.notifyforreddit.utils.setOrientationForDeviceType

import io.reactivex.rxjava3.disposables.CompositeDisposable

import javax.inject.Inject

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding
    @Inject
    lateinit var schedulerProvider: SchedulerProvider
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: MainViewModel
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        (applicationContext as ComponentProvider).provideAppComponent().inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setOrientationForDeviceType()
        setContentView(binding.root)
        setUpViewModel()
        setUpToolbar()
        // Needs viewModel, so it must run after setUpViewModel. A recreated activity has already
        // opened the listing.
        if (savedInstanceState == null) checkIntent()
    }

    private fun setUpViewModel() {
        // ViewModelProvider hands back the same MainViewModel for this activity across
        // configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory).get(MainViewModel::class.java)
    }

    private fun setUpToolbar() {
        val toolbar: Toolbar = findViewById(R.id.my_toolbar)
        setSupportActionBar(toolbar)
    }

    private fun checkIntent() {
        intent?.let {
            it.getStringExtra("notification_listing_name")?.let { name ->
                val listingUrl = viewModel.getListingUrl(name)
                compositeDisposable.add(
                    listingUrl
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.main())
                        .subscribe(
                            { url ->
                                openBrowser(url)
                            },
                            { }
                        )
                )
            }
        }
    }

    private fun openBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    override fun onStart() {
        super.onStart()
        // Subscribed here and cleared in onStop, so navigation and pop-back events are handled
        // only while the activity is started.
        compositeDisposable.add(
            viewModel.getNavigationSubject()
                .observeOn(schedulerProvider.main())
                .subscribe(
                    {
                        navigate(it)
                    },
                    { }
                )
        )
        compositeDisposable.add(
            viewModel.getPopBackSubject()
                .observeOn(schedulerProvider.main())
                .subscribe(
                    {
                        popBack(it)
                    },
                    { }
                )
        )
    }

    private fun navigate(actionId: Int) {
        findNavController(R.id.main_host_fragment).navigate(actionId)
    }

    private fun popBack(destinationId: Int) {
        // With inclusive set to false, everything above destinationId is popped and that
        // destination stays on top.
        findNavController(R.id.main_host_fragment).popBackStack(destinationId, false)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.settingsActivity -> {
                // Settings opens through a navigation graph action, and returning true marks the
                // item as handled.
                navigate(R.id.action_bottomNavigationFragment_to_settingsActivity)
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStop() {
        // clear, unlike dispose, leaves the container usable, so onStart can add fresh
        // subscriptions after a restart.
        compositeDisposable.clear()
        super.onStop()
    }
}
