/*
 * Callback a list row uses to report which SearchUser was clicked.
 */
package com.dalvato.notifyforreddit.ui.searchuser

import com.dalvato.notifyforreddit.model.local.SearchUser

interface SearchUserEvents {
    fun onSearchUserClick(searchUser: SearchUser)
}
