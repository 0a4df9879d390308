/*
 * Holds the add and edit subscription screen as a map of field ids to Field objects, and runs
 * subscription creation, editing and keyword lists through RxJava streams. Selection events, text
 * setters and loading toggles push partial maps into updateFieldsSubject. One chain merges each
 * partial map into the HashMap held by fieldsSubject, recomputes enabled, visible and alpha flags
 * from the progress bar and text rows, and re-emits the map through getFields. Keyword adds and
 * removals combine the current input with the keyword list held by eventAggregator and write the
 * result back there. createNewSubscription and editSubscription read the current selection once,
 * check storage through addSubscriptionRepository and show the progress bar while they run; they
 * then either reset the fields and navigate away or send an error message id on getMessage.
 */
package com.dalvato.notifyforreddit.ui.addsubscription

import androidx.lifecycle.ViewModel
import com.dalvato.notifyforreddit.R
import com.dalvato.notifyforreddit.database.KeywordGroup
import com.dalvato.notifyforreddit.model.local.AddSubscription
import com.dalvato.notifyforreddit.model.local.Field
import com.dalvato.notifyforreddit.model.local.Keyword
import com.dalvato.notifyforreddit.model.local.KeywordItem
import com.dalvato.notifyforreddit.repository.AddSubscriptionRepository
import com.dalvato.notifyforreddit.repository.DeleteSubscriptionRepository
import com.dalvato.notifyforreddit.ui.EventAggregator
import com.dalvato.notifyforreddit.ui.bottomnavigation.MainPage
import com.dalvato.notifyforreddit.utils.ErrorMessageHandler
import com.dalvato.notifyforreddit.utils.SchedulerProvider
import com.dalvato.notifyforreddit.utils.getSubscriptionSubredditId
import com.dalvato.notifyforreddit.utils.getSubscriptionThreadId
import com.dalvato.notifyforreddit.utils.getSubscriptionUserId
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import timber.log.Timber
import javax.inject.Inject

/**
 * The constructor only builds the streams, so every field, keyword and selection stream is live as
 * soon as the instance exists. eventAggregator is the shared source for the selected subscription,
 * the keyword list, the delete target and navigation.
 */
