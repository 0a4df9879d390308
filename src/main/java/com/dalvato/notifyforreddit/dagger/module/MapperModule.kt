/*
 * Binds each concrete mapper class to the generic Mapper or TwoMapper type that consumers inject.
 * These cover conversions between remote API models, Room tables, query results and local models.
 * Dagger keys these bindings by the full generic type, so every entry must differ in its input or
 * output type, and a second binding for the same pair fails at compile time. No scope is declared,
 * so each mapper's lifetime follows whatever scope its own class carries. The implementations must
 * be constructible by Dagger, for example through an @Inject constructor.
 */
package com.dalvato.notifyforreddit.dagger.module

import com.dalvato.notifyforreddit.database.query.Listing
import com.dalvato.notifyforreddit.database.query.ListingComment
import com.dalvato.notifyforreddit.database.query.ListingPost
import com.dalvato.notifyforreddit.database.table.KeywordTable
import com.dalvato.notifyforreddit.database.table.about.AboutSubredditTable
import com.dalvato.notifyforreddit.database.table.about.AboutUserTable
import com.dalvato.notifyforreddit.database.table.listing.ListingCommentTable
import com.dalvato.notifyforreddit.database.table.listing.ListingPostTable
import com.dalvato.notifyforreddit.database.table.subscription.SubscriptionSubredditTable
import com.dalvato.notifyforreddit.database.table.subscription.SubscriptionThreadTable
import com.dalvato.notifyforreddit.database.table.subscription.SubscriptionUserTable
import com.dalvato.notifyforreddit.mapper.Mapper
import com.dalvato.notifyforreddit.mapper.TwoMapper
import com.dalvato.notifyforreddit.mapper.local.AccessTokenMapper
import com.dalvato.notifyforreddit.mapper.local.AutocompleteSubredditMapper
import com.dalvato.notifyforreddit.mapper.local.DispatchNotificationCommentMapper
import com.dalvato.notifyforreddit.mapper.local.DispatchNotificationMapper
import com.dalvato.notifyforreddit.mapper.local.DispatchNotificationPostMapper
import com.dalvato.notifyforreddit.mapper.local.KeywordMapper
import com.dalvato.notifyforreddit.mapper.local.RecentNotificationCoupleMapper
import com.dalvato.notifyforreddit.mapper.local.RecentNotificationItemMapper
import com.dalvato.notifyforreddit.mapper.local.RecentNotificationPostMapper
import com.dalvato.notifyforreddit.mapper.local.RecentNotificationThreesomeMapper
import com.dalvato.notifyforreddit.mapper.local.SearchUserMapper
import com.dalvato.notifyforreddit.mapper.local.SelectThreadMapper
import com.dalvato.notifyforreddit.mapper.room.AboutSubredditTableMapper
import com.dalvato.notifyforreddit.mapper.room.AboutUserListTableMapper
import com.dalvato.notifyforreddit.mapper.room.AboutUserTableMapper
import com.dalvato.notifyforreddit.mapper.room.KeywordTableMapper
import com.dalvato.notifyforreddit.mapper.room.ListingCommentTableMapper
import com.dalvato.notifyforreddit.mapper.room.ListingPostTableMapper
import com.dalvato.notifyforreddit.mapper.room.RemoteChildMapper
import com.dalvato.notifyforreddit.mapper.room.ResponseMapper
import com.dalvato.notifyforreddit.mapper.room.SubscriptionSubredditTableMapper
import com.dalvato.notifyforreddit.mapper.room.SubscriptionThreadTableMapper
import com.dalvato.notifyforreddit.mapper.room.SubscriptionUserTableMapper
import com.dalvato.notifyforreddit.model.local.AccessToken
import com.dalvato.notifyforreddit.model.local.AutocompleteSubreddit
import com.dalvato.notifyforreddit.model.local.DispatchNotification
import com.dalvato.notifyforreddit.model.local.Keyword
import com.dalvato.notifyforreddit.model.local.RecentNotificationItem
import com.dalvato.notifyforreddit.model.local.SearchUser
import com.dalvato.notifyforreddit.model.local.SelectThread
import com.dalvato.notifyforreddit.model.remote.RemoteAccessToken
import com.dalvato.notifyforreddit.model.remote.RemoteAuthor
import com.dalvato.notifyforreddit.model.remote.RemoteAutocompleteSubreddit
import com.dalvato.notifyforreddit.model.remote.RemoteChild
import com.dalvato.notifyforreddit.model.remote.RemoteChildData
import com.dalvato.notifyforreddit.model.remote.RemoteResponse
import dagger.Binds
import dagger.Module
import java.util.HashMap

@Module
interface MapperModule {

    @Binds
    fun bindsAboutSubredditTableMapper(
        aboutSubredditTableMapper: AboutSubredditTableMapper
    ): Mapper<RemoteChildData.RemoteSubreddit, AboutSubredditTable>

    /**
     * The key names java.util.HashMap, the same class as Kotlin's HashMap, so an injection site
     * must request Mapper<HashMap<String, RemoteAuthor>, List<AboutUserTable>> exactly; asking for
     * a Map input finds no binding. One map of authors yields a list of rows.
     */
    @Binds
    fun bindsAboutUserListTableMapper(aboutUserListTableMapper: AboutUserListTableMapper):
            Mapper<HashMap<String, RemoteAuthor>, List<AboutUserTable>>

