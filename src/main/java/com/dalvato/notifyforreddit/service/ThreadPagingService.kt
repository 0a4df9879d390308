package com.dalvato.notifyforreddit.service

import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.dalvato.notifyforreddit.model.local.SelectThread

import io.reactivex.rxjava3.core.Flowable

interface ThreadPagingService {
    /**
     * Page sizes and prefetch come from the caller's pagingConfig.
     */
    fun getThreads(subredditName: String, sortType: String, pagingConfig: PagingConfig): Flowable<PagingData<SelectThread>>
}
