/*
 * Models the rows of a subscription list: GroupTitle rows carry a resource id for a section
 * header, and Subscription subclasses carry subreddit, thread or user data. Each row keeps a
 * mutable background drawable id declared outside the constructor, so data-class copy and toString
 * leave it out. Rows compare equal by name alone, or by fullname for users, so the same item
 * fetched twice matches even if other fields changed.
 */
package com.dalvato.notifyforreddit.model.local

import com.dalvato.notifyforreddit.R
import com.dalvato.notifyforreddit.utils.MEMBER_FORMAT
import java.text.DecimalFormat

sealed class SubscriptionItem {

    data class GroupTitle(

        val titleId: Int,

        var backgroundId: Int = R.drawable.rounded_corners_top

    ): SubscriptionItem()

    sealed class Subscription(open val subscriptionId: String): SubscriptionItem(), Cloneable {

        data class Subreddit(

            override val subscriptionId: String = "",

            val name: String = "",

            val title: String = "",

            val subscribers: Long = 0,

            val displayName: String = "",

            val iconUrl: String = ""

        ): Subscription(subscriptionId) {

            /**
             * Formatted once when the object is built, using MEMBER_FORMAT; a copy with a new
             * subscriber count builds this string again.
             */
            val subscribersFormatted = DecimalFormat(MEMBER_FORMAT).format(subscribers)

            var backgroundId = R.drawable.sharp_corners

            override fun equals(other: Any?): Boolean {
                // Equality ignores the id, the counts and the background, so hashCode below hashes
                // only name to stay consistent with it.
                return other is Subreddit && name == other.name
            }

            override fun hashCode(): Int {
                return name.hashCode() * 31
            }
        }

        data class Thread(

            override val subscriptionId: String = "",

            val subredditId: String = "",

            val name: String = "",

            val title: String = "",

            val displayName: String = "",

            val subredditIconUrl: String = "",

            val thumbnail: String? = null

        ): Subscription(subscriptionId) {

            /**
             * For displayName "pics" this gives "r/pics".
             */
            val subtitle = "r/$displayName"

            var backgroundId = R.drawable.sharp_corners

            override fun equals(other: Any?): Boolean {
                return other is Thread && name == other.name
            }

            override fun hashCode(): Int {
                return name.hashCode() * 31
            }
        }

        data class User(

            override val subscriptionId: String = "",

            val fullname: String = "",

            val name: String = "",

            val iconUrl: String = ""

        ): Subscription(subscriptionId) {

            var backgroundId = R.drawable.sharp_corners

            override fun equals(other: Any?): Boolean {
                return other is User && fullname == other.fullname
            }

            override fun hashCode(): Int {
                return fullname.hashCode() * 31
            }
        }

        @Throws(CloneNotSupportedException::class)
        public override fun clone(): Any {
            return super.clone()
        }

    }

}
