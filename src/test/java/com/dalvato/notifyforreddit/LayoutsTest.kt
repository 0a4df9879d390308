/*
 * Inflates every XML file in src/main/res/layout through the binding class named after it, on an
 * activity themed with AppTheme. A missing class or a failed inflate throws through reflection and
 * fails the test.
 */
package com.dalvato.notifyforreddit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import java.io.File

class LayoutsTest : AppTest() {

    /** Each layout inflates through its view binding: a view that bind() looks up is there. */
    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        // Set before inflating, so theme attributes used by the layouts resolve.
        activity.setTheme(R.style.AppTheme)
        val layouts = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.sorted()
        // The name is derived by capitalising each underscore-separated part: view_holder_loading
        // becomes ViewHolderLoadingBinding.
        val inflated = layouts.map { layout ->
            val binding = "com.dalvato.notifyforreddit.databinding." +
                layout.split("_").joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            Class.forName(binding)
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .invoke(null, activity.layoutInflater, null, false)
            layout
        }
        // Fails whenever the folder holds other than 27 layouts.
        assertEquals(27, inflated.size)
    }
}
