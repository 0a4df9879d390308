package com.dalvato.notifyforreddit.workmanager

import android.content.Context
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker
import com.dalvato.notifyforreddit.database.dao.DeleteOldSubscribedListingsDao
import com.dalvato.notifyforreddit.utils.SchedulerProvider
import io.reactivex.rxjava3.core.Single

/**
 * A worker that deletes old subscribed listings from the database.
 * Input data has "period_of_interest" constant as Int.
 * Example of time units: SECONDS.toMillis(10), MINUTES.toMillis(500), HOURS.toMillis(5), DAYS.toMillis(6)
 */
class DeleteOldSubscribedListingsWorker(
    context: Context,
    params: WorkerParameters,
    private val deleteOldSubscribedListingsDao: DeleteOldSubscribedListingsDao,
    private val schedulerProvider: SchedulerProvider
) : RxWorker(context, params) {

    /**
     * Any DAO error becomes Result.failure(), which WorkManager does not retry. The cutoff is
     * fixed when createWork runs.
     */
    override fun createWork(): Single<Result> {
        // get the timestamp from the input data
        val timestamp = getTimestamp()

        // delete old subscribed listings from the database which are older than the timestamp
        // and return a result after the operation is completed successfully or not
        return deleteOldSubscribedListingsDao
            .deleteOldSubscribedListings(timestamp)
            .toSingleDefault(Result.success())
            .onErrorReturnItem(Result.failure())
            .subscribeOn(schedulerProvider.io())
    }

    /**
     * Get the timestamp from the input data for the operation to filter the database records.
     */
    private fun getTimestamp(): Long {
        // A missing key gives 0, so the cutoff is the current time. An Int caps the period at
        // Int.MAX_VALUE ms, about 24.8 days. For example, 3,600,000 at a current time of
        // 10,000,000 gives a cutoff of 6,400,000.
        val periodOfInterest = inputData
            .getInt("period_of_interest", 0)

        return System.currentTimeMillis() - periodOfInterest
    }
}
