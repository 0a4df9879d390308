/*
 * Collects each listed ViewModel into one multibound map keyed by its class and exposes
 * MyViewModelFactory as the ViewModelProvider.Factory. Screens can then obtain view models through
 * the factory instead of constructing them. Adding a view model means adding one @Binds @IntoMap
 * @ViewModelKey entry here.
 */
package com.dalvato.notifyforreddit.dagger.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalvato.notifyforreddit.dagger.MyViewModelFactory
import com.dalvato.notifyforreddit.dagger.ViewModelKey
import com.dalvato.notifyforreddit.ui.MainViewModel
import com.dalvato.notifyforreddit.ui.SelectSubredditThreadViewModel
import com.dalvato.notifyforreddit.ui.SelectUserViewModel
import com.dalvato.notifyforreddit.ui.addsubscription.AddSubscriptionViewModel
import com.dalvato.notifyforreddit.ui.bottomnavigation.BottomNavigationViewModel
import com.dalvato.notifyforreddit.ui.deletesubscription.DeleteSubscriptionViewModel
import com.dalvato.notifyforreddit.ui.mysubscriptions.MySubscriptionsViewModel
import com.dalvato.notifyforreddit.ui.recentnotifications.RecentNotificationsViewModel
import com.dalvato.notifyforreddit.ui.searchuser.SearchUserViewModel
import com.dalvato.notifyforreddit.ui.selectSubreddit.SelectSubredditViewModel
import com.dalvato.notifyforreddit.ui.selectthread.SelectThreadViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import javax.inject.Singleton

@Module
interface ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(AddSubscriptionViewModel::class)
    fun bindAddSubscriptionViewModel(viewModel: AddSubscriptionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BottomNavigationViewModel::class)
    fun bindBottomNavigationViewModel(viewModel: BottomNavigationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DeleteSubscriptionViewModel::class)
    fun bindDeleteSubscriptionViewModel(viewModel: DeleteSubscriptionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    fun bindMainViewModel(viewModel: MainViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MySubscriptionsViewModel::class)
    fun bindMySubscriptionsViewModel(viewModel: MySubscriptionsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RecentNotificationsViewModel::class)
    fun bindRecentNotificationsViewModel(viewModel: RecentNotificationsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SearchUserViewModel::class)
    fun bindSearchUserViewModel(viewModel: SearchUserViewModel): ViewModel

    /**
     * SelectSubredditThreadViewModel and SelectSubredditViewModel are separate classes and
     * therefore separate keys, despite their similar names.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SelectSubredditThreadViewModel::class)
    fun bindSelectSubredditThreadViewModel(viewModel: SelectSubredditThreadViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SelectSubredditViewModel::class)
    fun bindSelectSubredditViewModel(viewModel: SelectSubredditViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SelectThreadViewModel::class)
    fun bindSelectThreadViewModel(viewModel: SelectThreadViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SelectUserViewModel::class)
    fun bindSelectUserViewModel(viewModel: SelectUserViewModel): ViewModel

    /**
     * Unlike the map entries, the factory is scoped as a singleton, so one factory instance, and
     * the map injected into it, serves the whole component.
     */
    @Binds
    @Singleton
    fun bindViewModelFactory(viewModelFactory: MyViewModelFactory): ViewModelProvider.Factory
}
