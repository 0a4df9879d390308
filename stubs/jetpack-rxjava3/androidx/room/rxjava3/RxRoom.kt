/*
 * Stands in for RxRoom of androidx.room:room-rxjava3, which no registry serves: the Single and
 * Observable query wrappers that the app's DAO implementations call.
 */
package androidx.room.rxjava3

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.Callable

object RxRoom {

    /**
     * Runs the query on each subscription; a null result fails the Single.
     */
    @JvmStatic
    fun <T : Any> createSingle(callable: Callable<out T>): Single<T> = Single.fromCallable(callable)

    /**
     * Runs the query on subscription and again each time one of the tables changes, on Room's
     * query executor. Null results are skipped.
     */
    @JvmStatic
    fun <T : Any> createObservable(
        database: RoomDatabase,
        inTransaction: Boolean,
        tableNames: Array<String>,
        callable: Callable<out T>
    ): Observable<T> {
        val executor = if (inTransaction) database.transactionExecutor else database.queryExecutor
        val scheduler = Schedulers.from(executor)
        return Observable.create<Unit> { emitter ->
            val observer = object : InvalidationTracker.Observer(tableNames) {
                override fun onInvalidated(tables: Set<String>) = emitter.onNext(Unit)
            }
            database.invalidationTracker.addObserver(observer)
            emitter.setCancellable { database.invalidationTracker.removeObserver(observer) }
            emitter.onNext(Unit)
        }
            .subscribeOn(scheduler)
            .observeOn(scheduler)
            .concatMapMaybe { Maybe.fromCallable(callable) }
    }
}