class AddSubscriptionViewModel @Inject constructor(
    internal val eventAggregator: EventAggregator,
    internal val addSubscriptionRepository: AddSubscriptionRepository,
    internal val deleteSubscriptionRepository: DeleteSubscriptionRepository,
    private val errorMessageHandler: ErrorMessageHandler,
    private val schedulerProvider: SchedulerProvider
) : ViewModel() {

    /**
     * Receives partial field maps from every writer: the selection streams, the text setters,
     * keyword adds, loading toggles and resets. toSerialized keeps onNext calls from the io
     * threads of the save flows and from the caller's thread from overlapping. As a
     * BehaviorSubject it replays its latest map, so a selection emitted while init is still
     * subscribing, before the merge chain subscribes, still reaches the fields.
     */
    private val updateFieldsSubject: Subject<Map<String, Field>> =
        BehaviorSubject.create<Map<String, Field>>().toSerialized()
    /**
     * Holds the full field map. It is seeded once in initFields with all twelve keys and
     * afterwards fed only by the merge chain. The update and adjust functions cast fields[key]
     * without a null check, so every key they read must stay in the seed map. The merge chain has
     * no observeOn, so emissions happen on whichever thread pushed the update.
     */
    private val fieldsSubject: Subject<HashMap<String, Field>> =
        BehaviorSubject.create<HashMap<String, Field>>().toSerialized()
    /**
     * Carries only the group the Add button was pressed for; the keyword text is read from the
     * field map in initKeywords.
     */
    private val addKeywordSubject: PublishSubject<KeywordGroup> = PublishSubject.create()
    private val removeKeywordSubject: PublishSubject<String> = PublishSubject.create()
    /**
     * String resource ids for one-off messages. A PublishSubject drops a message sent while
     * nothing is subscribed.
     */
    private val messageSubject: PublishSubject<Int> = PublishSubject.create()
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Order matters: initFields seeds fieldsSubject before initKeywords combines with it through
     * withLatestFrom, so keyword requests always find a field map.
     */
    init {
        initFields()
        initKeywords()
        initClearFields()
    }

    private fun initFields() {
        // Seed state: text rows and inputs empty, Add keyword buttons visible but disabled,
        // progress bar hidden, subscribe shown but disabled, and edit and cancel hidden. This map
        // is emitted without the adjust step, so its enabled values hold only until the first
        // merged update recomputes them.
        val initFields = hashMapOf(
            // Container fields
            CONTENT_SCROLL_VIEW to Field.Container(),
            // Text fields
            SUBREDDIT to Field.Text(stringId = R.string.Subreddit),
            THREAD_ID to Field.Text(stringId = R.string.Thread),
            USER_NAME to Field.Text(stringId = R.string.User),
            // Input fields
            INCLUDE to Field.Input(),
            INCLUDE_BUTTON to Field.General(isVisible = true, enabled = false),
            EXCLUDE to Field.Input(),
            EXCLUDE_BUTTON to Field.General(isVisible = true, enabled = false),
            PROGRESS_BAR to Field.General(isVisible = false),
            // Button fields
            SUBSCRIBE_BUTTON to Field.General(isVisible = true, enabled = false),
            EDIT_BUTTON to Field.General(isVisible = false, enabled = false),
            CANCEL_BUTTON to Field.General(isVisible = false, enabled = false)
        )

        // Seeding happens before any subscription, so every withLatestFrom on fieldsSubject has a
        // map from the start.
        fieldsSubject.onNext(initFields)

        // The subject's onError takes this stream's error, which would end every later field
        // update. Both streams are disposed when the view model is cleared. The Ignore filter keeps
        // newAddSubscription's error branch from being reached by Ignore.
        compositeDisposable.add(eventAggregator.getSelectedAddSubscription()
            .filter { addSubscription -> addSubscription != AddSubscription.Ignore }
            .filter(NewSubscriptionFilter)
            .map { addSubscription -> newAddSubscription(addSubscription = addSubscription) }
            .subscribe(updateFieldsSubject::onNext, updateFieldsSubject::onError))

        // A selection opened for editing takes this stream instead of the one above. This map also
        // shows EDIT_BUTTON and CANCEL_BUTTON, and adjustSubscribeButtonField then hides the
        // subscribe button.
        compositeDisposable.add(eventAggregator.getSelectedAddSubscription()
            .filter { addSubscription ->
                addSubscription is AddSubscription.Subreddit
                        || addSubscription is AddSubscription.Thread
                        || addSubscription is AddSubscription.User
            }.filter(PreFilledSubscriptionFilter).map { addSubscription -> getPreFilledMap(addSubscription = addSubscription) }
            .subscribe(updateFieldsSubject::onNext, updateFieldsSubject::onError))

        // Every partial update is merged into the map currently held by fieldsSubject. update holds
        // only the keys being changed. fields is that same HashMap instance; it is changed in place
        // and then re-emitted, so subscribers of getFields receive one shared map object each
        // time. An empty result means no change and is filtered out below.
        updateFieldsSubject
            .withLatestFrom(
                fieldsSubject,
                BiFunction<Map<String, Field>, HashMap<String, Field>, HashMap<String, Field>> { update, fields ->
                    val newContainerField = update[CONTENT_SCROLL_VIEW]
                    // Each updater is stored in its own val so that all of them run. They write
                    // into fields as a side effect, and chaining them inside one || expression
                    // would short-circuit and skip every write after the first change.
                    val containerFieldUpdate =
                        updateContainerField(CONTENT_SCROLL_VIEW, newContainerField, fields)
                    val subredditFieldUpdated =
                        updateTextField(SUBREDDIT, update[SUBREDDIT], fields)
                    val threadFieldUpdated =
                        updateTextField(THREAD_ID, update[THREAD_ID], fields)
                    val userFieldUpdated =
                        updateTextField(USER_NAME, update[USER_NAME], fields)
                    val includeInputFieldUpdated =
                        updateInputField(INCLUDE, update[INCLUDE], fields)
                    val includeButtonFieldUpdated =
                        updateGeneralField(INCLUDE_BUTTON, update[INCLUDE_BUTTON], fields)
                    val excludeInputFieldUpdated =
                        updateInputField(EXCLUDE, update[EXCLUDE], fields)
                    val excludeButtonFieldUpdated =
                        updateGeneralField(EXCLUDE_BUTTON, update[EXCLUDE_BUTTON], fields)
                    val progressBarFieldUpdated =
                        updateGeneralField(PROGRESS_BAR, update[PROGRESS_BAR], fields)
                    val subscribeButtonFieldUpdated =
                        updateGeneralField(SUBSCRIBE_BUTTON, update[SUBSCRIBE_BUTTON], fields)
                    val editButtonFieldUpdated =
                        updateGeneralField(EDIT_BUTTON, update[EDIT_BUTTON], fields)
                    val cancelButtonFieldUpdated =
                        updateGeneralField(CANCEL_BUTTON, update[CANCEL_BUTTON], fields)
                    // Example: setIncludeWord("rust") sends only INCLUDE. updateInputField finds
                    // Input("rust") different from the stored input, stores it and returns true.
                    // Every other key is absent from the update, so its updater returns false.
                    // fieldsUpdated is true and the map goes on to the adjust step.
                    val fieldsUpdated = containerFieldUpdate
                            || subredditFieldUpdated
                            || threadFieldUpdated
                            || userFieldUpdated
                            || includeInputFieldUpdated
                            || includeButtonFieldUpdated
                            || excludeInputFieldUpdated
                            || excludeButtonFieldUpdated
                            || progressBarFieldUpdated
                            || subscribeButtonFieldUpdated
                            || editButtonFieldUpdated
                            || cancelButtonFieldUpdated
                    // An empty map, not null, is the no-change signal. The seeded map is never
                    // empty, so the filter below drops only this case.
                    if (fieldsUpdated) {
                        fields
                    } else {
                        hashMapOf()
                    }
                }
            ).filter { fields -> fields.isNotEmpty() }
            .map {
                // The adjust calls mutate the stored field objects and must run after the whole
                // update is merged. They read PROGRESS_BAR, the text rows, the inputs and
                // EDIT_BUTTON.isVisible, and none of the adjust functions changes those values, so
                // their order among themselves does not change the result.
                adjustContentScrollViewField(it)
                adjustSubredditField(it)
                adjustThreadField(it)
                adjustUserField(it)
                adjustIncludeField(it)
                adjustExcludeField(it)
                adjustIncludeKeywordButtonField(it)
                adjustExcludeKeywordButtonField(it)
                adjustSubscribeButtonField(it)
                adjustEditButtonField(it)
                adjustCancelButtonField(it)
                it
            }
            .subscribe(fieldsSubject)
    }

    /**
     * Builds the partial map for a new selection. It fills the selected kind's row with its name
     * and icon and blanks the other rows, so switching from a thread to a user clears the
     * subreddit and thread rows. Ignore is filtered out upstream, and any subtype other than these
     * three reaches error().
     */
    private fun newAddSubscription(
        addSubscription: AddSubscription
    ): Map<String, Field> {
        return when (addSubscription) {
            is AddSubscription.Subreddit -> {
                mapOf(
                    SUBREDDIT to Field.Text(
                        iconUrl = addSubscription.subredditIconUrl,
                        defaultIcon = R.drawable.outline_forum_24,
                        stringId = R.string.Subreddit,
                        text = addSubscription.displayName,
                    ),
                    THREAD_ID to Field.Text(stringId = R.string.Thread, text = ""),
                    USER_NAME to Field.Text(stringId = R.string.User, text = "")
                )
            }
            is AddSubscription.Thread -> {
                // A Thread selection fills both the subreddit row, from subredditDisplayName and
                // subredditIconUrl, and the thread row, using the thumbnail as its icon.
                // adjustSubscribeButtonField checks only the subreddit and user text, so this
                // subreddit text is what lets it enable subscribe for a thread.
                mapOf(
                    SUBREDDIT to Field.Text(
                        iconUrl = addSubscription.subredditIconUrl,
                        defaultIcon = R.drawable.outline_forum_24,
                        stringId = R.string.Subreddit,
                        text = addSubscription.subredditDisplayName,
                    ),
                    THREAD_ID to Field.Text(
                        iconUrl = addSubscription.thumbnail,
                        defaultIcon = R.drawable.outline_chat_24,
                        stringId = R.string.Thread,
                        text = addSubscription.title,
                    ),
                    USER_NAME to Field.Text(stringId = R.string.User, text = ""),
                )
            }
            is AddSubscription.User -> {
                mapOf(
                    SUBREDDIT to Field.Text(stringId = R.string.Subreddit, text = ""),
                    THREAD_ID to Field.Text(stringId = R.string.Thread, text = ""),
                    USER_NAME to Field.Text(
                        iconUrl = addSubscription.userIconUrl,
                        defaultIcon = R.drawable.outline_account_circle_24,
                        stringId = R.string.User,
                        text = addSubscription.name
                    )
                )
            }
            else -> {
                error("init fields with Ignore subscription")
            }
        }
    }

    /**
     * Builds the same rows as newAddSubscription, plus EDIT_BUTTON shown and CANCEL_BUTTON shown
     * and enabled. Showing EDIT_BUTTON puts the screen into edit mode: adjustSubscribeButtonField
     * hides subscribe while edit is visible. adjustEditButtonField then replaces the false enabled
     * value given here with one derived from the rows and the progress bar.
     */
    private fun getPreFilledMap(addSubscription: AddSubscription): Map<String, Field> {
        return when (addSubscription) {
            is AddSubscription.Subreddit -> {
                mapOf(
                    SUBREDDIT to Field.Text(
                        iconUrl = addSubscription.subredditIconUrl,
                        defaultIcon = R.drawable.outline_forum_24,
                        stringId = R.string.Subreddit,
                        text = addSubscription.displayName,
                    ),
                    THREAD_ID to Field.Text(stringId = R.string.Thread, text = ""),
                    USER_NAME to Field.Text(stringId = R.string.User, text = ""),
                    EDIT_BUTTON to Field.General(
                        isVisible = true,
                        enabled = false
                    ),
                    CANCEL_BUTTON to Field.General(
                        isVisible = true,
                        enabled = true
                    )
                )
            }
            is AddSubscription.Thread -> {
                mapOf(
                    SUBREDDIT to Field.Text(
                        iconUrl = addSubscription.subredditIconUrl,
                        defaultIcon = R.drawable.outline_forum_24,
                        stringId = R.string.Subreddit,
                        text = addSubscription.subredditDisplayName,
                    ),
                    THREAD_ID to Field.Text(
                        iconUrl = addSubscription.thumbnail,
                        defaultIcon = R.drawable.outline_chat_24,
                        stringId = R.string.Thread,
                        text = addSubscription.title,
                    ),
                    USER_NAME to Field.Text(stringId = R.string.User, text = ""),
                    EDIT_BUTTON to Field.General(
                        isVisible = true,
                        enabled = false
                    ),
                    CANCEL_BUTTON to Field.General(
                        isVisible = true,
                        enabled = true
                    )
                )
            }
            is AddSubscription.User -> {
                mapOf(
                    SUBREDDIT to Field.Text(stringId = R.string.Subreddit, text = ""),
                    THREAD_ID to Field.Text(stringId = R.string.Thread, text = ""),
                    USER_NAME to Field.Text(
                        iconUrl = addSubscription.userIconUrl,
                        defaultIcon = R.drawable.outline_account_circle_24,
                        stringId = R.string.User,
                        text = addSubscription.name
                    ),
                    EDIT_BUTTON to Field.General(
                        isVisible = true,
                        enabled = false
                    ),
                    CANCEL_BUTTON to Field.General(
                        isVisible = true,
                        enabled = true
                    )
                )
            }
            else -> {
                error("init fields with Ignore subscription")
            }
        }
    }

    /**
     * Merges one container entry. It returns true only when the update carries a Container for
     * this key that differs by equals from the stored one, and in that case it stores
     * newField.clone() in its place. An update of another Field subtype under this key is ignored
     * by the as? cast. A key missing from fields fails the non-null cast.
     */
    private fun updateContainerField(
        fieldId: String,
        currentField: Field?,
        fields: HashMap<String, Field>
    ): Boolean {
        val newField = currentField as? Field.Container
        val oldField = fields[fieldId] as Field.Container
        if (newField != null) {
            if (newField != oldField) {
                fields[fieldId] = newField.clone() as Field.Container
            }
        }
        return newField != null && newField != oldField
    }

    /**
     * Same merge rule as updateContainerField, for General entries. The whole entry is replaced,
     * so any property not passed to the Field.General constructor takes its default until the
     * adjust step recomputes the enabled flags.
     */
    private fun updateGeneralField(
        fieldId: String,
        currentField: Field?,
        fields: HashMap<String, Field>
    ): Boolean {
        val newField = currentField as? Field.General
        val oldField = fields[fieldId] as Field.General
        if (newField != null) {
            if (newField != oldField) {
                fields[fieldId] = newField.clone() as Field.General
            }
        }
        return newField != null && newField != oldField
    }

    /**
     * Same merge rule, for the SUBREDDIT, THREAD_ID and USER_NAME rows.
     */
    private fun updateTextField(
        fieldId: String,
        currentField: Field?,
        fields: HashMap<String, Field>
    ): Boolean {
        val newField = currentField as? Field.Text
        val oldField = fields[fieldId] as Field.Text
        if (newField != null && newField != oldField) {
            fields[fieldId] = newField.clone() as Field.Text
        }
        return newField != null && newField != oldField
    }

    /**
     * Same merge rule, for the INCLUDE and EXCLUDE inputs.
     */
    private fun updateInputField(
        fieldId: String,
        currentField: Field?,
        fields: HashMap<String, Field>
    ): Boolean {
        val newField = currentField as? Field.Input
        val oldField = fields[fieldId] as Field.Input
        if (newField != null && newField != oldField) {
            fields[fieldId] = newField.clone() as Field.Input
        }
        return newField != null && newField != oldField
    }

    /**
     * While the progress bar is visible, the scroll content is drawn at half opacity (0.5) and
     * disabled. Otherwise it is drawn at full opacity (1.0) and enabled.
     */
    private fun adjustContentScrollViewField(fields: Map<String, Field>) {
        val progressBar = fields[PROGRESS_BAR] as Field.General
        val containerField = fields[CONTENT_SCROLL_VIEW] as Field.Container
        containerField.alpha = if (progressBar.isVisible) 0.5f else 1.0f
        containerField.enabled = !progressBar.isVisible
    }

    /**
     * This row, the other two rows and both inputs below are enabled exactly when the progress bar
     * is hidden, which locks input during a create or edit.
     */
    private fun adjustSubredditField(fields: Map<String, Field>) {
        val progressBar = fields[PROGRESS_BAR] as Field.General
        val subredditField = fields[SUBREDDIT] as Field.Text
        subredditField.enabled = !progressBar.isVisible
    }

    private fun adjustThreadField(fields: Map<String, Field>) {
        val progressBar = fields[PROGRESS_BAR] as Field.General
        val threadField = fields[THREAD_ID] as Field.Text
        threadField.enabled = !progressBar.isVisible
    }

    private fun adjustUserField(fields: Map<String, Field>) {
        val progressBar = fields[PROGRESS_BAR] as Field.General
        val userField = fields[USER_NAME] as Field.Text
        userField.enabled = !progressBar.isVisible
    }

    private fun adjustIncludeField(fields: Map<String, Field>) {
        val progressBar = fields[PROGRESS_BAR] as Field.General
        val includeField = fields[INCLUDE] as Field.Input
        includeField.enabled = !progressBar.isVisible
    }

    private fun adjustExcludeField(fields: Map<String, Field>) {
        val progressBar = fields[PROGRESS_BAR] as Field.General
        val excludeField = fields[EXCLUDE] as Field.Input
        excludeField.enabled = !progressBar.isVisible
    }

    /**
     * The include Add button is enabled only for non-blank input while nothing is loading. For
     * example, input "  " is blank and disables the button, while "rust" enables it unless the
     * progress bar is visible. The as? casts and ?: "" handle an entry of another type, and the
     * button is left unchanged if INCLUDE_BUTTON is not General.
     */
    private fun adjustIncludeKeywordButtonField(fields: Map<String, Field>) {
        val includeText = (fields[INCLUDE] as? Field.Input)?.input ?: ""
        val progressBarVisible = (fields[PROGRESS_BAR] as Field.General).isVisible
        val enabled = !(includeText.isBlank() || progressBarVisible)
        val keywordButton = (fields[INCLUDE_BUTTON] as? Field.General)
        keywordButton?.enabled = enabled
    }

    /**
     * Mirror of adjustIncludeKeywordButtonField for the exclude input and its button.
     */
    private fun adjustExcludeKeywordButtonField(fields: Map<String, Field>) {
        val excludeText = (fields[EXCLUDE] as? Field.Input)?.input ?: ""
        val progressBarVisible = (fields[PROGRESS_BAR] as Field.General).isVisible
        val enabled = !(excludeText.isBlank() || progressBarVisible)
        val keywordButton = (fields[EXCLUDE_BUTTON] as? Field.General)
        keywordButton?.enabled = enabled
    }

    /**
     * Subscribe is visible only outside edit mode, that is while EDIT_BUTTON is hidden. It is
     * enabled when nothing is loading and the subreddit or user row has text; thread text is not
     * checked. Example: after resetFields both rows are empty, so the button is visible but
     * disabled.
     */
    private fun adjustSubscribeButtonField(fields: Map<String, Field>) {
        val subredditText = (fields[SUBREDDIT] as Field.Text).text
        val userText = (fields[USER_NAME] as Field.Text).text
        val editButtonVisible = (fields[EDIT_BUTTON] as Field.General).isVisible
        val progressBarVisible = (fields[PROGRESS_BAR] as Field.General).isVisible
        val subscribeButton = fields[SUBSCRIBE_BUTTON] as Field.General
        subscribeButton.isVisible = !editButtonVisible
        subscribeButton.enabled =
            !progressBarVisible && (subredditText.isNotEmpty() || userText.isNotEmpty())
    }

    /**
     * Uses the same enable rule as subscribe. Visibility is not touched here: getPreFilledMap
     * shows the button and resetFields hides it.
     */
    private fun adjustEditButtonField(fields: Map<String, Field>) {
        val subredditText = (fields[SUBREDDIT] as Field.Text).text
        val userText = (fields[USER_NAME] as Field.Text).text
        val progressBarVisible = (fields[PROGRESS_BAR] as Field.General).isVisible
        val editButton = (fields[EDIT_BUTTON] as Field.General)
        editButton.enabled =
            !progressBarVisible && (subredditText.isNotEmpty() || userText.isNotEmpty())
    }

    /**
     * Cancel is enabled whenever nothing is loading, even while hidden; its visibility comes only
     * from updates.
     */
    private fun adjustCancelButtonField(fields: Map<String, Field>) {
        val progressBarVisible = (fields[PROGRESS_BAR] as Field.General).isVisible
        val cancelButton = (fields[CANCEL_BUTTON] as Field.General)
        cancelButton.enabled = !progressBarVisible
    }

    /**
     * Wires the add and remove keyword requests. Each combines the request with the latest field
     * map and keyword list through withLatestFrom, which drops a request that arrives before
     * getKeywords has emitted. The resulting list is published with setKeywords. Errors are only
     * logged and end that stream.
     */
    private fun initKeywords() {
        compositeDisposable.add(
            addKeywordSubject
                .withLatestFrom(
                    fieldsSubject,
                    eventAggregator.getKeywords(),
                    { keywordGroup, fields, keywords ->
                        val inputField = if (keywordGroup == KeywordGroup.INCLUDE) INCLUDE else EXCLUDE
                        // The text comes from the field map, which setIncludeWord and
                        // setExcludeWord keep current; it is not sent with the request. This path
                        // stores it as it is, with no blank check; only the Add button's enabled
                        // flag reflects blank text.
                        val keyword = (fields[inputField] as Field.Input).input
                        // check if keyword exists in any group
                        val keywordItem =
                            keywords.firstOrNull { keywordItem ->
                                keywordItem.keyword.lowercase() == keyword.lowercase()
                            }
                        // The match ignores case and spans both groups. For example, adding "Rust"
                        // to exclude is refused when "rust" is already an include keyword.
                        if (keywordItem == null) {
                            // keyword do not exist in either include / exclude
                            keywords.add(
                                Keyword(
                                    keyword = keyword,
                                    keywordGroup = keywordGroup
                                )
                            )
                            // Clearing the input goes back through updateFieldsSubject, so the
                            // adjust step also disables the Add button for the now blank input.
                            // The keyword was appended in place to the list instance getKeywords
                            // last emitted, and that same instance goes to setKeywords.
                            updateFieldsSubject.onNext(
                                mapOf(inputField to Field.Input(""))
                            )
                        } else {
                            // keyword exists in one of the keyword groups
                            if (keywordItem.keywordGroup == KeywordGroup.INCLUDE) {
                                // keyword exists under include
                                messageSubject.onNext(R.string.keyword_is_already_in_include_keywords)
                            } else if (keywordItem.keywordGroup == KeywordGroup.EXCLUDE) {
                                // keyword exists under exclude
                                messageSubject.onNext(R.string.keyword_is_already_in_exclude_keywords)
                            }
                        }
                        // The list is returned even when nothing was added. setKeywords then
                        // receives the unchanged list, and a duplicate only produces the message.
                        keywords
                    }
                ).subscribe(
                    { keywords -> eventAggregator.setKeywords(keywords) },
                    { exception -> Timber.v("Exception occurred: $exception") }
                )
        )

        // Removal uses the same withLatestFrom combination and passes the request, the field map
        // and the keyword list to KeywordRemover, whose result goes to setKeywords.
        compositeDisposable.add(
            removeKeywordSubject
                .withLatestFrom(
                    fieldsSubject,
                    eventAggregator.getKeywords(),
                    KeywordRemover
                )
                .subscribe(
                    { keywords -> eventAggregator.setKeywords(keywords = keywords) },
                    { exception -> Timber.v("Exception occurred: $exception") }
                )
        )
    }

    private fun initClearFields() {
        // switchMap drops the pending existence check of an earlier selection when a newer one
        // arrives, so only the latest selection can reset the fields. Fields are cleared only when
        // the subscription being edited is no longer stored.
        compositeDisposable.add(
            eventAggregator.getSelectedAddSubscription()
                .filter { addSubscription -> addSubscription != AddSubscription.Ignore }
                .filter(EditSubscriptionFilter)
                .switchMap { addSubscription ->
                    addSubscriptionRepository.subscriptionExists(addSubscription.subscriptionId)
                }
                .filter { subscriptionExist -> !subscriptionExist }
                .subscribe(
                    { resetFields() },
                    { exception -> Timber.v("Exception occurred: $exception") }
                )
        )
    }

    /**
     * Returns fieldsSubject itself, so a new subscriber gets the current map at once. Callers
     * receive the shared HashMap that the merge chain keeps mutating, so a change made by a caller
     * alters this view model's state.
     */
    fun getFields(): Observable<HashMap<String, Field>> {
        return fieldsSubject
    }

    /**
     * Each emission of getKeywords rebuilds the whole list. It passes through
     * IncludedKeywordsFilter, is sorted by lower-cased text, is mapped to KeywordItem values by
     * IncludedKeywordItemsMapper and is then given to IncludeHintInserter. Example: "beta" and
     * "Alpha" sort as "Alpha", "beta".
     */
    fun getIncludedKeywords(): Observable<ArrayList<KeywordItem>> {
        return eventAggregator.getKeywords()
            .map(IncludedKeywordsFilter)
            .map { keywords -> ArrayList(keywords.sortedBy { keyword -> keyword.keyword.lowercase() }) }
            .map(IncludedKeywordItemsMapper)
            .map(IncludeHintInserter)
    }

    /**
     * Same pipeline as getIncludedKeywords, using the exclude filter, mapper and hint inserter.
     */
    fun getExcludedKeywords(): Observable<ArrayList<KeywordItem>> {
        return eventAggregator.getKeywords()
            .map(ExcludedKeywordsFilter)
            .map { keywords -> ArrayList(keywords.sortedBy { keyword -> keyword.keyword.lowercase() }) }
            .map(ExcludedKeywordItemsMapper)
            .map(ExcludeHintInserter)
    }

    /**
     * Emits string resource ids from duplicate keyword checks and failed saves.
     */
    fun getMessage(): Observable<Int> {
        return messageSubject
    }

    /**
     * Marks an empty Subreddit as the subscription being updated, then navigates with the
     * subreddit and thread action. The thread handler uses the same destination with an empty
     * Thread.
     */
    fun onAddSubredditSubscriptionClick() {
        eventAggregator.setUpdateAddSubscription(
            addSubscription = AddSubscription.Subreddit()
        )
        eventAggregator.navigate(R.id.action_bottomNavigationFragment_to_selectSubredditThreadActivity)
    }

    fun onAddThreadSubscriptionClick() {
        eventAggregator.setUpdateAddSubscription(
            addSubscription = AddSubscription.Thread()
        )
        eventAggregator.navigate(R.id.action_bottomNavigationFragment_to_selectSubredditThreadActivity)
    }

    fun onAddUserSubscriptionClick() {
        eventAggregator.setUpdateAddSubscription(
            addSubscription = AddSubscription.User()
        )
        eventAggregator.navigate(R.id.action_bottomNavigationFragment_to_selectUserActivity)
    }

    /**
     * Each call becomes a one-key partial update for the merge chain, which also recomputes the
     * include Add button.
     */
    fun setIncludeWord(word: String) = updateFieldsSubject.onNext(
        mapOf(
            INCLUDE to Field.Input(input = word)
        )
    )

    fun setExcludeWord(word: String) = updateFieldsSubject.onNext(
        mapOf(
            EXCLUDE to Field.Input(input = word)
        )
    )

    /**
     * Only the group is sent; initKeywords reads the text from the current INCLUDE or EXCLUDE
     * field.
     */
    fun addIncludeKeyword() = addKeywordSubject.onNext(KeywordGroup.INCLUDE)

    fun addExcludeKeyword() = addKeywordSubject.onNext(KeywordGroup.EXCLUDE)

    /**
     * Create flow: count the stored subscriptions on io, apply MaxSubscriptionsCheck, read the
     * selection, check whether that subscription already exists and insert through the check
     * object for its kind. doOnSubscribe sits below subscribeOn, so showLoading runs on the
     * caller's thread when the chain is subscribed. The later field updates pass through the
     * serialized updateFieldsSubject.
     */
    fun createNewSubscription() {
        compositeDisposable.add(
            addSubscriptionRepository.getNumberOfSubscriptions()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .map(MaxSubscriptionsCheck)
                .flatMap {
                    // MaxSubscriptionsCheck fails the chain at the subscription limit, and otherwise
                    // discards the count. The current selection is read once here, and firstOrError
                    // fails the chain if the selection stream completes with no value.
                    eventAggregator.getSelectedAddSubscription().firstOrError()
                }
                .flatMapCompletable { addSubscription ->
                    when (addSubscription) {
                        is AddSubscription.Subreddit -> newSubredditSubscription(addSubscription.name)
                        is AddSubscription.Thread -> newThreadSubscription(
                            addSubscription.subredditId,
                            addSubscription.postName
                        )
                        is AddSubscription.User -> newUserSubscription(addSubscription.authorFullname)
                        else -> {
                            // The IllegalStateException thrown by error() becomes the chain's
                            // error. An unexpected selection therefore ends in
                            // subscriptionCreationFailed and a message instead of an uncaught
                            // throw.
                            error("create subscription with Ignore subscription")
                        }
                    }
                }
                .doOnSubscribe { showLoading() }
                .doOnComplete {
                    resetSetSelectedAddSubscription()
                    subscriptionCreatedSuccessfully()
                }
                .doOnError { throwable -> subscriptionCreationFailed(throwable) }
                .subscribe(
                    {},
                    { throwable -> Timber.v("Exception occurred: $throwable") }
                )
        )

    }

    /**
     * createNewSubscription passes the selection's name here as subredditId, and
     * getSubscriptionSubredditId builds the stored id from it.
     */
    private fun newSubredditSubscription(subredditId: String): Completable {
        val subscriptionId = getSubscriptionSubredditId(subredditId)
        // An existing subscription fails with Exceptions.EntryExists, and nothing is inserted.
        // errorMessageHandler turns the error into the shown message.
        return addSubscriptionRepository.subscriptionExists(subscriptionId)
            .firstOrError()
            .flatMapCompletable(NewSubredditSubscriptionCheck(this, subredditId))
    }

    /**
     * Thread subscriptions are keyed by subreddit and post together, while the check object
     * receives only postName.
     */
    private fun newThreadSubscription(subredditId: String, postName: String): Completable {
        val subscriptionId = getSubscriptionThreadId(subredditId, postName)
        return addSubscriptionRepository.subscriptionExists(subscriptionId)
            .firstOrError()
            .flatMapCompletable(NewThreadSubscriptionCheck(this, postName))
    }

    /**
     * Same exists-then-insert flow as newSubredditSubscription, keyed by authorFullname.
     */
    private fun newUserSubscription(authorFullname: String): Completable {
        val subscriptionId = getSubscriptionUserId(authorFullname)
        return addSubscriptionRepository.subscriptionExists(subscriptionId)
            .firstOrError()
            .flatMapCompletable(NewUserSubscriptionCheck(this, authorFullname))
    }

    /**
     * Every selection stream in this class filters out Ignore, so this reset produces no field map
     * or existence check of its own.
     */
    private fun resetSetSelectedAddSubscription() {
        eventAggregator.setSelectedAddSubscription(AddSubscription.Ignore)
    }

    /**
     * Order: reset the fields, hide the progress bar, navigate. Each step is a separate update, so
     * the reset still sees the progress bar visible and leaves the rows disabled until hideLoading
     * re-enables them.
     */
    private fun subscriptionCreatedSuccessfully() {
        resetFields()
        hideLoading()
        navigateToMySubscriptions()
    }

    /**
     * The fields keep the current selection and keywords, so the user can retry.
     * errorMessageHandler maps the throwable to a string resource id, which is sent on getMessage.
     */
    private fun subscriptionCreationFailed(throwable: Throwable) {
        hideLoading()
        updateFieldsSubject.onNext(
            mapOf(
                PROGRESS_BAR to Field.General(isVisible = false)
            )
        )
        messageSubject.onNext(errorMessageHandler.getExceptionMessage(throwable))
    }

    /**
     * Showing the progress bar is enough: the adjust step then disables every row, input and
     * button and dims the content.
     */
    private fun showLoading() {
        updateFieldsSubject.onNext(
            mapOf(
                PROGRESS_BAR to Field.General(isVisible = true)
            )
        )
    }

    private fun hideLoading() {
        updateFieldsSubject.onNext(
            mapOf(
                PROGRESS_BAR to Field.General(isVisible = false)
            )
        )
    }

    /**
     * Puts the rows, the inputs and the subscribe, edit and cancel buttons back to their seed
     * values. PROGRESS_BAR, the container and the Add keyword buttons are not in this map, so they
     * keep their state, and the adjust step recomputes their enabled flags.
     */
    private fun resetFields() {
        updateFieldsSubject.onNext(
            mapOf(
                SUBREDDIT to Field.Text(stringId = R.string.Subreddit),
                THREAD_ID to Field.Text(stringId = R.string.Thread),
                USER_NAME to Field.Text(stringId = R.string.User),
                INCLUDE to Field.Input(),
                EXCLUDE to Field.Input(),
                SUBSCRIBE_BUTTON to Field.General(isVisible = true, enabled = false),
                EDIT_BUTTON to Field.General(isVisible = false, enabled = false),
                CANCEL_BUTTON to Field.General(isVisible = false, enabled = false)
            )
        )
        // Keywords are held in eventAggregator, not in the field map, so they are cleared
        // separately.
        eventAggregator.setKeywords(keywords = listOf())
    }

    private fun navigateToMySubscriptions() {
        eventAggregator.navigate(MainPage.MY_SUBSCRIPTIONS.value)
    }

    /**
     * Edit flow: reads the selection once on io, checks the new target against storage and the
     * subscription marked for deletion, then writes through the writer for its kind. Success
     * reuses subscriptionCreatedSuccessfully. Unlike createNewSubscription, this flow has no limit
     * check and does not set the selection back to Ignore.
     */
    fun editSubscription() {
        compositeDisposable.add(
            eventAggregator.getSelectedAddSubscription()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .firstOrError()
                .flatMapCompletable { addSubscription ->
                    when (addSubscription) {
                        is AddSubscription.Subreddit -> editSubredditSubscription(addSubscription.name)
                        is AddSubscription.Thread -> editThreadSubscription(
                            addSubscription.subredditId,
                            addSubscription.postName
                        )
                        is AddSubscription.User -> editUserSubscription(addSubscription.authorFullname)
                        else -> {
                            error("edit subscription with Ignore subscription")
                        }
                    }
                }
                .doOnSubscribe { showLoading() }
                .doOnComplete { subscriptionCreatedSuccessfully() }
                .doOnError { throwable -> subscriptionCreationFailed(throwable) }
                .subscribe(
                    {},
                    { exception -> Timber.v("Exception occurred: $exception") }
                )
        )
    }

    private fun editSubredditSubscription(subredditId: String): Completable {
        val subscriptionId = getSubscriptionSubredditId(subredditId)
        // Editing goes ahead unless another stored subscription already has the new target, which
        // fails with Exceptions.EntryExists. The writer replaces the edited subscription.
        return Single.zip(
            addSubscriptionRepository.subscriptionExists(subscriptionId).firstOrError(),
            eventAggregator.getDeleteSubscription().firstOrError(),
            SubredditSubscriptionFilter(subscriptionId)
        ).flatMapCompletable(SubredditSubscriptionWriter(this, subredditId))
    }

    /**
     * Same zip-then-write flow as editSubredditSubscription, keyed by subreddit and post. If
     * either Single fails, Single.zip fails and the filter never runs.
     */
    private fun editThreadSubscription(
        subredditId: String,
        postName: String
    ): Completable {
        val subscriptionId = getSubscriptionThreadId(subredditId, postName)
        return Single.zip(
            addSubscriptionRepository.subscriptionExists(subscriptionId).firstOrError(),
            eventAggregator.getDeleteSubscription().firstOrError(),
            ThreadSubscriptionFilter(subscriptionId)
        ).flatMapCompletable(ThreadSubscriptionWriter(this, postName))
    }

    /**
     * Same flow for a user target keyed by authorFullname.
     */
    private fun editUserSubscription(authorFullname: String): Completable {
        val subscriptionId = getSubscriptionUserId(authorFullname)
        return Single.zip(
            addSubscriptionRepository.subscriptionExists(subscriptionId).firstOrError(),
            eventAggregator.getDeleteSubscription().firstOrError(),
            UserSubscriptionFilter(subscriptionId)
        ).flatMapCompletable(UserSubscriptionWriter(this, authorFullname))
    }

    /**
     * Clears the selection before the fields. The reset hides EDIT_BUTTON and CANCEL_BUTTON, which
     * brings the subscribe button back through the adjust step, and it also empties the keyword
     * list.
     */
    fun cancelSubscription() {
        resetSetSelectedAddSubscription()
        resetFields()
    }

    /**
     * Sends only the keyword text; matching it against the list is left to KeywordRemover.
     */
    fun removeKeyword(keyword: String) = removeKeywordSubject.onNext(keyword)

    /**
     * Disposes the subscriptions held in compositeDisposable: the selection, clear-fields, keyword
     * and save streams.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    /**
     * Keys of the field map. Each key needs a seed entry in initFields, because the update and
     * adjust functions cast fields[key] without null checks. A new key also needs an updater call
     * in the merge chain that matches its Field subtype.
     */
    companion object {
        const val CONTENT_SCROLL_VIEW = "content_scroll_view"
        const val SUBREDDIT = "subreddit"
        const val THREAD_ID = "thread_id"
        const val USER_NAME = "user_name"
        const val INCLUDE = "include"
        const val INCLUDE_BUTTON = "include_button"
        const val EXCLUDE = "exclude"
        const val EXCLUDE_BUTTON = "exclude_button"
        const val PROGRESS_BAR = "progress_bar"
        const val SUBSCRIBE_BUTTON = "subscribe_button"
        const val EDIT_BUTTON = "edit_button"
        const val CANCEL_BUTTON = "cancel_button"
    }
}
