/*
 * Models a subscription being added or edited as a user, subreddit or thread, each data class
 * overriding both base properties and passing them to the base constructor. Every property has a
 * default, an empty string or a null thread thumbnail, so each kind can be built with no
 * arguments.
 */
package com.dalvato.notifyforreddit.model.local

sealed class AddSubscription(
    open val subscriptionId: String,
    open var edit: Boolean
) {

    data class User(
        override val subscriptionId: String ="",
        override var edit: Boolean = false,
        var authorFullname: String = "",
        var name: String = "",
        var userIconUrl: String= ""
    ) : AddSubscription(subscriptionId, edit)

    data class Subreddit(
        override val subscriptionId: String ="",
        override var edit: Boolean = false,
        var name: String = "",
        var displayName: String = "",
        var subredditIconUrl: String= ""
    ) : AddSubscription(subscriptionId, edit)

    data class Thread(
        override val subscriptionId: String ="",
        override var edit: Boolean = false,
        var subredditId: String = "",
        var postName: String = "",
        var subredditDisplayName: String = "",
        var subredditIconUrl: String= "",
        var title: String = "",
        var thumbnail: String? = null
    ) : AddSubscription(subscriptionId, edit)

    /**
     * Since the base is sealed, exhaustive when-expressions must also cover this field-less case.
     */
    object Ignore : AddSubscription("", false)
}
