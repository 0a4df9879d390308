/*
 * Builds the app's whole object graph and hands its objects to the application, activities,
 * fragments and one dialog. Factory.create checks the context, makes fresh ApiModule, AppModule
 * and DatabaseModule instances, and calls the private constructor, which runs initialize once to
 * fill every provider field in dependency order. Most providers are wrapped in DoubleCheck, so
 * each builds its object on the first get and then returns that same instance for the life of this
 * component. View models and a few services are left unwrapped and are rebuilt on every get. The
 * inject methods then call get on these providers to fill the targets' fields.
 */
package com.dalvato.notifyforreddit.dagger;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.Configuration;

import com.google.gson.Gson;
import com.dalvato.notifyforreddit.comparator.StatusBarNotificationComparator;
import com.dalvato.notifyforreddit.comparator.StatusBarNotificationComparator_Factory;
import com.dalvato.notifyforreddit.dagger.module.ApiModule;
import com.dalvato.notifyforreddit.dagger.module.ApiModule_ProvidesGsonConverterFactoryFactory;
import com.dalvato.notifyforreddit.dagger.module.ApiModule_ProvidesGsonFactory;
import com.dalvato.notifyforreddit.dagger.module.ApiModule_ProvidesLoggerInterceptorFactory;
import com.dalvato.notifyforreddit.dagger.module.ApiModule_ProvidesRedditAuthorizationApiFactory;
import com.dalvato.notifyforreddit.dagger.module.ApiModule_ProvidesRedditOauthApiFactory;
import com.dalvato.notifyforreddit.dagger.module.ApiModule_ProvidesRxJava3CallAdapterFactoryFactory;
import com.dalvato.notifyforreddit.dagger.module.AppModule;
import com.dalvato.notifyforreddit.dagger.module.AppModule_ProvideWorkManagerConfigurationFactory;
import com.dalvato.notifyforreddit.dagger.module.AppModule_ProvidesSchedulerProviderFactory;
import com.dalvato.notifyforreddit.dagger.module.DatabaseModule;
import com.dalvato.notifyforreddit.dagger.module.DatabaseModule_ProvidesAddSubscriptionDaoFactory;
import com.dalvato.notifyforreddit.dagger.module.DatabaseModule_ProvidesDeleteOldSubscribedListingsDaoFactory;
import com.dalvato.notifyforreddit.dagger.module.DatabaseModule_ProvidesDeleteSubscriptionDaoFactory;
import com.dalvato.notifyforreddit.dagger.module.DatabaseModule_ProvidesMainDaoFactory;
import com.dalvato.notifyforreddit.dagger.module.DatabaseModule_ProvidesMySubscriptionsDaoFactory;
import com.dalvato.notifyforreddit.dagger.module.DatabaseModule_ProvidesRecentNotificationsDaoFactory;
import com.dalvato.notifyforreddit.dagger.module.DatabaseModule_ProvidesRedditDatabaseFactory;
import com.dalvato.notifyforreddit.dagger.module.DatabaseModule_ProvidesSubscriptionDataDaoFactory;
import com.dalvato.notifyforreddit.dagger.module.DatabaseModule_ProvidesSubscriptionListingsDaoFactory;
import com.dalvato.notifyforreddit.dagger.module.DatabaseModule_ProvidesSubscriptionListingsUpdateDaoFactory;
import com.dalvato.notifyforreddit.database.RedditDatabase;
import com.dalvato.notifyforreddit.database.dao.AddSubscriptionDao;
import com.dalvato.notifyforreddit.database.dao.DeleteOldSubscribedListingsDao;
import com.dalvato.notifyforreddit.database.dao.DeleteSubscriptionDao;
import com.dalvato.notifyforreddit.database.dao.MainDao;
import com.dalvato.notifyforreddit.database.dao.MySubscriptionsDao;
import com.dalvato.notifyforreddit.database.dao.RecentNotificationsDao;
import com.dalvato.notifyforreddit.database.dao.SubscriptionDataDao;
import com.dalvato.notifyforreddit.database.dao.SubscriptionListingsDao;
import com.dalvato.notifyforreddit.database.dao.SubscriptionListingsUpdateDao;
import com.dalvato.notifyforreddit.mapper.local.AccessTokenMapper;
import com.dalvato.notifyforreddit.mapper.local.AccessTokenMapper_Factory;
import com.dalvato.notifyforreddit.mapper.local.AutocompleteSubredditMapper;
import com.dalvato.notifyforreddit.mapper.local.AutocompleteSubredditMapper_Factory;
import com.dalvato.notifyforreddit.mapper.local.DispatchNotificationCommentMapper;
import com.dalvato.notifyforreddit.mapper.local.DispatchNotificationCommentMapper_Factory;
import com.dalvato.notifyforreddit.mapper.local.DispatchNotificationMapper;
import com.dalvato.notifyforreddit.mapper.local.DispatchNotificationMapper_Factory;
import com.dalvato.notifyforreddit.mapper.local.DispatchNotificationPostMapper;
import com.dalvato.notifyforreddit.mapper.local.DispatchNotificationPostMapper_Factory;
import com.dalvato.notifyforreddit.mapper.local.KeywordMapper;
import com.dalvato.notifyforreddit.mapper.local.KeywordMapper_Factory;
import com.dalvato.notifyforreddit.mapper.local.RecentNotificationCoupleMapper;
import com.dalvato.notifyforreddit.mapper.local.RecentNotificationCoupleMapper_Factory;
import com.dalvato.notifyforreddit.mapper.local.RecentNotificationItemMapper;
import com.dalvato.notifyforreddit.mapper.local.RecentNotificationItemMapper_Factory;
import com.dalvato.notifyforreddit.mapper.local.RecentNotificationPostMapper;
import com.dalvato.notifyforreddit.mapper.local.RecentNotificationPostMapper_Factory;
import com.dalvato.notifyforreddit.mapper.local.RecentNotificationThreesomeMapper;
import com.dalvato.notifyforreddit.mapper.local.RecentNotificationThreesomeMapper_Factory;
import com.dalvato.notifyforreddit.mapper.local.SearchUserMapper;
import com.dalvato.notifyforreddit.mapper.local.SearchUserMapper_Factory;
import com.dalvato.notifyforreddit.mapper.local.SelectThreadMapper;
import com.dalvato.notifyforreddit.mapper.local.SelectThreadMapper_Factory;
import com.dalvato.notifyforreddit.mapper.room.AboutSubredditTableMapper;
import com.dalvato.notifyforreddit.mapper.room.AboutSubredditTableMapper_Factory;
import com.dalvato.notifyforreddit.mapper.room.AboutUserListTableMapper;
import com.dalvato.notifyforreddit.mapper.room.AboutUserListTableMapper_Factory;
import com.dalvato.notifyforreddit.mapper.room.AboutUserTableMapper;
import com.dalvato.notifyforreddit.mapper.room.AboutUserTableMapper_Factory;
import com.dalvato.notifyforreddit.mapper.room.KeywordTableMapper;
import com.dalvato.notifyforreddit.mapper.room.KeywordTableMapper_Factory;
import com.dalvato.notifyforreddit.mapper.room.ListingCommentTableMapper;
import com.dalvato.notifyforreddit.mapper.room.ListingCommentTableMapper_Factory;
import com.dalvato.notifyforreddit.mapper.room.ListingPostTableMapper;
import com.dalvato.notifyforreddit.mapper.room.ListingPostTableMapper_Factory;
import com.dalvato.notifyforreddit.mapper.room.RemoteChildMapper;
import com.dalvato.notifyforreddit.mapper.room.RemoteChildMapper_Factory;
import com.dalvato.notifyforreddit.mapper.room.ResponseMapper;
import com.dalvato.notifyforreddit.mapper.room.ResponseMapper_Factory;
import com.dalvato.notifyforreddit.mapper.room.SubscriptionSubredditTableMapper;
import com.dalvato.notifyforreddit.mapper.room.SubscriptionSubredditTableMapper_Factory;
import com.dalvato.notifyforreddit.mapper.room.SubscriptionThreadTableMapper;
import com.dalvato.notifyforreddit.mapper.room.SubscriptionThreadTableMapper_Factory;
import com.dalvato.notifyforreddit.mapper.room.SubscriptionUserTableMapper;
import com.dalvato.notifyforreddit.mapper.room.SubscriptionUserTableMapper_Factory;
import com.dalvato.notifyforreddit.network.RedditApi;
import com.dalvato.notifyforreddit.network.RedditAuthenticator;
import com.dalvato.notifyforreddit.network.RedditAuthenticator_Factory;
import com.dalvato.notifyforreddit.network.RedditAuthorizationApi;
import com.dalvato.notifyforreddit.network.RedditInterceptor;
import com.dalvato.notifyforreddit.network.RedditInterceptor_Factory;
import com.dalvato.notifyforreddit.network.serviceimpl.AuthorizationServiceImpl;
import com.dalvato.notifyforreddit.network.serviceimpl.AuthorizationServiceImpl_Factory;
import com.dalvato.notifyforreddit.network.serviceimpl.AutocompleteSubredditsServiceImpl;
import com.dalvato.notifyforreddit.network.serviceimpl.AutocompleteSubredditsServiceImpl_Factory;
import com.dalvato.notifyforreddit.network.serviceimpl.InfoServiceImpl;
import com.dalvato.notifyforreddit.network.serviceimpl.InfoServiceImpl_Factory;
import com.dalvato.notifyforreddit.network.serviceimpl.ListingsServiceImpl;
import com.dalvato.notifyforreddit.network.serviceimpl.ListingsServiceImpl_Factory;
import com.dalvato.notifyforreddit.network.serviceimpl.SearchUserServiceImpl;
import com.dalvato.notifyforreddit.network.serviceimpl.SearchUserServiceImpl_Factory;
import com.dalvato.notifyforreddit.network.serviceimpl.ThreadPagingServiceImpl;
import com.dalvato.notifyforreddit.network.serviceimpl.ThreadPagingServiceImpl_Factory;
import com.dalvato.notifyforreddit.notification.NotificationConfigurator;
import com.dalvato.notifyforreddit.notification.NotificationConfigurator_Factory;
import com.dalvato.notifyforreddit.notification.NotificationCreator;
import com.dalvato.notifyforreddit.notification.NotificationCreator_Factory;
import com.dalvato.notifyforreddit.notification.NotificationProcessor;
import com.dalvato.notifyforreddit.notification.NotificationProcessor_Factory;
import com.dalvato.notifyforreddit.notification.NotificationUpdater;
import com.dalvato.notifyforreddit.notification.NotificationUpdater_Factory;
import com.dalvato.notifyforreddit.repository.AddSubscriptionRepository;
import com.dalvato.notifyforreddit.repository.AddSubscriptionRepository_Factory;
import com.dalvato.notifyforreddit.repository.AuthorizationRepository;
import com.dalvato.notifyforreddit.repository.AuthorizationRepository_Factory;
import com.dalvato.notifyforreddit.repository.DeleteSubscriptionRepository;
import com.dalvato.notifyforreddit.repository.DeleteSubscriptionRepository_Factory;
import com.dalvato.notifyforreddit.repository.MainRepository;
import com.dalvato.notifyforreddit.repository.MainRepository_Factory;
import com.dalvato.notifyforreddit.repository.MySubscriptionsRepository;
import com.dalvato.notifyforreddit.repository.MySubscriptionsRepository_Factory;
import com.dalvato.notifyforreddit.repository.RecentNotificationsRepository;
import com.dalvato.notifyforreddit.repository.RecentNotificationsRepository_Factory;
import com.dalvato.notifyforreddit.repository.SubscriptionDataRepository;
import com.dalvato.notifyforreddit.repository.SubscriptionDataRepository_Factory;
import com.dalvato.notifyforreddit.repository.SubscriptionListingsRepository;
import com.dalvato.notifyforreddit.repository.SubscriptionListingsRepository_Factory;
import com.dalvato.notifyforreddit.ui.EventAggregator;
import com.dalvato.notifyforreddit.ui.EventAggregator_Factory;
import com.dalvato.notifyforreddit.ui.MainActivity;
import com.dalvato.notifyforreddit.ui.MainActivity_MembersInjector;
import com.dalvato.notifyforreddit.ui.MainViewModel;
import com.dalvato.notifyforreddit.ui.MainViewModel_Factory;
import com.dalvato.notifyforreddit.ui.SelectSubredditThreadActivity;
import com.dalvato.notifyforreddit.ui.SelectSubredditThreadActivity_MembersInjector;
import com.dalvato.notifyforreddit.ui.SelectSubredditThreadViewModel;
import com.dalvato.notifyforreddit.ui.SelectSubredditThreadViewModel_Factory;
import com.dalvato.notifyforreddit.ui.SelectUserActivity;
import com.dalvato.notifyforreddit.ui.SelectUserActivity_MembersInjector;
import com.dalvato.notifyforreddit.ui.SelectUserViewModel;
import com.dalvato.notifyforreddit.ui.SelectUserViewModel_Factory;
import com.dalvato.notifyforreddit.ui.about.SettingsFragment;
import com.dalvato.notifyforreddit.ui.about.SettingsFragment_MembersInjector;
import com.dalvato.notifyforreddit.ui.addsubscription.AddSubscriptionFragment;
import com.dalvato.notifyforreddit.ui.addsubscription.AddSubscriptionFragment_MembersInjector;
import com.dalvato.notifyforreddit.ui.addsubscription.AddSubscriptionViewModel;
import com.dalvato.notifyforreddit.ui.addsubscription.AddSubscriptionViewModel_Factory;
import com.dalvato.notifyforreddit.ui.bottomnavigation.BottomNavigationFragment;
import com.dalvato.notifyforreddit.ui.bottomnavigation.BottomNavigationFragment_MembersInjector;
import com.dalvato.notifyforreddit.ui.bottomnavigation.BottomNavigationViewModel;
import com.dalvato.notifyforreddit.ui.bottomnavigation.BottomNavigationViewModel_Factory;
import com.dalvato.notifyforreddit.ui.deletesubscription.DeleteSubscriptionDialog;
import com.dalvato.notifyforreddit.ui.deletesubscription.DeleteSubscriptionDialog_MembersInjector;
import com.dalvato.notifyforreddit.ui.deletesubscription.DeleteSubscriptionViewModel;
import com.dalvato.notifyforreddit.ui.deletesubscription.DeleteSubscriptionViewModel_Factory;
import com.dalvato.notifyforreddit.ui.mysubscriptions.MySubscriptionsFragment;
import com.dalvato.notifyforreddit.ui.mysubscriptions.MySubscriptionsFragment_MembersInjector;
import com.dalvato.notifyforreddit.ui.mysubscriptions.MySubscriptionsViewModel;
import com.dalvato.notifyforreddit.ui.mysubscriptions.MySubscriptionsViewModel_Factory;
import com.dalvato.notifyforreddit.ui.recentnotifications.RecentNotificationsFragment;
import com.dalvato.notifyforreddit.ui.recentnotifications.RecentNotificationsFragment_MembersInjector;
import com.dalvato.notifyforreddit.ui.recentnotifications.RecentNotificationsViewModel;
import com.dalvato.notifyforreddit.ui.recentnotifications.RecentNotificationsViewModel_Factory;
import com.dalvato.notifyforreddit.ui.searchuser.SearchUserFragment;
import com.dalvato.notifyforreddit.ui.searchuser.SearchUserFragment_MembersInjector;
import com.dalvato.notifyforreddit.ui.searchuser.SearchUserViewModel;
import com.dalvato.notifyforreddit.ui.searchuser.SearchUserViewModel_Factory;
import com.dalvato.notifyforreddit.ui.selectSubreddit.SelectSubredditViewModel;
import com.dalvato.notifyforreddit.ui.selectSubreddit.SelectSubredditViewModel_Factory;
import com.dalvato.notifyforreddit.ui.selectSubreddit.SelectSubredditsFragment;
import com.dalvato.notifyforreddit.ui.selectSubreddit.SelectSubredditsFragment_MembersInjector;
import com.dalvato.notifyforreddit.ui.selectthread.SelectThreadFragment;
import com.dalvato.notifyforreddit.ui.selectthread.SelectThreadFragment_MembersInjector;
import com.dalvato.notifyforreddit.ui.selectthread.SelectThreadViewModel;
import com.dalvato.notifyforreddit.ui.selectthread.SelectThreadViewModel_Factory;
import com.dalvato.notifyforreddit.utils.ErrorMessageHandler;
import com.dalvato.notifyforreddit.utils.ErrorMessageHandler_Factory;
import com.dalvato.notifyforreddit.utils.SchedulerProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import hu.akarnokd.rxjava3.retrofit.RxJava3CallAdapterFactory;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The raw Provider casts in initialize would otherwise raise unchecked and raw-type warnings, so
 * the whole class silences them.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent implements AppComponent {
  // Cached HTTP logging interceptor, passed to both Retrofit APIs below (the authorization API and
  // the OAuth API), so the two share one instance.
  private Provider<HttpLoggingInterceptor> providesLoggerInterceptorProvider;

  private Provider<RxJava3CallAdapterFactory> providesRxJava3CallAdapterFactoryProvider;

  private Provider<Gson> providesGsonProvider;

  private Provider<GsonConverterFactory> providesGsonConverterFactoryProvider;

  // Authorization API built with logging, the RxJava3 call adapter and the Gson converter only;
  // unlike the OAuth API it gets no RedditInterceptor or RedditAuthenticator, and it feeds
  // AuthorizationServiceImpl.
  private Provider<RedditAuthorizationApi> providesRedditAuthorizationApiProvider;

  private Provider<AccessTokenMapper> accessTokenMapperProvider;

  private Provider<AuthorizationServiceImpl> authorizationServiceImplProvider;

  // One cached AuthorizationRepository, handed to both RedditInterceptor and RedditAuthenticator,
  // so the two hold the same instance.
  private Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private Provider<RedditInterceptor> redditInterceptorProvider;

  private Provider<RedditAuthenticator> redditAuthenticatorProvider;

  // OAuth API provider, the one passed on to the listings, info, autocomplete, thread paging and
  // user search services.
  private Provider<RedditApi> providesRedditOauthApiProvider;

  private Provider<AboutSubredditTableMapper> aboutSubredditTableMapperProvider;

  private Provider<AboutUserTableMapper> aboutUserTableMapperProvider;

  private Provider<ListingPostTableMapper> listingPostTableMapperProvider;

  private Provider<ListingCommentTableMapper> listingCommentTableMapperProvider;

  private Provider<RemoteChildMapper> remoteChildMapperProvider;

  private Provider<ResponseMapper> responseMapperProvider;

  private Provider<ListingsServiceImpl> listingsServiceImplProvider;

  private Provider<AboutUserListTableMapper> aboutUserListTableMapperProvider;

  // Not wrapped in DoubleCheck, so every get on this provider makes a new InfoServiceImpl; the
  // worker factory and AddSubscriptionRepository each pull from it separately.
  private Provider<InfoServiceImpl> infoServiceImplProvider;

  // Wraps the context passed to Factory.create; every get returns that same object, and it feeds
  // the database, the notification classes and the listings repository.
  private Provider<Context> applicationContextProvider;

  // Cached database. Each DAO provider below is built from this one provider, so all DAOs come
  // from the same RedditDatabase instance.
  private Provider<RedditDatabase> providesRedditDatabaseProvider;

  private Provider<SubscriptionListingsDao> providesSubscriptionListingsDaoProvider;

  private Provider<DispatchNotificationPostMapper> dispatchNotificationPostMapperProvider;

  private Provider<DispatchNotificationCommentMapper> dispatchNotificationCommentMapperProvider;

  private Provider<DispatchNotificationMapper> dispatchNotificationMapperProvider;

  private Provider<NotificationCreator> notificationCreatorProvider;

  private Provider<StatusBarNotificationComparator> statusBarNotificationComparatorProvider;

  private Provider<NotificationProcessor> notificationProcessorProvider;

  private Provider<DeleteOldSubscribedListingsDao> providesDeleteOldSubscribedListingsDaoProvider;

  private Provider<NotificationUpdater> notificationUpdaterProvider;

  // Cached worker factory that gathers the listings and info services, the listings DAO, the
  // dispatch mapper, the notification processor and updater, the old-listings delete DAO and the
  // scheduler provider.
  private Provider<MyDelegateWorkerFactory> myDelegateWorkerFactoryProvider;

  // WorkManager configuration built around the worker factory; it is the only object injected into
  // the application.
  private Provider<Configuration> provideWorkManagerConfigurationProvider;

  private Provider<SchedulerProvider> providesSchedulerProvider;

  // One cached EventAggregator, passed to every view model factory in initialize, so all view
  // models receive the same instance.
  private Provider<EventAggregator> eventAggregatorProvider;

  private Provider<NotificationConfigurator> notificationConfiguratorProvider;

  private Provider<SubscriptionListingsUpdateDao> providesSubscriptionListingsUpdateDaoProvider;

  private Provider<SubscriptionListingsRepository> subscriptionListingsRepositoryProvider;

  private Provider<MainDao> providesMainDaoProvider;

  private Provider<MainRepository> mainRepositoryProvider;

  // View model providers from here on are left unwrapped, so each get builds a new view model;
  // keeping one per screen is up to the caller of the view model factory.
  private Provider<MainViewModel> mainViewModelProvider;

  private Provider<BottomNavigationViewModel> bottomNavigationViewModelProvider;

  private Provider<RecentNotificationsDao> providesRecentNotificationsDaoProvider;

  private Provider<RecentNotificationCoupleMapper> recentNotificationCoupleMapperProvider;

  private Provider<RecentNotificationPostMapper> recentNotificationPostMapperProvider;

  private Provider<RecentNotificationThreesomeMapper> recentNotificationThreesomeMapperProvider;

  private Provider<RecentNotificationItemMapper> recentNotificationItemMapperProvider;

  private Provider<RecentNotificationsRepository> recentNotificationsRepositoryProvider;

  private Provider<RecentNotificationsViewModel> recentNotificationsViewModelProvider;

  private Provider<AddSubscriptionDao> providesAddSubscriptionDaoProvider;

  private Provider<SubscriptionSubredditTableMapper> subscriptionSubredditTableMapperProvider;

  private Provider<SubscriptionThreadTableMapper> subscriptionThreadTableMapperProvider;

  private Provider<SubscriptionUserTableMapper> subscriptionUserTableMapperProvider;

  private Provider<KeywordTableMapper> keywordTableMapperProvider;

  private Provider<AddSubscriptionRepository> addSubscriptionRepositoryProvider;

  private Provider<DeleteSubscriptionDao> providesDeleteSubscriptionDaoProvider;

  private Provider<DeleteSubscriptionRepository> deleteSubscriptionRepositoryProvider;

  private Provider<ErrorMessageHandler> errorMessageHandlerProvider;

  private Provider<AddSubscriptionViewModel> addSubscriptionViewModelProvider;

  private Provider<AutocompleteSubredditMapper> autocompleteSubredditMapperProvider;

  private Provider<AutocompleteSubredditsServiceImpl> autocompleteSubredditsServiceImplProvider;

  private Provider<SelectSubredditViewModel> selectSubredditViewModelProvider;

  private Provider<SelectThreadMapper> selectThreadMapperProvider;

  private Provider<ThreadPagingServiceImpl> threadPagingServiceImplProvider;

  private Provider<SelectThreadViewModel> selectThreadViewModelProvider;

  private Provider<SearchUserMapper> searchUserMapperProvider;

  private Provider<SearchUserServiceImpl> searchUserServiceImplProvider;

  private Provider<SearchUserViewModel> searchUserViewModelProvider;

  private Provider<MySubscriptionsDao> providesMySubscriptionsDaoProvider;

  private Provider<MySubscriptionsRepository> mySubscriptionsRepositoryProvider;

  private Provider<SubscriptionDataDao> providesSubscriptionDataDaoProvider;

  private Provider<KeywordMapper> keywordMapperProvider;

  private Provider<SubscriptionDataRepository> subscriptionDataRepositoryProvider;

  private Provider<MySubscriptionsViewModel> mySubscriptionsViewModelProvider;

  private Provider<DeleteSubscriptionViewModel> deleteSubscriptionViewModelProvider;

  private Provider<SelectSubredditThreadViewModel> selectSubredditThreadViewModelProvider;

  private Provider<SelectUserViewModel> selectUserViewModelProvider;

  // Map from view model class to its provider, with the eleven entries filled in initialize, and
  // the sole input to MyViewModelFactory.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  // Unwrapped provider; on its own it would make a new MyViewModelFactory on every get.
  private Provider<MyViewModelFactory> myViewModelFactoryProvider;

  // The DoubleCheck wrapper around myViewModelFactoryProvider, so every activity and fragment
  // receives one shared ViewModelProvider.Factory.
  private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

  // Private so that Factory.create is the only way to build a component. Calling initialize here
  // fills every provider field before any inject method can run.
  private DaggerAppComponent(ApiModule apiModuleParam, AppModule appModuleParam,
      DatabaseModule databaseModuleParam, Context applicationContextParam) {

    initialize(apiModuleParam, appModuleParam, databaseModuleParam, applicationContextParam);

  }

  // Each call returns a new Factory, and each create on it builds a separate component with its
  // own cached instances, including its own database and Retrofit APIs.
  public static AppComponent.Factory factory() {
    return new Factory();
  }

  // Assigns the providers in dependency order. Each create call receives the current value of the
  // fields it is given, so a field must be assigned before any line that passes it on; otherwise
  // that factory would hold null. The providers are only stored here, and objects are built later,
  // on the first get.
  @SuppressWarnings("unchecked")
  private void initialize(final ApiModule apiModuleParam, final AppModule appModuleParam,
      final DatabaseModule databaseModuleParam, final Context applicationContextParam) {
    // Logger, call adapter and Gson come first because both Retrofit API providers below need
    // them.
    this.providesLoggerInterceptorProvider = DoubleCheck.provider(ApiModule_ProvidesLoggerInterceptorFactory.create(apiModuleParam));
    this.providesRxJava3CallAdapterFactoryProvider = DoubleCheck.provider(ApiModule_ProvidesRxJava3CallAdapterFactoryFactory.create(apiModuleParam));
    this.providesGsonProvider = DoubleCheck.provider(ApiModule_ProvidesGsonFactory.create(apiModuleParam));
    // The converter factory is built from the cached Gson provider, so the line above must stay
    // before this one.
    this.providesGsonConverterFactoryProvider = DoubleCheck.provider(ApiModule_ProvidesGsonConverterFactoryFactory.create(apiModuleParam, providesGsonProvider));
    // Needs the logger, the call adapter and the converter providers assigned above; it is the
    // base of the token chain that runs service, then repository, then interceptor and
    // authenticator.
    this.providesRedditAuthorizationApiProvider = DoubleCheck.provider(ApiModule_ProvidesRedditAuthorizationApiFactory.create(apiModuleParam, providesLoggerInterceptorProvider, providesRxJava3CallAdapterFactoryProvider, providesGsonConverterFactoryProvider));
    this.accessTokenMapperProvider = DoubleCheck.provider(AccessTokenMapper_Factory.create());
    // The authorization service combines the authorization API with AccessTokenMapper; the raw
    // cast lets the typed mapper provider be passed in.
    this.authorizationServiceImplProvider = DoubleCheck.provider(AuthorizationServiceImpl_Factory.create(providesRedditAuthorizationApiProvider, (Provider) accessTokenMapperProvider));
    this.authorizationRepositoryProvider = DoubleCheck.provider(AuthorizationRepository_Factory.create((Provider) authorizationServiceImplProvider));
    // The interceptor and the authenticator are each built from authorizationRepositoryProvider,
    // so both share the one cached repository.
    this.redditInterceptorProvider = DoubleCheck.provider(RedditInterceptor_Factory.create(authorizationRepositoryProvider));
    this.redditAuthenticatorProvider = DoubleCheck.provider(RedditAuthenticator_Factory.create(authorizationRepositoryProvider));
    this.providesRedditOauthApiProvider = DoubleCheck.provider(ApiModule_ProvidesRedditOauthApiFactory.create(apiModuleParam, providesLoggerInterceptorProvider, redditInterceptorProvider, redditAuthenticatorProvider, providesRxJava3CallAdapterFactoryProvider, providesGsonConverterFactoryProvider));
    this.aboutSubredditTableMapperProvider = DoubleCheck.provider(AboutSubredditTableMapper_Factory.create());
    this.aboutUserTableMapperProvider = DoubleCheck.provider(AboutUserTableMapper_Factory.create());
    this.listingPostTableMapperProvider = DoubleCheck.provider(ListingPostTableMapper_Factory.create());
    this.listingCommentTableMapperProvider = DoubleCheck.provider(ListingCommentTableMapper_Factory.create());
    // RemoteChildMapper is composed of the four table mappers created just above; ResponseMapper
    // on the next line wraps it.
    this.remoteChildMapperProvider = DoubleCheck.provider(RemoteChildMapper_Factory.create((Provider) aboutSubredditTableMapperProvider, (Provider) aboutUserTableMapperProvider, (Provider) listingPostTableMapperProvider, (Provider) listingCommentTableMapperProvider));
    this.responseMapperProvider = DoubleCheck.provider(ResponseMapper_Factory.create((Provider) remoteChildMapperProvider));
    // Listings service pairs the OAuth API with ResponseMapper and is cached, unlike the info
    // service below.
    this.listingsServiceImplProvider = DoubleCheck.provider(ListingsServiceImpl_Factory.create(providesRedditOauthApiProvider, (Provider) responseMapperProvider));
    this.aboutUserListTableMapperProvider = DoubleCheck.provider(AboutUserListTableMapper_Factory.create());
    // No DoubleCheck, so a new InfoServiceImpl is built on each get, each time from the same
    // cached OAuth API and AboutUserListTableMapper.
    this.infoServiceImplProvider = InfoServiceImpl_Factory.create(providesRedditOauthApiProvider, (Provider) aboutUserListTableMapperProvider);
    this.applicationContextProvider = InstanceFactory.create(applicationContextParam);
    // Database needs the context provider from the line above; every DAO line that follows depends
    // on this field being set first.
    this.providesRedditDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvidesRedditDatabaseFactory.create(databaseModuleParam, applicationContextProvider));
    this.providesSubscriptionListingsDaoProvider = DoubleCheck.provider(DatabaseModule_ProvidesSubscriptionListingsDaoFactory.create(databaseModuleParam, providesRedditDatabaseProvider));
    this.dispatchNotificationPostMapperProvider = DoubleCheck.provider(DispatchNotificationPostMapper_Factory.create());
    this.dispatchNotificationCommentMapperProvider = DoubleCheck.provider(DispatchNotificationCommentMapper_Factory.create());
    // DispatchNotificationMapper delegates to the post and comment dispatch mappers made on the
    // two lines above.
    this.dispatchNotificationMapperProvider = DoubleCheck.provider(DispatchNotificationMapper_Factory.create((Provider) dispatchNotificationPostMapperProvider, (Provider) dispatchNotificationCommentMapperProvider));
    this.notificationCreatorProvider = DoubleCheck.provider(NotificationCreator_Factory.create(applicationContextProvider));
    this.statusBarNotificationComparatorProvider = DoubleCheck.provider(StatusBarNotificationComparator_Factory.create());
    // NotificationProcessor gets the context, the cached NotificationCreator and the
    // StatusBarNotificationComparator.
    this.notificationProcessorProvider = DoubleCheck.provider(NotificationProcessor_Factory.create(applicationContextProvider, notificationCreatorProvider, statusBarNotificationComparatorProvider));
    this.providesDeleteOldSubscribedListingsDaoProvider = DoubleCheck.provider(DatabaseModule_ProvidesDeleteOldSubscribedListingsDaoFactory.create(databaseModuleParam, providesRedditDatabaseProvider));
    this.notificationUpdaterProvider = DoubleCheck.provider(NotificationUpdater_Factory.create(applicationContextProvider));
    // The scheduler provider is assigned here, before the worker factory on the next line and
    // before every view model that takes it.
    this.providesSchedulerProvider = DoubleCheck.provider(AppModule_ProvidesSchedulerProviderFactory.create(appModuleParam));
    // The worker factory gets eight providers, not built objects, so each of its dependencies is
    // only built when the factory first asks for it. Because the info service provider is
    // unwrapped, each get there yields a new InfoServiceImpl.
    this.myDelegateWorkerFactoryProvider = DoubleCheck.provider(MyDelegateWorkerFactory_Factory.create((Provider) listingsServiceImplProvider, (Provider) infoServiceImplProvider, providesSubscriptionListingsDaoProvider, (Provider) dispatchNotificationMapperProvider, notificationProcessorProvider, providesDeleteOldSubscribedListingsDaoProvider, notificationUpdaterProvider, providesSchedulerProvider));
    // The WorkManager configuration depends on the worker factory, so that factory is built on the
    // first get of this configuration.
    this.provideWorkManagerConfigurationProvider = DoubleCheck.provider(AppModule_ProvideWorkManagerConfigurationFactory.create(appModuleParam, myDelegateWorkerFactoryProvider));
    this.eventAggregatorProvider = DoubleCheck.provider(EventAggregator_Factory.create());
    this.notificationConfiguratorProvider = DoubleCheck.provider(NotificationConfigurator_Factory.create(applicationContextProvider));
    this.providesSubscriptionListingsUpdateDaoProvider = DoubleCheck.provider(DatabaseModule_ProvidesSubscriptionListingsUpdateDaoFactory.create(databaseModuleParam, providesRedditDatabaseProvider));
    // The listings repository takes the context, the listings-update DAO and the scheduler
    // provider.
    this.subscriptionListingsRepositoryProvider = DoubleCheck.provider(SubscriptionListingsRepository_Factory.create(applicationContextProvider, providesSubscriptionListingsUpdateDaoProvider, providesSchedulerProvider));
    this.providesMainDaoProvider = DoubleCheck.provider(DatabaseModule_ProvidesMainDaoFactory.create(databaseModuleParam, providesRedditDatabaseProvider));
    this.mainRepositoryProvider = DoubleCheck.provider(MainRepository_Factory.create(providesMainDaoProvider));
    // MainViewModel draws on the event aggregator, the notification configurator, two repositories
    // and the scheduler provider; the result is not cached.
    this.mainViewModelProvider = MainViewModel_Factory.create(eventAggregatorProvider, notificationConfiguratorProvider, subscriptionListingsRepositoryProvider, mainRepositoryProvider, providesSchedulerProvider);
    this.bottomNavigationViewModelProvider = BottomNavigationViewModel_Factory.create(eventAggregatorProvider, providesSchedulerProvider);
    this.providesRecentNotificationsDaoProvider = DoubleCheck.provider(DatabaseModule_ProvidesRecentNotificationsDaoFactory.create(databaseModuleParam, providesRedditDatabaseProvider));
    this.recentNotificationCoupleMapperProvider = DoubleCheck.provider(RecentNotificationCoupleMapper_Factory.create());
    this.recentNotificationPostMapperProvider = DoubleCheck.provider(RecentNotificationPostMapper_Factory.create());
    this.recentNotificationThreesomeMapperProvider = DoubleCheck.provider(RecentNotificationThreesomeMapper_Factory.create());
    // RecentNotificationItemMapper delegates to the couple, post and threesome mappers created on
    // the three lines above.
    this.recentNotificationItemMapperProvider = DoubleCheck.provider(RecentNotificationItemMapper_Factory.create((Provider) recentNotificationCoupleMapperProvider, (Provider) recentNotificationPostMapperProvider, (Provider) recentNotificationThreesomeMapperProvider));
    this.recentNotificationsRepositoryProvider = DoubleCheck.provider(RecentNotificationsRepository_Factory.create(providesRecentNotificationsDaoProvider, (Provider) recentNotificationItemMapperProvider));
    this.recentNotificationsViewModelProvider = RecentNotificationsViewModel_Factory.create(recentNotificationsRepositoryProvider, providesSchedulerProvider);
    this.providesAddSubscriptionDaoProvider = DoubleCheck.provider(DatabaseModule_ProvidesAddSubscriptionDaoFactory.create(databaseModuleParam, providesRedditDatabaseProvider));
    this.subscriptionSubredditTableMapperProvider = DoubleCheck.provider(SubscriptionSubredditTableMapper_Factory.create());
    this.subscriptionThreadTableMapperProvider = DoubleCheck.provider(SubscriptionThreadTableMapper_Factory.create());
    this.subscriptionUserTableMapperProvider = DoubleCheck.provider(SubscriptionUserTableMapper_Factory.create());
    this.keywordTableMapperProvider = DoubleCheck.provider(KeywordTableMapper_Factory.create());
    // AddSubscriptionRepository reuses the listings and info services that the worker factory also
    // uses, plus its own DAO and four table mappers.
    this.addSubscriptionRepositoryProvider = DoubleCheck.provider(AddSubscriptionRepository_Factory.create((Provider) listingsServiceImplProvider, (Provider) infoServiceImplProvider, providesAddSubscriptionDaoProvider, (Provider) subscriptionSubredditTableMapperProvider, (Provider) subscriptionThreadTableMapperProvider, (Provider) subscriptionUserTableMapperProvider, (Provider) keywordTableMapperProvider));
    this.providesDeleteSubscriptionDaoProvider = DoubleCheck.provider(DatabaseModule_ProvidesDeleteSubscriptionDaoFactory.create(databaseModuleParam, providesRedditDatabaseProvider));
    this.deleteSubscriptionRepositoryProvider = DoubleCheck.provider(DeleteSubscriptionRepository_Factory.create(providesDeleteSubscriptionDaoProvider));
    this.errorMessageHandlerProvider = DoubleCheck.provider(ErrorMessageHandler_Factory.create());
    // AddSubscriptionViewModel takes both the add and the delete repositories, along with the
    // shared ErrorMessageHandler.
    this.addSubscriptionViewModelProvider = AddSubscriptionViewModel_Factory.create(eventAggregatorProvider, addSubscriptionRepositoryProvider, deleteSubscriptionRepositoryProvider, errorMessageHandlerProvider, providesSchedulerProvider);
    this.autocompleteSubredditMapperProvider = DoubleCheck.provider(AutocompleteSubredditMapper_Factory.create());
    // Unwrapped like the info service, so each SelectSubredditViewModel built gets its own
    // AutocompleteSubredditsServiceImpl.
    this.autocompleteSubredditsServiceImplProvider = AutocompleteSubredditsServiceImpl_Factory.create(providesRedditOauthApiProvider, (Provider) autocompleteSubredditMapperProvider);
    this.selectSubredditViewModelProvider = SelectSubredditViewModel_Factory.create(eventAggregatorProvider, (Provider) autocompleteSubredditsServiceImplProvider, errorMessageHandlerProvider, providesSchedulerProvider);
    this.selectThreadMapperProvider = DoubleCheck.provider(SelectThreadMapper_Factory.create());
    // The thread paging service is cached and, unlike the other services, also receives the
    // scheduler provider.
    this.threadPagingServiceImplProvider = DoubleCheck.provider(ThreadPagingServiceImpl_Factory.create(providesRedditOauthApiProvider, (Provider) selectThreadMapperProvider, providesSchedulerProvider));
    this.selectThreadViewModelProvider = SelectThreadViewModel_Factory.create(eventAggregatorProvider, (Provider) threadPagingServiceImplProvider, errorMessageHandlerProvider, providesSchedulerProvider);
    this.searchUserMapperProvider = DoubleCheck.provider(SearchUserMapper_Factory.create());
    this.searchUserServiceImplProvider = DoubleCheck.provider(SearchUserServiceImpl_Factory.create(providesRedditOauthApiProvider, (Provider) searchUserMapperProvider));
    this.searchUserViewModelProvider = SearchUserViewModel_Factory.create(eventAggregatorProvider, (Provider) searchUserServiceImplProvider, errorMessageHandlerProvider, providesSchedulerProvider);
    this.providesMySubscriptionsDaoProvider = DoubleCheck.provider(DatabaseModule_ProvidesMySubscriptionsDaoFactory.create(databaseModuleParam, providesRedditDatabaseProvider));
    this.mySubscriptionsRepositoryProvider = DoubleCheck.provider(MySubscriptionsRepository_Factory.create(providesMySubscriptionsDaoProvider));
    this.providesSubscriptionDataDaoProvider = DoubleCheck.provider(DatabaseModule_ProvidesSubscriptionDataDaoFactory.create(databaseModuleParam, providesRedditDatabaseProvider));
    this.keywordMapperProvider = DoubleCheck.provider(KeywordMapper_Factory.create());
    // The cached SubscriptionDataRepository is passed to two view models below, which therefore
    // share one instance.
    this.subscriptionDataRepositoryProvider = DoubleCheck.provider(SubscriptionDataRepository_Factory.create(providesSubscriptionDataDaoProvider, (Provider) keywordMapperProvider));
    this.mySubscriptionsViewModelProvider = MySubscriptionsViewModel_Factory.create(eventAggregatorProvider, mySubscriptionsRepositoryProvider, subscriptionDataRepositoryProvider, providesSchedulerProvider);
    // DeleteSubscriptionViewModel reuses the cached delete repository that
    // AddSubscriptionViewModel also gets.
    this.deleteSubscriptionViewModelProvider = DeleteSubscriptionViewModel_Factory.create(eventAggregatorProvider, deleteSubscriptionRepositoryProvider, subscriptionDataRepositoryProvider, providesSchedulerProvider);
    this.selectSubredditThreadViewModelProvider = SelectSubredditThreadViewModel_Factory.create(eventAggregatorProvider, providesSchedulerProvider);
    this.selectUserViewModelProvider = SelectUserViewModel_Factory.create(eventAggregatorProvider, providesSchedulerProvider);
    // builder(11) sizes the map for exactly the eleven put calls. Each key is a view model class
    // and each value is its unwrapped provider, so a lookup followed by get yields a fresh view
    // model. Adding a view model means adding a put here and raising the count.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, Provider<ViewModel>>builder(11).put(MainViewModel.class, (Provider) mainViewModelProvider).put(BottomNavigationViewModel.class, (Provider) bottomNavigationViewModelProvider).put(RecentNotificationsViewModel.class, (Provider) recentNotificationsViewModelProvider).put(AddSubscriptionViewModel.class, (Provider) addSubscriptionViewModelProvider).put(SelectSubredditViewModel.class, (Provider) selectSubredditViewModelProvider).put(SelectThreadViewModel.class, (Provider) selectThreadViewModelProvider).put(SearchUserViewModel.class, (Provider) searchUserViewModelProvider).put(MySubscriptionsViewModel.class, (Provider) mySubscriptionsViewModelProvider).put(DeleteSubscriptionViewModel.class, (Provider) deleteSubscriptionViewModelProvider).put(SelectSubredditThreadViewModel.class, (Provider) selectSubredditThreadViewModelProvider).put(SelectUserViewModel.class, (Provider) selectUserViewModelProvider).build();
    // MyViewModelFactory only gets the map provider, so all view model construction goes through
    // the map above.
    this.myViewModelFactoryProvider = MyViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
    // Wrapping in DoubleCheck makes the factory a single cached object, while the view models it
    // produces remain per-request.
    this.bindViewModelFactoryProvider = DoubleCheck.provider((Provider) myViewModelFactoryProvider);
  }

  // Injecting the application is what first calls get on the WorkManager configuration, which
  // builds the worker factory and then its services, APIs and database.
  @Override
  public void inject(RedditNotificationsApplication app) {
    injectRedditNotificationsApplication(app);
  }

  // Each activity and fragment inject method follows the same pattern: it sets the shared view
  // model factory and the cached scheduler provider on the target.
  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(SelectSubredditThreadActivity activity) {
    injectSelectSubredditThreadActivity(activity);
  }

  @Override
  public void inject(SelectUserActivity activity) {
    injectSelectUserActivity(activity);
  }

  @Override
  public void inject(SettingsFragment fragment) {
    injectSettingsFragment(fragment);
  }

  @Override
  public void inject(BottomNavigationFragment fragment) {
    injectBottomNavigationFragment(fragment);
  }

  @Override
  public void inject(RecentNotificationsFragment fragment) {
    injectRecentNotificationsFragment(fragment);
  }

  @Override
  public void inject(AddSubscriptionFragment fragment) {
    injectAddSubscriptionFragment(fragment);
  }

  @Override
  public void inject(SelectSubredditsFragment fragment) {
    injectSelectSubredditsFragment(fragment);
  }

  @Override
  public void inject(SelectThreadFragment fragment) {
    injectSelectThreadFragment(fragment);
  }

  @Override
  public void inject(SearchUserFragment fragment) {
    injectSearchUserFragment(fragment);
  }

  @Override
  public void inject(MySubscriptionsFragment fragment) {
    injectMySubscriptionsFragment(fragment);
  }

  @Override
  public void inject(DeleteSubscriptionDialog fragment) {
    injectDeleteSubscriptionDialog(fragment);
  }

  // Sets only the worker configuration on the application and returns the same instance it was
  // given.
  private RedditNotificationsApplication injectRedditNotificationsApplication(
      RedditNotificationsApplication instance) {
    RedditNotificationsApplication_MembersInjector.injectWorkerConfiguration(instance, provideWorkManagerConfigurationProvider.get());
    return instance;
  }

  // Both fields receive cached instances, so every activity gets the same view model factory and
  // the same SchedulerProvider.
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
    MainActivity_MembersInjector.injectSchedulerProvider(instance, providesSchedulerProvider.get());
    return instance;
  }

  // Same two injections as MainActivity; the activity's view models are then created through the
  // shared map-backed factory.
  private SelectSubredditThreadActivity injectSelectSubredditThreadActivity(
      SelectSubredditThreadActivity instance) {
    SelectSubredditThreadActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
    SelectSubredditThreadActivity_MembersInjector.injectSchedulerProvider(instance, providesSchedulerProvider.get());
    return instance;
  }

  private SelectUserActivity injectSelectUserActivity(SelectUserActivity instance) {
    SelectUserActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
    SelectUserActivity_MembersInjector.injectSchedulerProvider(instance, providesSchedulerProvider.get());
    return instance;
  }

  // SettingsFragment gets the same view model factory even though SettingsFragment has no entry of
  // its own in the view model map.
  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
    SettingsFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
    SettingsFragment_MembersInjector.injectSchedulerProvider(instance, providesSchedulerProvider.get());
    return instance;
  }

  private BottomNavigationFragment injectBottomNavigationFragment(BottomNavigationFragment instance) {
    BottomNavigationFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
    BottomNavigationFragment_MembersInjector.injectSchedulerProvider(instance, providesSchedulerProvider.get());
    return instance;
  }

  // This fragment's RecentNotificationsViewModel is reached through the factory and depends on the
  // cached recent notifications repository.
  private RecentNotificationsFragment injectRecentNotificationsFragment(
      RecentNotificationsFragment instance) {
    RecentNotificationsFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
    RecentNotificationsFragment_MembersInjector.injectSchedulerProvider(instance, providesSchedulerProvider.get());
    return instance;
  }

  private AddSubscriptionFragment injectAddSubscriptionFragment(AddSubscriptionFragment instance) {
    AddSubscriptionFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
    AddSubscriptionFragment_MembersInjector.injectSchedulerProvider(instance, providesSchedulerProvider.get());
    return instance;
  }

  private SelectSubredditsFragment injectSelectSubredditsFragment(SelectSubredditsFragment instance) {
    SelectSubredditsFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
    SelectSubredditsFragment_MembersInjector.injectSchedulerProvider(instance, providesSchedulerProvider.get());
    return instance;
  }

  private SelectThreadFragment injectSelectThreadFragment(SelectThreadFragment instance) {
    SelectThreadFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
    SelectThreadFragment_MembersInjector.injectSchedulerProvider(instance, providesSchedulerProvider.get());
    return instance;
  }

  private SearchUserFragment injectSearchUserFragment(SearchUserFragment instance) {
    SearchUserFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
    SearchUserFragment_MembersInjector.injectSchedulerProvider(instance, providesSchedulerProvider.get());
    return instance;
  }

  private MySubscriptionsFragment injectMySubscriptionsFragment(MySubscriptionsFragment instance) {
    MySubscriptionsFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
    MySubscriptionsFragment_MembersInjector.injectSchedulerProvider(instance, providesSchedulerProvider.get());
    return instance;
  }

  // The dialog is injected like the fragments, getting the factory through which
  // DeleteSubscriptionViewModel is built.
  private DeleteSubscriptionDialog injectDeleteSubscriptionDialog(DeleteSubscriptionDialog instance) {
    DeleteSubscriptionDialog_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
    DeleteSubscriptionDialog_MembersInjector.injectSchedulerProvider(instance, providesSchedulerProvider.get());
    return instance;
  }

  // The only entry point that builds a DaggerAppComponent; it takes just the application context,
  // and every module is created inside it.
  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(Context applicationContext) {
      // A null context fails here with an exception before any module or provider is created.
      Preconditions.checkNotNull(applicationContext);
      // Fresh, argument-free module instances are made on each call, so no module state carries
      // over between components.
      return new DaggerAppComponent(new ApiModule(), new AppModule(), new DatabaseModule(), applicationContext);
    }
  }
}
