/*
 * Creates ViewModels from a Dagger-supplied map that pairs ViewModel classes with providers.
 * Lookup tries the exact requested class first, then any key that is a subclass of it, and fails
 * if neither exists.
 */
package com.dalvato.notifyforreddit.dagger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

class MyViewModelFactory @Inject constructor(
    private val creators: @JvmSuppressWildcards Map<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {

    /**
     * The cast to T is unchecked because of erasure, so a map entry whose provider returns the
     * wrong type fails with ClassCastException at the caller, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Falls back to the first registered class that is a subtype of the requested one
        val creator = creators[modelClass]
            ?: creators.entries.find {
                modelClass.isAssignableFrom(it.key)
            }?.value
            ?: throw IllegalArgumentException("unknown model class $modelClass")
        try {
            // Provider.get() builds a new instance unless the binding is scoped; any exception
            // from construction is rethrown wrapped in RuntimeException.
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
