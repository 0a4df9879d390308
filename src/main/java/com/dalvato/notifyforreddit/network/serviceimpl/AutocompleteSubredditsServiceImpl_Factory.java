/*
 * Supplies AutocompleteSubredditsServiceImpl objects to Dagger by pairing a RedditApi with a
 * mapper from RemoteAutocompleteSubreddit to AutocompleteSubreddit. Both providers are stored when
 * the factory is built, and each get call asks them again and passes the results to newInstance,
 * so every call constructs a new service.
 */
package com.dalvato.notifyforreddit.network.serviceimpl;

import com.dalvato.notifyforreddit.mapper.Mapper;
import com.dalvato.notifyforreddit.model.local.AutocompleteSubreddit;
import com.dalvato.notifyforreddit.model.remote.RemoteAutocompleteSubreddit;
import com.dalvato.notifyforreddit.network.RedditApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutocompleteSubredditsServiceImpl_Factory implements Factory<AutocompleteSubredditsServiceImpl> {
  private final Provider<RedditApi> redditApiProvider;

  /**
   * Supplies the converter from remote autocomplete entries to the local AutocompleteSubreddit
   * model.
   */
  private final Provider<Mapper<RemoteAutocompleteSubreddit, AutocompleteSubreddit>> autocompleteMapperSubredditProvider;

  public AutocompleteSubredditsServiceImpl_Factory(Provider<RedditApi> redditApiProvider,
      Provider<Mapper<RemoteAutocompleteSubreddit, AutocompleteSubreddit>> autocompleteMapperSubredditProvider) {
    this.redditApiProvider = redditApiProvider;
    this.autocompleteMapperSubredditProvider = autocompleteMapperSubredditProvider;
  }

  @Override
  public AutocompleteSubredditsServiceImpl get() {
    // Providers are asked in argument order, API before mapper, on every call; nothing is held
    // between calls.
    return newInstance(redditApiProvider.get(), autocompleteMapperSubredditProvider.get());
  }

  public static AutocompleteSubredditsServiceImpl_Factory create(
      Provider<RedditApi> redditApiProvider,
      Provider<Mapper<RemoteAutocompleteSubreddit, AutocompleteSubreddit>> autocompleteMapperSubredditProvider) {
    return new AutocompleteSubredditsServiceImpl_Factory(redditApiProvider, autocompleteMapperSubredditProvider);
  }

  /**
   * Constructs the service from values already in hand, for callers that bypass the providers.
   */
  public static AutocompleteSubredditsServiceImpl newInstance(RedditApi redditApi,
      Mapper<RemoteAutocompleteSubreddit, AutocompleteSubreddit> autocompleteMapperSubreddit) {
    return new AutocompleteSubredditsServiceImpl(redditApi, autocompleteMapperSubreddit);
  }
}
