/*
 * Holds one thread's subreddit, post and author details; every field has a default, so an empty
 * instance can be built.
 */
package com.dalvato.notifyforreddit.model.local

data class SelectThread(
    val subredditId: String = "",
    val postName: String = "",
    var subredditIconUrl: String = "",
    val subredditDisplayNamePrefixed: String = "",
    val userNamePrefixed: String = "",
    val createdUTC: Long = 0L,
    val title: String = "",
    val thumbnail: String = ""
){

}
