/*
 * Click listener that the adapter passes to every thread row.
 */
package com.dalvato.notifyforreddit.ui.selectthread

import com.dalvato.notifyforreddit.model.local.SelectThread

interface SelectThreadEvents {
    fun onThreadClick(selectThread: SelectThread)
}
