/*
 * Declares the app-wide Dagger object graph, which Dagger turns into the generated
 * DaggerAppComponent. It is built from six modules that supply API, app, database, mapper, service
 * and ViewModel bindings, under singleton scope. The graph is made once through the nested
 * Factory, which binds the application Context, and is then used to fill @Inject fields in the
 * listed screens. Each inject overload takes one concrete class. To give a new activity, fragment
 * or dialog its fields, add an overload for that exact type here.
 */
package com.dalvato.notifyforreddit.dagger

import android.content.Context

import com.dalvato.notifyforreddit.dagger.module.ApiModule
import com.dalvato.notifyforreddit.dagger.module.AppModule
import com.dalvato.notifyforreddit.dagger.module.DatabaseModule
import com.dalvato.notifyforreddit.dagger.module.MapperModule
import com.dalvato.notifyforreddit.dagger.module.ServiceModule
import com.dalvato.notifyforreddit.dagger.module.ViewModelModule
import com.dalvato.notifyforreddit.ui.MainActivity
import com.dalvato.notifyforreddit.ui.SelectSubredditThreadActivity
import com.dalvato.notifyforreddit.ui.SelectUserActivity
import com.dalvato.notifyforreddit.ui.about.SettingsFragment
import com.dalvato.notifyforreddit.ui.addsubscription.AddSubscriptionFragment
import com.dalvato.notifyforreddit.ui.bottomnavigation.BottomNavigationFragment
import com.dalvato.notifyforreddit.ui.deletesubscription.DeleteSubscriptionDialog
import com.dalvato.notifyforreddit.ui.mysubscriptions.MySubscriptionsFragment
import com.dalvato.notifyforreddit.ui.recentnotifications.RecentNotificationsFragment
import com.dalvato.notifyforreddit.ui.searchuser.SearchUserFragment
import com.dalvato.notifyforreddit.ui.selectSubreddit.SelectSubredditsFragment
import com.dalvato.notifyforreddit.ui.selectthread.SelectThreadFragment

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        ApiModule::class,
        AppModule::class,
        DatabaseModule::class,
        MapperModule::class,
        ServiceModule::class,
        ViewModelModule::class
    ]
)
interface AppComponent {

    /**
     * Members injection for the Application, which fills its workerConfiguration field once the
     * component exists.
     */
    fun inject(application: RedditNotificationsApplication)

    fun inject(mainActivity: MainActivity)

    fun inject(bottomNavigationFragment: BottomNavigationFragment)

    fun inject(selectThreadFragment: SelectThreadFragment)

    fun inject(selectSubredditsFragment: SelectSubredditsFragment)

    fun inject(selectSubredditThreadActivity: SelectSubredditThreadActivity)

    fun inject(addSubscriptionFragment: AddSubscriptionFragment)

    fun inject(mySubscriptionsFragment: MySubscriptionsFragment)

    fun inject(deleteSubscriptionDialog: DeleteSubscriptionDialog)

    fun inject(recentNotificationsFragment: RecentNotificationsFragment)

    fun inject(settingsFragment: SettingsFragment)

    fun inject(selectUserActivity: SelectUserActivity)

    fun inject(searchUserFragment: SearchUserFragment)

    /**
     * Dagger implements this factory, and RedditNotificationsApplication calls
     * factory().create(this) on it.
     */
    @Component.Factory
    interface Factory {
        // @BindsInstance puts the given Context into the graph, so any binding can ask for Context
        // without a module providing it.
        fun create(@BindsInstance applicationContext: Context): AppComponent
    }
}
