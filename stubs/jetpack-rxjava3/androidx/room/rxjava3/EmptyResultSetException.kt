/*
 * Stands in for EmptyResultSetException of androidx.room:room-rxjava3, which no registry serves:
 * the error of a single-row query that found no row.
 */
package androidx.room.rxjava3

class EmptyResultSetException(message: String) : RuntimeException(message)
