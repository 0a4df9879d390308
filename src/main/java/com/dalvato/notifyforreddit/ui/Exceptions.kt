/*
 * Sealed error types for a reached subscription limit or a duplicate entry.
 */
package com.dalvato.notifyforreddit.ui

sealed class Exceptions : Throwable() {
    object MaxNumberOfSubscriptionsReached : Exceptions()
    object EntryExists : Exceptions()
}
