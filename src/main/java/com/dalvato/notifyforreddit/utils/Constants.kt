/*
 * Shared app constants: database name, Reddit endpoints, limits, notification identifiers and time
 * spans.
 */
package com.dalvato.notifyforreddit.utils

const val DATABASE_NAME = "REDDIT_DATABASE"

const val REDDIT_AUTHORIZATION_BASE_URL = "https://www.reddit.com"
const val REDDIT_OAUTH_BASE_URL = "https://oauth.reddit.com"

const val MAX_NUMBER_OF_SUBSCRIPTIONS = 5L

const val KIND_POST = "t3"
const val KIND_USER = "t2"

const val REDDIT_REFRESH_ACCESS_TOKEN_RETRY_LIMIT = 2

/**
 * As a DecimalFormat pattern this groups thousands and keeps up to two decimals, e.g. 12345.678
 * becomes 12,345.68.
 */
const val MEMBER_FORMAT = "#,###.##"

const val PRIVACY_POLICY_LINK = "https://privacy-policy.example/NotifyForRedditPrivacyPolicy/"
const val RATE_LINK = "https://play.google.com/store/apps/details?id=com.example.notifyforreddit"

const val DELIMITER = "_"

const val RECENT_NOTIFICATION_COLLAPSED_TEXT_LINES = 5

const val MAX_NUMBER_OF_NOTIFICATIONS = 10

/**
 * Times are in milliseconds, so DAY is 86,400,000; MONTH is a fixed 30 days and YEAR a fixed 365.
 */
const val SECONDS = 1000L
const val MINUTE = 60 * SECONDS
const val HOUR = 60 * MINUTE
const val DAY = 24 * HOUR
const val MONTH = 30 * DAY
const val YEAR = 365 * DAY

const val NOTIFICATION_CHANNEL_SUBSCRIBED_LISTINGS_ID =
    "notification_channel_subscribed_listings_id"
const val NOTIFICATION_GROUP = "notification_group"
const val NOTIFICATION_LISTING_NAME = "notification_listing_name"

const val LOADING_INTERVAL = 500L
