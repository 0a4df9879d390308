/*
 * A Dagger map key annotation whose KClass value becomes a Class key, so a ViewModel contributed
 * into a map can be found by its class.
 */
package com.dalvato.notifyforreddit.dagger

import androidx.lifecycle.ViewModel

import dagger.MapKey

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.reflect.KClass

/**
 * Runtime retention keeps the annotation readable when the program is running.
 */
@MustBeDocumented
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
@MapKey
annotation class ViewModelKey(val value: KClass<out ViewModel>)