    /**
     * Shares the RemoteUser input with the SearchUser mapper further down; the two keys stay
     * distinct only because their outputs differ.
     */
    @Binds
    fun bindsAboutUserTableMapper(aboutUserTableMapper: AboutUserTableMapper):
            Mapper<RemoteChildData.RemoteUser, AboutUserTable>

    @Binds
    fun bindsAccessTokenMapper(accessTokenMapper: AccessTokenMapper):
            Mapper<RemoteAccessToken, AccessToken>

    /**
     * Three bindings take a ListingComment: this one, the Couple mapper and the Threesome mapper.
     * Their output types are what tell them apart at an injection site.
     */
    @Binds
    fun bindsDispatchNotificationCommentMapper(dispatchNotificationCommentMapper: DispatchNotificationCommentMapper):
            Mapper<ListingComment, DispatchNotification.Comment>

    @Binds
    fun bindsDispatchNotificationMapper(dispatchNotificationMapper: DispatchNotificationMapper):
            Mapper<Listing, DispatchNotification>

    @Binds
    fun bindsDispatchNotificationPostMapper(dispatchNotificationPostMapper: DispatchNotificationPostMapper):
            Mapper<ListingPost, DispatchNotification.Post>

    /**
     * This and the next binding convert in opposite directions between KeywordTable and Keyword;
     * the swapped type arguments make them separate keys.
     */
    @Binds
    fun bindsKeywordMapper(keywordMapper: KeywordMapper):
            Mapper<KeywordTable, Keyword>

    @Binds
    fun bindsKeywordTableMapper(keywordTableMapper: KeywordTableMapper):
            Mapper<Keyword, KeywordTable>

    /**
     * One remote comment maps to a list of comment rows, unlike the post mapper below, which
     * yields a single ListingPostTable.
     */
    @Binds
    fun bindsListingCommentTableMapper(listingCommentTableMapper: ListingCommentTableMapper):
            Mapper<RemoteChildData.RemoteComment, List<ListingCommentTable>>

    @Binds
    fun bindsListingPostTableMapper(listingPostTableMapper: ListingPostTableMapper):
            Mapper<RemoteChildData.RemotePost, ListingPostTable>

    @Binds
    fun bindsRecentNotificationCoupleMapper(recentNotificationCoupleMapper: RecentNotificationCoupleMapper):
            Mapper<ListingComment, RecentNotificationItem.Couple>

    @Binds
    fun bindsRecentNotificationItemMapper(recentNotificationItemMapper: RecentNotificationItemMapper):
            Mapper<Listing, RecentNotificationItem>

    @Binds
    fun bindsRecentNotificationPostMapper(recentNotificationPostMapper: RecentNotificationPostMapper):
            Mapper<ListingPost, RecentNotificationItem.Post>

    @Binds
    fun bindsRecentNotificationThreesomeMapper(recentNotificationThreesomeMapper: RecentNotificationThreesomeMapper):
            Mapper<ListingComment, RecentNotificationItem.Threesome>

    /**
     * RemoteChildMapper and ResponseMapper both output an untyped List<Any>. Only their inputs,
     * RemoteChild and RemoteResponse, keep the keys apart, and the signature does not fix the
     * concrete types of the elements callers receive.
     */
    @Binds
    fun bindsRemoteChildMapper(remoteChildMapper: RemoteChildMapper):
            Mapper<RemoteChild, List<Any>>

    @Binds
    fun bindsResponseMapper(responseMapper: ResponseMapper):
            Mapper<RemoteResponse, List<Any>>

    @Binds
    fun bindsSearchUserMapper(searchUserMapper: SearchUserMapper):
            Mapper<RemoteChildData.RemoteUser, SearchUser>

    @Binds
    fun bindsSelectThreadMapper(selectThreadMapper: SelectThreadMapper):
            Mapper<RemoteChildData.RemotePost, SelectThread>

    /**
     * The method name puts Subreddit before Autocomplete, but injection depends only on the Mapper
     * type, so the name has no effect.
     */
    @Binds
    fun bindsSubredditAutocompleteMapper(autocompleteSubredditMapper: AutocompleteSubredditMapper):
            Mapper<RemoteAutocompleteSubreddit, AutocompleteSubreddit>

    /**
     * Both this binding and the user one take a String; only the output table type decides which
     * one is injected.
     */
    @Binds
    fun bindsSubscriptionSubredditTableMapper(subscriptionSubredditTableMapper: SubscriptionSubredditTableMapper):
            Mapper<String, SubscriptionSubredditTable>

    /**
     * The only two-input binding here. TwoMapper takes two Strings and yields one
     * SubscriptionThreadTable, so consumers must inject TwoMapper, not Mapper, to receive it.
     */
    @Binds
    fun bindsSubscriptionThreadTableMapper(subscriptionThreadTableMapper: SubscriptionThreadTableMapper):
            TwoMapper<String, String, SubscriptionThreadTable>

    @Binds
    fun bindsSubscriptionUserTableMapper(subscriptionUserTableMapper: SubscriptionUserTableMapper):
            Mapper<String, SubscriptionUserTable>
}
