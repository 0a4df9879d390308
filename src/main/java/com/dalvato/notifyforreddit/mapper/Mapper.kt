/*
 * Generic one-way conversion contract from an A value to a B.
 */
package com.dalvato.notifyforreddit.mapper

interface Mapper<A,B> {
    fun map(objectToMap:A):B
}
