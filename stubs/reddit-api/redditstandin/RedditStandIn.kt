/*
 * Stands in for Reddit's API (oauth.reddit.com and www.reddit.com), which can't be reached from
 * these machines: a small HTTP server on the loopback address that answers the calls of the app's
 * RedditApi and RedditAuthorizationApi from the subreddits, users, posts and comments it holds.
 * Run alone: RedditStandIn <port> [data.json]
 */
package redditstandin

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID

/**
 * Answers Reddit-shaped JSON over loopback HTTP from data held in memory: handle checks the token,
 * route matches the path, and the helpers wrap posts and comments in kind/data and Listing shapes.
 * Unlike Reddit, nothing is rate-limited.
 */
class RedditStandIn(dataFile: File) {

    class Subreddit(val id: String, val display_name: String, val title: String, val subscribers: Long, val icon_img: String)
    class User(val id: String, val name: String, val icon_img: String)
    class Post(val id: String, val subreddit: String, val author: String?, val title: String, val url: String, val thumbnail: String, val created_utc: Long, val score: Long)
    /** parent_id is the fullname of the parent comment, or null for a top-level comment. */
    class Comment(val id: String, val post: String, val parent_id: String?, val author: String?, val body: String, val created_utc: Long)
    class Data(
        val subreddits: MutableList<Subreddit> = mutableListOf(),
        val users: MutableList<User> = mutableListOf(),
        val posts: MutableList<Post> = mutableListOf(),
        val comments: MutableList<Comment> = mutableListOf()
    )

    private val gson = Gson()
    private val data = Data()
    val tokens = mutableSetOf<String>()
    private var server: HttpServer? = null

    init {
        add(dataFile.readText())
    }

    /** Adds the subreddits, users, posts and comments of a JSON text shaped as the data file. */
    @Synchronized
    fun add(json: String) {
        val more = gson.fromJson(json, Data::class.java)
        more.subreddits?.let { data.subreddits += it }
        more.users?.let { data.users += it }
        more.posts?.let { data.posts += it }
        more.comments?.let { data.comments += it }
    }

    /** Starts on the loopback address; port 0 takes a free one. Returns the base URL. */
    fun start(port: Int = 0): String {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
        this.server = server
        return "http://127.0.0.1:${server.address.port}"
    }

    fun stop() {
        server?.stop(0)
    }

