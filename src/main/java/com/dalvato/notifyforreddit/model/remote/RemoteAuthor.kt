/*
 * Pairs an author's name with a profile image string; both may be null.
 */
package com.dalvato.notifyforreddit.model.remote

data class RemoteAuthor(
    val name: String?,
    val profile_img: String?
)
