/*
 * Single-method callback, so a lambda can act as the retry handler.
 */
package com.dalvato.notifyforreddit.ui.selectthread

fun interface OnRetryClick {
    fun retry()
}
