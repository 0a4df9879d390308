/*
 * Conversion contract combining an A and a B into one C.
 */
package com.dalvato.notifyforreddit.mapper

interface TwoMapper<A,B,C> {
    fun map(objectToMap1:A, objectToMap2:B):C
}