    private class Answer(val status: Int, val body: Any?)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { it.contains("=") }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val authorization = exchange.requestHeaders.getFirst("Authorization").orEmpty()
        val answer = synchronized(this) {
            when {
                path == "/api/v1/access_token" ->
                    if (authorization.startsWith("Basic ")) accessToken(query) else Answer(401, null)
                authorization.removePrefix("bearer ") !in tokens -> Answer(401, null)
                else -> route(path, query)
            }
        }
        val bytes = gson.toJson(answer.body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(answer.status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /**
     * Any Basic header gets a token without a check of the client credentials, and tokens never
     * lapse even though expires_in says 3600, whereas Reddit rejects unknown clients and expires
     * its tokens.
     */
    private fun accessToken(query: Map<String, String>): Answer {
        val token = UUID.randomUUID().toString()
        tokens += token
        return Answer(200, mapOf("access_token" to token, "token_type" to "bearer", "device_id" to query["device_id"], "expires_in" to 3600, "scope" to "*"))
    }

    private fun route(path: String, query: Map<String, String>): Answer {
        val parts = path.removeSuffix(".json").trim('/').split("/")
        // The limit is not capped at 100, unlike Reddit, which caps it.
        val limit = query["limit"]?.toIntOrNull() ?: 25
        return when {
            parts.size == 3 && parts[0] == "r" && parts[2] in listOf("hot", "new", "top") ->
                subreddit(parts[1])?.let { subreddit -> threads(subreddit, parts[2], query["after"], limit) } ?: NOT_FOUND
            parts.size == 4 && parts[0] == "r" && parts[2] == "comments" ->
                data.posts.find { it.id == parts[3] && it.subreddit.equals(parts[1], true) }?.let { thread(it) } ?: NOT_FOUND
            parts.size == 3 && parts[0] == "user" && parts[2] == "overview" ->
                data.users.find { it.name.equals(parts[1], true) }?.let { overview(it) } ?: NOT_FOUND
            path == "/api/info/.json" ->
                Answer(200, listing(query["id"].orEmpty().split(",").mapNotNull { info(it) }, null))
            path == "/api/subreddit_autocomplete.json" -> Answer(200, mapOf("subreddits" to data.subreddits
                .filter { it.display_name.startsWith(query["query"].orEmpty(), true) }.take(limit)
                .map { mapOf("id" to "t5_${it.id}", "name" to it.display_name, "numSubscribers" to it.subscribers, "icon" to it.icon_img) }))
            path == "/users/search.json" -> Answer(200, listing(data.users
                .filter { it.name.contains(query["q"].orEmpty(), true) }.take(limit)
                .map { child("t2", mapOf("id" to it.id, "name" to it.name, "icon_img" to it.icon_img)) }, null))
            path == "/api/user_data_by_account_ids.json" -> Answer(200, query["ids"].orEmpty().split(",")
                .mapNotNull { fullname -> data.users.find { "t2_${it.id}" == fullname } }
                .associate { "t2_${it.id}" to mapOf("name" to it.name, "profile_img" to it.icon_img) })
            else -> NOT_FOUND
        }
    }

    private fun subreddit(name: String) = data.subreddits.find { it.display_name.equals(name, true) }

    /** new: newest first; top: by score; hot: by number of comments, then newest. */
    private fun threads(subreddit: Subreddit, sort: String, after: String?, limit: Int): Answer {
        // Reddit's hot rank weighs score against age, and its top listing defaults to one day.
        // Here, hot counts comments, and top ignores the t parameter and ranks every post.
        val posts = data.posts.filter { it.subreddit.equals(subreddit.display_name, true) }.let { posts ->
            when (sort) {
                "new" -> posts.sortedByDescending { it.created_utc }
                "top" -> posts.sortedByDescending { it.score }
                else -> posts.sortedWith(compareByDescending<Post> { post -> data.comments.count { it.post == post.id } }.thenByDescending { it.created_utc })
            }
        }
        val start = if (after == null) 0 else posts.indexOfFirst { "t3_${it.id}" == after } + 1
        val page = posts.drop(start).take(limit)
        val next = if (start + page.size < posts.size) "t3_${page.last().id}" else null
        return Answer(200, listing(page.map { post(it) }, next))
    }

    private fun thread(post: Post): Answer =
        Answer(200, listOf(listing(listOf(post(post)), null), listing(replies(post, null), null)))

    /**
     * All replies come newest first, with no "more" children. Reddit sorts comments by best by
     * default and cuts long or deep trees short.
     */
    private fun replies(post: Post, parent: String?): List<Map<String, Any?>> =
        data.comments.filter { it.post == post.id && it.parent_id == parent }.sortedByDescending { it.created_utc }.map { comment(it, true) }

    private fun overview(user: User): Answer {
        val posts = data.posts.filter { it.author == user.name }.map { it.created_utc to post(it) }
        val comments = data.comments.filter { it.author == user.name }.map { it.created_utc to comment(it, false) }
        return Answer(200, listing((posts + comments).sortedByDescending { it.first }.map { it.second }, null))
    }

    private fun info(fullname: String): Map<String, Any?>? = when (fullname.substringBefore("_")) {
        "t1" -> data.comments.find { "t1_${it.id}" == fullname }?.let { comment(it, false) }
        "t3" -> data.posts.find { "t3_${it.id}" == fullname }?.let { post(it) }
        "t5" -> data.subreddits.find { "t5_${it.id}" == fullname }?.let {
            child("t5", mapOf("name" to fullname, "title" to it.title, "subscribers" to it.subscribers, "display_name" to it.display_name, "icon_img" to it.icon_img))
        }
        else -> null
    }

    private fun authorFullname(name: String?) = data.users.find { it.name == name }?.let { "t2_${it.id}" }

    private fun post(post: Post): Map<String, Any?> = child("t3", mapOf(
        "name" to "t3_${post.id}", "subreddit_id" to "t5_${subreddit(post.subreddit)?.id}",
        "author_fullname" to authorFullname(post.author), "created_utc" to post.created_utc,
        "subreddit" to post.subreddit, "author" to (post.author ?: "[deleted]"), "title" to post.title,
        "permalink" to "/r/${post.subreddit}/comments/${post.id}/", "url" to post.url, "thumbnail" to post.thumbnail,
        "score" to post.score
    ))

    private fun comment(comment: Comment, withReplies: Boolean): Map<String, Any?> {
        val post = data.posts.first { it.id == comment.post }
        val replies = if (withReplies) replies(post, "t1_${comment.id}") else emptyList()
        return child("t1", mapOf(
            "name" to "t1_${comment.id}", "link_id" to "t3_${post.id}", "parent_id" to (comment.parent_id ?: "t3_${post.id}"),
            "subreddit_id" to "t5_${subreddit(post.subreddit)?.id}", "author_fullname" to authorFullname(comment.author),
            "author" to (comment.author ?: "[deleted]"), "body" to comment.body, "created_utc" to comment.created_utc,
            "permalink" to "/r/${post.subreddit}/comments/${post.id}/comment/${comment.id}/",
            "replies" to if (replies.isEmpty()) "" else listing(replies, null)
        ))
    }

    private fun child(kind: String, data: Map<String, Any?>) = mapOf("kind" to kind, "data" to data)

    private fun listing(children: List<Any?>, after: String?) =
        mapOf("kind" to "Listing", "data" to mapOf("after" to after, "children" to children))

    companion object {
        private val NOT_FOUND = Answer(404, mapOf("message" to "Not Found", "error" to 404))

        @JvmStatic
        fun main(args: Array<String>) {
            val standIn = RedditStandIn(File(args.getOrElse(1) { "stubs/reddit-api/example-data.json" }))
            println("Reddit stand-in at " + standIn.start(args[0].toInt()))
        }
    }
}
